/*
 * Shows the investors fetched with the mode "Pending". They come from the AppState cache when it
 * has entries, or else from a request through the presenter. onInvestorsLoaded stores the full
 * response list in investors, writes it back to AppState and binds a PendingOtbmAdapter to the
 * RecyclerView. filterInvestors decrypts one field of each stored record and shows only the
 * matches, while refreshAdapter shows the whole list again, so investors must keep the unfiltered
 * data. The fragment also clears static flags held by its sibling tab fragments whenever its view
 * is created or refreshed.
 */
package com.example.a50004932.BussinessEasy.otbm;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.PendingOtbmAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.OTBMBankListModel;
import com.example.a50004932.BussinessEasy.model.OTBMInvestor;
import com.example.a50004932.BussinessEasy.model.OTBMModel;
import com.example.a50004932.BussinessEasy.model.OTBMRegistrationModel;
import com.example.a50004932.BussinessEasy.model.OtbmBankVerification;
import com.example.a50004932.BussinessEasy.model.RegisterTransactionModel;
import com.example.a50004932.BussinessEasy.model.SendMandateEmailModel;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.utils.AesCipher;
import com.reliance.businesseasy2.R;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Implements OTBMListView so the presenter can hand results back; only the investor callbacks,
 * hideLoading and setPresenter change this fragment's state.
 */
public class PendingOTBMFragment extends BaseFragment implements OTBMListView {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by the binding's unbind, so
     * code that can run after the view is gone has to check it for null.
     */
    @BindView(R.id.rv_pending_otbm)
    RecyclerView recyclerView;
    /**
     * Assigned only through setPresenter; fetchInvestors calls it without a null check, so a
     * presenter must have been supplied before the first fetch.
     */
    OtbmPresenter presenter;

    /**
     * Holds the full, unfiltered result of the last load or of the AppState cache; filterInvestors
     * only reads it, which lets refreshAdapter bring every row back.
     */
    List<OTBMInvestor> investors = new ArrayList<>();

    PendingOtbmAdapter adapter;
    /**
     * Static, so every instance shares one value; the sibling fragments clear it in their own
     * resetStaticFlags, and this class never changes it.
     */
    public static boolean reloadRequired;
    /**
     * Sets the sibling fragments' static flags back to false each time this tab builds its view or
     * refreshes its list.
     */
    private void resetStaticFlags() {
        RegisteredOTBMFragment.reloadRequired = false;
        NotRegisteredFragment.helpShown = false;
        RejectedOTBMFragment.refreshRequired = false;
    }
    /**
     * Works through the activity rather than the bound field, so it can run on an instance whose
     * view was never created; if no pending list is on screen, no help is shown.
     */
    public void showHelp(final FragmentActivity activity) {
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.rv_pending_otbm);
        if (recyclerView != null) {
            // The search stays inside the list, so the overlay points at the folio number view of
            // a row that is already laid out.
            View targetView = recyclerView.findViewById(R.id.txtFolioNumber);
            ShowcaseHelper.show(activity, targetView, R.layout.pending_otbm_help,
                    new ShowcaseListener() {
                        @Override
                        public void onClose(ShowcaseViewBuilder showcaseView) {
                            ShowcaseHelper.getInstance().hide();

                        }

                        @Override
                        public void onSkip(ShowcaseViewBuilder showcaseView) {
                            ShowcaseHelper.getInstance().hide();
                        }

                        @Override
                        public void onNext(ShowcaseViewBuilder showcaseView) {

                        }
                    });
            // Only the close button is offered, since onNext does nothing here.
            ShowcaseHelper.setNextVisible(false);
            ShowcaseHelper.setSkipVisible(false);

            ShowcaseHelper.setCloseVisible(true);
        }
    }
    /**
     * Builds a new list from investors and shows it; field chooses which encrypted value is
     * compared, and its own case is ignored, so "name" and "NAME" both pick the name branch. A
     * field that matches no branch leaves the result empty, which brings up the not-found alert.
     */
    public void filterInvestors(String query,String field) {
        List<OTBMInvestor> filterList=new ArrayList<>();
        if(field.equalsIgnoreCase("Name")){
            for (int i=0;i<investors.size();i++){
                // Each record is decrypted inside its own try, so a value that fails to decrypt is
                // only logged and the loop moves on to the next record without adding it.
                try {
                    // Matches if the decrypted name contains the query, ignoring case. For
                    // example, "ram", "RAM" or "Ram" is found in "Ram Kumar". An empty query
                    // matches every record.
                    if(AesCipher.decrypt(investors.get(i).getInvestoreName()).toLowerCase().contains(query.toLowerCase())){
                        filterList.add(investors.get(i));
                    }
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
            }
        }else if(field.equalsIgnoreCase("Mobile")){
            for (int i=0;i<investors.size();i++){
                try {
                    // Phone numbers are compared as plain substrings, so a query of "9876" or
                    // "543" both match "9876543210".
                    if(AesCipher.decrypt(investors.get(i).getContactNumber()).contains(query)){
                        filterList.add(investors.get(i));
                    }
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
            }
        }else if(field.equalsIgnoreCase("acno")){
            for (int i=0;i<investors.size();i++){
                try {
                    // The "acno" branch searches the decrypted folio number, also as a
                    // case-sensitive substring.
                    if(AesCipher.decrypt(investors.get(i).getFolioNumber()).contains(query)){
                        filterList.add(investors.get(i));
                    }
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
            }
        }else if(field.equalsIgnoreCase("Email")){
            for (int i=0;i<investors.size();i++){
                try {
                    if(AesCipher.decrypt(investors.get(i).getEmail()).toLowerCase().contains(query.toLowerCase())){
                        filterList.add(investors.get(i));
                    }
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
            }
        }
        // Only the adapter is replaced; investors keeps the full data, and the layout manager set
        // earlier stays on the RecyclerView.
        adapter = new PendingOtbmAdapter(getActivity(), filterList);
        recyclerView.setAdapter(adapter);
        // An empty result still replaces the adapter, so the list is blank behind the alert.
        if(filterList.size() == 0){
            showRoundedAlert("Alert !!!", "Records not found", getActivity());
        }
    }
    /**
     * Sends a request for the list through the presenter; mode picks the status ("Pending" from
     * onCreateView), and field and query are passed on unchanged with the encrypted ARN.
     */
    public void fetchInvestors(String mode,String field,String query) {
        // The new OtbmPresenter2 gets this fragment as its view and is not stored; the request
        // below goes through the presenter field, which only setPresenter assigns.
        new OtbmPresenter2(this);


        try {
            // The ARN is encrypted before it is sent. If encryption throws, no request is made
            // and no callback follows.
            String encryptedArn= AesCipher.encrypt(AppState.getInstance().arn);
            presenter.fetchOtbmModel(encryptedArn,
                    mode,field,query);
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the full investors list again, for example after a filter, on the layout manager
     * already set on the RecyclerView.
     */
    public void refreshAdapter() {
        resetStaticFlags();
        adapter = new PendingOtbmAdapter(getActivity(), investors);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(OtbmPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onInvestorsLoaded(OTBMModel list) {
        // The loading dialog is dismissed first, so it closes even when the response is null.
        hideLoading();
        if(list!=null){

            if(list.getInvestorList()!=null) investors=list.getInvestorList();

            // A null list in the response keeps the earlier list, empty before the first load, so
            // filtering and refreshing always have a list. An empty cache makes the next
            // onCreateView fetch again.
            AppState.setRejectedInvestors(investors);
            if(investors!=null){

                adapter = new PendingOtbmAdapter(getActivity(), investors );
                // A response can arrive after unbind has cleared recyclerView; the list is then
                // only cached in AppState and investors.
                if(recyclerView!=null) {
                    recyclerView.setAdapter(adapter);
                    // The layout manager is set only here and in onCreateView, so filterInvestors
                    // and refreshAdapter rely on one of them having run.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                }

            }

        }
    }

    @Override
    public void onInvestorsError(String list) {

        hideLoading();
    }

    @Override
    public void onBankListLoaded(List<OTBMBankListModel> modelList) {

    }

    @Override
    public void onBankListError(String list) {

    }

    @Override
    public void onBankVerificationLoaded(List<OtbmBankVerification> list) {

    }

    @Override
    public void onVerificationError(String list) {

    }

    @Override
    public void onMandateEmailSent(SendMandateEmailModel model) {

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onRegistrationLoaded(OTBMRegistrationModel model) {

    }

    @Override
    public void onRegistrationError(String model) {

    }

    @Override
    public void onTransactionLoaded(RegisterTransactionModel modeltran) {

    }

    @Override
    public void onTransactionError(String model) {

    }

    public PendingOTBMFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_pending_o_t_b_m, container, false);
        // Binding has to come first, since recyclerView stays null until it runs.
        ButterKnife.bind(this,view);
        resetStaticFlags();

        // A non-empty cached list is shown at once with no request; a null or empty one starts a
        // fetch in mode "Pending" with the combined field name and an empty query.
        if(AppState.getRejectedInvestors()!=null &&  AppState.getRejectedInvestors().size()!=0) {
            investors=AppState.getRejectedInvestors();
            adapter = new PendingOtbmAdapter(getActivity(), investors );
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }else{
            fetchInvestors("Pending", "Name/email/folio/mobile","");
        }


        return view;
    }
}
