/*
 * Shows rejected OTBM investors in a list and filters it by decrypted fields. On view creation it
 * reuses the investor list cached in AppState. If that list is null or empty, it encrypts
 * AppState's ARN and asks an OtbmPresenter2 for investors with status Rejected; onInvestorsLoaded
 * then writes the result back to the cache and fills the RecyclerView. filterInvestors hands the
 * adapter a filtered copy while investors keeps the full list, which refreshList shows again. View
 * creation and refresh also clear static flags on three other fragments.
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

import com.example.a50004932.BussinessEasy.adapter.OtbmRejectedAdapter;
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

public class RejectedOTBMFragment extends BaseFragment implements OTBMListView{



    /**
     * Bound by ButterKnife in onCreateView and set to null on unbind, which is why
     * onInvestorsLoaded checks it before use.
     */
    @BindView(R.id.rv_rejected_otbm)
    RecyclerView recyclerView;

    OtbmRejectedAdapter adapter;
    /**
     * Holds the full unfiltered list; filterInvestors never changes it, so refreshList can restore
     * it. It starts empty until the cache or a load replaces it.
     */
    List<OTBMInvestor> investors = new ArrayList<>();

    OtbmPresenter presenter;



    public static boolean refreshRequired;



    public RejectedOTBMFragment() {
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
        View view = inflater.inflate(R.layout.fragment_rejected_o_t_b_m, container, false);
        ButterKnife.bind(this,view);

        // The constructor calls setPresenter(this), so the field is set twice to the same object.
        presenter = new OtbmPresenter2(this);
        // Runs before the cache check, so the flags are cleared even when cached data is reused.
        resetFlags();

        // The cache is read through getApprovedInvestors even on this rejected screen. When it is
        // missing or empty, the list is fetched with the default search type and an empty term,
        // and the adapter and layout manager are set later in onInvestorsLoaded.
        if (AppState.getApprovedInvestors() == null || AppState.getApprovedInvestors().size() == 0) {
            fetchInvestors("Rejected", "Name/email/folio/mobile", "");
        } else {
            investors = AppState.getApprovedInvestors();
            investors.size();
            adapter = new OtbmRejectedAdapter(getActivity(), investors);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        return view;
    }

    private void resetFlags() {
        RegisteredOTBMFragment.reloadRequired = false;
        NotRegisteredFragment.helpShown = false;
        PendingOTBMFragment.reloadRequired = false;
    }

    /**
     * Shows the full investors list again after a filter and reuses the layout manager set
     * earlier; it assumes recyclerView is bound.
     */
    public void refreshList() {
        resetFlags();
        adapter = new OtbmRejectedAdapter(getActivity(), investors);
        recyclerView.setAdapter(adapter);

    }

    /**
     * otbmStatus, searchBy and searchTerm reach the presenter unchanged. Only the ARN is
     * encrypted first.
     */
    public void fetchInvestors(String otbmStatus, String searchBy, String searchTerm) {
        // A fresh presenter is built on every fetch, replacing the one made in onCreateView; each
        // has its own ApiClient.
        presenter = new OtbmPresenter2(this);
        String encryptedArn;
        try {
            // If encryption throws any of the caught exceptions, the trace is printed, no request
            // is sent, and the view gets neither callback.
            encryptedArn = AesCipher.encrypt(AppState.getInstance().arn);

            presenter.fetchOtbmModel(encryptedArn,otbmStatus,searchBy,searchTerm);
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
     * type is compared, ignoring case, against Name, Mobile, acno and Email; any other type leaves
     * the result empty and shows the alert. An empty query matches every record whose field
     * decrypts, since contains("") is true.
     */
    public void filterInvestors(String query, String type) {

        List<OTBMInvestor> modifiedInvestors = new ArrayList<>();
        if (type.equalsIgnoreCase("Name")) {
            for (int i =0; i < investors.size(); i++) {
                try {
                    // Each field is decrypted before it is compared, and a record whose field
                    // fails to decrypt is left out. A name matches if it contains the query,
                    // ignoring case, e.g. "raj" or "Raj" matches "Rajesh".
                    if (AesCipher.decrypt(investors.get(i).getInvestoreName()).toLowerCase().contains(query.toLowerCase()))
                        modifiedInvestors.add(investors.get(i));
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
        } else if (type.equalsIgnoreCase("Mobile")) {

            for (int i =0; i < investors.size(); i++) {
                try {
                    // Mobile numbers match as plain, case-sensitive substrings, e.g. the query
                    // "98" matches "9812345678" but not "8912345678".
                    if (AesCipher.decrypt(investors.get(i).getContactNumber()).contains(query))
                        modifiedInvestors.add(investors.get(i));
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
        } else if (type.equalsIgnoreCase("acno")) {
            for (int i =0; i < investors.size(); i++) {
                try {
                    // The acno filter checks the decrypted folio number, again as a plain
                    // substring.
                    if (AesCipher.decrypt(investors.get(i).getFolioNumber()).contains(query))
                        modifiedInvestors.add(investors.get(i));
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

        } else if (type.equalsIgnoreCase("Email")) {
            for (int i =0; i < investors.size(); i++) {
                try {
                    // An email matches the same way a name does: it contains the query, ignoring
                    // case.
                    if (AesCipher.decrypt(investors.get(i).getEmail()).toLowerCase().contains(query.toLowerCase()))
                        modifiedInvestors.add(investors.get(i));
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

        // A new adapter replaces the old one on every filter, and the layout manager set earlier
        // stays in place.
        adapter = new OtbmRejectedAdapter(getActivity(), modifiedInvestors);
        recyclerView.setAdapter(adapter);
        if (modifiedInvestors.size() == 0) {
            // The alert also appears when every record failed to decrypt, because those records
            // are left out.
            showRoundedAlert("Alert !!!", "Records not found", getActivity());
        }
    }

    @Override
    public void onInvestorsLoaded(OTBMModel otbmModel) {
        // A null model changes nothing: there is no cache write and no new adapter.
        if (otbmModel != null) {
            if (otbmModel.getInvestorList() != null) investors = otbmModel.getInvestorList();
            // A null list keeps the earlier list, empty before the first load. An empty cache
            // makes the next view creation fetch again.
            AppState.setApprovedInvestors(investors);
            if (investors != null) {

                investors.size();

                adapter = new OtbmRejectedAdapter(getActivity(), investors);
                // recyclerView is null once the view is unbound, so a late result updates only the
                // list and the cache, not the screen.
                if (recyclerView != null) {
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
            }
        }
    }

    @Override
    public void setPresenter(OtbmPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignored here; OtbmPresenter2 also routes mandate email failures to this callback.
     */
    @Override
    public void onVerificationError(String err) {

    }

    /**
     * Load errors go through hideLoading(), and the error text is ignored.
     */
    @Override
    public void onInvestorsError(String err) {
        hideLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * This fragment acts only on investor results; the registration, bank, transaction and mandate
     * callbacks below do nothing.
     */
    @Override
    public void onRegistrationLoaded(OTBMRegistrationModel registrationModel) {

    }

    @Override
    public void onBankVerificationLoaded(List<OtbmBankVerification> verificationList) {

    }

    @Override
    public void onRegistrationError(String err) {

    }

    @Override
    public void onBankListLoaded(List<OTBMBankListModel> bankListModelList) {

    }

    @Override
    public void onTransactionLoaded(RegisterTransactionModel transactionModel) {

    }

    @Override
    public void onTransactionError(String err) {

    }

    @Override
    public void onBankListError(String err) {

    }

    @Override
    public void onMandateEmailSent(SendMandateEmailModel sendMandateEmailModel) {

    }



    /**
     * Needs the fragment's list attached to the activity and at least one row laid out, because
     * the target is the first descendant of the list with id imageView, found depth-first.
     */
    public void showHelp(FragmentActivity activity) {

        View view = activity.findViewById(R.id.rv_rejected_otbm).findViewById(R.id.imageView);

        // Skip, next and close all just hide the showcase; there is no further step.
        ShowcaseHelper.show(activity, view, R.layout.rejected_otbm_help, new ShowcaseListener() {
            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }
        });

        ShowcaseHelper.setCancelable(false);
        ShowcaseHelper.setSkipVisible(false);
        ShowcaseHelper.setCancelable(true);
    }
}
