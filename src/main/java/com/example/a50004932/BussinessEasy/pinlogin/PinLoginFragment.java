/*
 * Fragment that only inflates the fragment_pin_login layout; it binds no views and attaches no
 * presenter or listeners.
 */
package com.example.a50004932.BussinessEasy.pinlogin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.reliance.businesseasy2.R;

public class PinLoginFragment extends Fragment {

    /**
     * No-argument constructor, which Android needs to recreate the fragment.
     */
    public PinLoginFragment() {}

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pin_login, container, false);
    }

}
