/*
 * Builds a fresh drawer each time it is called: it inflates the layout, fills the header from the
 * AppState singleton, loads the profile picture through Glide and attaches one click listener per
 * entry. No state is kept between calls, so each call creates a new view tree and a new
 * PopupWindow. Every listener captures that popup and the passed context. Logout is the one entry
 * that also clears the session, through PreferenceHelper, and finishes the hosting screen.
 */
package com.example.a50004932.BussinessEasy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.Cart.ManageCartActivity;
import com.example.a50004932.BussinessEasy.FundsAndPerformance.FundsAndPerformanceDashboardActivity;
import com.example.a50004932.BussinessEasy.MaturityCalendar.MaturityCalendarActivity;
import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.arn.ARNActivity;
import com.example.a50004932.BussinessEasy.initiatetransactionsummary.TransactionlistSummaryActivity;
import com.example.a50004932.BussinessEasy.investerlist.InvesterSearchListActivity;
import com.example.a50004932.BussinessEasy.main.EUINHomeActivity;
import com.example.a50004932.BussinessEasy.main.MainActivity;
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity;
import com.example.a50004932.BussinessEasy.main.mydashboard.mybrokerage.MyBrokerageActivity;
import com.example.a50004932.BussinessEasy.main.mydashboard.sipcorner.SIPCornerActivity;
import com.reliance.businesseasy2.R;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Shows the navigation drawer as a full-screen popup over the current screen. Every entry starts
 * its screen and then dismisses the popup.
 */
public class NavigationDrawerHelper {

    /**
     * The view only anchors the popup to its window. The context drives inflation, the Glide
     * request and each startActivity, and it must be an Activity for the logout cast below to
     * succeed.
     */
    public static void showNavigationDrawer(View view, Context context, FragmentManager fragmentManager){

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the root's own layout params are not applied; the popup's
        // size comes from the PopupWindow constructor instead.
        final View navigationLayout = layoutInflater.inflate(R.layout.navigation_drawer, null);
        // MATCH_PARENT for width and height, so the drawer covers the whole window. false
        // leaves the popup non-focusable.
        final PopupWindow popupWindow = new PopupWindow(navigationLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        // Applies the drawer's enter and exit animation style before the popup is shown.
        popupWindow.setAnimationStyle(R.style.Animation);
        // With zero offsets and full size, the popup fills the window.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        // Each id must exist in the navigation_drawer layout; otherwise findViewById returns null
        // and the setOnClickListener calls below throw NullPointerException.
        LinearLayout linearHome = (LinearLayout) navigationLayout.findViewById(R.id.linearHome);
        LinearLayout linearDashboard = (LinearLayout) navigationLayout.findViewById(R.id.linearDashboard);
        LinearLayout linearBrokerage = (LinearLayout) navigationLayout.findViewById(R.id.linearBrokerage);
        LinearLayout linearSIPCorner = (LinearLayout) navigationLayout.findViewById(R.id.linearSIPCorner);
        LinearLayout linearAUM = (LinearLayout) navigationLayout.findViewById(R.id.linearAUM);
        LinearLayout linearOTBM = (LinearLayout) navigationLayout.findViewById(R.id.linearOTBM);
        LinearLayout linearInvestors = (LinearLayout) navigationLayout.findViewById(R.id.linearInvestors);
        LinearLayout linearFundAndPerformance = (LinearLayout) navigationLayout.findViewById(R.id.linearFundAndPerformance);
        LinearLayout linearDownLoads = (LinearLayout) navigationLayout.findViewById(R.id.linearDownloads);

        LinearLayout linear_manage_cart = (LinearLayout) navigationLayout.findViewById(R.id.linearManageCart);
        LinearLayout linear_win_back = (LinearLayout) navigationLayout.findViewById(R.id.linearWinBack);
        LinearLayout linearTransaction = (LinearLayout) navigationLayout.findViewById(R.id.linearTransaction);

        ImageView imgCloseDrawer = (ImageView) navigationLayout.findViewById(R.id.img_close_drawer);

        TextView txtLogout = (TextView) navigationLayout.findViewById(R.id.txtLogout);
        TextView txtProfile = (TextView) navigationLayout.findViewById(R.id.txtProfile);
        ImageView imgProfile = (ImageView) navigationLayout.findViewById(R.id.imgProfile);

        // These three header lines are filled once, at open time, so later changes to AppState do
        // not show until the drawer is opened again.
        TextView txtUserName = (TextView) navigationLayout.findViewById(R.id.txtUserName);
        TextView txtARNNumber = (TextView) navigationLayout.findViewById(R.id.txtArnNumber);
        TextView txtValidity = (TextView) navigationLayout.findViewById(R.id.txtValidity);

        TextView txtHome = (TextView) navigationLayout.findViewById(R.id.txtHome);
        TextView txtDashboard = (TextView) navigationLayout.findViewById(R.id.txtDashboard);
        TextView txtBrokerage = (TextView) navigationLayout.findViewById(R.id.txtBrokerage);
        TextView txtSIPCorner = (TextView) navigationLayout.findViewById(R.id.txtSIPCorner);
        TextView txtAUM = (TextView) navigationLayout.findViewById(R.id.txtAUM);
        TextView txtOTBM = (TextView) navigationLayout.findViewById(R.id.txtOTBM);
        TextView txtInvestors = (TextView) navigationLayout.findViewById(R.id.txtInvestors);
        TextView txtFundAndPerformance = (TextView) navigationLayout.findViewById(R.id.txtFundAndPerformance);
        TextView txt_win_back = (TextView) navigationLayout.findViewById(R.id.txt_win_back);
        TextView txt_manage_cart = (TextView) navigationLayout.findViewById(R.id.txt_manage_cart);
        TextView txtTransaction = (TextView) navigationLayout.findViewById(R.id.txtTransaction);

        // The header lines show AppState fields as they stand: partnerName on the name line,
        // arn on the ARN line, and partnerValidityDate after the validity prefix.
        txtUserName.setText(AppState.getInstance().partnerName);
        txtARNNumber.setText(AppState.getInstance().arn);
        // String concatenation turns a null partnerValidityDate into the text "Valid Upto - null".
        txtValidity.setText("Valid Upto - "+AppState.getInstance().partnerValidityDate);

        // The profile image address is read from profileImageUrl.
        String url= AppState.getInstance().profileImageUrl;

        // Loads the profile picture as a bitmap and shows it as a circular drawable
        BitmapTypeRequest<String> bitmapRequest = Glide.with(context).load(url).asBitmap();
        // centerCrop fills the ImageView bounds and crops the overflow, so the bitmap handed to
        // setResource is already cropped before it is made round.
        bitmapRequest.centerCrop();
        bitmapRequest.into(new BitmapImageViewTarget(imgProfile) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource replaces the target's default step of setting the
                        // bitmap directly; the bitmap is wrapped in a rounded drawable instead.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // setCircular sets the corner radius to half the bitmap's smaller side, so
                        // a square crop becomes a full circle.
                        circularBitmapDrawable.setCircular(true);
                        imgProfile.setImageDrawable(circularBitmapDrawable);
                    }
                });

        imgCloseDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only hides the drawer and starts nothing.
                popupWindow.dismiss();
            }
        });

        txtLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session is cleared before ARNActivity starts, so AppState fields and stored
                // preferences are already reset when the new screen starts.
                PreferenceHelper.clearSession(context);
                Intent intent = new Intent(context, ARNActivity.class);
                // CLEAR_TASK together with NEW_TASK wipes the current task, so Back from the ARN
                // screen cannot return to screens from the old session.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                // The popup is dismissed while its hosting Activity is still alive, and only then
                // is that Activity finished.
                popupWindow.dismiss();
                ((Activity) context).finish();
            }
        });

        // Opens MyDashboardActivity with fragmentName "Profile_Fragment" and the
        // isNavigationDrawer flag set to true.
        txtProfile.setOnClickListener(v -> {
            Intent intent = new Intent(context, MyDashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("fragmentName", "Profile_Fragment");
            intent.putExtra("isNavigationDrawer", true);
            context.startActivity(intent);
            popupWindow.dismiss();
        });

        linearHome.setOnClickListener(v -> {
            Intent intent;
            // Either login-type flag routes to EUINHomeActivity. For example, pref_loginAsEUIN
            // missing (read as false) and pref_loginAsEMPLOYEE true opens EUINHomeActivity. With
            // both keys missing, getBoolean returns false for each and MainActivity opens.
            if (PreferenceHelper.getBoolean(context, "pref_loginAsEUIN") || PreferenceHelper.getBoolean(context, "pref_loginAsEMPLOYEE"))
                intent = new Intent(context, EUINHomeActivity.class);
            else
                intent = new Intent(context, MainActivity.class);

            // NEW_TASK lets startActivity work even when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            popupWindow.dismiss();
        });

        // Opens MyDashboardActivity with no extras.
        linearDashboard.setOnClickListener(v -> {
            Intent intent = new Intent(context, MyDashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            popupWindow.dismiss();
        });

        linearBrokerage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyBrokerageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });

        linearSIPCorner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SIPCornerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });

        // AUM opens MyDashboardActivity with no extras, exactly as the Dashboard entry does.
        linearAUM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyDashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });

        linearOTBM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyDashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The same dashboard screen is opened here, but with fragmentName "OTBM" and
                // isNavigationDrawer true.
                intent.putExtra("fragmentName", "OTBM");
                intent.putExtra("isNavigationDrawer", true);
                context.startActivity(intent);
                // startActivity does not create the new screen synchronously, so the static
                // sessionFlag is already false when that screen starts.
                AppState.sessionFlag=false;
                popupWindow.dismiss();
            }
        });

        linearInvestors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCkycDone is set before the investor search screen starts, so that screen reads
                // TRUE.
                AppState.getInstance().isCkycDone = Boolean.TRUE;
                Intent intent = new Intent(context, InvesterSearchListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        // Opens the transaction summary list with no extras.
        linearTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TransactionlistSummaryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });

        // Opens the funds and performance dashboard with no extras.
        linearFundAndPerformance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FundsAndPerformanceDashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });

        linearDownLoads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FundsAndPerformanceDashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Downloads reuses FundsAndPerformanceDashboardActivity and differs from the entry
                // above only by the fragmentName extra "DownloadFundFragment".
                intent.putExtra("fragmentName", "DownloadFundFragment");
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });

        linear_win_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The win-back entry opens MaturityCalendarActivity.
                Intent intent = new Intent(context, MaturityCalendarActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });

        linear_manage_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ManageCartActivity with no extras.
                Intent intent = new Intent(context, ManageCartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });

    }
}
