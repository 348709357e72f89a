/*
 * Inflates the scheme-category screen, creates its presenter and asks it to load scheme categories
 * right away. Results come back as a toast of the data's header and failures as a toast of the
 * error text. The presenter's request is cleared when the view is destroyed, so the field must
 * have been set in onCreateView before onDestroyView runs.
 */
package com.example.a50004932.BussinessEasy.initialcusttransexistinvestor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.SchemeCategories;
import com.reliance.businesseasy2.R;

public class CustomerTransactionEIFragment extends BaseFragment implements CustomerTransactionEIView {

    CustomerTransactionEIPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_transaction_ei, container, false);

        // The presenter registers itself through setPresenter
        new CustomerTransactionEIPresenterImpl(this);

        // Both values go straight into the URL the presenter builds; the second is passed as an
        // empty string.
        presenter.loadSchemeCategories("A", "");

        return view;
    }

    @Override
    public void onDestroyView() {
        // The request made in onCreateView is dropped, so its answer never reaches a detached
        // fragment; a new view loads again.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void showSchemeCategories(SchemeCategories data) {

        Toast.makeText(getActivity(), data.getHEADER().toString(), Toast.LENGTH_LONG).show();


    }

    @Override
    public void showMessage(String msg) {

        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();

    }

    @Override
    public void setPresenter(CustomerTransactionEIPresenter presenter) {
        this.presenter = presenter;
    }
}
