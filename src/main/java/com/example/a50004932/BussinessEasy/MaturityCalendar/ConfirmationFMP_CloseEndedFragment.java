/*
 * Shows the FMP and close-ended confirmation screen and moves the user on to WinBackFragment. On
 * creation it inflates its layout, sets the activity toolbar title and hides the activity's own
 * back button. Tapping that button or pressing the hardware back key shows the button again,
 * clears the back stack and opens WinBackFragment with a back-stack entry.
 */
package com.example.a50004932.BussinessEasy.MaturityCalendar;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

public class ConfirmationFMP_CloseEndedFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fmp_close_ended_confirmation, container, false);
        ButterKnife.bind(this, view);
        MaturityCalendarActivity.setToolbarTitle("Confirmation");
        try {
            // img_back_press belongs to the activity layout, not to this fragment's, so it is
            // hidden while this screen is shown and made visible again before leaving.
            final ImageView backButton = (ImageView) getActivity().findViewById(R.id.img_back_press);
            backButton.setVisibility(View.GONE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backButton.setVisibility(View.VISIBLE);
                    // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. With a null name it pops
                    // every back-stack entry, so WinBackFragment is added onto an empty stack.
                    getActivity().getSupportFragmentManager().popBackStack(null, 1);
                    CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new WinBackFragment(), R.id.layout_container, "WinBackFragment");
                }
            });
            // The root view must be focusable and hold focus, or the key listener below never
            // receives the back key.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acting only on ACTION_UP runs the navigation once per press rather than on
                    // both the down and up events. Other keys return false so they are handled
                    // normally.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        backButton.setVisibility(View.VISIBLE);
                        getActivity().getSupportFragmentManager().popBackStack(null, 1);
                        CommonUtils.replaceFragmentWithBackStack(getActivity().getSupportFragmentManager(), new WinBackFragment(), R.id.layout_container, "WinBackFragment");
                        return true;
                    } else {
                        return false;
                    }
                }
            });

        } catch (Exception e) {
            // Any failure here, such as a missing back button, is only logged, and the inflated
            // view is still returned.
            e.printStackTrace();
        }


        initBackPress();
        return view;
    }

    private void initBackPress() {
    }
}
