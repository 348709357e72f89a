/*
 * Investor selection screen for the service flow, offering a three-column grid of investor
 * categories and a free-text search by name, mobile, email or folio. A search is sent through an
 * InvesterSearchPresenter, which registers itself with setPresenter. Results return through
 * showInvesterResults or showSearchError, and both hide the progress overlay. A successful search
 * or a category tap pushes ServicelnvestorSearchListFragment onto the back stack with flow
 * "Service" and the title from this fragment's arguments. A search sends the result list, and a
 * category tap sends a flowtype.
 */
package com.example.a50004932.BussinessEasy.services_section;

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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.InitialTransactionAdapter;
import com.example.a50004932.BussinessEasy.adapter.OtpSummaryAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.InitialTransactionModel;
import com.example.a50004932.BussinessEasy.model.InvesterFilterResponse;
import com.example.a50004932.BussinessEasy.model.InvesterUIDataModel;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors.InvesterSearchContract;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors.InvesterSearchPresenter;
import com.example.a50004932.BussinessEasy.onetimepurchase.OTPInvestors.InvesterSearchView;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.BottomSummaryFragment;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpLoadingListener;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceInvestorsTypeFragment extends BaseFragment implements InitialTransactionAdapter.TitleSelectListener, OtpSummaryAdapter.OnEditListener, OtpLoadingListener, InvesterSearchView{

    View rootView=null;
    /**
     * Emptied and refilled on every search response, then handed to the next screen as a
     * parcelable list.
     */
    public ArrayList<InvesterUIDataModel> investors= new ArrayList<InvesterUIDataModel>();
    InitialTransactionAdapter typeAdapter;
    /**
     * Set only by the spinner listener. It holds the request field name: "Name" for the name
     * label, "acno" for Folio, and the labels "Mobile" and "Email" unchanged.
     */
    String searchField;
    String searchText;
    String title;
    Context context;
    TextView toolbarTitle;
    InvesterSearchContract presenter;
    List<InitialTransactionModel> transactionTypes;
    @BindView(R.id.recycle)
    RecyclerView recycleview;
    @BindView(android.support.design.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.sp_search)
    Spinner spSearch;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    ImageView btnSearch;
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_otp_investors,container,false);
        ButterKnife.bind(this, rootView);
        // the presenter hands itself back through setPresenter
        new InvesterSearchPresenter(this);
        context = getActivity();
        scrollView.smoothScrollTo(0,0);
        transactionTypes= new ArrayList<>();
        // Four grid entries: a string-resource label followed by three categories. A tap on any of
        // them reaches onTitleSelected.
        transactionTypes.add(new InitialTransactionModel(getResources().getString(R.string.select_form_list)));
        transactionTypes.add(new InitialTransactionModel("OTBM Registered"));
        transactionTypes.add(new InitialTransactionModel("NRI"));
        transactionTypes.add(new InitialTransactionModel("HNI"));
        recycleview.setHasFixedSize(true);
        // With three columns the fourth entry wraps to a second row.
        recycleview.setLayoutManager(new GridLayoutManager(context,3));
        typeAdapter = new InitialTransactionAdapter(context,transactionTypes,"",this,3);
        recycleview.setAdapter(typeAdapter);
        List<String> listSearch = new ArrayList<>();

        listSearch.add("Search by Name");
        listSearch.add("Mobile");
        listSearch.add("Email");
        listSearch.add("Folio");


        ArrayAdapter<String> searchTypeAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_all_search_item, listSearch);
        searchTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSearch.setAdapter(searchTypeAdapter);
        Bundle bundle = getArguments();
        // getArguments must be non-null here; the title defaults to "Self" and is forwarded
        // unchanged to the list screen.
        title = bundle.getString("key_title", "Self");

        btnSearch.setOnClickListener(this::onSearchClicked);
        spSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                searchField = spSearch.getSelectedItem().toString();

                if (searchField.equalsIgnoreCase("Search by Name")) {
                    searchField = "Name";

                } else if (searchField.equalsIgnoreCase("Folio")) {
                    searchField = "acno";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        return rootView;
    }

    /**
     * Whitespace-only text is not empty and is sent. Otherwise the overlay is shown and the
     * presenter gets the ARN stored in preferences, the mapped field, the text and the mode
     * "Single".
     */
    private void onSearchClicked(final View v){
        searchText = et_search.getText().toString();
        if (!searchText.equalsIgnoreCase("")) {
            showLoading();
            presenter.searchInvesters(PreferenceHelper.getArn(getActivity()),searchField,searchText,"Single");
        } else {
            showRoundedAlert("Error", "Please type investor name or folio", getActivity());
        }
    }

    @Override
    public void showInvesterResults(List<InvesterFilterResponse> results) {
        hideLoading();
        // The search box is cleared whether or not anything was found.
        et_search.setText("");
        investors.clear();
        // Only the first element's return code is read. An empty list, or a first code other than
        // "0", shows "No data found" and pushes no screen.
        if(results.size()==0 || !results.get(0).getReturncode().equalsIgnoreCase("0")){
            showRoundedAlert("Error", "No data found", getActivity());
        } else {
            for (InvesterFilterResponse investerfilterModel : results) {
                // The empty strings fill model fields that the search response does not supply.
                investors.add(new InvesterUIDataModel(investerfilterModel.getName(), investerfilterModel.getMobile(), investerfilterModel.getAcno(), "", "",
                        investerfilterModel.getEmail(), investerfilterModel.getPan(), investerfilterModel.getOTBMStatus(),"","","",""));
            }
            ServicelnvestorSearchListFragment fragment = new ServicelnvestorSearchListFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("Searchlist", investors);
            bundle.putString("key_title",title);
            bundle.putString("flowtypesearch", "Service_searchresult");
            bundle.putString("flow", "Service");
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            BottomSummaryFragment.toBaseFragment(fragment);
            CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top,"ServiceSection_ServicelnvestorSearchListFragment");
        }
    }

    @Override
    public void setPresenter(InvesterSearchContract presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onEdit(String page) {

    }

    @Override
    public void onLoadingChanged(boolean loading) {

    }

    @Override
    public void hideLoading() {
        rl_progress.setVisibility(View.GONE);
    }

    /**
     * The parameter shadows the title field, so this.title is what is forwarded as key_title. Only
     * "HNI", "NRI" and "OTBM Registered" add a flowtype key, so a tap on the first label pushes
     * the list without one. OtpSessionState.top20Investor is a static value set on every tap.
     */
    @Override
    public void onTitleSelected(String title) {
        OtpSessionState.top20Investor="Top 20 invester";
        ServicelnvestorSearchListFragment fragment = new ServicelnvestorSearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flow", "Service");
        bundle.putString("key_title",this.title);
        if(!title.equalsIgnoreCase("") && title.equalsIgnoreCase("HNI")) {
            bundle.putString("flowtype", "HNI");
        }
        else if(!title.equalsIgnoreCase("") && title.equalsIgnoreCase("NRI")) {
            bundle.putString("flowtype", "NRI");
        }
        else if(!title.equalsIgnoreCase("") && title.equalsIgnoreCase("OTBM Registered")){
            bundle.putString("flowtype", "OTBM Registered");
        }
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        BottomSummaryFragment.toBaseFragment(fragment);
        CommonUtils.replaceFragmentWithBackStack(fragmentManager, fragment, R.id.fragment_container_top,"ServiceSection_ServicelnvestorSearchListFragment");
    }

    @Override
    public void showSearchError(Throwable error) {
        // Hidden first so the overlay does not stay up behind the error dialog.
        hideLoading();
        showError(error, getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle("Investors");
        toolbarTitle = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        toolbarTitle.setText("Investors");
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The root view becomes focusable in touch mode and takes focus on each resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
    }
    @Override
    public void showLoading() {
        rl_progress.setVisibility(View.VISIBLE);
    }
}
