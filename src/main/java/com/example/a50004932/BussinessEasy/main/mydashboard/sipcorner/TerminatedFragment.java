/*
 * Shows the fragment_terminated layout and nothing else, with no view binding, arguments or
 * presenter; attachToRoot is false so that the fragment manager adds the view to container itself.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.reliance.businesseasy2.R;

public class TerminatedFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_terminated, container, false);
    }
}
