/*
 * Shows a fund's returns, its fund managers, their notes and per-scheme CAGR figures, all loaded
 * by fund id through a ReturnsDataPresenter. onCreateView creates a ReturnsDataPresenterImpl,
 * opens the loading dialog and requests the data, and so does each setUserVisibleHint(true) call.
 * The presenter answers through showReturnsData or showReturnsDataError, and both close the
 * dialog. Only the first response element is used. Its returns entities become the flat row list
 * of one RecyclerView, and its first fund manager supplies the notes and the CAGR rows of the
 * other. Both row lists are fields that every load reuses and that new adapters receive by
 * reference.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.CagrReturnsAdapter;
import com.example.a50004932.BussinessEasy.adapter.FundReturnsAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.FundManger;
import com.example.a50004932.BussinessEasy.model.FundPerformanceCAGRReturnsModel;
import com.example.a50004932.BussinessEasy.model.FundPerformanceReturnsModel;
import com.example.a50004932.BussinessEasy.model.GetReturnsDataResponseModel;
import com.example.a50004932.BussinessEasy.model.ReturnsEntity;
import com.reliance.businesseasy2.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FundPerformanceReturnsFragment extends BaseFragment implements ReturnsDataView {
    @BindView(R.id.txt_fund_name)
    TextView txt_fund_name;

    @BindView(R.id.txt_return_data_not_available)
    TextView txt_return_data_not_available;

    @BindView(R.id.txt_return_data_not_available_cagr)
    TextView txt_return_data_not_available_cagr;

    @BindView(R.id.rv_fund_returnDtls)
    RecyclerView rv_fund_returnDtls;

    @BindView(R.id.rv_fund_CARG_returnDtls)
    RecyclerView rv_fund_CARG_returnDtls;

    @BindView(R.id.txt_manager_name)
    TextView txt_manager_name;

    @BindView(R.id.txt_inception_date)
    TextView txt_inception_date;

    @BindView(R.id.lin_notes)
    LinearLayout lin_notes;

    /**
     * The constructor fills these, or onCreate restores them; fundId is the only value sent to the
     * presenter.
     */
    String fundId = "";
    String fundName = "";

    FundReturnsAdapter returnsAdapter;
    CagrReturnsAdapter cagrAdapter;

    ReturnsDataPresenter presenter;

    /**
     * Each response clears and refills these lists in place, so an adapter built on them sees the
     * new rows. cagrList is also shown, still empty, before any data arrives.
     */
    List<FundPerformanceReturnsModel> returnsList = new ArrayList<>();
    List<FundPerformanceCAGRReturnsModel> cagrList = new ArrayList<>();

    /**
     * As with the NAV fragment, the values arrive through this constructor rather than arguments
     * and survive recreation only through onSaveInstanceState.
     */
    @SuppressLint("ValidFragment")
    public FundPerformanceReturnsFragment(String fundId, String strSchemeCode, String fundName) {
        this.fundId = fundId;
        this.fundName = fundName;
    }


    public FundPerformanceReturnsFragment() {
    }

    @Override
    public void showReturnsData(List<GetReturnsDataResponseModel> returnsDataList) {

        // Both 'not available' labels are hidden first. showReturns and showFundManagers each show
        // theirs again if their own list comes out empty.
        if (returnsDataList != null && returnsDataList.size() > 0) {
            txt_return_data_not_available.setVisibility(View.GONE);
            txt_return_data_not_available_cagr.setVisibility(View.GONE);
            showReturns(returnsDataList.get(0).getReturnsEntity());
            showFundManagers(returnsDataList.get(0).getFundManger());
        } else {
            txt_return_data_not_available.setVisibility(View.VISIBLE);
            txt_return_data_not_available_cagr.setVisibility(View.VISIBLE);
        }
        // Closed after both lists are rebuilt, whether or not data came.
        hideLoading();
    }

    /**
     * Fills the manager line, the notes block and cagrList from the response's fund managers.
     * Every manager's name is joined, but only the first manager's notes and schemes are read.
     */
    private void showFundManagers(List<FundManger> fundManager) {

        // Cleared before the null check, so a response with no fund managers ends with an empty
        // CAGR list and its 'not available' label shown.
        this.cagrList.clear();

        if (fundManager != null && fundManager.size() > 0) {

            String managerName = "";

            for (int i = 0; i < fundManager.size(); i++) {
                // Names are joined with ' | ' and skipped when the joined text already contains
                // them as a substring. Managers A, B, A give 'A | B', and a name that is part of
                // an earlier, longer name is skipped too.
                if (managerName.length() > 0) {
                    if (!managerName.contains(fundManager.get(i).getFundManager())) {
                        managerName += " | " + fundManager.get(i).getFundManager();
                    }
                } else {
                    managerName += fundManager.get(i).getFundManager();
                }
            }

            // With no managers this label is not touched and keeps its previous text.
            txt_manager_name.setText("Fund Manager: " + managerName);


            // Loaded once per call from font resources and applied to each note that is added.
            Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.ubuntu_regular);

            // Old note views are removed so that a repeated load does not stack a second set.
            if (lin_notes.getChildCount() > 0) {
                lin_notes.removeAllViews();
            }

            // Six fixed slots: the four lettered notes, then the description, then the first
            // scheme's past-performance note. Slot 5 stays empty, and is skipped, when the first
            // manager has no scheme.
            for (int i = 0; i <= 5; i++) {
                // Inflated without a parent; the view is attached only if its note turns out
                // non-blank.
                View view = getLayoutInflater().inflate(R.layout.custom_bullet_point_item, null);
                ImageView imgSymbol = (ImageView) view.findViewById(R.id.img_symbol);
                TextView txtDesc = (TextView) view.findViewById(R.id.txt_desc);

                // The bullet symbol is hidden, so the notes show as plain lines.
                imgSymbol.setVisibility(View.GONE);

                String strNoteDesc = "";

                switch (i) {
                    case 0:
                        strNoteDesc = fundManager.get(0).get_a_NOTE();
                        break;
                    case 1:
                        strNoteDesc = fundManager.get(0).get_b_NOTE();
                        break;
                    case 2:
                        strNoteDesc = fundManager.get(0).get_c_NOTE();
                        break;
                    case 3:
                        strNoteDesc = fundManager.get(0).get_d_NOTE();
                        break;
                    case 4:
                        strNoteDesc = fundManager.get(0).getDescription();
                        break;
                    case 5:
                        if (fundManager.get(0).getFundMangerScheme().size() > 0)
                            strNoteDesc = fundManager.get(0).getFundMangerScheme().get(0).getTPastPerformanceNote();
                        break;

                }

                // Html.fromHtml cannot parse null; a missing note is skipped below
                if (strNoteDesc == null) {
                    strNoteDesc = "";
                }

                // API 24 and above take an explicit compact mode; older versions use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txtDesc.setText(Html.fromHtml(strNoteDesc, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    txtDesc.setText(Html.fromHtml(strNoteDesc));
                }

                // The blank test is on the raw HTML string, so markup with no visible text still
                // adds a row. The font and the 10sp size are set only on rows that are added.
                if (strNoteDesc != null && strNoteDesc.trim().length() > 0) {
                    txtDesc.setTypeface(typeface);
                    txtDesc.setTextSize(10);

                    lin_notes.addView(view);
                }


            }


            // One CAGR row for each scheme of the first manager only; schemes of later managers
            // are not listed. The scheme name goes into both schemeName and scheme.
            for (int i = 0; i < fundManager.get(0).getFundMangerScheme().size(); i++) {

                FundPerformanceCAGRReturnsModel returnModel = new FundPerformanceCAGRReturnsModel();

                returnModel.setSchemeName(fundManager.get(0).getFundMangerScheme().get(i).getTScheme()
                );
                returnModel.setSchemeCode(fundManager.get(0).getFundMangerScheme().get(i).getTSchemeCode());
                returnModel.setBenchmark1Year(fundManager.get(0).getFundMangerScheme().get(i).getTBenchmark1Year());
                returnModel.setBenchmark3Year(fundManager.get(0).getFundMangerScheme().get(i).getTBenchmark3Year());
                returnModel.setBenchmark5Year(fundManager.get(0).getFundMangerScheme().get(i).getTBenchmark5Year());
                returnModel.setBenchmarkSinceInception(fundManager.get(0).getFundMangerScheme().get(i).getTBenchmarkSinceInception());
                returnModel.setFundManagerHeader(fundManager.get(0).getFundMangerScheme().get(i).getTFundManagerHeader());
                returnModel.setPastPerformanceNote(fundManager.get(0).getFundMangerScheme().get(i).getTPastPerformanceNote());
                returnModel.setScheme(fundManager.get(0).getFundMangerScheme().get(i).getTScheme());
                returnModel.setScheme1Year(fundManager.get(0).getFundMangerScheme().get(i).getTScheme1Year());
                returnModel.setScheme3Year(fundManager.get(0).getFundMangerScheme().get(i).getTScheme3Year());
                returnModel.setScheme5Year(fundManager.get(0).getFundMangerScheme().get(i).getTScheme5Year());
                returnModel.setSinceInception(fundManager.get(0).getFundMangerScheme().get(i).getTSinceInception());


                cagrList.add(returnModel);
            }

        }
        // Each successful fill builds a new adapter over the same list.
        if (cagrList.size() > 0) {
            setupCagrAdapter();
            txt_return_data_not_available_cagr.setVisibility(View.GONE);
        } else {
            txt_return_data_not_available_cagr.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Builds seven rows per entity. First come three return rows: the scheme, "B: " benchmark and
     * "AB: " additional benchmark. Then one marker row with is10KValueInvest set to true. Then the
     * same three labels again, carrying invested-value figures. Two entities give 14 rows. Only
     * element 0 of each CAGR and invested-value list is read.
     */
    private void showReturns(List<ReturnsEntity> returnsData) {

        // The inception date comes from the first entity only, and an empty list leaves it as is.
        if (returnsData.size() > 0)
            txt_inception_date.setText("Inception Date: " + formatInceptionDate(returnsData.get(0).getInceptionDate()));

        // Cleared before the loop so that the list holds only this response's rows.
        this.returnsList.clear();

        for (int i = 0; i < returnsData.size(); i++) {

            // Built first but added after the three return rows. It carries only the scheme
            // details, with isReturnValue false and is10KValueInvest true, and no figures.
            FundPerformanceReturnsModel objSchemeInvested10KValue
                    = new FundPerformanceReturnsModel();

            objSchemeInvested10KValue.setScheme(returnsData.get(i).getScheme());
            objSchemeInvested10KValue.setSchemeCode(returnsData.get(i).getSchemeCode());
            objSchemeInvested10KValue.setNav(returnsData.get(i).getNav());
            objSchemeInvested10KValue.setNavDate(returnsData.get(i).getNavDate());
            objSchemeInvested10KValue.setFundSize(returnsData.get(i).getFundSize());
            objSchemeInvested10KValue.setOptionCode(returnsData.get(i).getOptionCode());
            objSchemeInvested10KValue.setPlanCode(returnsData.get(i).getPlanCode());
            objSchemeInvested10KValue.setPlanName(returnsData.get(i).getPlanName());

            objSchemeInvested10KValue.setIsReturnValue(false);

            // Three return rows per entity, flagged isReturnValue true. Each entity needs at least
            // one element in its scheme, benchmark and additional benchmark CAGR lists, because
            // element 0 is read without a size check and an empty list throws
            // IndexOutOfBoundsException.
            for (int j = 0; j < 3; j++) {

                FundPerformanceReturnsModel objReturns
                        = new FundPerformanceReturnsModel();

                objReturns.setScheme(returnsData.get(i).getScheme());
                objReturns.setSchemeCode(returnsData.get(i).getSchemeCode());
                objReturns.setNav(returnsData.get(i).getNav());
                objReturns.setNavDate(returnsData.get(i).getNavDate());
                objReturns.setFundSize(returnsData.get(i).getFundSize());
                objReturns.setOptionCode(returnsData.get(i).getOptionCode());
                objReturns.setPlanCode(returnsData.get(i).getPlanCode());
                objReturns.setPlanName(returnsData.get(i).getPlanName());
                objReturns.setIs10KValueInvest(false);
                objReturns.setIsReturnValue(true);


                if (j == 0) {

                    objReturns.setReturnsEntity(returnsData.get(i).getScheme());
                    objReturns.setOneYearReturn(returnsData.get(i).getSchemeCAGR().get(0).getScheme1Year());
                    objReturns.setThreeYearReturn(returnsData.get(i).getSchemeCAGR().get(0).getScheme3Year());
                    objReturns.setFiveYearReturn(returnsData.get(i).getSchemeCAGR().get(0).getScheme5Year());
                    objReturns.setSinceInceptionReturn(returnsData.get(i).getSchemeCAGR().get(0).getSinceInception());

                }

                if (j == 1) {

                    objReturns.setReturnsEntity("B: " + returnsData.get(i).getBenchmark());
                    objReturns.setOneYearReturn(returnsData.get(i).getBenchmarkCAGR().get(0).getBenchmark1Year());
                    objReturns.setThreeYearReturn(returnsData.get(i).getBenchmarkCAGR().get(0).getBenchmark3Year());
                    objReturns.setFiveYearReturn(returnsData.get(i).getBenchmarkCAGR().get(0).getBenchmark5Year());
                    objReturns.setSinceInceptionReturn(returnsData.get(i).getBenchmarkCAGR().get(0).getBenchmarkSinceInception());
                }

                if (j == 2) {

                    objReturns.setReturnsEntity("AB: " + returnsData.get(i).getAdditionalBenchmark());
                    objReturns.setOneYearReturn(returnsData.get(i).getAdditionalBenchmarkCAGR().get(0).getAdditionalBenchmark1Year());
                    objReturns.setThreeYearReturn(returnsData.get(i).getAdditionalBenchmarkCAGR().get(0).getAdditionalBenchmark3Year());
                    objReturns.setFiveYearReturn(returnsData.get(i).getAdditionalBenchmarkCAGR().get(0).getAdditionalBenchmark5Year());
                    objReturns.setSinceInceptionReturn(returnsData.get(i).getAdditionalBenchmarkCAGR().get(0).getAdditionalBenchmarkSinceInception());
                }

                this.returnsList.add(objReturns);
            }

            objSchemeInvested10KValue.setIs10KValueInvest(true);
            this.returnsList.add(objSchemeInvested10KValue);

            // Three invested-value rows with both flags false; the flags are what tell them apart
            // from the return rows that carry the same labels. The three invested-value lists also
            // need an element 0.
            for (int j = 0; j < 3; j++) {

                FundPerformanceReturnsModel objReturns
                        = new FundPerformanceReturnsModel();

                objReturns.setScheme(returnsData.get(i).getScheme());
                objReturns.setSchemeCode(returnsData.get(i).getSchemeCode());
                objReturns.setNav(returnsData.get(i).getNav());
                objReturns.setNavDate(returnsData.get(i).getNavDate());
                objReturns.setFundSize(returnsData.get(i).getFundSize());
                objReturns.setOptionCode(returnsData.get(i).getOptionCode());
                objReturns.setPlanCode(returnsData.get(i).getPlanCode());
                objReturns.setPlanName(returnsData.get(i).getPlanName());

                objReturns.setIs10KValueInvest(false);
                objReturns.setIsReturnValue(false);


                if (j == 0) {

                    objReturns.setReturnsEntity(returnsData.get(i).getScheme());

                    objReturns.setOneYearReturn(returnsData.get(i).getInvested10KValueScheme().get(0).getInvtValScheme1Year());
                    objReturns.setThreeYearReturn(returnsData.get(i).getInvested10KValueScheme().get(0).getInvtValScheme3Year());
                    objReturns.setFiveYearReturn(returnsData.get(i).getInvested10KValueScheme().get(0).getInvtValScheme5Year());
                    objReturns.setSinceInceptionReturn(returnsData.get(i).getInvested10KValueScheme().get(0).getInvtValSinceInception());

                }

                if (j == 1) {

                    objReturns.setReturnsEntity("B: " + returnsData.get(i).getBenchmark());

                    objReturns.setOneYearReturn(returnsData.get(i).getInvested10KValueBenchmark().get(0).getInvtValBenchmark1Year());
                    objReturns.setThreeYearReturn(returnsData.get(i).getInvested10KValueBenchmark().get(0).getInvtValBenchmark3Year());
                    objReturns.setFiveYearReturn(returnsData.get(i).getInvested10KValueBenchmark().get(0).getInvtValBenchmark5Year());
                    objReturns.setSinceInceptionReturn(returnsData.get(i).getInvested10KValueBenchmark().get(0).getInvtValBenchmarkSinceInception());
                }

                if (j == 2) {

                    objReturns.setReturnsEntity("AB: " + returnsData.get(i).getAdditionalBenchmark());

                    objReturns.setOneYearReturn(returnsData.get(i).getInvested10KValueAdditionalBenchmark().get(0).getInvtValAdditionalBenchmark1Year());
                    objReturns.setThreeYearReturn(returnsData.get(i).getInvested10KValueAdditionalBenchmark().get(0).getInvtValAdditionalBenchmark3Year());
                    objReturns.setFiveYearReturn(returnsData.get(i).getInvested10KValueAdditionalBenchmark().get(0).getInvtValAdditionalBenchmark5Year());
                    objReturns.setSinceInceptionReturn(returnsData.get(i).getInvested10KValueAdditionalBenchmark().get(0).getInvtValAdditionalBenchmarkSinceInception());
                }

                this.returnsList.add(objReturns);
            }

        }

        // Zero entities leave the list empty, so the 'not available' label is shown and no adapter
        // is built; any earlier adapter keeps the cleared list.
        if (returnsList != null && returnsList.size() > 0) {
            txt_return_data_not_available.setVisibility(View.GONE);
            setupReturnsAdapter();
        } else {
            txt_return_data_not_available.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showReturnsDataError(String message) {
        hideLoading();
        txt_return_data_not_available.setVisibility(View.VISIBLE);
        txt_return_data_not_available_cagr.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    @Override
    public void setPresenter(ReturnsDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The default argument keeps the constructor value when a key was not saved; the keys
            // match those in onSaveInstanceState.
            fundId = savedInstanceState.getString("fundId", fundId);
            fundName = savedInstanceState.getString("fundName", fundName);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fundId", fundId);
        outState.putString("fundName", fundName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fund_performance_returns, container, false);
        ButterKnife.bind(this, view);
        txt_fund_name.setText(fundName);
        try {
            // The new object is not kept. presenter is set only through setPresenter, so the next
            // call needs that to happen during construction; otherwise the null dereference is
            // caught below.
            new ReturnsDataPresenterImpl(this);
            showLoading();
            presenter.loadReturnsData(this.fundId);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Runs after the request so the CAGR list has an adapter, over a cagrList that may still
        // be empty, before any response.
        setupCagrAdapter();
        return view;
    }

    // Reads the digits before the '+' offset as epoch milliseconds
    public String formatInceptionDate(String strInceptionDate) {
        // Null, blank or unparseable input returns this empty string. A value with no '+' makes
        // substring(0, -1) throw, which is caught, so it also gives an empty string; a '-' sign is
        // stripped along with the other non-digits.
        String strRequiredDate = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");

        try {
            if (strInceptionDate != null && strInceptionDate.trim().length() > 0) {
                // Example: 'x1262304000000+0530' keeps '1262304000000', which is 00:00 UTC on 1
                // January 2010 and formats as 'Jan 01, 2010' when the device zone is UTC. The
                // offset after '+' is ignored, and the output follows the default locale and time
                // zone.
                Date date = new Date(
                        Long.parseLong(strInceptionDate.substring(0, strInceptionDate.indexOf("+"))
                                .replaceAll("\\D", "")));
                return dateFormat.format(date);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return strRequiredDate;
    }

    /**
     * Builds a fresh adapter on each call; it is called from onCreateView and after the CAGR rows
     * are filled.
     */
    void setupCagrAdapter() {
        cagrAdapter = new CagrReturnsAdapter(getActivity(), this.cagrList);
        rv_fund_CARG_returnDtls.setAdapter(cagrAdapter);
        rv_fund_CARG_returnDtls.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Called only when returnsList has rows.
     */
    void setupReturnsAdapter() {
        returnsAdapter = new FundReturnsAdapter(getActivity(), this.returnsList);
        rv_fund_returnDtls.setAdapter(returnsAdapter);
        rv_fund_returnDtls.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each time the page is reported visible, the data is requested again with a new
        // presenter; a false hint does nothing.
        if (isVisibleToUser) {
            try {
                new ReturnsDataPresenterImpl(this);
                showLoading();
                presenter.loadReturnsData(this.fundId);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }


}
