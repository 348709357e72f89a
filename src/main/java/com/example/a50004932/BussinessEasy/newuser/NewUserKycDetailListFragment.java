package com.example.a50004932.BussinessEasy.newuser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.a50004932.BussinessEasy.base.BaseFragment;

/**
 * Picker opened by NewUserKycDetailsFragment through FatcaDetailsActivity. FatcaDetailsActivity.detailType
 * ("Occupation", "income", "Occupation1", "income1", "Occupation2", "income2") names the holder and
 * the value; the choice is written to the prefs file NewUserKycDetailsFragment.restoreSelections
 * reads, and the activity closes.
 */
public class NewUserKycDetailListFragment extends BaseFragment {

    static final String[] OCCUPATIONS = {"Agriculturist", "Business", "Forex Dealer", "Government Service/ Public Sector",
            "Housewife", "Private Sector Service", "Professional", "Retired", "Student"};
    static final String[] INCOMES = {"Below 1 Lac", "1-5 Lacs", "5-10 Lacs", "10-25 Lacs", "25 Lacs-1 crore", "Above 1 crore"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String type = FatcaDetailsActivity.detailType == null ? "" : FatcaDetailsActivity.detailType;
        boolean income = type.toLowerCase().startsWith("income");
        // "Occupation"/"income" belong to the first holder; a trailing 1 or 2 to the joint holders
        String holder = type.replaceAll("\\D", "");
        String[] items = income ? INCOMES : OCCUPATIONS;
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            getActivity().getSharedPreferences("Occupation" + holder, Context.MODE_PRIVATE).edit()
                    .putString((income ? "income" : "occupation") + holder, items[position]).apply();
            getActivity().finish();
        });
        return listView;
    }
}
