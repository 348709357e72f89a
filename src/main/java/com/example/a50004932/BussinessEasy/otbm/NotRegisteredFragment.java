/*
 * Shows investors on an OTBM list screen, acting as the OTBMListView for an OtbmPresenter. When
 * its view is created, it reuses the investor list cached in AppState if that list is non-empty,
 * and otherwise starts a fetch. The fetch result arrives in onInvestorsLoaded, which stores the
 * list in both the investors field and AppState and binds it to the list. filterInvestors searches
 * decrypted investor fields and shows only the matches, and refreshInvestorList shows the full
 * list again; neither changes the investors field. Most of the other OTBMListView callbacks do
 * nothing here.
 */
package com.example.a50004932.BussinessEasy.otbm;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InvestorAdapter2;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.OTBMBankListModel;
import com.example.a50004932.BussinessEasy.model.OTBMInvestor;
import com.example.a50004932.BussinessEasy.model.OTBMModel;
import com.example.a50004932.BussinessEasy.model.OTBMRegistrationModel;
import com.example.a50004932.BussinessEasy.model.OtbmBankVerification;
import com.example.a50004932.BussinessEasy.model.RegisterTransactionModel;
import com.example.a50004932.BussinessEasy.model.SendMandateEmailModel;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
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

public class NotRegisteredFragment extends BaseFragment implements OTBMListView {
    
    @BindView(R.id.rv_not_registered_otbm)
    RecyclerView recyclerView;
    @BindView(R.id.linear)
    LinearLayout linearLayout;

    /**
     * Each time the list is rebound, this is replaced by a new InvestorAdapter2 rather than
     * updated in place.
     */
    InvestorAdapter2 adapter;
    /**
     * This holds the full, unfiltered list, and filtering builds a separate list, so
     * refreshInvestorList can always rebind this one.
     */
    List<OTBMInvestor> investors = new ArrayList<>();
    public boolean hasLoaded;
    OtbmPresenter presenter;

    public static boolean helpShown;

    /**
     * Sets four static flags on other OTBM fragment classes to false; this runs when the view is
     * created and when the full list is restored.
     */
    private void resetRegistrationTabs() {
        RegisteredOTBMFragment.reloadRequired = false;
        PendingOTBMFragment.reloadRequired = false;
        RejectedOTBMFragment.refreshRequired = false;
        OTBM_RegistrationFragment.bankSelected = false;
    }

    @Override
    public void onBankListError(String error) {

    }

    /**
     * Looks up the list in the activity's view tree rather than through the bound field, and shows
     * nothing if the list is not present.
     */
    public void showHelpShowcase(final FragmentActivity context) {

        RecyclerView rv = (RecyclerView) context.findViewById(R.id.rv_not_registered_otbm);
        if(rv == null) {
            return;
        }

        // findViewById returns the first descendant with this id, so the help points at the first
        // laid-out row that carries it, and v is null if no row has it.
        View v = rv.findViewById(R.id.imageView);
        // Next, Skip and Close all just hide the showcase, so there is no further step.
        ShowcaseHelper.show(context, v, R.layout.not_registered_otbm_help, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder mBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onSkip(ShowcaseViewBuilder mBuilder) {
                ShowcaseHelper.getInstance().hide();

            }

            @Override
            public void onClose(ShowcaseViewBuilder mBuilder) {
                ShowcaseHelper.getInstance().hide();
            }
        });

        ShowcaseHelper.setCancelable( false);
        ShowcaseHelper.setCloseVisible(false);
    }

    /**
     * Chooses the field to search by comparing searchType ignoring case: "Name" and "Email" match
     * case-insensitively, "Mobile" and "acno" match case-sensitively, and any other type matches
     * nothing. Each stored field is decrypted before the comparison, and an investor whose field
     * fails with one of the four caught exceptions is skipped. An empty key matches every investor
     * because contains("") is always true, and key must not be null.
     */
    public void filterInvestors(String key, String searchType) {

        List<OTBMInvestor>    results = new ArrayList<>();

        if (searchType.equalsIgnoreCase("Name")){

        for (int i=0; i<investors.size(); i++){
            try {
                // For example, key "RAM" and a name that decrypts to "Ramesh" give
                // "ramesh".contains("ram"), so the investor is added.
                if (AesCipher.decrypt(investors.get(i).getInvestoreName()).toLowerCase().contains(key.toLowerCase())) {
                    results.add(investors.get(i));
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
        }  else if (searchType.equalsIgnoreCase("Mobile")){
            for (int i=0; i<investors.size(); i++){
                try {
                    // There is no case folding here, so a key such as "98" matches any decrypted
                    // number that contains those digits.
                    if (AesCipher.decrypt(investors.get(i).getContactNumber()).contains(key)) {
                        results.add(investors.get(i));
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
        }  else if (searchType.equalsIgnoreCase("acno")){
            for (int i=0; i<investors.size(); i++){
                try {
                    // The folio number is matched as text, so a partial key such as "123" matches
                    // the folio "1234567".
                    if (AesCipher.decrypt(investors.get(i).getFolioNumber()).contains(key)) {
                        results.add(investors.get(i));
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
        }  else if (searchType.equalsIgnoreCase("Email")){
            for (int i=0; i<investors.size(); i++){
                try {
                    // Both sides are lower-cased as in the name search, so the key "ABC" finds an
                    // email that contains "abc".
                    if (AesCipher.decrypt(investors.get(i).getEmail()).toLowerCase().contains(key.toLowerCase())) {
                        results.add(investors.get(i));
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

        // The new adapter uses the layout manager already set on the list; no layout manager is
        // set here.
        adapter = new InvestorAdapter2(getActivity(), results);
        recyclerView.setAdapter(adapter);

        // With no matches the empty list stays on screen and showRoundedAlert is called with the
        // not-found message.
        if(results.size() == 0) {
            showRoundedAlert("Alert !!!", "Records not found",
                getActivity());
        }
    }

    /**
     * Creates a new OtbmPresenter2 on every call, so the presenter field always holds the one made
     * by the latest call. The reply arrives later in onInvestorsLoaded or onInvestorsError.
     */
    public void fetchInvestors(String filterBy, String searchByType, String searchValue) {

        String encryptedArn = null;
        // The presenter registers itself with this view in its constructor
        new OtbmPresenter2(this);
        try {

            // The encrypted AppState arn is sent as the first argument; if encryption throws,
            // the exception is printed and no request is made.
            encryptedArn = AesCipher.encrypt(AppState.getInstance().arn);
            // This runs only if encryption succeeded, and the other three arguments pass through
            // unchanged.
            presenter.fetchOtbmModel(encryptedArn, filterBy, searchByType, searchValue);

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
     * Rebinds the full investors list after a search and clears the same static flags as view
     * creation; like filterInvestors, it relies on a layout manager set earlier.
     */
    public void refreshInvestorList(){
        resetRegistrationTabs();
        adapter = new InvestorAdapter2(getActivity(), investors);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(OtbmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * A null result only dismisses the loading dialog, and the list on screen stays as it was.
     */
    @Override
    public void onInvestorsLoaded(OTBMModel result) {
        hideLoading();
        if (null != result) {
            // The list is cached in AppState so a recreated view reuses it instead of fetching
            // again. A null list keeps the earlier list, empty before the first load.
            if (result.getInvestorList() != null) investors = result.getInvestorList();
            // The AppState cache is written even when the result carried no list, and in that case
            // it receives the earlier list.
            AppState.setPendingInvestors(investors);
            if (null != investors) {
                int size = investors.size();
                adapter = new InvestorAdapter2(getActivity(), investors);

                // recyclerView is null if the reply arrives before ButterKnife has bound the view;
                // the list is still cached, so the next onCreateView shows it from AppState if it
                // is non-empty.
                if (null != recyclerView) {
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
            }
        }
    }

    /**
     * The error text is dropped: only the dialog is dismissed, and the list keeps its previous
     * contents.
     */
    @Override
    public void onInvestorsError(String error) {
        hideLoading();
    }

    /**
     * The registration, transaction, bank and mandate callbacks belong to OTBMListView but have no
     * effect on this screen.
     */
    @Override
    public void onRegistrationLoaded(OTBMRegistrationModel result) {

    }

    @Override
    public void onRegistrationError(String error) {

    }

    @Override
    public void onTransactionLoaded(RegisterTransactionModel result) {

    }

    @Override
    public void onTransactionError(String error) {

    }

    @Override
    public void onBankListLoaded(List<OTBMBankListModel> result) {

    }

    @Override
    public void onBankVerificationLoaded(List<OtbmBankVerification> result) {

    }

    @Override
    public void onVerificationError(String result) {

    }

    @Override
    public void onMandateEmailSent(SendMandateEmailModel result) {

    }

    public NotRegisteredFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_not_registered, container, false);
        // Binding must happen before recyclerView is used below, which would otherwise find a null
        // field.
        ButterKnife.bind(this, v);

        resetRegistrationTabs();

        // A cached list that has entries is shown at once without a request; a null or empty cache
        // falls through to a fetch.
        if (AppState.getPendingInvestors() != null && AppState.getPendingInvestors().size() != 0){
            investors = AppState.getPendingInvestors();
            int size = investors.size();
            adapter = new InvestorAdapter2(getActivity(), investors);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            // Asks for the "NotRegistered" set with an empty search value, and the result is
            // handled in onInvestorsLoaded.
            fetchInvestors("NotRegistered","Name/email/folio/mobile","");
        }


        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
