/*
 * Shows the fetched notifications in a list and reports the page view to analytics. When its view
 * is created it binds the layout, sets up the list, builds a NotificationPresenterImpl that
 * registers itself back through setPresenter, shows a loading dialog and asks the presenter to
 * load; the presenter then calls showNotifications or showError, and each of them hides the
 * dialog. A pending title and message stored in preferences are shown once as an alert. When the
 * view is destroyed the request is dropped, and the bindings are cleared on detach.
 */
package com.example.a50004932.BussinessEasy.notification;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a50004932.BussinessEasy.adapter.NotiifcationAdapter;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.NotificationModel;
import com.example.a50004932.BussinessEasy.utils.AnalyticsTracker;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.example.a50004932.BussinessEasy.widgets.DividerItemDecoration2;
import com.reliance.businesseasy2.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationFragment extends BaseFragment  implements NotificationView {

  @BindView(R.id.rv_notification)
  RecyclerView rvNotification;

  private Unbinder unbinder;
  private LinearLayoutManager layoutManager;
  private NotiifcationAdapter adapter;
  /**
   * Set only by setPresenter, which the presenter's constructor calls; null until onCreateView
   * builds the presenter.
   */
  private NotificationPresenter presenter;

  /**
   * Creates a new instance of {@link NotificationFragment}.
   */
  public static Fragment newInstance() {
    return new NotificationFragment();
  }

  /**
   * Needs rvNotification bound, so it runs after ButterKnife.bind. The page name stored at the end
   * becomes the previous page name for the next page that tracks, after this page's own event has
   * already read the old one.
   */
  private void setupAndTrackPage() {
    layoutManager = new LinearLayoutManager(getHostContext());
    adapter = new NotiifcationAdapter(getHostContext());

    rvNotification.addItemDecoration(new DividerItemDecoration2(getHostContext(), R.color.blue_400));
    rvNotification.setLayoutManager(layoutManager);
    rvNotification.setAdapter(adapter);

    Map<String, Object> contextData = new HashMap<String, Object>();
    contextData.put("app.appname", "business easy app");
    contextData.put("app.platform", "android");
    contextData.put("app.pagename", "app:BE:notification");
    contextData.put("app.prevpagename", AppState.getInstance().prevPageName);
    contextData.put("app.channel","be");
    contextData.put("app.subsection1","BE:notification");
    contextData.put("app.subsection2","BE:notification");
    AnalyticsTracker.trackEvent("app:BE:notification", contextData);

    AppState.getInstance().prevPageName =  "app:BE:notification";
  }


  /**
   * The hosting activity, which is null while the fragment is not attached.
   */
  public Context getHostContext() {
    return getActivity();
  }

  @Override
  public void showNotifications(List<NotificationModel> items) {
    hideLoading();
    // Only the first model's items are shown; an empty list shows none.
    adapter.setNotifications(items.isEmpty() ? null : items.get(0).getNotificationItems());
  }

  @Override
  public void setPresenter(NotificationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void hideLoading() {
    dismissLoadingDialog();
  }

  @Override
  public void showError(Throwable error) {

    hideLoading();
    AppUtils.showErrorDialog(getActivity(), error);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_notification, container, false);
    unbinder = ButterKnife.bind(this, view);
    setupAndTrackPage();
    
    // The constructor's setPresenter call fills the presenter field, so it must run before the
    // load call below.
    new NotificationPresenterImpl(this);
    showLoading();
    presenter.loadNotifications();

    // The title is cleared after showing, so the alert appears once and not on every new view.
    if (!PreferenceHelper.getTitle(getActivity()).isEmpty()){
      AppUtils.showAlertDialog(getActivity(), PreferenceHelper.getTitle(getActivity()), PreferenceHelper.getMessageNew(getActivity()));
      PreferenceHelper.setTitle(getActivity(),"");
    }


    return view;
  }

  @Override
  public void onDestroyView() {
    // The request made in onCreateView is dropped, so its answer never reaches a destroyed view;
    // a new view loads again.
    presenter.unsubscribe();
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    // Clears rvNotification through the binder saved in onCreateView.
    unbinder.unbind();
    super.onDetach();
  }

  @Override
  public void showLoading() {
    showLoadingDialogWithMessage("Loading...");
  }
}
