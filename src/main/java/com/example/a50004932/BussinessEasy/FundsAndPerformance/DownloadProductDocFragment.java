/*
 * Lists downloadable fund documents grouped by document type, and lets the user share or save any
 * of them. When the static selectedFilters is set, it fetches documents one scheme at a time
 * through the presenter, and each callback advances an index and triggers the next request until
 * all are in. Otherwise it fetches four document-type product lists one after another in the same
 * way. Either result set becomes DownloadProductDocModel sections in a fresh ProductDocAdapter,
 * whose row clicks set shareMode and call requestDocument. A search box filters the fetched data
 * locally, and a two-step showcase walks through the first row.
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
import android.os.Handler;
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

import com.example.a50004932.BussinessEasy.adapter.ProductDocAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.SIPCornerFilterFragment;
import com.example.a50004932.BussinessEasy.model.DownloadProductDocModel;
import com.example.a50004932.BussinessEasy.model.FundPerformanceSelectedFiltersForLumsum;
import com.example.a50004932.BussinessEasy.model.GetDownloadSchemeDocumentsResponse;
import com.example.a50004932.BussinessEasy.model.GetGenericProductListModal;
import com.example.a50004932.BussinessEasy.model.ProductDocItemModel;
import com.example.a50004932.BussinessEasy.model.SubDocListDownloadModel;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the ProductListView for a presenter handed in through setPresenter. Every fetch here
 * goes through that presenter, so it must be set before onCreateView starts loading.
 */
public class DownloadProductDocFragment extends BaseFragment implements ProductListView {

    /**
     * Replaced with a new instance on every showDocuments call, so it always holds the last built
     * list.
     */
    ProductDocAdapter adapter;
    @BindView(R.id.recyclerview_product)
    RecyclerView recyclerview_product;
    @BindView(R.id.lin_recyclerview)
    LinearLayout lin_recyclerview;
    @BindView(R.id.edt_search_fund)
    EditText edt_search_fund;
    @BindView(R.id.lin_search)
    LinearLayout lin_search;
    @BindView(R.id.btn_filter)
    ImageView btn_filter;
    @BindView(R.id.img_search)
    ImageView img_search;
    ProductListPresenter presenter;
    /**
     * Static, so the chosen filter outlives this fragment instance. onActivityResult writes it,
     * and onCreateView reads it to choose scheme mode over document-type mode.
     */
    public static FundPerformanceSelectedFiltersForLumsum selectedFilters;
    /**
     * Request code passed with the storage permission request in requestDocument.
     */
    static int permissionRequestCode = 101;
    /**
     * Parallel to schemeNames: entry i of each comes from the same code~name filter string.
     * showSchemeDocuments relies on that index match to name a response.
     */
    ArrayList<String> schemeCodes = new ArrayList<>();
    ArrayList<String> schemeNames = new ArrayList<>();
    /**
     * Position of the next scheme to fetch. It is advanced only in showSchemeDocuments and reset
     * to 0 once every scheme is done.
     */
    int currentSchemeIndex = 0;
    /**
     * Set by the listener just before each requestDocument call: true shares the document, false
     * downloads or opens it. showSchemeDocumentsError reads it later, so it must not change
     * between a request and its result.
     */
    boolean shareMode = false;
    /**
     * Scheme responses currently shown, rebuilt from allDocs by the search filter.
     */
    List<GetDownloadSchemeDocumentsResponse> displayedDocs = new ArrayList<>();
    /**
     * Every scheme response received. In scheme mode, filterBySearch does nothing until this has
     * at least one entry.
     */
    List<GetDownloadSchemeDocumentsResponse> docsWithResults = new ArrayList<>();
    /**
     * Unfiltered scheme responses that the search reads from. Its size is also passed to the
     * filter screen as total_result.
     */
    List<GetDownloadSchemeDocumentsResponse> allDocs = new ArrayList<>();
    /**
     * Document types requested in order in document-type mode. Each one is also the key its
     * product list is stored under in productListMap.
     */
    ArrayList<String> docTypes = new ArrayList<>();
    /**
     * Position of the next document type to fetch, advanced in showProductList and reset to 0
     * after the last type.
     */
    int currentDocTypeIndex = 0;
    /**
     * Product list per document type key, filled by showProductList. As a HashMap, its iteration
     * order, and so the section order on screen, is not tied to request order.
     */
    Map<String, GetGenericProductListModal> productListMap = new HashMap<>();
    /**
     * The two callbacks differ only in shareMode, so the same request path serves both sharing and
     * downloading; productpos is not used.
     */
    ProductDocAdapter.DocDownloadListener subDocListener = new ProductDocAdapter.DocDownloadListener() {
        @Override
        public void onSubDocClick(int productpos, SubDocListDownloadModel prodlist) {
            shareMode = true;
            requestDocument(prodlist.getFileURL());
        }

        @Override
        public void onSubDocDownload(int productpos, SubDocListDownloadModel prodlist) {
            shareMode = false;
            requestDocument(prodlist.getFileURL());
        }
    };

    /**
     * Wires the filter button, live search and search icon. It must run after ButterKnife.bind,
     * because the views are null before that.
     */
    private void setupClickListeners() {
        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the count of unfiltered scheme responses. In document-type mode allDocs
                // stays empty, so this is "0".
                bundle.putString("total_result", String.valueOf(allDocs.size()));
                DownloadProductDocFilterFragment fundFactFragment = new DownloadProductDocFilterFragment(bundle);
                // Raises a static flag on another fragment class before the filter screen opens.
                SIPCornerFilterFragment.refreshRequired = true;
                // Added to the back stack so that Back returns to this list.
                CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), fundFactFragment, R.id.layout_container, "Fund Fact fragment");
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
                filterBySearch();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterBySearch();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_product, container, false);
        ButterKnife.bind(this, view);
        setupClickListeners();
        // Any stored filter, even one without schemes, goes to scheme mode. With no schemes the
        // chain ends at once and an empty list is shown.
        if (selectedFilters != null) {
            loadSelectedSchemes();
        } else {
            loadDocTypes();
        }
        return view;
    }

    /**
     * First showcase step, anchored on the first row's card. It does nothing when the list has no
     * rows, and it needs the first row laid out, which scrollToTopAndShowcase arranges by posting
     * the call.
     */
    private void showDownloadItemShowcase() {
        if (recyclerview_product != null && recyclerview_product.getAdapter().getItemCount() > 0) {
            try {
                // Runs after a 1 ms delay so the click lands after the current pass. If the first
                // row is expanded (its inner list visible), tapping its header collapses it for
                // this step.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerview_product.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_recyclerview).getVisibility() == View.VISIBLE) {
                            recyclerview_product.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_title_head).performClick();
                        }
                    }
                }, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Anchors the overlay on the first row's card, whichever state that row ends up in.
            CardView view = (CardView) recyclerview_product.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_download_list_item);
            ShowcaseHelper.show(getActivity(), view, R.layout.showcase_fund_performance_download_item, new ShowcaseListener() {

                @Override
                public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                    // The current overlay is hidden before the next one is created, so two never
                    // overlap.
                    ShowcaseHelper.getInstance().hide();
                    try {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Expands the first row, clicking the header only if its inner
                                // list is hidden, so the next step can point at its contents.
                                if (recyclerview_product.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_recyclerview).getVisibility() == View.GONE) {
                                    recyclerview_product.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_title_head).performClick();
                                }
                                // Next leads to the product showcase, whose Previous comes back here,
                                // so the user can move between the two steps repeatedly.
                                showProductShowcase();
                            }
                        }, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                    ShowcaseHelper.getInstance().hide();
                }

                @Override
                public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                    // Previous from the first step returns to the parent's own showcase. The cast
                    // requires the parent fragment to be a DownloadFundFragment.
                    ShowcaseHelper.getInstance().hide();
                    ((DownloadFundFragment) getParentFragment()).toggleShowcase(true);
                }
            });

            // The message view is fetched after show, so the text goes onto the overlay just
            // created.
            TextView txtShowcaseDescription = ShowcaseHelper.getMessageView();
            txtShowcaseDescription.setText("Check out our various Fund Presentations here");
            ShowcaseHelper.setPreviousVisible(true);
            ShowcaseHelper.setNextVisible(true);
        }
    }

    /**
     * Second showcase step, shown on the first row with its inner list expanded.
     */
    private void showProductShowcase() {
        if (recyclerview_product != null && recyclerview_product.getAdapter().getItemCount() > 0) {

            try {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Expands the first row if it is collapsed, matching the state the
                        // previous step left.
                        if (recyclerview_product.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_recyclerview).getVisibility() == View.GONE) {
                            recyclerview_product.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_title_head).performClick();
                        }
                    }
                }, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            CardView view = (CardView) recyclerview_product.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_download_list_item);

            ShowcaseHelper.show(getActivity(), view, R.layout.showcase_fund_performance_layout_product_download, new ShowcaseListener() {

                @Override
                public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                    // Next on this step just closes the overlay and ends the tour.
                    ShowcaseHelper.getInstance().hide();
                }

                @Override
                public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                    ShowcaseHelper.getInstance().hide();
                }

                @Override
                public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                    ShowcaseHelper.getInstance().hide();
                    try {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Collapses the first row again before returning to the first
                                // step, so that step sees the state it expects.
                                if (recyclerview_product.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_recyclerview).getVisibility() == View.VISIBLE) {
                                    recyclerview_product.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_title_head).performClick();
                                }
                                showDownloadItemShowcase();
                            }
                        }, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            ShowcaseHelper.setPreviousVisible(true);
            // This step has no Next. Moving on happens through Previous, which returns to the download
            // item showcase.
            ShowcaseHelper.setNextVisible(false);
        }
    }

    /**
     * Fetches or hands off the document at fileUrl, depending on SDK level, all-files access and
     * shareMode. A usable URL is non-null, non-blank and not the text null in any case. For
     * example, " NULL " trims to NULL and is rejected with a toast.
     */
    private void requestDocument(String fileUrl) {
        // Above API 29 (Q), all-files access decides the path. Without it, the URL is shared or
        // opened and nothing is stored locally.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
            if (!Environment.isExternalStorageManager()) {
                // without full storage access the link itself is shared or opened
                if (shareMode) {
                    String appPackageName = getActivity().getPackageName();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // Shares the URL as plain text rather than the file itself.
                    intent.putExtra(Intent.EXTRA_TEXT, fileUrl);
                    intent.setType("text/plain");
                    getActivity().startActivity(intent);
                } else if (fileUrl != null && fileUrl.trim().length() > 0 && !fileUrl.trim().equalsIgnoreCase("null")) {
                    // Opens the URL in whatever app handles it, such as a browser.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(fileUrl));
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "no data found.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Both read and write storage permissions must be granted before the presenter
                // downloads. If either is missing, this call only asks for them and returns
                // without starting a download.
                if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    , Manifest.permission.READ_EXTERNAL_STORAGE},
                            permissionRequestCode);
                } else {
                    if (fileUrl != null && fileUrl.trim().length() > 0 && !fileUrl.trim().equalsIgnoreCase("null")) {
                        // The loading dialog stays up until a callback calls hideLoading.
                        showLoading();
                        presenter.loadSchemeDocuments(fileUrl);
                    } else {
                        Toast.makeText(getActivity(), "no data found.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            // The same permission gate and download as the branch above, used on API 29 and lower.
            if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE},
                        permissionRequestCode);
            } else {
                if (fileUrl != null && fileUrl.trim().length() > 0 && !fileUrl.trim().equalsIgnoreCase("null")) {
                    showLoading();
                    presenter.loadSchemeDocuments(fileUrl);
                } else {
                    Toast.makeText(getActivity(), "no data found.", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * Turns each selected scheme string of the form code~name into parallel code and name entries,
     * then starts the scheme chain. For example, " 101~Growth " trims and splits into code 101 and
     * name Growth. A string without ~ yields one piece and is skipped, and pieces after the second
     * are ignored.
     */
    private void loadSelectedSchemes() {
        try {
            // Cleared so a reload does not keep codes from an earlier filter.
            schemeCodes.clear();
            schemeNames.clear();

            if (selectedFilters != null && selectedFilters.getSchemes() != null) {
                for (int i = 0; i < selectedFilters.getSchemes().size(); i++) {
                    String schemecodename = selectedFilters.getSchemes().get(i).trim();
                    String schemecodes[] = schemecodename.split("~");
                    if (schemecodes != null && schemecodes.length > 1) {
                        schemeCodes.add(schemecodes[0]);
                        schemeNames.add(schemecodes[1]);
                    }
                }
            }
        } catch (Exception e) {
            // A failure while parsing keeps the entries added so far, and loading still starts
            // below.
            e.printStackTrace();
        }

        loadSchemeDocuments();
    }

    /**
     * One step of the sequential chain: it requests the scheme at currentSchemeIndex, and
     * showSchemeDocuments calls back here after storing the answer. With codes [A, B] the requests
     * go A, then B, then the else branch hides loading, resets the index and builds the list. With
     * no codes, the list is built empty at once.
     */
    private void downloadNextScheme() {
        if (currentSchemeIndex < schemeCodes.size()) {
            presenter.loadProductDetails(schemeCodes.get(currentSchemeIndex));
        } else {
            hideLoading();
            currentSchemeIndex = 0;
            buildSchemeDocuments();
        }
    }

    /**
     * Looks up a MIME type from the extension of url. MimeTypeMap.getFileExtensionFromUrl is tried
     * first; if it gives nothing, the text after the last dot is used, so /docs/report.pdf gives
     * pdf and then application/pdf. Returns null for an extension the map does not know, and an
     * empty string if an exception is thrown.
     */
    public static String getMimeType(String url) {
        String type = "";
        try {
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            if (extension == null || extension.trim().equalsIgnoreCase("")) {
                // Without any dot, split returns the whole string, which then becomes the
                // extension.
                String temp[] = url.split("\\.");
                extension = temp[temp.length - 1];

            }
            if (extension != null) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                type = mime.getMimeTypeFromExtension(extension);
            } else {
                type = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * Starts document-type mode: clears the scheme lists, queues the four type keys and requests
     * the first. These keys are what showProductList stores under and what buildProductDocuments
     * matches on, so ProductNotes is written without a space here.
     */
    private void loadDocTypes() {
        showLoading();
        DownloadPresenterImpl downLoadPresenter = new DownloadPresenterImpl(this);
        displayedDocs.clear();
        docsWithResults.clear();
        allDocs.clear();
        docTypes.add("KIM");
        docTypes.add("Presentation");
        docTypes.add("ProductNotes");
        docTypes.add("SID");
        downloadNextDocType();
    }

    /**
     * Same chaining as downloadNextScheme, driven by showProductList. After the last type it hides
     * loading and shows everything in productListMap.
     */
    private void downloadNextDocType() {
        if (currentDocTypeIndex < docTypes.size()) {
            presenter.loadProductList(docTypes.get(currentDocTypeIndex));
        } else {
            hideLoading();
            currentDocTypeIndex = 0;
            buildProductDocuments(productListMap);
        }
    }

    /**
     * All three scheme lists are cleared before the first request, so results from an earlier load
     * are not mixed in.
     */
    private void loadSchemeDocuments() {
        DownloadPresenterImpl downLoadPresenter = new DownloadPresenterImpl(this);
        showLoading();
        displayedDocs.clear();
        docsWithResults.clear();
        allDocs.clear();
        downloadNextScheme();
    }

    /**
     * Case-insensitive substring search over data already fetched; no request is made.
     * Document-type mode matches product titles, and scheme mode matches scheme names. Nothing
     * happens until the first data has arrived.
     */
    private void filterBySearch() {
        List<GetDownloadSchemeDocumentsResponse> finalDisplayedDocs = new ArrayList<>();
        if (selectedFilters == null) {
            if (productListMap.size() > 0) {
                // Every type key is kept, even with an empty list. buildProductDocuments only
                // creates a section when at least one item matches, so types with no match drop
                // out of view.
                Map<String, GetGenericProductListModal> filteredProductListMap = new HashMap<>();
                if (edt_search_fund.getText().toString().length() > 0) {
                    for (Map.Entry<String, GetGenericProductListModal> entry : productListMap.entrySet()) {
                        GetGenericProductListModal genericProductListModal = new GetGenericProductListModal();
                        List<GetGenericProductListModal.ProductList> filteredFileList = new ArrayList<>();
                        for (int i = 0; i < entry.getValue().getProductList().size(); i++) {
                            if (entry.getValue().getProductList().get(i).getTitle().toLowerCase().contains(edt_search_fund.getText().toString().toLowerCase())) {
                                filteredFileList.add(entry.getValue().getProductList().get(i));
                            }
                        }
                        genericProductListModal.setProductList(filteredFileList);
                        filteredProductListMap.put(entry.getKey(), genericProductListModal);
                    }
                } else {
                    // An empty query shows the full map; the same map object is passed on, not a
                    // new one.
                    filteredProductListMap = productListMap;
                }
                buildProductDocuments(filteredProductListMap);
            }
        } else {
            if (docsWithResults.size() > 0) {
                // Scheme mode overwrites displayedDocs with the matches from allDocs, so allDocs
                // stays the unfiltered source for the next keystroke.
                if (edt_search_fund.getText().toString().length() > 0) {
                    for (int i = 0; i < allDocs.size(); i++) {
                        if (allDocs.get(i).getSchemeName().toString().toLowerCase().contains(edt_search_fund.getText().toString().toLowerCase())) {
                            finalDisplayedDocs.add(allDocs.get(i));
                        }
                    }
                    displayedDocs.clear();
                    displayedDocs.addAll(finalDisplayedDocs);

                } else {
                    displayedDocs.clear();
                    displayedDocs.addAll(allDocs);

                }
                buildSchemeDocuments();
            }
        }
    }

    /**
     * Groups scheme responses into one section per document type, and each non-blank URL becomes a
     * row carrying the scheme's code and name. Sections appear in the order their type is first
     * found: if the first response has only SID and the second has KIM, the order is SID, then
     * KIM.
     */
    private void buildSchemeDocuments() {
        ArrayList<DownloadProductDocModel> docList = new ArrayList<>();
        if (displayedDocs.size() > 0) {
            ArrayList<String> prodTypeList = new ArrayList<>();
            ArrayList<ProductDocItemModel> kim_list_item = new ArrayList<>();
            ArrayList<ProductDocItemModel> onepager_list_item = new ArrayList<>();
            ArrayList<ProductDocItemModel> presentation_list_item = new ArrayList<>();
            ArrayList<ProductDocItemModel> productnotes_list_item = new ArrayList<>();
            ArrayList<ProductDocItemModel> sid_list_item = new ArrayList<>();

            for (int i = 0; i < displayedDocs.size(); i++) {
                // A response whose status code is not 0 adds nothing, whatever URLs it holds.
                if (displayedDocs.get(i).getStatusCode().equalsIgnoreCase("0")) {
                    if (displayedDocs.get(i).getKIM() != null && displayedDocs.get(i).getKIM().trim().length() > 0) {
                        ProductDocItemModel product = new ProductDocItemModel();
                        product.setSchemeCode(displayedDocs.get(i).getSchemeCode());
                        product.setSchemeName(displayedDocs.get(i).getSchemeName());
                        product.setSchemeURL(displayedDocs.get(i).getKIM().trim());
                        kim_list_item.add(product);
                        if (!prodTypeList.contains("KIM")) {
                            prodTypeList.add("KIM");
                        }
                    }
                    if (displayedDocs.get(i).getOnePager() != null && displayedDocs.get(i).getOnePager().trim().length() > 0) {
                        ProductDocItemModel product = new ProductDocItemModel();
                        product.setSchemeCode(displayedDocs.get(i).getSchemeCode());
                        product.setSchemeName(displayedDocs.get(i).getSchemeName());
                        product.setSchemeURL(displayedDocs.get(i).getOnePager().trim());
                        onepager_list_item.add(product);

                        if (!prodTypeList.contains("One Pager")) {
                            prodTypeList.add("One Pager");
                        }
                    }

                    if (displayedDocs.get(i).getPresentation() != null && displayedDocs.get(i).getPresentation().trim().length() > 0) {
                        ProductDocItemModel product = new ProductDocItemModel();
                        product.setSchemeCode(displayedDocs.get(i).getSchemeCode());
                        product.setSchemeName(displayedDocs.get(i).getSchemeName());
                        product.setSchemeURL(displayedDocs.get(i).getPresentation().trim());
                        presentation_list_item.add(product);
                        if (!prodTypeList.contains("Presentation")) {
                            prodTypeList.add("Presentation");
                        }
                    }

                    if (displayedDocs.get(i).getProductNotes() != null && displayedDocs.get(i).getProductNotes().trim().length() > 0) {
                        ProductDocItemModel product = new ProductDocItemModel();
                        product.setSchemeCode(displayedDocs.get(i).getSchemeCode());
                        product.setSchemeName(displayedDocs.get(i).getSchemeName());
                        product.setSchemeURL(displayedDocs.get(i).getProductNotes().trim());
                        productnotes_list_item.add(product);
                        if (!prodTypeList.contains("Product Notes")) {
                            prodTypeList.add("Product Notes");
                        }
                    }
                    if (displayedDocs.get(i).getSID() != null && displayedDocs.get(i).getSID().trim().length() > 0) {
                        ProductDocItemModel product = new ProductDocItemModel();
                        product.setSchemeCode(displayedDocs.get(i).getSchemeCode());
                        product.setSchemeName(displayedDocs.get(i).getSchemeName());
                        product.setSchemeURL(displayedDocs.get(i).getSID().trim());
                        sid_list_item.add(product);
                        if (!prodTypeList.contains("SID")) {
                            prodTypeList.add("SID");
                        }
                    }
                }
            }
            // Each section gets its whole per-type list, so all rows of one type sit under a
            // single heading.
            for (int j = 0; j < prodTypeList.size(); j++) {
                DownloadProductDocModel downloadProductDocModel = new DownloadProductDocModel();
                downloadProductDocModel.setProductName(prodTypeList.get(j));
                if (prodTypeList.get(j).equalsIgnoreCase("KIM")) {
                    downloadProductDocModel.setArrProdListItem(kim_list_item);
                } else if (prodTypeList.get(j).equalsIgnoreCase("One Pager")) {
                    downloadProductDocModel.setArrProdListItem(onepager_list_item);
                } else if (prodTypeList.get(j).equalsIgnoreCase("Presentation")) {
                    downloadProductDocModel.setArrProdListItem(presentation_list_item);
                } else if (prodTypeList.get(j).equalsIgnoreCase("Product Notes")) {
                    downloadProductDocModel.setArrProdListItem(productnotes_list_item);
                } else if (prodTypeList.get(j).equalsIgnoreCase("SID")) {
                    downloadProductDocModel.setArrProdListItem(sid_list_item);
                }
                docList.add(downloadProductDocModel);
            }
        }
        showDocuments(docList);
    }

    /**
     * Same grouping for document-type mode, where rows come from the generic product lists. Each
     * row takes the title as its name, the encoded absolute URL as its link, and an empty scheme
     * code. The map key decides the section, and the key ProductNotes is shown under the label
     * Product Notes.
     */
    private void buildProductDocuments(Map<String, GetGenericProductListModal> docs_list) {
        ArrayList<DownloadProductDocModel> docList = new ArrayList<>();
        if (docs_list.size() > 0) {
            ArrayList<String> prodTypeList = new ArrayList<>();
            ArrayList<ProductDocItemModel> kim_list_item = new ArrayList<>();
            ArrayList<ProductDocItemModel> onepager_list_item = new ArrayList<>();
            ArrayList<ProductDocItemModel> presentation_list_item = new ArrayList<>();
            ArrayList<ProductDocItemModel> productnotes_list_item = new ArrayList<>();
            ArrayList<ProductDocItemModel> sid_list_item = new ArrayList<>();

            // Section order follows the map's iteration order, not the order in which the types
            // were requested.
            for (Map.Entry<String, GetGenericProductListModal> entry : docs_list.entrySet()) {
                if (entry.getKey().equalsIgnoreCase("KIM")) {
                    List<GetGenericProductListModal.ProductList> proList = entry.getValue().getProductList();
                    for (GetGenericProductListModal.ProductList prodlist : proList) {
                        ProductDocItemModel product = new ProductDocItemModel();
                        // Empty code, because these rows are not tied to a scheme.
                        product.setSchemeCode("");
                        product.setSchemeName(prodlist.getTitle());
                        product.setSchemeURL(prodlist.getEncodedAbsUrl());
                        kim_list_item.add(product);
                        if (!prodTypeList.contains("KIM")) {
                            prodTypeList.add("KIM");
                        }
                    }
                }
                // Adds rows only when the map has a One Pager key; loadDocTypes does not queue
                // that key.
                if (entry.getKey().equalsIgnoreCase("One Pager")) {
                    List<GetGenericProductListModal.ProductList> proList = entry.getValue().getProductList();
                    for (GetGenericProductListModal.ProductList prodlist : proList) {
                        ProductDocItemModel product = new ProductDocItemModel();
                        product.setSchemeCode("");
                        product.setSchemeName(prodlist.getTitle());
                        product.setSchemeURL(prodlist.getEncodedAbsUrl());
                        onepager_list_item.add(product);
                        if (!prodTypeList.contains("One Pager")) {
                            prodTypeList.add("One Pager");
                        }
                    }
                }
                if (entry.getKey().equalsIgnoreCase("Presentation")) {
                    List<GetGenericProductListModal.ProductList> proList = entry.getValue().getProductList();
                    for (GetGenericProductListModal.ProductList prodlist : proList) {
                        ProductDocItemModel product = new ProductDocItemModel();
                        product.setSchemeCode("");
                        product.setSchemeName(prodlist.getTitle());
                        product.setSchemeURL(prodlist.getEncodedAbsUrl());
                        presentation_list_item.add(product);
                        if (!prodTypeList.contains("Presentation")) {
                            prodTypeList.add("Presentation");
                        }
                    }
                }
                if (entry.getKey().equalsIgnoreCase("ProductNotes")) {
                    List<GetGenericProductListModal.ProductList> proList = entry.getValue().getProductList();
                    for (GetGenericProductListModal.ProductList prodlist : proList) {
                        ProductDocItemModel product = new ProductDocItemModel();
                        product.setSchemeCode("");
                        product.setSchemeName(prodlist.getTitle());
                        product.setSchemeURL(prodlist.getEncodedAbsUrl());
                        productnotes_list_item.add(product);
                        if (!prodTypeList.contains("Product Notes")) {
                            prodTypeList.add("Product Notes");
                        }
                    }
                }
                if (entry.getKey().equalsIgnoreCase("SID")) {
                    List<GetGenericProductListModal.ProductList> proList = entry.getValue().getProductList();
                    for (GetGenericProductListModal.ProductList prodlist : proList) {
                        ProductDocItemModel product = new ProductDocItemModel();
                        product.setSchemeCode("");
                        product.setSchemeName(prodlist.getTitle());
                        product.setSchemeURL(prodlist.getEncodedAbsUrl());
                        sid_list_item.add(product);
                        if (!prodTypeList.contains("SID")) {
                            prodTypeList.add("SID");
                        }
                    }
                }
            }
            for (int j = 0; j < prodTypeList.size(); j++) {
                DownloadProductDocModel downloadProductDocModel = new DownloadProductDocModel();
                downloadProductDocModel.setProductName(prodTypeList.get(j));
                if (prodTypeList.get(j).equalsIgnoreCase("KIM")) {
                    downloadProductDocModel.setArrProdListItem(kim_list_item);
                } else if (prodTypeList.get(j).equalsIgnoreCase("One Pager")) {
                    downloadProductDocModel.setArrProdListItem(onepager_list_item);
                } else if (prodTypeList.get(j).equalsIgnoreCase("Presentation")) {
                    downloadProductDocModel.setArrProdListItem(presentation_list_item);
                } else if (prodTypeList.get(j).equalsIgnoreCase("Product Notes")) {
                    downloadProductDocModel.setArrProdListItem(productnotes_list_item);
                } else if (prodTypeList.get(j).equalsIgnoreCase("SID")) {
                    downloadProductDocModel.setArrProdListItem(sid_list_item);
                }
                docList.add(downloadProductDocModel);
            }
        }
        showDocuments(docList);
    }

    /**
     * Scrolls to the first row, then posts the showcase to the view's queue so it runs after the
     * scroll is laid out and the first row's view holder exists.
     */
    private void scrollToTopAndShowcase() {
        recyclerview_product.getLayoutManager().scrollToPosition(0);

        recyclerview_product.post(new java.lang.Runnable() {
            @Override
            public void run() {
                showDownloadItemShowcase();
            }
        });
    }

    /**
     * Installs a fresh adapter and layout manager each time, which puts the list back at the top.
     * The listener is attached so that row clicks reach subDocListener.
     */
    private void showDocuments(ArrayList<DownloadProductDocModel> docList) {
        adapter = new ProductDocAdapter(getActivity(), docList);
        recyclerview_product.setAdapter(adapter);
        recyclerview_product.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setListener(subDocListener);
    }

    public Context getAppContext() {
        return this.getContext();
    }

    // content uri through the FileProvider from API 21, plain file uri below
    Uri getFileUri(File file) {
        // The plain file URI is the starting value, and it stays the result if FileProvider
        // throws, for example for a file outside the provider's configured paths.
        Uri fileUri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                fileUri = FileProvider.getUriForFile(getAppContext(),
                        "com.reliance.businesseasy2.provider",
                        file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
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
    public void showSchemeDocuments(GetDownloadSchemeDocumentsResponse docs, String code) {
        if (docs != null) {
            docs.setSchemeCode(code);
            docs.setSchemeName(schemeNames.get(schemeCodes.indexOf(code)));
            displayedDocs.add(docs);
            docsWithResults.add(docs);
            allDocs.add(docs);
            currentSchemeIndex++;
            downloadNextScheme();
        }
    }

    @Override
    public void showDetailsError(String statusDesc) {
    }

    @Override
    public void showProductList(GetGenericProductListModal docs, String type) {
        if (docs != null) {
            productListMap.put(type, docs);
            currentDocTypeIndex++;
            downloadNextDocType();
        }
    }

    @Override
    public void setPresenter(ProductListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Starts the showcase from outside. True starts it from the top when the list has rows and
     * hides any showcase otherwise; false does nothing.
     */
    public void setShowcaseEnabled(boolean showShowcaseIfVisible) {
        if (showShowcaseIfVisible) {
            if (recyclerview_product != null && recyclerview_product.getAdapter() != null && recyclerview_product.getAdapter().getItemCount() > 0) {
                scrollToTopAndShowcase();
            } else {
                ShowcaseHelper.getInstance().hide();
            }
        }
    }

    @Override
    public void showDownloadError(String statusDesc) {
        hideLoading();
    }

    @Override
    public void showSchemeDocumentsError(String path) {
        hideLoading();
        if (shareMode) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            File file = new File(path);
            if (file.exists()) {
                // A content URI from getFileUri on API 21 and up lets the receiving app read the
                // file.
                Uri fileUri = getFileUri(file);
                // Any MIME type, so every app that accepts a stream is offered.
                shareIntent.setType("*/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
                startActivity(Intent.createChooser(shareIntent, "Share File"));
            }
        } else {
            // The snackbar attaches to the activity's layout_container, which must exist and be a
            // FrameLayout for the cast to hold.
            Snackbar.make((FrameLayout) getActivity().findViewById(R.id.layout_container), "File Downloaded successfully do you want to open file?", Snackbar.LENGTH_LONG).setAction("YES", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        File file = new File(path);
                        if (file.exists()) {
                            Uri path = getFileUri(file);
                            Intent objIntent = new Intent(Intent.ACTION_VIEW);
                            // The MIME type comes from the extension in the URI path, so a .pdf
                            // file is sent as application/pdf and a matching viewer can be chosen.
                            objIntent.setDataAndType(path, DownloadProductDocFragment.getMimeType(path.getPath()));
                            // NO_HISTORY keeps the viewer off the back stack once the user leaves
                            // it; the read grant lets it open the content URI.
                            objIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(objIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).show();
        }
    }

    @Override
    public void showProductListError(String statusDesc) {
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        selectedFilters = data.getParcelableExtra("SelectedFilters");
        if (selectedFilters.getCategories() == null && selectedFilters.getSchemes() == null) {
            selectedFilters = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (ShowcaseHelper.getInstance() != null) {
                if (ShowcaseHelper.getInstance().isShown()) {
                    ShowcaseHelper.getInstance().hide();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
