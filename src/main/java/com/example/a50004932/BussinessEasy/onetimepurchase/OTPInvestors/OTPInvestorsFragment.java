/*
 * Shows the investor-selection screen: a three-column grid of investor categories and a
 * spinner-plus-text search, with the transaction summary in a bottom fragment. Choosing a category
 * opens InvesterSearchListFragment with flow and flowtype arguments. A search goes through the
 * InvesterSearchPresenter created in onCreateView, which calls back showInvesterResults or
 * showSearchError. Valid results are copied into InvesterUIDataModel objects and opened in the
 * same list fragment. Both paths push that fragment into fragment_container_investorlist on the
 * back stack, while onAttach and onCreateView hide that container.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InitialTransactionAdapter;
import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListFragment;
import com.example.a50004932.BussinessEasy.model.InitialTransactionModel;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;
import api.endpoints.ServiceUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OTPInvestorsFragment extends BaseFragment implements InitialTransactionAdapter.TitleSelectListener, OtpSummaryAdapter.OnEditListener, OtpLoadingListener, InvesterSearchView {

    @BindView(R.id.recycle)
    RecyclerView recycleview;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.sp_search)
    Spinner spSearch;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    ImageView btnSearch;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    View rootView = null;
    InitialTransactionAdapter transactionAdapter;
    Context context;
    List<InitialTransactionModel> transactionItems;
    private LinearLayout bottomContainer;
    /**
     * Reused for every search: showInvesterResults clears it, refills it, then hands it to the
     * list fragment as a parcelable list.
     */
    public ArrayList<InvesterUIDataModel> investorList = new ArrayList<InvesterUIDataModel>();


    /**
     * Being static, this field outlives the fragment instance, which is why onDestroyView sets it
     * back to null.
     */
    public static TextView titleText;

    /**
     * searchType holds the API key for the current spinner choice (Name, Mobile, Email or acno),
     * and searchText holds the typed value captured on each click.
     */
    String searchType,searchText;

    /**
     * This is never assigned directly in this class. The InvesterSearchPresenter constructor
     * delivers it through setPresenter.
     */
    InvesterSearchContract presenter;


    @Override
    public void onEdit(String editMode) {

    }


    @Override
    public void onLoadingChanged(boolean loading) {
        // This follows the same rule as the activity: true shows the bottom container and false
        // hides it with GONE.
        bottomContainer.setVisibility(loading ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onTitleSelected(String title) {
        OtpSessionState.top20Investor = "Top 20 invester";

        InvesterSearchListFragment fragment = new InvesterSearchListFragment();
        Bundle b = new Bundle();
        b.putString("flow", "OTP");
        // Titles are matched ignoring case. "HNI", "NRI" and "OTBM Registered" set flowtype to
        // that text, and any other title opens the list with only flow set to OTP.
        if (!title.equalsIgnoreCase("") && title.equalsIgnoreCase("HNI")) {
            b.putString("flowtype", "HNI");
        } else if (!title.equalsIgnoreCase("") && title.equalsIgnoreCase("NRI")) {
            b.putString("flowtype", "NRI");
        } else if (!title.equalsIgnoreCase("") && title.equalsIgnoreCase("OTBM Registered")) {
            b.putString("flowtype", "OTBM Registered");
        }

        fragment.setArguments(b);
        FragmentManager fragmentManager = getFragmentManager();
        // The new fragment is handed to BottomSummaryFragment before the transaction, then added
        // with a back-stack tag so pressing back returns to this screen.
        BottomSummaryFragment.toBaseFragment(fragment);
        CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Container visibility is reset each time this fragment attaches: the top and bottom
        // containers are shown and the investor-list container is hidden.
        getActivity().findViewById(R.id.fragment_container_bottom).setVisibility(View.VISIBLE);

        getActivity().findViewById(R.id.fragment_container_top).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Investors");
        // Unlike the activity, this call passes amountLabel, so the summary shows the amount once
        // this fragment has resumed.
        BottomSummaryFragment.setTransactionDetails(OtpSessionState.transactionType, OtpSessionState.assetClass, OtpSessionState.schemeName, OtpSessionState.planLabel, OtpSessionState.sipFrequency, OtpSessionState.enrollmentSummary, OtpSessionState.amountLabel, "");
        // The root view takes focus on every resume, so focus sits on the fragment itself rather
        // than on a child such as the search field.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_otp_investors, container, false);

        // Views must be bound before any code below touches them. The presenter is created next so
        // its setPresenter call fills presenter before any search click can use it.
        ButterKnife.bind(this, rootView);
        new InvesterSearchPresenter(this);
        context = getActivity();
        scrollView.smoothScrollTo(0, 0);

        bottomContainer = getActivity().findViewById(R.id.fragment_container_bottom);

        getActivity().findViewById(R.id.fragment_container_investorlist).setVisibility(View.GONE);


        // titleText comes from this fragment's own layout, not the activity's.
        titleText = rootView.findViewById(R.id.txt_toolbar_title);
        titleText.setText("Investors");

        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // There are three grid entries: a prompt string from resources, then OTBM Registered and
        // NRI. Their text is what onTitleSelected later compares.
        transactionItems = new ArrayList<>();
        transactionItems.add(new InitialTransactionModel(this.getResources().getString(R.string.select_form_list)));
        transactionItems.add(new InitialTransactionModel("OTBM Registered"));
        transactionItems.add(new InitialTransactionModel("NRI"));

        recycleview.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recycleview.setLayoutManager(gridLayoutManager);
        transactionAdapter = new InitialTransactionAdapter(context, transactionItems, "", this, 3);
        recycleview.setAdapter(transactionAdapter);


        BaseFragment bottomSummaryFragment = BottomSummaryFragment.newInstance(this, true);

        // A new summary fragment, created with this fragment as its first argument, replaces the
        // one the activity placed in the bottom container.
        CommonUtils.replaceFragment(getActivity().getSupportFragmentManager(),bottomSummaryFragment,R.id.fragment_container_bottom);

        // These are the spinner labels. The item listener below maps two of them to different API
        // keys.
        List<String> list = new ArrayList<String>();
        list.add("Search by Name");
        list.add("Mobile");
        list.add("Email");
        list.add("Folio");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_all_search_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSearch.setAdapter(dataAdapter);

        //search
        btnSearch.setOnClickListener((view) ->{

            searchText = et_search.getText().toString();
            // An empty field shows an alert and sends nothing. Otherwise the loading dialog opens
            // and stays until showInvesterResults or showSearchError closes it.
            if (!searchText.equalsIgnoreCase("")) {
                showLoading();
                // The last argument is fixed at Single for this search, and the ARN is read from
                // PreferenceHelper.
                presenter.searchInvesters(PreferenceHelper.getArn(getActivity()), searchType, searchText,"Single");
            } else {
                showRoundedAlert("Error", "Please type investor name or folio", getActivity());
            }

        });
        spSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, choosing Search by Name sends the key Name and Folio sends acno,
                // while Mobile and Email are sent as their labels unchanged.
                searchType = spSearch.getSelectedItem().toString();
                if(searchType.equalsIgnoreCase("Search by Name")){
                    searchType = "Name";
                }else if(searchType.equalsIgnoreCase("Folio")){
                    searchType = "acno";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Map<String, Object> attributes = new HashMap<>();
        attributes.put("app.appname", "business easy app");
        attributes.put("app.platform", "android");
        attributes.put("app.pagename", "app:BE:initiate transaction:select investors");
        attributes.put("app.prevpagename", AppState.getInstance().prevPageName);
        attributes.put("app.channel", "be");
        attributes.put("app.subsection1", "BE:initiate transaction");
        attributes.put("app.subsection2", "BE:initiate transaction:select investors");
        attributes.put("app.transactionType", OtpSessionState.transactionType);
        attributes.put("app.investorType", "existing");
        // Session values go through extractValueAfterColon before they are recorded, so the event
        // does not hold them as stored.
        attributes.put("app.schemeCat", ServiceUrls.extractValueAfterColon(OtpSessionState.assetClass));
        attributes.put("app.schemeName", ServiceUrls.extractValueAfterColon(OtpSessionState.schemeName));
        attributes.put("app.plan", ServiceUrls.extractValueAfterColon(OtpSessionState.planLabel));
        attributes.put("app.options", ServiceUrls.extractValueAfterColon(OtpSessionState.optionCode));
        attributes.put("app.amount", ServiceUrls.extractValueAfterColon(OtpSessionState.amount));
        attributes.put("app.sipFrequency", ServiceUrls.extractValueAfterColon(OtpSessionState.sipFrequency));

        // prevPageName is read into the map before it is overwritten. This event therefore records
        // the earlier page, and the next page will see this one.
        AnalyticsTracker.trackEvent("app:BE:initiate transaction:select investors", attributes);
        AppState.getInstance().prevPageName = "app:BE:initiate transaction:select investors";
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the static reference stops the destroyed view from staying reachable through
        // the class.
        titleText = null;
        super.onDestroyView();
    }



    @Override
    public void showInvesterResults(List<InvesterFilterResponse> investorDatalistDatas) {
        // The dialog is closed and the search box cleared whether or not the results are usable.
        hideLoading();
        et_search.setText("");
        investorList.clear();
        // an empty response is treated like a failed lookup
        String rcode = investorDatalistDatas.isEmpty() ? "" : investorDatalistDatas.get(0).getReturncode();
        if (investorDatalistDatas.size() == 0 || !rcode.equalsIgnoreCase("0")) {
            showRoundedAlert("Error", "No data found", getActivity());
        } else {
            for (InvesterFilterResponse invester : investorDatalistDatas) {
                // Every entry is copied, in reply order. The fourth, fifth, twelfth and thirteenth
                // arguments are passed as empty strings.
                investorList.add(new InvesterUIDataModel(invester.getName(), invester.getMobile(), invester.getAcno(), "", "",
                        invester.getEmail(), invester.getPan(), invester.getOTBMStatus(), invester.getTaxStatus(),
                        invester.getIsHUF(), invester.getIsSoleProp(), "", "", invester.getIARNFlag()));


            }

            InvesterSearchListFragment fragment = new InvesterSearchListFragment();
            Bundle bundle = new Bundle();
            // The Searchlist key and the flowtypesearch value set this path apart from the
            // category path, which sets flow and flowtype instead.
            bundle.putParcelableArrayList("Searchlist", investorList);
            bundle.putString("flowtypesearch", "searchresult");
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getFragmentManager();
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_investorlist, "OTPCommonActivity_InvesterSearchListFragment");
        }
    }

    @Override
    public void setPresenter(InvesterSearchContract presenter) {
        // This is called from the InvesterSearchPresenter constructor during onCreateView.
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage(" Loading ");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showSearchError(Throwable error) {
        // Closes the loading dialog opened by the search click before reporting the error.
        hideLoading();
        showError(error, getActivity());
    }

}
