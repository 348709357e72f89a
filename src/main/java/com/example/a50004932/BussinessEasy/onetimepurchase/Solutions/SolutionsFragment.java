/*
 * Shows a list of solutions, fetched by a presenter, in a RecyclerView under a toolbar title and
 * back button. onCreateView inflates the layout and runs initViews. initViews wires the views,
 * creates SolutionsPresenterImpl and then starts loading; the presenter's constructor hands itself
 * back through setPresenter. The presenter answers through showSolutions or showError, and both
 * close the loading dialog before doing anything else.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.Solutions;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.adapter.SolutionsAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.solutionsModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class SolutionsFragment extends BaseFragment implements SolutionsView {

    /**
     * Static, so it points at the title of the most recently created view; onDestroyView sets it
     * back to null.
     */
    public static TextView titleText;
    List<solutionsModel> solutions;
    SolutionsPresenter presenter;
    RecyclerView solutionsRecycler;
    ImageView backButton;
    View rootView;
    private LinearLayout bottomContainer;


    public SolutionsFragment() {
        // Required empty public constructor
    }

    private void loadSolutions() {
        showLoading();
        presenter.fetchSolutions();
    }

    private void initViews() {

        titleText = (TextView) rootView.findViewById(R.id.txt_toolbar_title);
        titleText.setText("Select Solutions");
        backButton = (ImageView) rootView.findViewById(R.id.img_back_press);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        // Looked up in the hosting activity rather than in rootView, so this hides the activity's
        // bottom container, not a part of this fragment's layout.
        bottomContainer = (LinearLayout) getActivity().findViewById(R.id.fragment_container_bottom);
        bottomContainer.setVisibility(View.GONE);
        solutionsRecycler = (RecyclerView) rootView.findViewById(R.id.rvSolutions);
        solutionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The constructor calls setPresenter(this), which is what assigns presenter; loadSolutions
        // must come after this line or presenter is still null.
        new SolutionsPresenterImpl(this);
        loadSolutions();

    }

    @Override
    public void setPresenter(SolutionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showSolutions(List<solutionsModel> solutionsModels) {
        // A null list only closes the dialog and leaves any earlier adapter in place; otherwise
        // every call builds a new adapter around the given list and replaces the old one.
        hideLoading();
        if (solutionsModels != null) {
            solutions = new ArrayList<>();
            solutions = solutionsModels;
            SolutionsAdapter adapter = new SolutionsAdapter(getActivity(),solutions);
            solutionsRecycler.setAdapter(adapter);

        }

    }

    @Override
    public void showError(Throwable e) {
        // Failures close the loading dialog and show the error. The list stays as it was.
        hideLoading();
        showError(e, getActivity());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_solutions, container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        titleText = null;
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // The loading dialog is shown with an empty message.
        showLoadingDialogWithMessage("");

    }
}
