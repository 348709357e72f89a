/*
 * Displays AUM data for one category: onCreateView shows a loading dialog and starts three
 * presenter loads (AUM detail, percentage-wise and category-wise) with the ARN held in AppState
 * and the fragment's category. Each result comes back through a matching show callback that
 * updates one part of the screen: the detail result sets the title, the percentage-wise result
 * fills the top-scheme bars, and the category-wise result builds the recycler adapter and sums
 * totalAum. Campaign products take a second route, since this fragment is passed to the adapter as
 * its CampaignMenuListener: loadCampaignProducts keeps the popup menu, and showCampaignProducts
 * later enables its delete item and shows it.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.annotation.SuppressLint;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.CategoryWiseSchemlistAdapter;
import com.example.a50004932.BussinessEasy.adapter.SchemlistAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.AUMDetailResponse;
import com.example.a50004932.BussinessEasy.model.AUMSchemeCategoryWiseResponse;
import com.example.a50004932.BussinessEasy.model.AssetClass;
import com.example.a50004932.BussinessEasy.model.CampaignProduct;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.model.SchemeNameWithPercentage;
import com.example.a50004932.BussinessEasy.model.fetchAUMSchemePercentageWiseResponse;
import com.reliance.businesseasy2.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the schemes of one AUM category: up to five top-percentage bars and a category-wise list.
 * The lists are static, so the most recently created instance overwrites them for all others.
 */
@SuppressLint("ValidFragment")
public class SchemeListFragment extends BaseFragment implements AumView, CampaignMenuListener {

    /**
     * Replaced on each category-wise result; showCampaignProducts hands products to whichever
     * adapter this field holds at that moment.
     */
    public CategoryWiseSchemlistAdapter adapter;

    /**
     * Replaced by the response list in showCategoryWise; the same list object is also placed in
     * CategoryWiseSchemlistAdapter.allSchemes.
     */
    public static List<SchemeCategoryWise> categoryWiseList = new ArrayList<>();
    /**
     * Replaced in showPercentageWise only when the return code is 0 and the response carries a
     * list.
     */
    public static List<SchemeNameWithPercentage> schemePercentageList = new ArrayList<>();
    @BindView(R.id.scheme_recycleView)
    public
    RecyclerView recyclerView;
    @BindView(R.id.p_percentage1)
    TextView p_percentage1;
    @BindView(R.id.p_percentage2)
    TextView p_percentage2;
    @BindView(R.id.p_percentage3)
    TextView p_percentage3;
    @BindView(R.id.p_percentage4)
    TextView p_percentage4;
    @BindView(R.id.p_percentage5)
    TextView p_percentage5;
    @BindView(R.id.b_bar1)
    ProgressBar b_bar1;
    @BindView(R.id.b_bar2)
    ProgressBar b_bar2;
    @BindView(R.id.b_bar3)
    ProgressBar b_bar3;
    @BindView(R.id.b_bar4)
    ProgressBar b_bar4;
    @BindView(R.id.b_bar5)
    ProgressBar b_bar5;
    @BindView(R.id.b_title1)
    TextView b_title1;
    @BindView(R.id.b_title2)
    TextView b_title2;
    @BindView(R.id.b_title3)
    TextView b_title3;
    @BindView(R.id.b_title4)
    TextView b_title4;
    @BindView(R.id.b_title5)
    TextView b_title5;
    @BindView(R.id.txtRecordNotFound)
    TextView txtRecordNotFound;
    /**
     * Sum of getTotalAUM over the latest category-wise list, recomputed from zero on each result;
     * e.g. schemes of 120.5 and 79.5 give 200.0.
     */
    Double totalAum = (double) 0;
    /**
     * Set by the constructor and sent to the percentage-wise and category-wise loads; it is
     * compared case-insensitively with asset class types, and the values "All" and "Liquid" change
     * the title and the list padding.
     */
    String category;
    /**
     * Empty unless the two-argument constructor is used; passed only to loadCategoryWise.
     */
    String subTitle = "";
    @BindView(R.id.aum_title)
    TextView aum_title;
    @BindView(R.id.linear_aum)
    LinearLayout linearAum;
    public AumPresenter presenter;
    /**
     * Held from loadCampaignProducts until showCampaignProducts; it is null until
     * loadCampaignProducts has been called once.
     */
    private PopupMenu popupMenu;


    @SuppressLint("ValidFragment")
    public SchemeListFragment(String category) {

        this.category = category;

    }

    @SuppressLint("ValidFragment")
    public SchemeListFragment(String category, String aumSubTitle) {

        this.category = category;
        this.subTitle = aumSubTitle;

    }

    /**
     * Fills up to five bar rows in list order: row n is made visible only when the list has at
     * least n items, so with 3 items rows 4 and 5 keep the visibility set by the layout. Each row
     * shows the raw percentage with a % sign and the scheme name lowercased then word-capitalised;
     * a null name keeps that title's previous text.
     */
    private void showTopSchemes(List<SchemeNameWithPercentage> schemePercentageList) {

        if (!schemePercentageList.isEmpty()) {
            System.out.println("loginSuccess list=" + schemePercentageList.get(0).getPercentage());
        }

        int linearcount = schemePercentageList.size();

        DecimalFormat decim = new DecimalFormat("##.##");
        DecimalFormat decimFormat = new DecimalFormat("##");
        if (linearcount > 0) {
            p_percentage1.setVisibility(View.VISIBLE);
            b_bar1.setVisibility(View.VISIBLE);
            b_title1.setVisibility(View.VISIBLE);
            p_percentage1.setText("" + schemePercentageList.get(0).getPercentage().toString() + "%");
            // The bar value comes from formatting the percentage with the pattern ## and parsing
            // it back; DecimalFormat rounds half-even, so 42.7 gives 43 and 12.5 gives 12.
            b_bar1.setProgress(Integer.valueOf(decimFormat.format(schemePercentageList.get(0).getPercentage())));
            if (schemePercentageList.get(0).getSchname() != null) {

                b_title1.setText("" + CommonUtils.capitalizeWords(schemePercentageList.get(0).getSchname().toLowerCase()));

            }
        }
        if (linearcount > 1) {
            p_percentage2.setVisibility(View.VISIBLE);
            b_bar2.setVisibility(View.VISIBLE);
            b_title2.setVisibility(View.VISIBLE);
            p_percentage2.setText("" + schemePercentageList.get(1).getPercentage() + "%");
            b_bar2.setProgress(Integer.valueOf(decimFormat.format(schemePercentageList.get(1).getPercentage())));
            if (schemePercentageList.get(1).getSchname() != null) {

                b_title2.setText("" + CommonUtils.capitalizeWords(schemePercentageList.get(1).getSchname().toLowerCase()));

            }
        }
        if (linearcount > 2) {
            p_percentage3.setVisibility(View.VISIBLE);
            b_bar3.setVisibility(View.VISIBLE);
            b_title3.setVisibility(View.VISIBLE);
            p_percentage3.setText("" + schemePercentageList.get(2).getPercentage() + "%");
            b_bar3.setProgress(Integer.valueOf(decimFormat.format(schemePercentageList.get(2).getPercentage())));
            if (schemePercentageList.get(2).getSchname() != null) {

                b_title3.setText("" + CommonUtils.capitalizeWords(schemePercentageList.get(2).getSchname().toLowerCase()));

            }
        }
        if (linearcount > 3) {
            p_percentage4.setVisibility(View.VISIBLE);
            b_bar4.setVisibility(View.VISIBLE);
            b_title4.setVisibility(View.VISIBLE);
            p_percentage4.setText("" + schemePercentageList.get(3).getPercentage() + "%");
            b_bar4.setProgress(Integer.valueOf(decimFormat.format(schemePercentageList.get(3).getPercentage())));
            if (schemePercentageList.get(3).getSchname() != null) {

                b_title4.setText("" + CommonUtils.capitalizeWords(schemePercentageList.get(3).getSchname().toLowerCase()));

            }
        }

        if (linearcount > 4) {
            p_percentage5.setVisibility(View.VISIBLE);
            b_bar5.setVisibility(View.VISIBLE);
            b_title5.setVisibility(View.VISIBLE);
            p_percentage5.setText("" + schemePercentageList.get(4).getPercentage() + "%");
            b_bar5.setProgress(Integer.valueOf(decimFormat.format(schemePercentageList.get(4).getPercentage())));

            if (schemePercentageList.get(4).getSchname() != null) {

                b_title5.setText("" + CommonUtils.capitalizeWords(schemePercentageList.get(4).getSchname().toLowerCase()));

            }
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scheme_list, container, false);
        ButterKnife.bind(this, view);

        // The presenter constructor calls setPresenter, which assigns the presenter before
        // the load calls below use it.
        new AumPresenterImpl(this);
        // One loading dialog covers all three requests; each success callback below, and most
        // error callbacks, call hideLoading.
        showLoading();
        presenter.loadAumDetail(AppState.getInstance().arn);


        Log.d("Selected Tab----->", category);

        presenter.loadPercentageWise(AppState.getInstance().arn, category);

        presenter.loadCategoryWise(AppState.getInstance().arn, category, subTitle);

        Log.d("loginSuccess category", SchemlistAdapter.selectedTitle);
        Log.v("loginSucess selectedTitleValuePercent=", SchemlistAdapter.selectedTitlePercent);

        // The Liquid tab gets extra bottom padding on the list; setPadding takes pixels, so the
        // visible space changes with screen density.
        if (category.equalsIgnoreCase("Liquid")) {
            recyclerView.setPadding(0, 0, 0, 500);
        }


        return view;
    }

    /**
     * Resets totalAum to zero before adding each scheme's value in list order, so repeated results
     * do not accumulate; an empty list leaves 0.0.
     */
    public void computeTotalAum(List<SchemeCategoryWise> response) {
        totalAum = (double) 0;
        for (int i = 0; i < response.size(); i++) {
            double value = response.get(i).getTotalAUM();
            totalAum = totalAum + value;
        }
    }


    /**
     * Makes the list visible again, which undoes the GONE set by a -101 percentage-wise result, so
     * the callback that arrives last decides whether the list shows; a new layout manager is set
     * on every call.
     */
    public void showCategoryList(List<SchemeCategoryWise> response) {

        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A new adapter is created for each result and kept in the field that
        // showCampaignProducts uses.
        adapter = new CategoryWiseSchemlistAdapter(getContext(), response, SchemeListFragment.this);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(true);
        adapter.notifyDataSetChanged();

        adapter.setMenuListener(new CategoryWiseSchemlistAdapter.MenuActionListener() {
            @Override
            public void onMenuAction(View view, SchemeCategoryWise schemeCategoryWise, MenuItem item, int position) {


            }
        });


    }

    @Override
    public void setPresenter(AumPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showCategoryWiseError(String error) {
        hideLoading();
    }

    /**
     * A return code of 0 with a list fills the bars; -101 hides the list and the AUM section and
     * shows the no-record text; any other code, or 0 with a null list, leaves the screen
     * unchanged.
     */
    @Override
    public void showPercentageWise(fetchAUMSchemePercentageWiseResponse response) {
        hideLoading();

        if (response != null) {
            if (response.getReturnCode() == 0 && response.getSchemeNameWithPercentage() != null) {

                System.out.println(" loginSuccess fetchAUMSchemePercentageWiseSuccess=" + response.getSchemeNameWithPercentage().toString());
                schemePercentageList = response.getSchemeNameWithPercentage();
                showTopSchemes(schemePercentageList);
            } else {
                if (response.getReturnCode() == -101) {
                    recyclerView.setVisibility(View.GONE);
                    linearAum.setVisibility(View.GONE);
                    txtRecordNotFound.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showPercentageWiseError(Throwable t) {
        hideLoading();

    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    /**
     * For "All" a general title is used; otherwise each asset class whose type matches the
     * category sets the title with its allocation, so with several matches the last one wins and
     * with none the layout's title stays.
     */
    @Override
    public void showAumDetail(AUMDetailResponse response) {
        hideLoading();
        if (response != null) {

            if (response.getAUMData().getAssetClass() != null) {
                List<AssetClass> assetClassList = response.getAUMData().getAssetClass();

                if (category.equalsIgnoreCase("All")) {
                    aum_title.setText("Your AUM for Top Funds");
                } else {
                    for (int i = 0; i < assetClassList.size(); i++) {
                        if (assetClassList.get(i).getAssetClassType().equalsIgnoreCase(category)) {
                            aum_title.setText("Your AUM for Top " + category + " Funds\n (" + category + " AUM share " + assetClassList.get(i).getAumAllocation() + " of total AUM)");
                        }

                    }
                }
            }
        }
    }

    @Override
    public void showAumDetailError(String error) {

    }

    /**
     * A null response or null scheme list leaves the earlier list on screen; otherwise the list is
     * stored in both static holders, the adapter is rebuilt and the total is recomputed.
     */
    @Override
    public void showCategoryWise(AUMSchemeCategoryWiseResponse response) {
        hideLoading();
        if (response != null) {

            Log.d(AUMSchemeFragment.lastSelectedCategory, response.toString());
            if (response.getSchemeList() != null) {

                categoryWiseList = response.getSchemeList();
                CategoryWiseSchemlistAdapter.allSchemes = response.getSchemeList();
                showCategoryList(categoryWiseList);
                computeTotalAum(categoryWiseList);

            }
        }
    }


    /**
     * Uses the popup kept by the preceding loadCampaignProducts call; the delete item is enabled
     * and the products go to the current adapter only when at least one product is returned, and
     * the popup is shown either way.
     */
    @Override
    public void showCampaignProducts(List<CampaignProduct> campaignProductResponse) {
        MenuItem item = popupMenu.getMenu().findItem(R.id.action_delete);

        if (campaignProductResponse.size() > 0) {

            item.setEnabled(true);
            adapter.setCampaignProducts(campaignProductResponse);
        }
        popupMenu.show();
    }

    @Override
    public void showCampaignProductsError(Throwable e) {
        hideLoading();
    }

    /**
     * Stores the popup before the presenter call so the result callback reaches the same menu; the
     * menu is also passed on to the presenter.
     */
    @Override
    public void loadCampaignProducts(String mfID, PopupMenu pop) {

        popupMenu = pop;

        presenter.loadCampaignProducts(mfID, pop);


    }
}
