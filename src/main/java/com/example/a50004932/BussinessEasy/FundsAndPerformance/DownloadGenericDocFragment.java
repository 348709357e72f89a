/*
 * Shows a searchable list of documents and lets the user download, open or share them. When the
 * view is created, the presenter fetches a market list. showMarketList turns each entry into a
 * row, appends two category rows and starts a chain that runs while firstLoad is true: factsheet
 * load, then product-note load, then refreshList builds the adapter. Later taps on a category row
 * reuse the same presenter calls, but their results go to the adapter's callback instead. File
 * taps go through handleFileUrl, and shareMode, set by each tap, decides whether the download
 * result is shared or offered for viewing.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.DocDownloadAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.SIPCornerFilterFragment;
import com.example.a50004932.BussinessEasy.model.FactsheetOtherPortfolio;
import com.example.a50004932.BussinessEasy.model.GetFactsheetAndOtherPortfolioResponse;
import com.example.a50004932.BussinessEasy.model.GetProductNote;
import com.example.a50004932.BussinessEasy.model.MarketForYouListFiles;
import com.example.a50004932.BussinessEasy.model.MarketListResponseUpdated;
import com.example.a50004932.BussinessEasy.model.ProductNote;
import com.example.a50004932.BussinessEasy.model.SubDocListDownloadModel;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import android.os.Looper;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class DownloadGenericDocFragment extends BaseFragment implements FactsheetView {

    @BindView(R.id.lin_search)
    LinearLayout lin_search;

    @BindView(R.id.btn_filter)
    ImageView btn_filter;

    @BindView(R.id.lin_recyclerview)
    LinearLayout lin_recyclerview;

    @BindView(R.id.recyclerview_generic)
    RecyclerView recyclerview_generic;

    @BindView(R.id.edt_search_fund)
    EditText edt_search_fund;

    @BindView(R.id.img_search)
    ImageView img_search;
    /**
     * Set by setPresenter when FactsheetPresenterImpl is built in onCreateView; every load and
     * download goes through it, so it must be assigned before loadMarketList runs.
     */
    FactsheetPresenter presenter;
    DocDownloadAdapter.DocActionListener itemClickListener;
    /**
     * Request code for the storage permission request; onRequestPermissionsResult only acts on
     * results that carry this code.
     */
    static int permissionRequestCode = 101;
    /**
     * URL parked while a permission request is pending and retried once write access is granted;
     * because it is static, every instance of this fragment shares it.
     */
    static String pendingFileUrl = "";
    /**
     * Callback from the adapter's latest onLoadSubItems; after the first load, factsheet and
     * product-note results are delivered to it together with clickedPosition.
     */
    DocDownloadAdapter.DataCallback subItemHolder;
    DocDownloadAdapter adapter;
    /**
     * True for open and share taps, false for download taps; handleFileUrl and showDownloadedFile
     * read it to choose between sending the file or URL and viewing or offering to open it.
     */
    boolean shareMode = false;

    /**
     * True while the initial market list, factsheet and product-note chain runs; the factsheet and
     * product-note handlers check it to decide whether to fill the category rows or answer a
     * sub-item request.
     */
    boolean firstLoad =true;
    /**
     * Rows currently displayed; this is the list handed to the adapter, and the search filter
     * rewrites it in place.
     */
    List<MarketForYouListFiles> files = new ArrayList<>();
    /**
     * Unfiltered copy of files taken in refreshList; the search filter rebuilds files from it, so
     * clearing the search restores every row.
     */
    List<MarketForYouListFiles> allFiles = new ArrayList<>();
    /**
     * Adapter position of the category row whose sub-items were last requested; -1 until the first
     * request arrives.
     */
    int clickedPosition = -1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_generic, container, false);
        ButterKnife.bind(this, view);
        // Each action sets shareMode before calling handleFileUrl, because the later download
        // result is handled according to that flag.
        itemClickListener = new DocDownloadAdapter.DocActionListener() {

            @Override
            public void onSubDocOpen(int pos, SubDocListDownloadModel doc)
            {
                // Opening a sub-document takes the same share path as onShare.
                shareMode = true;
                handleFileUrl(doc.getFileURL());
            }

            @Override
            public void onSubDocDownload(int pos, SubDocListDownloadModel doc) {

                shareMode = false;
                handleFileUrl(doc.getFileURL());
            }

            @Override
            public void onShare(int pos, MarketForYouListFiles doc)
            {
                    shareMode = true;
                    handleFileUrl(doc.getFileUrl());
            }

            @Override
            public void onDownload(int pos, MarketForYouListFiles doc)
            {
                    shareMode = false;
                    handleFileUrl(doc.getFileUrl());
            }

            @Override
            public void onLoadSubItems(int pos,String title,
                                       DocDownloadAdapter.DataCallback subItemHolder) {
                DownloadGenericDocFragment.this.subItemHolder = subItemHolder;
                clickedPosition = pos;
                // Only these two titles trigger a load; for any other title the callback is stored
                // but never answered.
                if(title.equalsIgnoreCase("Factsheet"))
                    loadFactsheet();
                if(title.equalsIgnoreCase("Product Note"))
                    loadProductNote();
            }
        };
        // the presenter registers itself through setPresenter
        new FactsheetPresenterImpl(this);
        setupListeners();
        // firstLoad is reset so the responses to this loadMarketList run the full chain; the
        // loading dialog stays up until the product-note step finishes or the market list fails.
        firstLoad = true;
        showLoading();
        presenter.loadMarketList();

        return  view;
    }

    private void setupListeners() {
        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the filter screen with a back-stack entry, so pressing back returns to
                // this list.
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(),new SIPCornerFilterFragment(),R.id.layout_container,"SIPCornerFilterFragment");
                getActivity().setTitle("Filter");
            }
        });

        edt_search_fund.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke; the search icon below runs the same filter on
                // demand.
                applySearchFilter();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applySearchFilter();

            }
        });
    }

    /**
     * Builds a placeholder row for a category whose documents arrive later as sub-items; it passes
     * 1 where document rows pass 0, and starts with an empty sub-item list that showFactsheet or
     * showProductNotes fills.
     */
    private MarketForYouListFiles createCategoryItem(String title)
    {
        MarketForYouListFiles item = new MarketForYouListFiles(title,"",
                "","","",
                "",1,new ArrayList<SubDocListDownloadModel>());
        return item;

    }

    private void loadFactsheet()
    {
        presenter.loadFactsheet();
    }

    private void loadProductNote()
    {
        // Every product-note request made here passes an empty string as the presenter's argument.
        presenter.loadProductNotes("");
    }

    private void showDownloadShowcase()
    {
        // Needs at least one row, because the first row's card is what the showcase highlights.
        if(recyclerview_generic!=null&& recyclerview_generic.getAdapter().getItemCount() > 0)
        {
            // findViewHolderForAdapterPosition only returns a holder for a row that has been laid
            // out, which is why scrollAndShowShowcase scrolls to the top and posts this call.
            View view = recyclerview_generic.findViewHolderForAdapterPosition(0).itemView;
            CardView card_view_download_filter = view.findViewById(R.id.card_download_list_item);
            ShowcaseHelper.show(getActivity(), card_view_download_filter, R.layout.showcase_fund_performance_layout_share_download,
                    new ShowcaseListener() {
                        @Override
                        public void onClose(ShowcaseViewBuilder showcaseViewBuilder) {
                            ShowcaseHelper.getInstance().hide();
                        }

                        @Override
                        public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                            ShowcaseHelper.getInstance().hide();
                        }

                        @Override
                        public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                            // Hands the tour on to the parent; the cast requires this fragment to
                            // be hosted inside a DownloadFundFragment.
                            ShowcaseHelper.getInstance().hide();
                            ((DownloadFundFragment)getParentFragment()).toggleShowcase(true);
                        }
                    });
            ShowcaseHelper.setCancelable(false);
        }



    }

    /**
     * Routes a tapped URL. Above Android 10 with all-files access, and on Android 10 or lower,
     * storage permissions are checked first: if either is missing, the URL is parked and a request
     * is made; otherwise a non-blank URL is downloaded through the presenter. Above Android 10
     * without all-files access, the URL itself is sent as text or opened with ACTION_VIEW,
     * depending on shareMode.
     */
    private void handleFileUrl(String url)
    {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if(Environment.isExternalStorageManager())
            {
                if (ContextCompat.checkSelfPermission(getContext(), READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getContext(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                {
                    pendingFileUrl = url;
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);
                } else
                {

                    // A URL that is null, blank, or the literal text null (for example " null "
                    // after trimming) is treated as no data.
                    if (url != null && url.trim().length() > 0 && !url.trim().equalsIgnoreCase("null")) {
                        showLoading();
                        presenter.downloadFactsheet(url);
                    } else {
                        Toast.makeText(getActivity(), "no data found.", Toast.LENGTH_SHORT).show();
                    }
                }
            }else{
                if (url == null || url.trim().length() == 0 || url.trim().equalsIgnoreCase("null")) {
                    Toast.makeText(getActivity(), "no data found.", Toast.LENGTH_SHORT).show();
                } else if(shareMode)
                {
                    String packageName = getActivity().getPackageName();
                    // Shares the link as plain text, because nothing is downloaded on this branch.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, url);
                    intent.setType("text/plain");
                    getActivity().startActivity(intent);

                }else{
                    // Lets whatever app handles this URL open it directly.
                    Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                    launchIntent.setData(Uri.parse(url));
                    startActivity(launchIntent);
                }

            }
        }else{
            if (ContextCompat.checkSelfPermission(getContext(), READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getContext(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                pendingFileUrl = url;
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);
            } else
            {

                if (url != null && url.trim().length() > 0 && !url.trim().equalsIgnoreCase("null")) {
                    showLoading();
                    presenter.downloadFactsheet(url);
                } else {
                    Toast.makeText(getActivity(), "no data found.", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }
    /**
     * Resolves a MIME type from a file extension. The extension from MimeTypeMap is used first; if
     * it is empty, the text after the last dot is used instead, so "my report.pdf" splits into "my
     * report" and "pdf", giving "pdf". The result is null for an unknown extension and an empty
     * string if an exception is thrown.
     */
    public static String getMimeType(String url) {
        String type = "";
        try {
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            if (extension == null || extension.trim().equalsIgnoreCase("")) {
                String[] baseExtension = url.split("\\.");
                extension = baseExtension[baseExtension.length - 1];
            }
            type = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }
    /**
     * Rebuilds files from allFiles. With text in the search box, a row is kept when its category
     * contains that text, ignoring case, so typing "fact" keeps the Factsheet row; with an empty
     * box every row is kept. Does nothing until refreshList has filled allFiles.
     */
    private void applySearchFilter()
    {
        try {
            if(allFiles.size() > 0)
            {
                if(edt_search_fund.getText().toString().length() > 0)
                {
                    List<MarketForYouListFiles> searchList = new ArrayList<>();
                    for(int i = 0;i < allFiles.size();i++)
                    {
                        if(allFiles.get(i).getCategory().toString().toLowerCase().contains(edt_search_fund.getText().toString().toLowerCase())) {
                            searchList.add(allFiles.get(i));
                        }
                    }
                    files.clear();
                    files.addAll(searchList);
                }else{
                    files.clear();
                    files.addAll(allFiles);
                }
                // The adapter is kept; only a change notification is posted.
                refreshAdapter();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    private void scrollAndShowShowcase()
    {
        // Scrolls to the first row and posts the showcase, so it runs after the scroll's layout
        // pass, when row 0 has a view holder.
        Objects.requireNonNull(recyclerview_generic.getLayoutManager()).scrollToPosition(0);
        recyclerview_generic.post(new Runnable() {
            @Override
            public void run() {
                showDownloadShowcase();
            }
        });
    }
    /**
     * Creates a new adapter over the given list each time and attaches the shared
     * itemClickListener, so row actions reach this fragment.
     */
    private void setupRecyclerView(List<MarketForYouListFiles> list) {

        adapter = new DocDownloadAdapter(getActivity(),list);
        recyclerview_generic.setAdapter(adapter);
        recyclerview_generic.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setListener(itemClickListener);
    }
    /**
     * Final step of the first load: snapshots files into allFiles, shows files, and re-applies any
     * search text already typed so the new rows match it.
     */
    private void refreshList()
    {
        allFiles.clear();
        allFiles.addAll(files);
        setupRecyclerView(files);
        if(edt_search_fund.getText().toString().trim().length() > 0)
            applySearchFilter();
    }
    @Override
    public void showMarketList(List<MarketListResponseUpdated> list) {
        // Both lists are cleared so that a repeated market-list load does not duplicate rows.
        files.clear();
        allFiles.clear();
        List<Object> resultList = new ArrayList<>();
        MarketForYouListFiles doc;
        resultList.add(list);
        for(int i=0;i<list.size();i++)
        {
            String category =list.get(i).getTitle();
            String file =list.get(i).getDocumentLibrary();
            Object objData =list.get(i).getCreated();
            Object objdesc =list.get(i).getDocumentLibrary();
            String p_title ="";

            String fileUrl =list.get(i).getEncodedAbsUrl();

            // Each market entry becomes a document row with 0 in the slot where category rows use
            // 1, an empty sub-item list, its title passed as both category arguments, and its
            // encoded absolute URL as the file URL.
            doc = new MarketForYouListFiles(file,"",category,p_title,category,fileUrl,0,new ArrayList<SubDocListDownloadModel>());

            files.add(doc);
        }
        // The two category rows go after the documents; the factsheet load that follows starts the
        // first-load chain, and the list is shown only once the product-note step finishes.
        files.add(createCategoryItem("Factsheet"));
        files.add(createCategoryItem("Product Note"));
        loadFactsheet();
    }

    /**
     * Returns the index of the first row whose category equals Factsheet, ignoring case, or -1
     * when the list is empty or no row matches.
     */
    int findFactsheetIndex(List<MarketForYouListFiles> list)
    {
        int index = -1;
        if(list.size() > 0)
        {
            for(int i = 0;i < list.size();i++)
            {
                if(list.get(i).getCategory().equalsIgnoreCase("Factsheet")) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }
    /**
     * Same search as findFactsheetIndex, matching Product Note instead.
     */
    int findProductNoteIndex(List<MarketForYouListFiles> list)
    {
        int index = -1;
        if(list.size() > 0)
        {
            for(int i = 0;i < list.size();i++)
            {
                if(list.get(i).getCategory().equalsIgnoreCase("Product Note")) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }
    @Override
    public void showMarketListError(String errorMessage) {
        hideLoading();
        // The presenter's error text is not shown; a fixed message is displayed instead.
        Toast.makeText(getActivity(), "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFactsheetError(String errorMessage) {
        // A factsheet failure during the first load does not stop the chain: product notes are
        // still requested, so the list still gets displayed.
        if(firstLoad)
            loadProductNote();
        else
            hideLoading();
    }

    @Override
    public void showProductNotesError(String errorMessage) {
        // On the first load the list is still shown, and the Product Note row keeps an empty
        // sub-item list.
        hideLoading();
        if(firstLoad)
        {
            firstLoad = false;
            refreshList();
        }
    }

    @Override
    public void showDownloadError(String error) {
        hideLoading();
        Toast.makeText(getActivity(), "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    void refreshAdapter()
    {
        // Posting to the main looper keeps notifyDataSetChanged on the UI thread whichever thread
        // calls this.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public void setPresenter(FactsheetPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Starts the tour when asked; with no rows there is no card to point at, so the showcase is
     * hidden instead. A false argument does nothing.
     */
    public void onShowcaseRequested(boolean isRequested)
    {
        if(isRequested)
        {
            if(recyclerview_generic!=null&& recyclerview_generic.getAdapter()!=null&& recyclerview_generic.getAdapter().getItemCount() > 0)
                scrollAndShowShowcase();
            else
                ShowcaseHelper.getInstance().hide();
        }
    }

    /**
     * On Android 5.0 and later, returns a content URI from the app's FileProvider so other apps
     * can be granted read access; if the provider lookup throws, the plain file URI made at the
     * start is returned.
     */
    Uri getFileUri(File filePath)
    {
        Uri fileUri = Uri.fromFile(filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            try
            {
                fileUri = FileProvider.getUriForFile(getSafeContext(), "com.reliance.businesseasy2.provider", filePath);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else
        {
            fileUri = Uri.fromFile(filePath);
        }
        return fileUri;
    }

    @Override
    public void showDownloadedFile(String filePath) {
        hideLoading();
        if(shareMode)
        {
            Intent share = new Intent(Intent.ACTION_SEND);
            final File file = new File(filePath);
            if (file.exists()) {

                Uri fileUri = getFileUri(file);
                share.setType("*/*");
                share.putExtra(Intent.EXTRA_STREAM, fileUri);
                share.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
                startActivity(Intent.createChooser(share, "Share File"));
            }
        }else {
            final Snackbar snackBar = Snackbar.make((FrameLayout) getActivity().findViewById(R.id.layout_container), "File Downloaded successfully do you want to open file?", Snackbar.LENGTH_LONG).setAction("YES", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        final File file = new File(filePath);
                        if (file.exists()) {
                            Uri fileUri = getFileUri(file);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // The MIME type comes from the URI's path, so the saved file's
                            // extension decides which apps can open it.
                            intent.setDataAndType(fileUri, getMimeType(fileUri.getPath()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            // Needed so the receiving app may read a FileProvider content URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            snackBar.show();
        }
    }

    public Context getSafeContext()
    {
        return getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Hides a tour still on screen so it does not outlive this fragment.
            if (ShowcaseHelper.getInstance() != null && ShowcaseHelper.getInstance().isShown()) {
                ShowcaseHelper.getInstance().hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, and only when it is WRITE_EXTERNAL_STORAGE, which
        // matches the order handleFileUrl requests in; on grant the parked URL is retried with the
        // current shareMode.
        if (requestCode == permissionRequestCode && permissions.length > 0 && grantResults.length > 0) {
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handleFileUrl(pendingFileUrl);
                }
            }
        }
    }

    @Override
    public void showProductNotes(List<GetProductNote> productNotes) {
        // Product notes are the last step of the chain, so the loader is hidden first.
        hideLoading();
        if(productNotes != null)
        {
            List<ProductNote> list = new ArrayList<>();
            if(productNotes.size() > 0)
                list = productNotes.get(0).getProductNote();
            // During the first load the notes fill the Product Note row and the list is shown;
            // afterwards they answer the adapter's pending sub-item request for clickedPosition.
            if(firstLoad)
            {
                firstLoad = false;
                files.get(findProductNoteIndex(files)).getSubItemArraylist().clear();
                files.get(findProductNoteIndex(files)).getSubItemArraylist().addAll(list);
                refreshList();
            }
            else
                subItemHolder.onLoaded(list,clickedPosition);
        }
    }

    @Override
    public void showFactsheet(GetFactsheetAndOtherPortfolioResponse factsheetResponse) {
        if(factsheetResponse != null)
        {
            List<FactsheetOtherPortfolio> list = factsheetResponse.getFactsheetOtherPortfolio();
            // During the first load the factsheets fill the Factsheet row located by
            // findFactsheetIndex; later responses go to the adapter's callback for
            // clickedPosition.
            if(firstLoad)
            {
                //don't refresh as we have to load the product notes and then update

                files.get(findFactsheetIndex(files)).getSubItemArraylist().clear();
                files.get(findFactsheetIndex(files)).getSubItemArraylist().addAll(list);
               loadProductNote();
            }
            else
                subItemHolder.onLoaded(list,clickedPosition);
        }
    }
}
