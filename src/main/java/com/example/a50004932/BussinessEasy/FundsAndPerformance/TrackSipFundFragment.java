/*
 * Shows an SIP tracking list in a RecyclerView backed by TrackLumpsumAdapter, which is created
 * with a null data list. Row menu actions open screens in layout_container and add them to the
 * back stack. "View Details" opens FundDetailsFragment with no arguments. "Downloads" opens
 * DownloadSelectedFundDocFragment with a fixed scheme code and name instead of values from the
 * tapped row. Track and cart taps do nothing.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.TrackLumpsumAdapter;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class TrackSipFundFragment extends BaseFragment {
    @BindView(R.id.lin_recyclerview)
    LinearLayout lin_recyclerview;
    @BindView(R.id.recyclerview_sip)
    RecyclerView recyclerview_sip;

    public TrackSipFundFragment() {
    }

    //callback method for the list item
    TrackLumpsumAdapter.TrackActionListener actionListener =
            new TrackLumpsumAdapter.TrackActionListener() {
                @Override
                public void onTrackClick(int position) {

                }

                @Override
                public void onCartClick(int position) {

                }

                @Override
                public void onMenuAction(int position, String menu) {
                    // Menu matching ignores case, and any other menu string is ignored.
                    if (menu.equalsIgnoreCase("View Details")) {
                        Fragment mFragment = new FundDetailsFragment();
                        CommonUtils.replaceFragmentWithBackStack(getActivity()
                                .getSupportFragmentManager(), mFragment, R.id.layout_container, "FundDetailsFragment");
                        getActivity().setTitle("Funds");
                    } else if (menu.equalsIgnoreCase("Downloads")) {
                        Fragment mFragment = new DownloadSelectedFundDocFragment();
                        // Uses the SchemeCode and SchemeName keys with constant values, so every
                        // row passes the same scheme.
                        Bundle bundle = new Bundle();
                        bundle.putString("SchemeCode", "GS");
                        bundle.putString("SchemeName", "Sample Pension Fund-Growth Scheme");
                        mFragment.setArguments(bundle);
                        CommonUtils.replaceFragmentWithBackStack(getActivity()
                                .getSupportFragmentManager(), mFragment, R.id.layout_container, "DownloadFundFragment");
                        getActivity().setTitle("Downloads");
                    }
                }
            };

    /**
     * Empty body, so the call at the end of onCreateView has no effect.
     */
    private void setupPlaceholder() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_track_sip_fund, container, false);
        // Views must be bound before recyclerview_sip is used below.
        ButterKnife.bind(this, view);
        // The adapter gets null as its list, and no list is supplied later in this class.
        TrackLumpsumAdapter adapter = new TrackLumpsumAdapter(getActivity(),
                null);
        recyclerview_sip.setAdapter(adapter);
        recyclerview_sip.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setListener(actionListener);
        setupPlaceholder();
        return view;
    }
}
