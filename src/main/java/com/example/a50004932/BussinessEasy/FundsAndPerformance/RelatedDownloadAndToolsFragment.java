/*
 * Offers one scheme's related downloads and tools as tappable rows. NAV history and three
 * web-based entries open new fragments on the back stack. SID, Presentation and Product Update go
 * through a DocumentDownloadPresenter: fetchDownloadLink answers in showDownloadedDocument, which
 * picks the URL for the requested type and, if it is usable, calls downloadDocument;
 * showDownloadSuccess then offers to open that URL. Each new DocumentDownloader supplies a fresh
 * presenter through setPresenter before it is used. Storage permissions are asked for when the
 * view is created.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.GetDownloadSchemeDocumentsResponse;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class RelatedDownloadAndToolsFragment extends BaseFragment implements SchemeDocumentsView {

    @BindView(R.id.lin_nav_history_download) LinearLayout lin_nav_history_download;
    @BindView(R.id.lin_sid_download) LinearLayout lin_sid_download;
    @BindView(R.id.lin_dividends_download) LinearLayout lin_dividends_download;
    @BindView(R.id.lin_presentation_download) LinearLayout lin_presentation_download;
    @BindView(R.id.lin_factsheets_download) LinearLayout lin_factsheets_download;
    @BindView(R.id.lin_product_update) LinearLayout lin_product_update;
    @BindView(R.id.lin_sip_calculator) LinearLayout lin_sip_calculator;

    /**
     * Set through setPresenter when a DocumentDownloader is created in requestDocument or
     * downloadDocument; null before the first document tap.
     */
    DocumentDownloadPresenter presenter;

    String schemeCode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_related_download_tools, container, false);
        ButterKnife.bind(this, contentView);

        // If no arguments were supplied, getArguments returns null, the exception is printed and
        // schemeCode stays empty.
        try {
            if (getArguments().containsKey("SchemeCode"))
                schemeCode = getArguments().getString("SchemeCode");
        } catch (Exception e) {
            e.printStackTrace();
        }

        setupClickListeners();
        // Both permissions share request code 101; each is requested only while denied, and
        // onRequestPermissionsResult answers code 101 with a toast.
        requestPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 101);
        requestPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE, 101);

        return contentView;
    }

    public void requestPermission(String permissionName, int permissionRequestCode) {
        if (ContextCompat.checkSelfPermission(getActivity(),
                permissionName) == PackageManager.PERMISSION_DENIED) {

            requestPermissions(new String[]{permissionName}, permissionRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 101) {
            // Only the first result is checked; an empty result array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Storage Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Storage Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setupClickListeners() {
        lin_nav_history_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens NAV history in layout_container on the back stack; this fragment's scheme
                // code is not passed to it.
                Fragment fragment = new NAVHistoryFragment();
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "NAVHistoryFragment");
            }
        });

        lin_sid_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    requestDocument("SID");
                } catch (Exception e) {
                    e.printStackTrace();
                    // requestDocument opens the loading dialog before calling the presenter, so a
                    // failure after that point closes it here.
                    hideLoading();
                }
            }
        });

        lin_dividends_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dividends, Factsheets and SIP Calculator each open a WebViewFragment with Title
                // and URL arguments instead of downloading a file.
                Fragment fragment = new WebViewFragment();
                Bundle args = new Bundle();
                args.putString("Title", "Dividends");
                args.putString("URL", "https://mf.fundhouse.example/investor-service/downloads/dividend-notice?source=beapp");
                fragment.setArguments(args);
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "WebViewFragment");
            }
        });

        lin_presentation_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    requestDocument("Presentation");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        lin_factsheets_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new WebViewFragment();
                Bundle args = new Bundle();
                args.putString("Title", "Factsheets");
                args.putString("URL", "https://mf.fundhouse.example/investor-service/downloads/factsheet-and-other-portfolio-disclosures?source=beapp");
                fragment.setArguments(args);
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "WebViewFragment");
            }
        });

        lin_product_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    requestDocument("Product Update");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        lin_sip_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new WebViewFragment();
                Bundle args = new Bundle();
                args.putString("Title", "SIP Calculator");
                args.putString("URL", "https://financial-calculator.fundhouse.example/?source=beapp");
                fragment.setArguments(args);
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, R.id.layout_container, "WebViewFragment");
            }
        });
    }

    private void downloadDocument(String url, String documentType) {
        // Rejects null, blank and the literal text "null" in any case; for example " null " trims
        // to "null", so a SID request shows "SID is not available for this scheme."
        if (url != null && url.trim().length() > 0 && !url.trim().equalsIgnoreCase("null")) {
            // the presenter hands itself back through setPresenter()
            new DocumentDownloader(this);
            // This dialog closes in showDownloadSuccess or showDownloadError.
            showLoading();
            presenter.downloadDocument(url);
        } else
            Toast.makeText(getActivity(), documentType + " is not available for this scheme.", Toast.LENGTH_SHORT).show();
    }

    private void requestDocument(String documentType) {
        // A fresh DocumentDownloader is created per request, and its presenter replaces the field
        // before the call below uses it.
        new DocumentDownloader(this);

        showLoading();
        // The answer arrives in showDownloadedDocument or in showDownloadLinkError.
        presenter.fetchDownloadLink(schemeCode, documentType);
    }

    @Override
    public void showDownloadedDocument(GetDownloadSchemeDocumentsResponse responseModel, String documentType) {
        // The dialog from requestDocument is closed first, so it closes even when the status code
        // is not "0" and nothing else happens.
        hideLoading();

        if (responseModel.getStatusCode().equalsIgnoreCase("0")) {
            String url = "";
            String docType = "SID";

            // documentType is the string passed to requestDocument; "Product Update" reads
            // getProductNotes, and an unrecognised type returns without downloading.
            if (documentType.equalsIgnoreCase("SID")) {
                url = responseModel.getSID();
                docType = "SID";
            } else if (documentType.equalsIgnoreCase("Presentation")) {
                url = responseModel.getPresentation();
                docType = "Presentation";
            } else if (documentType.equalsIgnoreCase("Product Update")) {
                url = responseModel.getProductNotes();
                docType = "Product Update";
            } else
                return;

            // downloadDocument opens the dialog again for the file download itself.
            downloadDocument(url, docType);
        }
    }

    @Override
    public void setPresenter(DocumentDownloadPresenter presenter) {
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
    public void showDownloadError(String message) {
        hideLoading();
    }

    @Override
    public void showDownloadSuccess(String location, final String url) {
        hideLoading();

        // The message shows the saved location, while the YES action opens url, not location; the
        // cast needs layout_container to be a FrameLayout.
        Snackbar snackbar = Snackbar.make((FrameLayout) getActivity().findViewById(R.id.layout_container), "File Downloaded successfully on location " + location, Snackbar.LENGTH_LONG).setAction("YES", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no app can handle the URI, startActivity throws and the exception is only
                // printed.
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        snackbar.show();
    }

    @Override
    public void showDownloadLinkError(String message, String documentType) {
        // Only the dialog closes; no message is shown to the user.
        hideLoading();
    }
}
