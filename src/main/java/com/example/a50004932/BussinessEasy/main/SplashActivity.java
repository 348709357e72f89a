/*
 * Launch screen that either sends a rating deep link to an external app or runs startup checks
 * that end in ARNActivity. Startup starts App Center analytics and crash reporting, clears the
 * stored ARN for employee logins, and fetches a remote config. An outdated versionCode forces an
 * upgrade, a disallowed app exits, and otherwise the app settings are fetched, whose status opens
 * ARNActivity directly or shows a status dialog. Request errors, parse failures and a missing
 * versionInfo all fall back to ARNActivity. ratingOpened and deepLinkUrl, shared by onCreate,
 * onPause and onResume, delay startup until the user returns from the rating link.
 */
package com.example.a50004932.BussinessEasy.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import api.endpoints.ServiceUrls;
import com.microsoft.appcenter.AppCenter;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.arn.ARNActivity;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.reliance.businesseasy2.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;

public class SplashActivity extends AppCompatActivity {

    /**
     * Read from the "dld" extra; onPause clears it after the rating link opens, which lets
     * onResume run startup.
     */
    private String deepLinkUrl;
    private String deepLinkType="";
    /**
     * Set by openMarketApp and reset by onResume once startup has run.
     */
    private boolean ratingOpened = false;

    private void checkStartup() {

        // Only the analytics and crash modules are started.
        AppCenter.start(getApplication(), "YOUR_APP_CENTER_SECRET",
                Analytics.class, Crashes.class);

        AppState.getInstance().prevPageName = "Splash";

        // For employee logins, the in-memory ARN and employee id and the stored ARN are emptied,
        // so no earlier ARN carries into this session.
        if(PreferenceHelper.getBoolean(this,"pref_loginAsEMPLOYEE"))
        {
            AppState.getInstance().arn = "";
            AppState.getInstance().employeeId = "";
            PreferenceHelper.setArn(this,"");
        }

        fetchBeConfig();

    }

    /**
     * Fetches the BE config: asks for an upgrade when a newer version is published,
     * otherwise checks the app settings if the app may be used.
     */
    private void fetchBeConfig() {
        // A low-priority GET tagged "test"; the listener below runs with the parsed JSON object or
        // an error.
        ANRequest.GetRequestBuilder requestBuilder =
                AndroidNetworking.get("https://mf.example/mowblyserver/BEService/prod/SimplySave/getbeconfig");
        requestBuilder.setTag("test");

        requestBuilder.setPriority(Priority.LOW);

        requestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            // Opens the URL and finishes the splash, so the app does not continue past an upgrade
            // prompt.
            private void openUrl(String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(ANError error) {

                Intent intent = new Intent(SplashActivity.this, ARNActivity.class);
                startActivity(intent);
                finish();

            }

            @Override
            public void onResponse(JSONObject jsonObject) {

                try {
                    // If versionInfo is absent, ARNActivity opens directly.
                    if (jsonObject.has("versionInfo")) {
                        JSONObject versionInfo = jsonObject.getJSONObject("versionInfo");
                        // Once versionInfo exists, helpdeskInfo and its two keys are required; a
                        // missing key throws JSONException into the outer catch, which opens
                        // ARNActivity.
                        JSONObject helpdeskInfo = jsonObject.getJSONObject("helpdeskInfo");
                        String digitalteamalternative = helpdeskInfo.getString("digitalTeamInfo");
                        String zonalteamalternative = helpdeskInfo.getString("zonalTeamInfo");

                        String appURL = versionInfo.getString("appURL");
                        String updateMessage = versionInfo.getString("updateMessage");
                        String currentVersion = versionInfo.getString("currentVersion");

                        // The helpdesk contacts are saved before the version check, so they are
                        // stored in every branch that follows.
                        PreferenceHelper.setString(SplashActivity.this, "digitalteam", digitalteamalternative);
                        PreferenceHelper.setString(SplashActivity.this, "zonalteam", zonalteamalternative);

                        PackageManager manager = SplashActivity.this.getPackageManager();
                        PackageInfo info = null;
                        try {
                            info = manager.getPackageInfo(SplashActivity.this.getPackageName(), 0);
                            // Both sides are parsed as floats: versionCode 12 against "13" gives
                            // 12.0 < 13.0 and shows the upgrade dialog, while "12" or "11.5"
                            // continues. A non-numeric currentVersion throws
                            // NumberFormatException, which the outer catch sends to ARNActivity.
                            if ((Float.parseFloat(info.versionCode + "")) < (Float.parseFloat(currentVersion))) {
                                // The dialog cannot be cancelled, so OK, which opens the store
                                // URL, is the only way out.
                                showUpgradeDialog("Version upgrade", updateMessage, () -> {
                                    openUrl(appURL);
                                });
                            } else {
                                // allowedtouseapp is read only when the version is current; if the
                                // key is missing, the outer catch opens ARNActivity.
                                if (jsonObject.getBoolean("allowedtouseapp")) {
                                    fetchAppSettings();
                                } else {
                                    System.exit(1);
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e1) {
                            e1.printStackTrace();

                            Intent intent = new Intent(SplashActivity.this, ARNActivity.class);
                            startActivity(intent);
                            finish();

                        }
                    } else {
                        Intent intent = new Intent(SplashActivity.this, ARNActivity.class);
                        startActivity(intent);
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    Intent intent = new Intent(SplashActivity.this, ARNActivity.class);
                    startActivity(intent);
                    finish();

                }


            }
        });

    }

    private void fetchAppSettings() {
        /**
         * Retrieving feed from server
         */
        Log.d("BEMobileAPPSettings", ServiceUrls.buildAppSettingsUrl());

        ANRequest.GetRequestBuilder request = AndroidNetworking.get(ServiceUrls.buildAppSettingsUrl());
        request.setTag("test");
        request.setPriority(Priority.LOW);

        request.build().getAsJSONArray(new JSONArrayRequestListener() {

            @Override

            public void onError(ANError error) {
                Intent intent = new Intent(SplashActivity.this, ARNActivity.class);
                startActivity(intent);
                finish();
            }

            @Override

            public void onResponse(JSONArray jsonArray) {
                try {

                    Log.d("BEMobileAPPSettings_Response", jsonArray.toString());
                    // Only the first element is used; an empty array throws and falls back to
                    // ARNActivity.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    // APPStatus is read before Code is checked, so a missing APPStatus falls back
                    // to ARNActivity even when Code is 200.
                    String appStatus = jsonObject.getString("APPStatus");
                    // With Code "200", an APPStatus of "01" opens ARNActivity at once; any other
                    // status, such as "02", shows the status dialog, whose OK button decides
                    // between continuing and exiting.
                    if (jsonObject.getString("Code").equalsIgnoreCase("200")) {
                        if (!appStatus.equalsIgnoreCase("01")) {
                            showStatusDialog(SplashActivity.this, jsonObject);
                        } else {
                            Intent intent = new Intent(SplashActivity.this, ARNActivity.class);
                            startActivity(intent);
                            finish();
                        }

                    } else {

                        Intent intent = new Intent(SplashActivity.this, ARNActivity.class);
                        startActivity(intent);
                        finish();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent(SplashActivity.this, ARNActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });

    }

    /**
     * Clearing deepLinkType and setting ratingOpened before the launch is what onPause and
     * onResume later test; if no app handles the URL, only a toast appears.
     */
    private void openMarketApp(String url) {
        deepLinkType = null;
        ratingOpened = true;

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs after OK is pressed in the upgrade dialog.
     */
    interface ConfirmListener {
        void onConfirm();
    }

    public void showUpgradeDialog(String title, String message, ConfirmListener listener) {
        AlertDialog.Builder builder;

        // The Material alert theme is used from API 21; older devices get the default dialog
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()

        {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                listener.onConfirm();
            }
        });

        builder.show();
    }

    /**
     * Fills a custom, non-cancelable layout with the message, URL, email and phone from the
     * settings response; each row is tappable and OK decides whether the app continues.
     */
    public void showStatusDialog(Activity context, final JSONObject response) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);

        LayoutInflater in = context.getLayoutInflater();
        View view = in.inflate(R.layout.alertstatelayout, null);
        builder.setView(view);
        builder.setCancelable(false);

        TextView txtmessage = (TextView) view.findViewById(R.id.txt_message);
        TextView txt_mobile = (TextView) view.findViewById(R.id.txt_mobile);
        TextView txt_email = (TextView) view.findViewById(R.id.txt_email);
        TextView txt_url = (TextView) view.findViewById(R.id.txt_url);
        Button txt_ok = (Button) view.findViewById(R.id.txt_ok);

        // All four keys are expected. If one is missing, the JSONException leaves it and the keys
        // read after it at "na", so the checks below hide their rows.
        String message = "na", url = "na", email = "na", mobile = "na";

        try {

            // The URL and email are lowercased; the rows get text only if all four keys are read.
            url = response.getString("URL").toLowerCase();
            email = response.getString("EmailId").toLowerCase();
            mobile = response.getString("MobileNo");
            message = response.getString("Message");

            txtmessage.setText(message);
            txt_url.setText("URL : " + url);
            txt_email.setText("EMAIL : " + email);
            txt_mobile.setText("CONTACT US : " + mobile);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        final AlertDialog dialog = builder.create();

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // APPStatus "02", in any case, lets the user continue to ARNActivity; any
                    // other status ends the process.
                    if (response.getString("APPStatus").equalsIgnoreCase("02")) {
                        dialog.dismiss();
                        Intent intent = new Intent(SplashActivity.this, ARNActivity.class);
                        startActivity(intent);
                        finish();

                    } else {
                        dialog.dismiss();
                        System.exit(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // A row is also hidden when the server sends the literal "NA", since the comparison
        // ignores case.
        if (url.equalsIgnoreCase("na")) {
            txt_url.setVisibility(View.GONE);
        }
        if (message.equalsIgnoreCase("na")) {
            txtmessage.setVisibility(View.GONE);
        }
        if (mobile.equalsIgnoreCase("na")) {
            txt_mobile.setVisibility(View.GONE);
        }
        if (email.equalsIgnoreCase("na")) {
            txt_email.setVisibility(View.GONE);
        }
        // Final copies are needed because the listeners capture them, and url, email and mobile
        // are reassigned above.
        final String urlstatus = url, emailstatus = email, mobilestatus = mobile;

        txt_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!urlstatus.equalsIgnoreCase("na")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlstatus));
                    startActivity(intent);
                }
            }
        });
        txt_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!emailstatus.equalsIgnoreCase("na")) {
                    // The message/rfc822 type limits the chooser to apps that handle email.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailstatus});
                    intent.putExtra(Intent.EXTRA_SUBJECT, " ");
                    intent.putExtra(Intent.EXTRA_TEXT, "");
                    try {
                        startActivity(Intent.createChooser(intent, "Send mail..."));
                    } catch (android.content.ActivityNotFoundException ex) {

                    }
                }
            }
        });
        txt_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in, without placing the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobilestatus, null));
                startActivity(intent);
            }
        });

        // Requested before show, because window features cannot be requested once the dialog's
        // content exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        // Set after show, so the window behind the custom layout is transparent.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Forces the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // A "dldtype" extra containing "rating" sends the "dld" URL to openMarketApp instead of
        // running startup: "app_rating" matches, "promo" does not, and a missing extra runs
        // startup.
        if (getIntent() != null && !ratingOpened) {
            deepLinkUrl = getIntent().getStringExtra("dld");
            deepLinkType = getIntent().getStringExtra("dldtype");

            if (deepLinkType != null && deepLinkType.contains("rating")) {
                openMarketApp(deepLinkUrl);
            } else {
                checkStartup();
            }
        } else {
            checkStartup();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the return from the store link. Startup runs only if no deep-link URL was
        // captured, or once the store link has paused this screen.
        if (ratingOpened && deepLinkUrl == null) {
            // Reset so that later resumes do not run startup again.
            ratingOpened = false;
            checkStartup();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once the store link has taken the foreground, the next resume runs startup.
        if (ratingOpened) {
            deepLinkUrl = null;
        }
    }
}
