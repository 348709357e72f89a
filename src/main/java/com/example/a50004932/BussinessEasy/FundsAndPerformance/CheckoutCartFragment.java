/*
 * Cart screen that lists items in a vertical RecyclerView and leads on to confirmation.
 * onCreateView binds the views, sets the "Cart" titles and installs the adapter, which is built
 * with null as its second argument and given the delete listener. The checkout button replaces the
 * container's content with CartConfirmationFragment, adding the change to the back stack so Back
 * returns here.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.adapter.CheckoutCartAdapter;
import com.example.a50004932.BussinessEasy.base.BaseActivity;
import com.example.a50004932.BussinessEasy.Cart.CartConfirmationFragment;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.base.BaseView;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class CheckoutCartFragment extends BaseFragment
{
    @BindView(R.id.rel_total_amount)
    RelativeLayout rel_total_amount;

    @BindView(R.id.txt_investment_amount)
    TextView txt_investment_amount;

    @BindView(R.id.btn_checkout)
    Button btn_checkout;

    @BindView(R.id.recyclerview_checkout)
    RecyclerView recyclerview_checkout;

    /**
     * The adapter calls this when an item's delete is triggered. The body is empty, so the list
     * itself is not changed here.
     */
    CheckoutCartAdapter.CartDeleteListener itemListener = new CheckoutCartAdapter.CartDeleteListener()
    {
        @Override
        public void onItemDelete(int position)
        {

        }
    };

    /**
     * Must run after ButterKnife.bind, since btn_checkout is null until then.
     */
    private void setupCheckoutClick()
    {
        btn_checkout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Fragment fragment = new CartConfirmationFragment();
                // The transaction goes on the back stack with tag "ConfirmationCartFragment", so
                // Back returns to this cart. The host layout must contain R.id.layout_container.
                CommonUtils.replaceFragmentWithBackStack(getActivity().
                        getSupportFragmentManager(), fragment, R.id.layout_container, "ConfirmationCartFragment");
                // This sets the activity title, which is separate from the action bar title set to
                // "Cart" in onCreateView.
                getActivity().setTitle("Confirmation");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_view_cart, container, false);

        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle("Cart");

        FundsAndPerformanceDashboardActivity.setToolbarTitle("Cart");

        // The adapter is built with null as its second argument, and the delete listener is
        // attached after setAdapter.
        CheckoutCartAdapter adapter = new CheckoutCartAdapter(getActivity(), null);
        recyclerview_checkout.setAdapter(adapter);
        recyclerview_checkout.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setListener(itemListener);

        setupCheckoutClick();

        return view;
    }
}
