/*
 * Shows the downloadable documents of one fund scheme and downloads, opens or shares the one the
 * user picks. onCreateView reads the scheme from the arguments and asks the presenter for its
 * links. showDownloadedDocument turns the reply into a four-row list whose row taps go through
 * documentActionListener into openDocumentLink. That method either hands the bare URL to another
 * app or, once storage permission is held, asks the presenter to download; showDownloadSuccess
 * then shares the file or offers to open it. isShareAction carries the tapped action into that
 * callback, and pendingDownloadLink carries the URL across a permission request.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.DocumentAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.SIPCornerFilterFragment;
import com.example.a50004932.BussinessEasy.model.DocumentDownloadList;
import com.example.a50004932.BussinessEasy.model.GetDownloadSchemeDocumentsResponse;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The show and hide methods below are the callbacks through which presenter results reach this
 * screen.
 */
public class DownloadSelectedFundDocFragment extends BaseFragment implements SchemeDocumentsView {
    @BindView(R.id.lin_search)
    LinearLayout lin_search;
    @BindView(R.id.edt_search_fund)
    EditText edt_search_fund;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.btn_filter)
    ImageView btn_filter;
    @BindView(R.id.lin_recyclerview)
    LinearLayout lin_recyclerview;
    @BindView(R.id.recyclerview_doc_list)
    RecyclerView recyclerview_doc_list;
    @BindView(R.id.txt_fund_name)
    TextView txt_fund_name;

    /**
     * Rebuilt on every successful reply, and adapter positions index straight into it, so its
     * order decides which document each row and the help tour point at.
     */
    List<DocumentDownloadList> documentList = new ArrayList<>();
    String schemeCode = "";
    String schemeName = "";
    /**
     * Only assigned through setPresenter; every fetch and download below dereferences it.
     */
    DocumentDownloadPresenter presenter;
    /**
     * Set by the row tap before openDocumentLink and read again when the download finishes, so a
     * tap on another row in between changes what happens to the earlier file.
     */
    boolean isShareAction = false;

    // Here is some object variable
    // for storing the link which will be
    // downloaded
    static String pendingDownloadLink = "";

    // Here is the code for writing
    // in external memory
    static int permissionRequestCode = 101;


    /**
     * getFileUri uses this as the FileProvider context; getContext returns null once the fragment
     * is detached.
     */
    public Context getAppContext()
    {
        return getContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_download_selected_fund, container, false);
        ButterKnife.bind(this, fragmentView);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Downloads");
        FundsAndPerformanceDashboardActivity.setToolbarTitle("Downloads");
        lin_search.setVisibility(View.GONE);

        setupClickListeners();

        // Missing arguments throw and are caught, leaving schemeCode and schemeName empty, so the
        // fetch below runs with an empty code.
        try{
            if (getArguments().containsKey("SchemeCode")) {
                schemeCode = getArguments().getString("SchemeCode");
                schemeName = getArguments().getString("SchemeName");
            }
            txt_fund_name.setText(schemeName);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }


        // The downloader is given this view; the presenter field must have been set through
        // setPresenter before the next lines use it.
        DocumentDownloader docDownloader = new DocumentDownloader(this);
        showLoading();
        // showDownloadedDocument and showDownloadLinkError are the callbacks that dismiss the
        // loading dialog opened just above.
        presenter.fetchDownloadLink(schemeCode,"");

        return fragmentView;
    }

    private void setupClickListeners() {
        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter screen replaces this one in layout_container and goes on the back
                // stack, so Back returns here.
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new SIPCornerFilterFragment(), R.id.layout_container, "SIPCornerFilterFragment");
                getActivity().setTitle("Filter");
            }
        });
        try {
            // The help button lives in the activity's layout; if it is absent the call throws, the
            // exception is caught, and help stays unwired.
            LinearLayout btn_help = (LinearLayout) getActivity().findViewById(R.id.lin_help);
            btn_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHelp(true);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showHelp(boolean showHelp) {
        if (showHelp) {
            showShowcase();
        } else {
            ShowcaseHelper.getInstance().hide();
        }
    }

    private void showShowcase() {
        // Targets the second row, which showDownloadedDocument fills with the Presentation entry;
        // before the list is laid out the holder is null and no tour is shown.
        RecyclerView.ViewHolder viewHolder =  recyclerview_doc_list.findViewHolderForAdapterPosition(1);
        if (viewHolder == null) {
            return;
        }
        CardView cardview = (CardView) (viewHolder.itemView).findViewById(R.id.card_download_list_item);

        ShowcaseHelper.show(getActivity(), cardview, R.layout.showcase_fund_performance_layout_share_download, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onClose(ShowcaseViewBuilder builder) {
                ShowcaseHelper.getInstance().hide();
            }

        });
        // A one-step tour: the skip button is hidden, Next reads "Finish", and
        // every callback only dismisses it.
        ShowcaseHelper.setSkipVisible(false);
        Button button = ShowcaseHelper.getNextButton();
        button.setText("Finish");
    }

    /**
     * Both loading methods cast the host activity, so this fragment only works inside
     * FundsAndPerformanceDashboardActivity.
     */
    @Override
    public void showLoading() {
        ((FundsAndPerformanceDashboardActivity) getActivity()).showProgressDialog("Just moment,you are almost there!");
    }

    @Override
    public void hideLoading() {
        ((FundsAndPerformanceDashboardActivity) getActivity()).dismissProgressDialog();
    }

    @Override
    public void showDownloadError(String message) {
    }

    /**
     * isShareAction still holds the value from the row tap that started this download and picks
     * share or open.
     */
    @Override
    public void showDownloadSuccess(String file_path, String errorMessage) {
        hideLoading();

                // Copied into a final local so the Snackbar listener below can capture it.
                final String fileName = file_path;

                if (isShareAction) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);

                    File file = new File(file_path);
                    // If the file is missing, nothing is shared and no message is shown.
                    if (file.exists()) {
                        Uri uri = null;
                        uri = getFileUri(file);

                        // A wildcard type lets any receiving app appear in the chooser; the file
                        // itself travels as EXTRA_STREAM.
                        shareIntent.setType("*/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
                        startActivity(Intent.createChooser(shareIntent, "Share File"));
                    }
                }
                else{
                    // The cast requires layout_container in the activity to be a FrameLayout.
                    Snackbar.make((FrameLayout) getActivity().findViewById(R.id.layout_container), "File Downloaded successfully do you want to open file?",
                            Snackbar.LENGTH_LONG)
                            .setAction("YES", new View.OnClickListener() {
                                @Override
                                public void onClick(View mView) {
                                    try
                                    {
                                        File file = new File(fileName);
                                        if (file.exists()) {
                                            Uri uri = null;
                                            uri = getFileUri(file);

                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            // The viewer is always asked for a PDF, whatever the
                                            // file holds.
                                            intent.setDataAndType(uri, "application/pdf");
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                            // The read grant lets the viewer open a FileProvider
                                            // content URI; NO_HISTORY keeps the viewer off the
                                            // back stack once left.
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            startActivity(intent);
                                        }
                                    }
                                    catch (Exception ex)
                                    {
                                        ex.printStackTrace();
                                    }
                                }
                            })
                            .show();
                }
    }

    /**
     * Starts from a file URI and, on Lollipop and later, swaps in a content URI from FileProvider
     * under this authority; if that throws, for example because the file lies outside the
     * provider's configured paths, the file URI is kept.
     */
    Uri getFileUri(File pFile) {
        Uri lUri = Uri.fromFile(pFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                lUri = FileProvider.getUriForFile(
                        getAppContext(),
                        "com.reliance.businesseasy2.provider",
                        pFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            lUri = Uri.fromFile(pFile);
        }

        return lUri;
    }

    /**
     * Only hides the loading dialog; whatever list is already shown stays as it was.
     */
    @Override
    public void showDownloadLinkError(String schemeName, String error_message) {
        ((FundsAndPerformanceDashboardActivity) getActivity()).dismissProgressDialog();
    }

    /**
     * Both taps set isShareAction first because openDocumentLink and later showDownloadSuccess
     * read it; an empty link shows an alert instead.
     */
    DocumentAdapter.DocumentActionListener documentActionListener = new DocumentAdapter.DocumentActionListener() {
        @Override
        public void onDownloadClick(int position) {
            isShareAction = false;
            if (!documentList.get(position).getDocumentLink().equalsIgnoreCase(""))
                openDocumentLink(documentList.get(position).getDocumentLink());
            else
                showRoundedAlert("Error", "Document is not available", getActivity());
        }

        @Override
        public void onShareClick(int position) {
            isShareAction = true;
            if (!documentList.get(position).getDocumentLink().equalsIgnoreCase(""))
                openDocumentLink(documentList.get(position).getDocumentLink());
            else
                showRoundedAlert("Error", "Document is not available", getActivity());
        }
    };

    /**
     * The path depends on OS level and access. Above Q without all-files access, nothing is
     * downloaded: share sends the URL as text and download opens it in a viewer app. Otherwise
     * both storage permissions are checked; if either is missing the URL is parked and permission
     * requested, and if both are held the presenter downloads it.
     */
    private void openDocumentLink(String url) {
        String downloadLink = url;
        // SDK_INT above Q means API 30 or newer, where Environment.isExternalStorageManager
        // exists.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if(!Environment.isExternalStorageManager())
            {
                if(isShareAction)
                {
                    String pname = getActivity().getPackageName();

                    Intent sendIntent= new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);

                    sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                    sendIntent.setType("text/plain");

                    getActivity().startActivity(sendIntent);
                }
                else if (downloadLink != null && downloadLink.trim().length() > 0 && !downloadLink.trim().equalsIgnoreCase("null")) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } else {
                    Toast.makeText(getActivity(), "no data found.", Toast.LENGTH_SHORT).show();
                }
                // Returning here keeps these versions away from the permission path below unless
                // all-files access is granted.
                return;
            }

            // Both permissions are needed; lacking either one triggers the request for both.
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED||ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)
            {

                // Kept so onRequestPermissionsResult can retry this URL once permission is
                // granted.
                pendingDownloadLink = url;
                requestPermissions(
                        new String[]
                                { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE },
                        permissionRequestCode);
            }
            else {
                if (downloadLink != null && downloadLink.trim().length() > 0 && !downloadLink.trim().equalsIgnoreCase("null")) {
                    DocumentDownloader docDownloader = new DocumentDownloader(this);
                    showLoading();
                    // showDownloadSuccess hides the loading opened here and acts on the saved
                    // file.
                    presenter.downloadDocument(downloadLink);
                } else {
                    Toast.makeText(getActivity(), "no data found.", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Below API 30: the same permission check and download, without the all-files access
            // branch.
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED||ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                pendingDownloadLink = url;
                requestPermissions(
                        new String[]
                                { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE },
                        permissionRequestCode);
            } else {
                if (downloadLink != null && downloadLink.trim().length() > 0 && !downloadLink.trim().equalsIgnoreCase("null")) {
                    DocumentDownloader docDownloader = new DocumentDownloader(this);
                    showLoading();
                    presenter.downloadDocument(downloadLink);
                } else {
                    Toast.makeText(getActivity(), "no data found.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Both dismissProgressDialog and the next hideLoading reach the same activity method.
     */
    @Override
    public void showDownloadedDocument(GetDownloadSchemeDocumentsResponse downloadSchemeDocumentsResponse, String schemeCode) {
        ((FundsAndPerformanceDashboardActivity) getActivity()).dismissProgressDialog();
        hideLoading();
        // Only status code "0" rebuilds the list; any other code leaves the previous list on
        // screen.
        if (downloadSchemeDocumentsResponse.getStatusCode().equalsIgnoreCase("0")) {
            documentList.clear();
            isShareAction = false;

                // The fixed order gives positions 0 KIM, 1 Presentation, 2 Product Update, 3 SID;
                // the help tour targets position 1.
                DocumentDownloadList item = new DocumentDownloadList();
                item.setDocumentName("KIM");
                item.setDocumentLink("" + downloadSchemeDocumentsResponse.getKIM());
                documentList.add(item);
            DocumentDownloadList item1 = new DocumentDownloadList();
            item1.setDocumentName("Presentation");
            item1.setDocumentLink("" + downloadSchemeDocumentsResponse.getPresentation());
            documentList.add(item1);
            DocumentDownloadList item2 = new DocumentDownloadList();
            item2.setDocumentName("Product Update");
            item2.setDocumentLink("" + downloadSchemeDocumentsResponse.getProductNotes());
            documentList.add(item2);
            DocumentDownloadList item3 = new DocumentDownloadList();
            item3.setDocumentName("SID");
            item3.setDocumentLink("" + downloadSchemeDocumentsResponse.getSID());
            documentList.add(item3);

            // A new adapter and layout manager are set on each successful reply, and
            // documentActionListener routes row taps back here.
            DocumentAdapter documentAdapter = new DocumentAdapter(getActivity(), documentList);
            recyclerview_doc_list.setAdapter(documentAdapter);
            recyclerview_doc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
            documentAdapter.setListener(documentActionListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Hides the tour if it is still showing so it does not outlive the fragment; any
            // exception from the helper is caught so teardown continues.
            if (ShowcaseHelper.getInstance() != null && ShowcaseHelper.getInstance().isShown()) {
                ShowcaseHelper.getInstance().hide();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // This function is called when
    // user accept or decline the permission.
    // Request Code is used to check which permission
    // called this function.

    // This function is called when user accept or decline the permission.
    // Request Code is used to check which permission called this function.
// This request code is provided when user is prompt for permission.
    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[],
                                           int[] grantResults)
    {
        // Only the first entry is checked, matching WRITE being listed first in both requests;
        // openDocumentLink then re-checks both permissions. On denial nothing happens and the
        // parked link stays.
        if (requestCode == permissionRequestCode && permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // Retries the parked URL through the full openDocumentLink path, including its
            // OS-level branch.
            if (!pendingDownloadLink.equalsIgnoreCase(""))
                openDocumentLink(pendingDownloadLink);
            else
                showRoundedAlert("Error", "Document is not available", getActivity());
        }

    }

    /**
     * All fetches and downloads need the presenter, so this must run before they are called.
     */
    @Override
    public void setPresenter(DocumentDownloadPresenter presenter) {
        this.presenter = presenter;
    }
}
