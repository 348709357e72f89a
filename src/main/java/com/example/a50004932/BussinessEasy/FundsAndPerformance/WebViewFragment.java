/*
 * Full-screen in-app browser for the funds section: it reads "Title" and "URL" from its arguments,
 * sets the title on both the activity and the FundsAndPerformanceDashboardActivity toolbar, then
 * loads the URL with JavaScript on.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

/**
 * Shows the page given in the "URL" argument inside the app, with "Title" as the screen title.
 */
public class WebViewFragment extends BaseFragment {

    @BindView(R.id.webview)
    WebView webview;

    public WebViewFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        ButterKnife.bind(this, view);

        // The fragment must be given arguments; getArguments() returns null otherwise and this
        // line throws.
        String title = getArguments().getString("Title");
        getActivity().setTitle(title);
        FundsAndPerformanceDashboardActivity.setToolbarTitle(title);

        // JavaScript is off by default in a WebView.
        webview.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link taps inside this WebView instead of handing
        // them to an outside browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getArguments().getString("URL"));
        return view;
    }
}
