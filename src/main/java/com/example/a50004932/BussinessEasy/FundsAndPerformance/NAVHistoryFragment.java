/*
 * Lets the user browse NAV history by category and scheme, driving a TrackNavPresenter and
 * receiving its results through the TrackNavView callbacks. onCreateView wires the presenter and
 * requests schemes, and showTrackNavSchemes stores the first model's schemes and builds one
 * checkbox per distinct category. Each checkbox change updates categoryIds, hides the NAV list and
 * rebuilds the parallel schemeIds and schemeNames lists behind the scheme spinner, whose index 0
 * is always a placeholder. Picking a real scheme requests its latest NAVs, and showTrackNavs puts
 * them in the RecyclerView. Every request opens the loading dialog and every result or error
 * callback closes it.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.DividerSpinnerAdapter;
import com.example.a50004932.BussinessEasy.adapter.TrackNavAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.GetTrackNAVsModel;
import com.example.a50004932.BussinessEasy.model.GetTrackNAVsSchemeModel;
import com.example.a50004932.BussinessEasy.model.TrackNAVs;
import com.example.a50004932.BussinessEasy.model.TrackNAVsScheme;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NAVHistoryFragment extends BaseFragment implements TrackNavView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.rv_fund_NAV_dtls) RecyclerView rv_fund_NAV_dtls;
    @BindView(R.id.lin_nav_type) LinearLayout lin_nav_type;
    @BindView(R.id.spn_scheme_name) Spinner spn_scheme_name;

    /**
     * Category IDs of the currently checked boxes, without duplicates; buildSchemeList keeps only
     * schemes whose category is in this list.
     */
    List<Integer> categoryIds = new ArrayList<>();
    /**
     * Every scheme from the last scheme response; both the category checkboxes and the scheme
     * spinner are built from it.
     */
    List<TrackNAVsScheme> schemes = new ArrayList<>();
    /**
     * Spinner labels, kept index-aligned with schemeIds so a spinner position selects the matching
     * ID.
     */
    List<String> schemeNames = new ArrayList<>();
    List<String> schemeIds = new ArrayList<>();

    TrackNavPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_nav_history, container, false);
        FundsAndPerformanceDashboardActivity.setToolbarTitle("NAV History");
        ButterKnife.bind(this, contentView);

        // lin_help belongs to the host activity; if the activity has no such view, findViewById
        // returns null and the resulting exception is only printed, so the fragment still loads.
        try {
            LinearLayout lin_help = getActivity().findViewById(R.id.lin_help);
            lin_help.setVisibility(View.GONE);
            lin_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // the presenter hands itself back through setPresenter()
        new TrackNavPresenterImpl(this);

        // The dialog opened here is closed by showTrackNavSchemes or showTrackNavError.
        showLoading();
        presenter.loadTrackNavSchemes("0");

        return contentView;
    }

    void addCategoryCheckboxes() {
        Map<Integer, String> uniqueCategories = new HashMap<>();

        // A map keyed by category ID collapses repeats: if two schemes share an ID, the later
        // scheme's category name is kept.
        for (int i = 0; i < schemes.size(); i++) {
            uniqueCategories.put(schemes.get(i).getCategoryID(), schemes.get(i).getCategory());
        }

        // The weight sum equals the category count and each checkbox gets weight 1, so they share
        // the row equally; with 3 categories each takes a third of the width.
        lin_nav_type.setWeightSum(uniqueCategories.size());

        // HashMap iteration order is not defined, so the checkbox order may differ from the order
        // of the schemes.
        Set set = uniqueCategories.entrySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry mentry = (Map.Entry) iterator.next();

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            View view = getLayoutInflater().inflate(R.layout.custom_checkbox_layout, null);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            checkBox.setOnCheckedChangeListener(this);
            checkBox.setId((Integer) mentry.getKey());
            checkBox.setText((String) mentry.getValue());
            // onCheckedChanged reads this tag back to learn which category was toggled.
            checkBox.setTag(mentry.getKey());

            lin_nav_type.addView(view, param);
        }
    }

    void showTrackNAVs(List<TrackNAVs> trackNAVses) {
        // A null or empty list changes nothing, so the RecyclerView keeps whatever visibility and
        // adapter it already had.
        if (trackNAVses != null && trackNAVses.size() > 0) {
            rv_fund_NAV_dtls.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are created on every call, replacing the previous
            // list.
            TrackNavAdapter adapter = new TrackNavAdapter(getActivity(), trackNAVses);
            rv_fund_NAV_dtls.setAdapter(adapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv_fund_NAV_dtls.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void showTrackNavSchemes(List<GetTrackNAVsSchemeModel> trackNAVsSchemeModels) {
        // Cleared first so a null or empty response leaves no schemes for the spinner.
        schemes.clear();
        if (trackNAVsSchemeModels != null && trackNAVsSchemeModels.size() > 0) {
            // Only the first model's scheme list is used.
            schemes.addAll(trackNAVsSchemeModels.get(0).getTrackNAVsScheme());
            // build a list of unique categories
            addCategoryCheckboxes();
        }
        // Closes the dialog opened in onCreateView, whether or not schemes arrived.
        hideLoading();
    }

    @Override
    public void showTrackNavs(List<GetTrackNAVsModel> trackNAVsSchemeModels) {
        if (trackNAVsSchemeModels != null && trackNAVsSchemeModels.size() > 0) {
            // Only the first model's NAV list is shown; the dialog is closed on every path.
            showTrackNAVs(trackNAVsSchemeModels.get(0).getTrackNAVs());
        }
        hideLoading();
    }

    private void buildSchemeList() {
        // schemeIds and schemeNames are rebuilt together so positions stay aligned; index 0 is the
        // placeholder with an empty ID.
        schemeIds.clear();
        schemeNames.clear();
        schemeIds.add("");
        schemeNames.add("Select Scheme");

        for (int i = 0; i < schemes.size(); i++) {
            for (int k = 0; k < categoryIds.size(); k++) {
                // The contains check lists each scheme ID once; with schemes (category 1, ID 10)
                // and (category 2, ID 11) and categoryIds [2], the lists become ["", "11"] and
                // ["Select Scheme", name of scheme 11].
                if (schemes.get(i).getCategoryID() == categoryIds.get(k) && !schemeIds.contains("" + schemes.get(i).getSchemeID())) {
                    schemeIds.add("" + schemes.get(i).getSchemeID());
                    schemeNames.add(schemes.get(i).getScheme());
                }
            }
        }

        // The spinner gets a fresh adapter built from the lists just rebuilt.
        setupSchemeSpinner();
    }

    /*
    * Method to handle the Scheme Dropdown, and displaying corresponding value
    * */
    private void setupSchemeSpinner() {

        // A new adapter is set on every rebuild, so the spinner offers only schemes from the
        // checked categories.
        DividerSpinnerAdapter adapter = new DividerSpinnerAdapter(getActivity(), R.layout.spinner_item, schemeNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_scheme_name.setAdapter(adapter);
        spn_scheme_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0, or any entry whose label equals the placeholder text ignoring case,
                // hides the NAV list instead of requesting data.
                if (!schemeNames.get(position).equalsIgnoreCase("Select Scheme")) {
                    showLoading();
                    // The same position indexes schemeIds, which is why the two lists must stay
                    // aligned.
                    String schemeId = "" + schemeIds.get(position);
                    presenter.loadTrackNavs(schemeId, "Latest", "", "");
                }else {
                    rv_fund_NAV_dtls.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void setPresenter(TrackNavPresenter presenter) {
        // Called from the presenter's constructor in onCreateView; the field is null until then.
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showTrackNavError(String title) {
        // Only the dialog is closed; the current views are left as they were.
        hideLoading();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag holds the category ID set in addCategoryCheckboxes, turned into a string here
        // and parsed back to Integer below.
        String categoryid = buttonView.getTag().toString();
        // Resets the spinner to the placeholder before the lists behind it change.
        spn_scheme_name.setSelection(0);

        if (isChecked) {
            // The contains check keeps categoryIds free of duplicates if the same box reports
            // checked twice.
            if (!categoryIds.contains(Integer.valueOf(categoryid))) {
                categoryIds.add(Integer.valueOf(categoryid));
            }
        } else {
            // indexOf turns the category ID into a list position, which remove(int) then drops.
            categoryIds.remove(categoryIds.indexOf(Integer.valueOf(categoryid)));
        }
        // Hiding the list and rebuilding the spinner means NAVs of an unchecked category do not
        // stay on screen.
        rv_fund_NAV_dtls.setVisibility(View.GONE);
        buildSchemeList();
    }
}
