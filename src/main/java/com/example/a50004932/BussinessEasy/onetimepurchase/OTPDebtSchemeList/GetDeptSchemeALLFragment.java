/*
 * A fragment that only shows a fixed layout. onCreateView inflates it without attaching it, and
 * the fragment manager then adds it to the container.
 */
package com.example.a50004932.BussinessEasy.onetimepurchase.OTPDebtSchemeList;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.reliance.businesseasy2.R;

public class GetDeptSchemeALLFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_get_dept_scheme_all, container, false);
    }
}
