/*
 * Base fragment with dialog helpers. They cover rounded HTML alerts, confirm and investor pop-ups,
 * a KYC consent dialog, error messages and a loading dialog. Buttons in the confirm, investor and
 * KYC dialogs report to an ActionModeListener: positive calls onActionModeFinished and negative
 * calls onActionModeStarted, each given the dialog so the listener decides when to close it. The
 * loading dialog starts a ProgressRunnable thread that advances the shared progress field, and
 * ProgressUpdateRunnable, posted through a Handler, copies that field onto the bar on the thread
 * that created the Handler.
 */
package com.example.a50004932.BussinessEasy.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.onetimepurchase.otp_common.OtpSessionState;
import com.example.a50004932.BussinessEasy.utils.ActionModeListener;
import com.reliance.businesseasy2.R;

import java.net.UnknownHostException;

public abstract class BaseFragment extends Fragment {

    /**
     * Counter from 0 to 100 that the background thread writes and the Handler thread reads and
     * resets to 0 on reaching 100. showLoadingDialog does not reset it, so a new loading dialog
     * resumes from the current value.
     */
    int progress = 0;

    /**
     * Two-state click flag offered to subclasses.
     */
    protected enum ItemClickState {
        ITEM_NOT_CLICKED,
        ITEM_CLICKED
    }

    private Dialog dialogLoading;

    public BaseFragment() {
        ItemClickState itemClickState = ItemClickState.ITEM_NOT_CLICKED;
    }

    /**
     * The message is parsed as HTML, and its links open on tap and are drawn blue. The dialog is
     * not cancelable, so only the OK button or the close icon dismisses it. Any exception, such as
     * a null activity, is printed and no dialog appears.
     */
    public void showRoundedAlert(String strTitle, String strMsg, Activity activity) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            LayoutInflater inflater = (activity).getLayoutInflater();
            View dialog_layout = inflater.inflate(R.layout.alertdialogroundedlayout, null);
            builder.setView(dialog_layout);
            TextView txt_message = dialog_layout.findViewById(R.id.txt_message);
            TextView txt_title = dialog_layout.findViewById(R.id.txt_title);
            txt_message.setText(Html.fromHtml(strMsg));
            txt_message.setMovementMethod(LinkMovementMethod.getInstance());
            txt_message.setLinkTextColor(Color.BLUE);

            ImageView imgClose = dialog_layout.findViewById(R.id.img_close);
            Button txt_positive = dialog_layout.findViewById(R.id.txt_positive);
            builder.setCancelable(false);
            txt_title.setText(strTitle);
            final AlertDialog alert = builder.create();

            txt_positive.setOnClickListener(view -> {
                alert.dismiss();
            });
            imgClose.setOnClickListener(view -> alert.dismiss());
            // The feature request is made before show, because window features must be set before
            // the dialog's content is installed.
            alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams wmlp = alert.getWindow().getAttributes();
            wmlp.gravity = Gravity.CENTER;
            alert.show();
            // A transparent window background lets the layout's rounded shape show instead of the
            // default rectangular frame.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same as showRoundedAlert but with the second rounded layout. Here the link movement method
     * goes on the button, so links in the message are not tappable.
     */
    public void showRoundedAlertWithButton(String strTitle, String strMsg, Activity activity) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            LayoutInflater inflater = (activity).getLayoutInflater();
            View dialog_layout = inflater.inflate(R.layout.alertdialogroundedlayout1, null);
            builder.setView(dialog_layout);
            TextView txt_message = dialog_layout.findViewById(R.id.txt_message);
            TextView txt_title = dialog_layout.findViewById(R.id.txt_title);
            txt_message.setText(Html.fromHtml(strMsg));
            ImageView imgClose = dialog_layout.findViewById(R.id.img_close);
            Button txt_positive = dialog_layout.findViewById(R.id.txt_positive);
            txt_positive.setMovementMethod(LinkMovementMethod.getInstance());
            builder.setCancelable(false);
            txt_title.setText(strTitle);
            final AlertDialog alert = builder.create();

            txt_positive.setOnClickListener(view -> {
                alert.dismiss();
            });

            imgClose.setOnClickListener(view -> alert.dismiss());


            alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams wmlp = alert.getWindow().getAttributes();
            wmlp.gravity = Gravity.CENTER;
            alert.show();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty button text hides that button; a null text throws on isEmpty. The close icon
     * dismisses without calling the listener. The dialog stays cancelable, so back or an outside
     * tap also closes it with no callback.
     */
    public void showConfirmDialog(ActionModeListener actionModeListener, Context context, String strTitle, String strMsg, String strPositiveText, String strNegativeText) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();

        View dialog_layout = inflater.inflate(R.layout.alertdialoglayout, null);

        builder.setView(dialog_layout);
        TextView txt_message = dialog_layout.findViewById(R.id.txt_message);
        TextView txt_title = dialog_layout.findViewById(R.id.txt_title);
        ImageView imgClose = dialog_layout.findViewById(R.id.img_close);
        TextView txt_positive = dialog_layout.findViewById(R.id.txt_positive);
        TextView txt_negative = dialog_layout.findViewById(R.id.txt_negative);

        txt_message.setText(strMsg);
        txt_title.setText(strTitle);
        final AlertDialog alert = builder.create();
        if (strPositiveText.isEmpty()) {
            txt_positive.setVisibility(View.GONE);
        } else {
            txt_positive.setText(strPositiveText);
        }
        if (strNegativeText.isEmpty()) {
            txt_negative.setVisibility(View.GONE);
        } else {
            txt_negative.setText(strNegativeText);
        }

        txt_positive.setOnClickListener(view -> {
            actionModeListener.onActionModeFinished(alert);
        });
        txt_negative.setOnClickListener(view -> {
            actionModeListener.onActionModeStarted(alert);
        });
        imgClose.setOnClickListener(view -> alert.dismiss());
        alert.show();

        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }


    /**
     * The dialog is not cancelable and does not dim the screen behind it. The title is never
     * displayed and is only used to pick the position.
     */
    public void showInvesterPopUp(ActionModeListener actionModeListener, Context context
            , String strTitle, String strMsg, String strPositiveText, String strNegativeText) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();

        View dialog_layout = inflater.inflate(R.layout.pop_up_invester, null);
        builder.setView(dialog_layout);
        builder.setCancelable(false);
        TextView txt_message = dialog_layout.findViewById(R.id.txt_message);
        ImageView imgClose = dialog_layout.findViewById(R.id.img_close);
        TextView txt_positive = dialog_layout.findViewById(R.id.txt_positive);
        TextView txt_negative = dialog_layout.findViewById(R.id.txt_negative);

        txt_positive.setTextColor(getResources().getColor(R.color.rebranding_red));
        txt_negative.setTextColor(getResources().getColor(R.color.alert_box_neutral_button_text_color));
        final AlertDialog alert = builder.create();
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = alert.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        txt_message.setText(strMsg);
        if (strPositiveText.isEmpty()) {
            txt_positive.setVisibility(View.GONE);
        } else {
            txt_positive.setText(strPositiveText);
        }
        // With no negative text, the close icon becomes the way out. With a negative button the
        // icon is made INVISIBLE, so it still takes its space in the layout.
        if (strNegativeText.isEmpty()) {
            imgClose.setVisibility(View.VISIBLE);
            txt_negative.setVisibility(View.GONE);

        } else {
            txt_negative.setText(strNegativeText);
            imgClose.setVisibility(View.INVISIBLE);

        }

        txt_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionModeListener.onActionModeFinished(alert);
            }
        });

        txt_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionModeListener.onActionModeStarted(alert);
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.show();
        // Only the exact title "\tNIMF Details", including the leading tab and ignoring case,
        // moves the dialog to the top-left gravity with a 200 by 200 pixel offset. The attributes
        // are changed after show, on the live window.
        if (strTitle.equalsIgnoreCase("\tNIMF Details")) {
            WindowManager.LayoutParams wmlp = alert.getWindow().getAttributes();
            wmlp.gravity = Gravity.TOP | Gravity.LEFT;
            wmlp.x = 200;   //x position
            wmlp.y = 200;   //y position
            alert.getWindow().setAttributes(wmlp);
        }
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Single-button dialog with a consent checkbox. The checkbox writes straight into static
     * fields of OtpSessionState, so the choice outlives the dialog.
     */
    public void showKycDialog(ActionModeListener actionModeListener, Context context, String strTitle, String strMsg, String strPositiveText) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();

        View dialog_layout = inflater.inflate(R.layout.alter_new_kyc, null);

        builder.setView(dialog_layout);
        TextView txt_message = dialog_layout.findViewById(R.id.txt_message);
        TextView txt_title = dialog_layout.findViewById(R.id.txt_title);
        ImageView imgClose = dialog_layout.findViewById(R.id.img_close);
        TextView txt_positive = dialog_layout.findViewById(R.id.txt_positive);
        CheckBox chkConsentKyc = dialog_layout.findViewById(R.id.chk_kyc_consent);

        txt_message.setText(strMsg);
        txt_title.setText(strTitle);
        final AlertDialog alert = builder.create();
        if (strPositiveText.isEmpty()) {
            txt_positive.setVisibility(View.GONE);
        } else {
            txt_positive.setText(strPositiveText);
        }

        txt_positive.setOnClickListener(view -> {
            actionModeListener.onActionModeFinished(alert);
        });

        // This fires only on a change. If the box is never toggled, kycConsent and
        // kycConsentChecked keep whatever values they held before. Checked stores "YES"/true, and
        // unchecked stores "NO"/false.
        chkConsentKyc.setOnCheckedChangeListener((c, isChecked) -> {
            boolean consentChecked;
            if(isChecked){
                OtpSessionState.kycConsent = "YES";
               consentChecked = true;
            }else{
                OtpSessionState.kycConsent = "NO";
                consentChecked = false;
            }
            OtpSessionState.kycConsentChecked = consentChecked;
        });
        imgClose.setOnClickListener(view -> alert.dismiss());
        alert.show();
    }

    /**
     * Each call builds a new dialog and starts a new counting thread. The back key closes the
     * dialog and passes the back press on to the activity; all other keys are left unhandled.
     */
    public void showLoadingDialog() {
        dialogLoading = new Dialog(getActivity(), android.R.style.Theme_Material_Light_Dialog);
        dialogLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogLoading.setContentView(R.layout.layout_horizontal_progress);

        dialogLoading.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        final ProgressBar pd = dialogLoading.findViewById(R.id.progressBar);
        // Tints the bar's indeterminate drawable red.
        pd.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.rebranding_red), PorterDuff.Mode.SRC_IN);

        pd.setSecondaryProgress(0);
        pd.setProgress(0);

        // The Handler binds to the calling thread's Looper, normally the main thread, so the bar
        // is only touched there and never from the counting thread.
        Handler mHandler = new Handler();
        new Thread(new ProgressRunnable(this, mHandler, pd)).start();

        dialogLoading.setCancelable(false);
        dialogLoading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    getActivity().onBackPressed();
                    return true;
                }
                return false;
            }
        });

        dialogLoading.show();

    }

    public void showLoadingDialogWithMessage(String message) {
        showLoadingDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_search);
    }

    /**
     * There are three outcomes. An UnknownHostException gives the network message. A throwable
     * whose message equals "java.io.IOException: No Connection", ignoring case, gives the Internet
     * message; for example, new RuntimeException(new IOException("No Connection")) has exactly
     * that message, taken from its cause. Everything else gives the generic text.
     */
    public void showError(Throwable throwable, Activity activity) {
        String msg = "Something went wrong. Please try after some time";
        if (throwable instanceof UnknownHostException) {
            msg = "Please check your network connection";
        } else {
            if (throwable.getMessage() != null && throwable.getMessage().equalsIgnoreCase("java.io.IOException: No Connection")) {
                msg = "There seems to be a problem with your Internet connection.Please check your Internet  connectivity and try again.";
            }
        }
        showRoundedAlert("Error", msg, activity);

    }


    /**
     * The field is cleared either way. The counting thread is not stopped and keeps advancing
     * progress until it reaches 100.
     */
    public void dismissLoadingDialog() {
        if (dialogLoading != null && dialogLoading.isShowing())
            dialogLoading.dismiss();
        dialogLoading = null;

    }
}
