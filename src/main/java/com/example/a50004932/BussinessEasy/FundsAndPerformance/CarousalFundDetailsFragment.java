/*
 * Shows one fund category chosen by the "Flag" argument: new fund offers, or tax relief,
 * retirement or gold schemes. onCreateView reads the flag, shows a loader and asks the presenter
 * for data. The presenter answers through the NfoView callbacks, which hide the loader and fill
 * the RecyclerView with either a FundsCarouselAdapter over fundsList (offers) or a
 * FundSchemeAdapter over schemeList (schemes). Row taps come back through fundListener or
 * nfoListener, which index the list the adapter was built from to start a purchase in
 * OTPCommonActivity or swap in a detail or download fragment. For offers, a help button in the
 * host activity runs a two-step showcase over the first row.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.FundSchemeAdapter;
import com.example.a50004932.BussinessEasy.adapter.FundsCarouselAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.BusinessEasySchemeList;
import com.example.a50004932.BussinessEasy.model.CarousalSchemesResponse;
import com.example.a50004932.BussinessEasy.model.FundsCarousalModel;
import com.example.a50004932.BussinessEasy.model.GetNFODetailsModel;
import com.example.a50004932.BussinessEasy.model.GetNFOEmailSMSResponse;
import com.example.a50004932.BussinessEasy.model.NFOEntity;
import com.example.a50004932.BussinessEasy.model.SchemeCategoryWise;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OTPCommonActivity;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class CarousalFundDetailsFragment extends BaseFragment implements NfoView {

  @BindView(R.id.rv_funds_list) RecyclerView rv_funds_list;
  @BindView(R.id.txt_data_not_present) TextView dataNotFoundTextView;

  /**
   * Offer rows, rebuilt by showNfoDetails and read by fundListener by adapter position, so it must
   * stay in step with the list handed to FundsCarouselAdapter.
   */
  List<FundsCarousalModel> fundsList = new ArrayList<>();
  /**
   * Starts empty so that a missing argument matches no switch case and the help button is set to
   * GONE.
   */
  String flag = "";
  FundSchemeAdapter nfoAdapter;
  /**
   * Copy of the scheme rows last shown; nfoListener resolves row positions against it.
   */
  List<BusinessEasySchemeList> schemeList = new ArrayList<>();
  /**
   * Assigned only in setPresenter; every fetch call in this class goes through it.
   */
  NfoPresenter presenter;

  public CarousalFundDetailsFragment() {
    // Required empty public constructor
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_carousal_fund_details, container, false);
    ButterKnife.bind(this, view);
    // The new object is not kept here; the presenter field is filled only through setPresenter,
    // and the fetch calls in the switch below use that field.
    new NfoPresenterImpl(this);

    try {
      // getArguments() returns null when no arguments were set; the resulting exception is caught
      // and flag keeps its empty value.
      if (getArguments().containsKey("Flag")) {
        flag = getArguments().getString("Flag");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (flag != null) {
      // Both spellings of the offer flag send the same request key; any other value, including the
      // empty default, fetches nothing and shows no loader.
      switch (flag.trim()) {
        case "NEW FUND OFFER":
        case "NEW FUNDS OFFER":
          FundsAndPerformanceDashboardActivity.setToolbarTitle("New Fund Offers");
          showLoading();
          presenter.fetchNfoDetails("NEW FUND OFFER");
          // Attaches the adapter now with whatever fundsList holds; showNfoDetails refills the
          // list and calls this again when the response arrives.
          setupFundsList();
          break;

        case "TAX RELIEF FUND":
          FundsAndPerformanceDashboardActivity.setToolbarTitle("TAX RELIEF FUND");
          showLoading();
          // The scheme categories share one path: the ARN from AppState plus a category key,
          // answered through showCarouselSchemes or showCarouselSchemesError.
          presenter.fetchCarouselSchemes(AppState.getInstance().arn, "TaxSaverFund");
          break;

        case "RETIREMENT FUND":
          FundsAndPerformanceDashboardActivity.setToolbarTitle("RETIREMENT FUND");
          showLoading();
          presenter.fetchCarouselSchemes(AppState.getInstance().arn, "RetirementFund");
          break;

        case "GOLD FUND":
          FundsAndPerformanceDashboardActivity.setToolbarTitle("GOLD FUND");
          showLoading();
          presenter.fetchCarouselSchemes(AppState.getInstance().arn, "GoldFund");
          break;
      }
    }

    try {
      // lin_help belongs to the host activity's layout, not this fragment's view, so it is found
      // through getActivity(); if the lookup fails the exception is caught and the view is still
      // returned.
      LinearLayout lin_help = (LinearLayout) getActivity().findViewById(R.id.lin_help);
      lin_help.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          toggleShowcase(true);
        }
      });
      // The help button, and with it the showcase, is offered only for the offer list.
      if (flag.equalsIgnoreCase("NEW FUND OFFER") || flag.equalsIgnoreCase("NEW FUNDS OFFER")) {
        lin_help.setVisibility(View.VISIBLE);
      } else
        lin_help.setVisibility(View.GONE);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return view;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    try {
      // Hides a showcase still open when the fragment is destroyed.
      if (ShowcaseHelper.getInstance() != null) {
        if (ShowcaseHelper.getInstance().isShown())
          ShowcaseHelper.getInstance().hide();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds a fresh adapter over fundsList on each call; this local adapter is distinct from the
   * nfoAdapter field, which only ever holds a FundSchemeAdapter.
   */
  private void setupFundsList() {
    FundsCarouselAdapter nfoAdapter = new FundsCarouselAdapter(getActivity(), fundsList);
    rv_funds_list.setAdapter(nfoAdapter);
    rv_funds_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    nfoAdapter.setListener(fundListener);
  }

  /**
   * Row actions for the offer list; each position indexes fundsList.
   */
  FundsCarouselAdapter.OnFundItemActionListener fundListener =
      new FundsCarouselAdapter.OnFundItemActionListener() {

        @Override public void onInitiateClicked(int position) {
          // Only asset class (uppercased), scheme code and title come from the offer row, so the
          // other fields are filled with empty strings and 0.0.
          SchemeCategoryWise fundDetailModel = new SchemeCategoryWise("", "", "", 0.0, "", "", "",
              "" + fundsList.get(position).getAssetClass().toUpperCase(),
              fundsList.get(position).getSchemeCode(), fundsList.get(position).getTitle());

          Bundle bundle = new Bundle();
          // Offer purchases pass flow "InitiateTrnstnNFO" while scheme purchases in nfoListener
          // pass "normal"; both carry the model under "schemeDetails".
          bundle.putString("flow", "InitiateTrnstnNFO");
          bundle.putParcelable("schemeDetails", fundDetailModel);
          getActivity().startActivity(
              new Intent(getActivity(), OTPCommonActivity.class).putExtras(bundle));
        }

        @Override public void onCartClicked(int position) {

        }

        // Passes the offer's scheme code and title under "SchemeCode" and "SchemeName" to the
        // download screen, placed in layout_container under tag "DownloadFundFragment".
        @Override public void onDownloadClicked(int position) {
          Bundle bundle = new Bundle();
          bundle.putString("SchemeCode", fundsList.get(position).getSchemeCode());
          bundle.putString("SchemeName", fundsList.get(position).getTitle());

          DownloadSelectedFundDocFragment fragment = new DownloadSelectedFundDocFragment();
          fragment.setArguments(bundle);
          CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),
              fragment, R.id.layout_container, "DownloadFundFragment");
          getActivity().setTitle("Downloads");
        }

        // Sends the scheme code and ARN; the reply arrives in showNfoEmailSms, which shows the
        // first response message in a dialog.
        @Override public void onNotifyClicked(int position) {
          showLoading();
          presenter.fetchNfoEmailSms(fundsList.get(position).getSchemeCode(),
              AppState.getInstance().arn);
        }
      };

  /**
   * Static so it needs only an Activity; builds a one-button dialog from custom_ok_alertdialog
   * with an empty title, and both the OK button and the close icon dismiss it.
   */
  public static void showOkDialog(Activity activity, String msg) {
    final AlertDialog.Builder alertDialogBuilder =
        new AlertDialog.Builder(activity);
    LayoutInflater li = activity.getLayoutInflater();
    View convertView = li.inflate(R.layout.custom_ok_alertdialog, null);
    alertDialogBuilder.setView(convertView);
    TextView txt_message = (TextView) convertView.findViewById(R.id.txt_message);
    TextView txt_title = (TextView) convertView.findViewById(R.id.txt_title);
    ImageView img_close = (ImageView) convertView.findViewById(R.id.img_close);
    Button txt_positive = (Button) convertView.findViewById(R.id.txt_positive);

    txt_message.setText(msg);
    txt_title.setText("");

    // Created before the listeners are set because both listeners capture this dialog to dismiss
    // it.
    final AlertDialog dialog = alertDialogBuilder.create();
    txt_positive.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });
    img_close.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });

    // Window features must be requested before the dialog's content is installed, so this is done
    // before show().
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
    dialog.show();
    // Set after show() so the window draws no background of its own behind the custom layout.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  /**
   * First showcase step, pointed at lin_cart in row 0; returns without showing anything when row 0
   * has no view holder yet. Next moves on to the download step, while Close and Previous only hide
   * it.
   */
  private void showCartShowcase() {
    RecyclerView.ViewHolder firstRow = rv_funds_list.findViewHolderForAdapterPosition(0);
    if (firstRow == null) {
      return;
    }
    LinearLayout downloadLayout =
        (LinearLayout) firstRow.itemView.findViewById(
            R.id.lin_cart);
    ShowcaseHelper.show(getActivity(), downloadLayout,
        R.layout.showcase_nfo_layout_list_cart,
        new ShowcaseListener() {
          @Override public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
            ShowcaseHelper.getInstance().hide();
            showDownloadShowcase();
          }

          @Override public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
            ShowcaseHelper.getInstance().hide();
          }

          @Override public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
            ShowcaseHelper.getInstance().hide();
          }
        });
    ShowcaseHelper.setNextVisible(true);
    ShowcaseHelper.setPreviousVisible(false);
  }

  /**
   * Second showcase step, pointed at lin_download_menu in row 0; Previous goes back to the cart
   * step and Close only hides it.
   */
  private void showDownloadShowcase() {
    LinearLayout cartLayout =
        (LinearLayout) rv_funds_list.findViewHolderForAdapterPosition(0).itemView.findViewById(
            R.id.lin_download_menu);
    ShowcaseHelper.show(getActivity(), cartLayout,
        R.layout.showcase_nfo_layout_list_download,
        new ShowcaseListener() {
          @Override public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
            ShowcaseHelper.getInstance().hide();
            showDownloadShowcase();
          }

          @Override public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
            ShowcaseHelper.getInstance().hide();
          }

          @Override public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
            ShowcaseHelper.getInstance().hide();
            showCartShowcase();
          }
        });
    // The reverse of the first step: Previous is shown and Next is hidden, with the Next button's
    // text set to "Finish".
    ShowcaseHelper.setNextVisible(false);
    ShowcaseHelper.setPreviousVisible(true);
    Button button = ShowcaseHelper.getNextButton();
    button.setText("Finish");
  }

  /**
   * true starts the tour only for the offer list and only when fundsList has at least one row;
   * false hides whatever showcase is open.
   */
  public void toggleShowcase(boolean isShown) {
    if (isShown) {
      if ((flag.equalsIgnoreCase("NEW FUND OFFER") || flag.equalsIgnoreCase("NEW FUNDS OFFER"))
          && fundsList.size() > 0) {
        showCartShowcase();
      }
    } else {
      ShowcaseHelper.getInstance().hide();
    }
  }

  @Override public void showLoading() {
    showLoadingDialogWithMessage("");
  }

  @Override public void hideLoading() {
    dismissLoadingDialog();
  }

  /**
   * Error callbacks only close the loader; the message is not shown and the list is left as it
   * was.
   */
  @Override public void showCarouselSchemesError(String msg) {
    hideLoading();
  }

  /**
   * Only the first response entry's scheme list is used; an empty response shows the not-found
   * text instead.
   */
  @Override public void showCarouselSchemes(List<CarousalSchemesResponse> carouselsScheme) {
    hideLoading();
    if (carouselsScheme.size() != 0) {
      dataNotFoundTextView.setVisibility(View.GONE);
      showSchemeList(carouselsScheme.get(0).getBusinessEasySchemeList());
    } else {
      dataNotFoundTextView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * schemeList gets a copy of the rows while the adapter gets the list passed in, so the two hold
   * the same rows in the same order and adapter positions index schemeList directly. For a null or
   * empty list nothing new is attached and the not-found text is shown.
   */
  private void showSchemeList(List<BusinessEasySchemeList> schemeDetailsList) {
    schemeList.clear();
    if (schemeDetailsList != null && schemeDetailsList.size() != 0) {
      schemeList.addAll(schemeDetailsList);
      nfoAdapter = new FundSchemeAdapter(getActivity(), schemeDetailsList);
      rv_funds_list.setAdapter(nfoAdapter);
      rv_funds_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    } else {
      dataNotFoundTextView.setVisibility(View.VISIBLE);
    }
    if (nfoAdapter != null) {
      nfoAdapter.setListener(nfoListener);
    }
  }

  /**
   * Row actions for scheme lists; positions index schemeList.
   */
  FundSchemeAdapter.FundActionListener nfoListener = new FundSchemeAdapter.FundActionListener() {

    @Override public void onInitiateTransaction(int position) {
      try {
        // Fills return, formatted NAV date, NAV, category, code and name from the row; any
        // exception while building the model or starting the activity is caught and printed, so
        // nothing starts.
        SchemeCategoryWise fundDetailModel = new SchemeCategoryWise("",
            "" + schemeList.get(position).getCAGRReturns(),
            "" + nfoAdapter.formatDate(schemeList.get(position).getNAVDate()), 0.0, "", "",
            "" + schemeList.get(position).getNav(), schemeList.get(position).getCategory(),
            schemeList.get(position).getSchemeCode(), schemeList.get(position).getScheme());

        Bundle bundle = new Bundle();
        bundle.putString("flow", "normal");
        bundle.putParcelable("schemeDetails", fundDetailModel);
        getActivity().startActivity(
            new Intent(getActivity(), OTPCommonActivity.class).putExtras(bundle));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // option is matched case-insensitively against "View Details" and "Downloads"; any other label
    // builds the bundle and does nothing more.
    @Override public void onMenuOptionSelected(int position, String option) {
      Bundle bundle = new Bundle();
      bundle.putString("SchemeCode", schemeList.get(position).getSchemeCode());
      bundle.putString("SchemeName", schemeList.get(position).getScheme());
      bundle.putString("PlanCode", schemeList.get(position).getPlanCode());

      if (option.equalsIgnoreCase("View Details")) {
        FundDetailsFragment fragment = new FundDetailsFragment();
        fragment.setArguments(bundle);
        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),
            fragment, R.id.layout_container, "FundDetailsFragment");
        getActivity().setTitle("Funds");
      } else if (option.equalsIgnoreCase("Downloads")) {
        DownloadSelectedFundDocFragment fragment = new DownloadSelectedFundDocFragment();
        fragment.setArguments(bundle);
        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),
            fragment, R.id.layout_container, "DownloadFundFragment");
        getActivity().setTitle("Downloads");
      }
    }
  };

  /**
   * Status "0" rebuilds fundsList from the response and reattaches the offer adapter; "-101" shows
   * the server's message in the not-found view; a null model or any other status only closes the
   * loader.
   */
  @Override public void showNfoDetails(GetNFODetailsModel nfoDetailsModel) {
    hideLoading();

    if (nfoDetailsModel != null && nfoDetailsModel.getStatusCode().equals("0")) {
      dataNotFoundTextView.setVisibility(View.GONE);
      List<NFOEntity> nfoEntity = nfoDetailsModel.getNFOEntity();
      fundsList.clear();
      for (int i = 0; i < nfoEntity.size(); i++) {
        // Copies each NFOEntity field by field into the model the offer adapter displays.
        FundsCarousalModel fundsCarousalModel = new FundsCarousalModel();
        fundsCarousalModel.setAssetClass(nfoEntity.get(i).getAssetClass());
        fundsCarousalModel.setCloseDate(nfoEntity.get(i).getCloseDate());
        fundsCarousalModel.setAction(nfoEntity.get(i).getAction());
        fundsCarousalModel.setID(nfoEntity.get(i).getID());
        fundsCarousalModel.setKIM(nfoEntity.get(i).getKIM());
        fundsCarousalModel.setIsActive(nfoEntity.get(i).getIsActive());
        fundsCarousalModel.setObjective(nfoEntity.get(i).getObjective());
        fundsCarousalModel.setNFOType(nfoEntity.get(i).getNFOType());
        fundsCarousalModel.setLoadApplicability(nfoEntity.get(i).getLoadApplicability());
        fundsCarousalModel.setOnePager(nfoEntity.get(i).getOnePager());
        fundsCarousalModel.setPresentation(nfoEntity.get(i).getPresentation());
        fundsCarousalModel.setTitle(nfoEntity.get(i).getTitle());
        fundsCarousalModel.setProductNote(nfoEntity.get(i).getProductNote());
        fundsCarousalModel.setRiskCategory(nfoEntity.get(i).getRiskCategory());
        fundsCarousalModel.setSID(nfoEntity.get(i).getSID());
        fundsCarousalModel.setSchemeCode(nfoEntity.get(i).getSchemeCode());
        fundsCarousalModel.setSchemeType(nfoEntity.get(i).getSchemeType());
        fundsCarousalModel.setSequenceNo(nfoEntity.get(i).getSequenceNo());
        fundsCarousalModel.setStartDate(nfoEntity.get(i).getStartDate());
        fundsCarousalModel.setTenure(nfoEntity.get(i).getTenure());
        fundsCarousalModel.setCAGRReturns(nfoEntity.get(i).getRiskCategory());
        fundsCarousalModel.setNAVDate(nfoEntity.get(i).getNAVDate());
        fundsCarousalModel.setNAV(nfoEntity.get(i).getNAV());
        fundsCarousalModel.setCategory(nfoEntity.get(i).getCategory());
        fundsCarousalModel.setScheme(nfoEntity.get(i).getScheme());
        fundsCarousalModel.setPlanCode(nfoEntity.get(i).getPlanCode());
        fundsCarousalModel.setPlanName(nfoEntity.get(i).getPlanName());

        // fundsList is cleared before the loop, so each successful response replaces what is
        // already listed.
        fundsList.add(fundsCarousalModel);
      }

      setupFundsList();
    } else if (nfoDetailsModel != null && nfoDetailsModel.getStatusCode().equals("-101")) {
      dataNotFoundTextView.setVisibility(View.VISIBLE);
      dataNotFoundTextView.setText(nfoDetailsModel.getResponseMessage());
    }
  }

  @Override public void showNfoDetailsError(String error) {
    hideLoading();
  }

  /**
   * Only the first entry's message is shown; a null or empty list just closes the loader.
   */
  @Override public void showNfoEmailSms(List<GetNFOEmailSMSResponse> getNFOEmailSMSResponse) {
    hideLoading();
    if (getNFOEmailSMSResponse != null && !getNFOEmailSMSResponse.isEmpty()) {
      showOkDialog(getActivity(), getNFOEmailSMSResponse.get(0).getResponseMessage());
    }
  }

  @Override public void showNfoEmailSmsError(String error) {
    hideLoading();
  }

  /**
   * The only place the presenter field is set; it has to run before the fetch calls in
   * onCreateView.
   */
  @Override public void setPresenter(NfoPresenter presenter) {
    this.presenter = presenter;
  }

}
