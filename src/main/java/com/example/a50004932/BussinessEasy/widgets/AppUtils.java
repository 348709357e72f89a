/*
 * Static helpers shared by screens: custom and plain alert dialogs, showing and hiding the soft
 * keyboard, Base64 text encoding, turning dates into ages or new formats, initials from a name and
 * a four-digit random PIN. No state is kept between calls. Each dialog helper builds, wires and
 * shows its own dialog, and showErrorDialog passes its chosen message to showAlertDialog. The date
 * helpers parse with SimpleDateFormat and return 0 or an empty string when parsing fails, instead
 * of throwing.
 */
package com.example.a50004932.BussinessEasy.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.reliance.businesseasy2.R;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class AppUtils {

    /**
     * Inflates the rounded layout and fills in its title and message; the positive button and the
     * close icon both dismiss the same dialog, so either one closes it.
     */
    public static void showAlertDialog(Activity mContext, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = mContext.getLayoutInflater();
        android.view.View view = inflater.inflate(R.layout.alertdialogroundedlayout, null);
        builder.setView(view);

        TextView txt_message = (TextView) view.findViewById(R.id.txt_message);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        Button txt_positive = (Button) view.findViewById(R.id.txt_positive);
        txt_message.setText(message);
        txt_title.setText(title);


        final AlertDialog dialog = builder.create();

        txt_positive.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {

                dialog.dismiss();
            }
        });

        img_close.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {

                dialog.dismiss();
            }
        });

        // The title feature must be requested before show, because the window content is set up
        // when the dialog is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        dialog.show();
        // The transparent background is set after show so that only the inflated layout's own
        // background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Reverses encodeBase64: decodes with DEFAULT flags, which accept line breaks, and reads the
     * bytes as UTF-8. A null argument throws, and invalid Base64 throws IllegalArgumentException.
     */
    public static String decodeBase64(String encodedString) {
        byte[] data = android.util.Base64.decode(encodedString.getBytes(), android.util.Base64.DEFAULT);
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Parses a "dd/MM/yyyy" date and returns the whole years up to today; an unparsable string is
     * logged and gives 0.
     */
    public static int calculateAge(String birthDate) {
        int age = 0;
        // The parser is lenient by default, so a day such as 31/02 rolls over into March instead
        // of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date birtDate = null;
        try {
            birtDate = sdf.parse(birthDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (birtDate == null) return 0;

        Calendar now = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();
        dob.setTime(birtDate);
        dob.set(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH));
        // Starts from the plain year difference and subtracts one when this year's birthday is
        // still ahead: a difference of 34 with the same month, today's day 10 and a birth day of
        // 20 gives 33.
        age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (now.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == dob.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age = age - 1;
        }
        return age;
    }

    /**
     * Same input rules as calculateAge. For example, born 15/06/2000 and today 10/06/2024 gives
     * months_diff 0 and an earlier day of month, so 23.
     */
    public static int calculateCompletedYears(String birthDate) {
        int age = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date birtDate = null;
        try {
            birtDate = sdf.parse(birthDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (birtDate == null) return 0;

        Calendar now = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();
        dob.setTime(birtDate);
        dob.set(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH));
        int months_diff = now.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (months_diff < 0 || (months_diff == 0 && now.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age = age - 1;
        }
        return age;
    }

    /**
     * Chooses the message by exception type: UnknownHostException, raised when a host name cannot
     * be resolved, gets the network hint, and every other throwable gets the generic text.
     */
    public static void showErrorDialog(Activity mContext, Throwable throwable) {
        String message;
        String title = "Error";
        if (throwable instanceof UnknownHostException) {
            message = "Please check your network connection";
        } else {
            message = "Something went wrong. Please try after some time";
        }

        showAlertDialog(mContext, title, message);
    }

    /**
     * Returns the first character of the trimmed name plus the first letter after the last space,
     * upper-cased; "alpha beta" gives "AB". An empty name is caught and gives "". A null name
     * throws before the try.
     */
    public static String getInitials(String username) {
        String name = username.trim();
        String firstInitial = "", secondInitial = "";
        try {
            firstInitial = String.valueOf(name.charAt(0)).toUpperCase();
            int index = name.lastIndexOf(" ");
            if (index != -1) {
                // Trimming leaves at least one character after the last space, so index + 2 never
                // passes the end of the string.
                secondInitial = name.substring(index + 1, index + 2).toUpperCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstInitial + secondInitial;
    }

    @SuppressLint("DefaultLocale")
    public static String generateRandomPin() {
        // Draws ten distinct values from 0 to 9998 and redraws any repeat, then returns the first;
        // that first draw meets an empty list, so it is kept exactly as drawn.
        Random randomNum = new SecureRandom();
        List<Integer> otpList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            int getRandomNumber = 0;
            do {
                getRandomNumber = randomNum.nextInt(9999);
            } while (otpList.contains(getRandomNumber));
            otpList.add(getRandomNumber);
        }
        // Zero-pads to four digits, so a draw of 42 becomes "0042"; the largest possible draw,
        // 9998, already has four digits.
        return String.format("%04d", otpList.get(0));
    }

    public static void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = context.getCurrentFocus();
        // When nothing has focus, a new unattached View is created so there is still a view to
        // read a window token from, avoiding a null dereference.
        if (view == null) {
            view = new View(context);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True for null, "" and whitespace-only text such as "  ".
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static String formatDate(String oldDate, String oldFormat, String newFormat) {
        // Input must match oldFormat with English month names. A parse failure is logged
        // and "" is returned.
        SimpleDateFormat format = new SimpleDateFormat(oldFormat, Locale.ENGLISH);
        // The output uses the default locale, so month names in newFormat follow the device
        // language; with oldFormat "dd MMM" and newFormat "dd/MM", "05 Jan" becomes "05/01".
        SimpleDateFormat sdf = new SimpleDateFormat(newFormat);
        String newDate = "";
        try {
            newDate = sdf.format(format.parse(oldDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }

    /**
     * Shows a plain titled dialog with a single positive button, labelled with the platform's yes
     * string, that cancels it.
     */
    public static void showSimpleDialog(Context whichActivity,
                                        String title, String message) {
        AlertDialog.Builder builder;
        // From Lollipop on, the Material light alert theme is applied explicitly; earlier versions
        // use the context's default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(whichActivity, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(whichActivity);
        }
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Works like showAlertDialog but renders the message as HTML in a different layout; any
     * exception while building or showing the dialog is logged, not thrown.
     */
    public static void showHtmlDialog(String title, String message, Activity activity) {

        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            android.view.View view = inflater.inflate(R.layout.alertdialogroundedlayout1, null);
            builder.setView(view);

            TextView txt_message = (TextView) view.findViewById(R.id.txt_message);
            TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
            txt_message.setText(Html.fromHtml(message));
            ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
            Button txt_positive = (Button) view.findViewById(R.id.txt_positive);
            // Without this, links in the HTML are drawn but do nothing when tapped.
            txt_message.setMovementMethod(LinkMovementMethod.getInstance());
            // Back presses and outside touches do not close the dialog, so the two buttons are the
            // only way to close it.
            builder.setCancelable(false);
            txt_title.setText(title);

            final AlertDialog dialog = builder.create();

            txt_positive.setOnClickListener(v -> dialog.dismiss());

            img_close.setOnClickListener(v -> dialog.dismiss());

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.CENTER;
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Flips the soft keyboard: it is shown forcibly when hidden, and when shown it is hidden only
     * if it was shown implicitly.
     */
    public static void toggleKeyboard(Context whichActivity) {
        InputMethodManager imm = (InputMethodManager) whichActivity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    //
    // encode
    //
    public static String encodeBase64(String stringToEncode) {

        String encodedString = null;
        try {
            byte[] encodeValue =
                    android.util.Base64.encodeToString(stringToEncode.getBytes("UTF-8"),
                            android.util.Base64.NO_WRAP).getBytes();
            encodedString = new String(encodeValue);

        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();

        }
        return encodedString;
    }

}
