/*
 * Shows the transaction list screen: onCreate places the list fragment in the container, binds the
 * toolbar views, and wires the back and menu icons. Tapping the menu icon swaps the toolbar title
 * for a search box. Each text change is passed to the static searchListener and mirrored into
 * OtpSessionState.isTransactionScrolled, true for non-empty text and false for empty. The back
 * icon first closes an open search and only otherwise leaves the screen. The options menu carries
 * a second search view with the same handling.
 */
package com.example.a50004932.BussinessEasy.initiatetransactionsummary;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.core.data.api.callback.ResultCallback;

import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class TransactionlistSummaryActivity extends BaseActivity {

    @BindView(R.id.img_back_press)
    ImageView img_back_press;

    @BindView(R.id.txt_toolbar_title)
    TextView txt_toolbar_title;

    @BindView(R.id.img_menu)
    public ImageView img_menu;

    @BindView(R.id.search_view)
    public SearchView search_view;
    /**
     * Static, so one listener serves every instance and the last setSearchListener call wins. It
     * is called without a null check, so it must be set before any query text changes.
     */
    private static ResultCallback searchListener;

    public static void setSearchListener(ResultCallback searchListener) {
        TransactionlistSummaryActivity.searchListener = searchListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactionlist_summary);
        TransactionlistSummaryFragment transactionListSummaryFragment = new TransactionlistSummaryFragment();
        CommonUtils.replaceFragment(getSupportFragmentManager(), transactionListSummaryFragment,
                android.support.design.R.id.container);
        // Must follow setContentView, since binding looks the fields up in the content view, and
        // must precede the lines below that use them.
        ButterKnife.bind(this);
        txt_toolbar_title.setText("Transaction List");

        // Starts hidden, so the title and menu icon show until the icon is tapped.
        search_view.setVisibility(View.GONE);


        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (search_view.getVisibility() == View.VISIBLE) {
                    // close the search box and restore the toolbar
                    search_view.setVisibility(View.GONE);
                    search_view.clearFocus();
                    // Setting the empty query fires onQueryTextChange with "", so the listener
                    // receives "" and isTransactionScrolled goes back to false.
                    search_view.setQuery("", true);
                    txt_toolbar_title.setVisibility(View.VISIBLE);

                    img_menu.setVisibility(View.VISIBLE);


                } else {
                    onBackPressed();
                }
            }
        });

        img_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_view.setVisibility(View.VISIBLE);
                txt_toolbar_title.setVisibility(View.GONE);
                img_menu.setVisibility(View.GONE);
                search_view.setFocusable(true);
                search_view.setIconified(false);
                search_view.requestFocusFromTouch();
                // A new listener is set on each tap, replacing the previous one.
                search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Returning false leaves submit to SearchView's default handling; results
                        // are pushed per change in onQueryTextChange instead.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String query) {
                        Boolean flag;
                        // Non-empty text is forwarded as is and sets isTransactionScrolled true; empty text
                        // forwards "" and sets it false. Returning false keeps SearchView's
                        // default handling.
                        if (!query.equalsIgnoreCase("")) {
                            searchListener.onResult(query);
                            flag = true;
                        } else {
                            searchListener.onResult("");
                            flag = false;
                        }
                        // Example: typing "ab" sends "a" then "ab", with the flag true both times;
                        // deleting both letters sends "" and sets the flag false.
                        OtpSessionState.isTransactionScrolled = flag;
                        return false;
                    }
                });

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the action_search item that onPrepareOptionsMenu looks up.
        getMenuInflater().inflate(R.menu.inveter_search_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The item's action view must be a support SearchView, or this cast fails.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setIconified(false);

        // Same handling as the toolbar search box, feeding the same static listener and flag, so
        // both paths behave alike.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                Boolean flag;
                if (!query.equalsIgnoreCase("")) {
                    searchListener.onResult(query);
                    flag = true;
                } else {
                    searchListener.onResult("");
                    flag = false;
                }
                OtpSessionState.isTransactionScrolled = flag;
                return false;
            }
        });

        // Returning true keeps the menu shown.
        return true;
    }
}
