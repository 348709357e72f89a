/*
 * Builds and posts notifications. notifyUser is the main entry: it drops calls with an empty
 * message, wraps the caller's intent in a PendingIntent, then posts either an inbox-style
 * notification or, for a web image URL that downloads, a big-picture one. The image download runs
 * on the calling thread and catches only IOException. When an image URL is given, the call must
 * come from a background thread, because a network call on the main thread throws a runtime
 * exception that propagates out. The static helpers parse timestamps and check foreground state.
 */
package com.example.a50004932.BussinessEasy.utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import com.example.a50004932.BussinessEasy.constant.Config;
import com.reliance.businesseasy2.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationHelper {

    /**
     * Used for resources, the package name, system services and the PendingIntent.
     */
    private Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" text (24-hour clock, device default time zone) into epoch
     * milliseconds. If the text does not parse, the stack trace is printed and 0 is returned.
     */
    public static long parseDateTime(String dateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // Returns false when the app's package is in the foreground, true otherwise
    public static boolean isAppInBackground(Context context) {
        // Starts as true and flips to false only when the app's own package is found in the
        // foreground.
        boolean isInBackground = true;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // On Lollipop and later, it scans running processes for one with foreground importance
        // whose package list holds this app. On earlier versions, it checks the top activity of
        // the most recent task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager
                    .getRunningAppProcesses();

            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessInfoList) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        } else {
            // getRunningTasks(1) returns at most one task, the most recent one, whose top activity
            // is checked.
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);
            ComponentName componentName = taskInfo.get(0).topActivity;
            if (componentName.getPackageName().equals(context.getPackageName())) {
                isInBackground = false;
            }
        }
        return isInBackground;
    }

    /**
     * Later builder calls win: setWhen(0) is replaced by the parsed timestamp, and
     * setSmallIcon(imageId) is replaced by ic_launcher. The summary line is the message with its
     * HTML markup stripped, while the content text keeps the raw message.
     */
    private void showBigPictureNotification(Bitmap bitmap, NotificationCompat.Builder builder,
                                            int imageId, String title, String message, String timestamp,
                                            PendingIntent intent, Uri alarmSound) {

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        bigPictureStyle.bigPicture(bitmap);

        Notification notification = builder.setSmallIcon(imageId).setTicker(title)
                .setWhen(0).setAutoCancel(true).setContentTitle(title)
                .setContentIntent(intent).setSound(alarmSound).setStyle(bigPictureStyle)
                .setWhen(parseDateTime(timestamp)).setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), imageId))
                .setContentText(message).build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // The id is fixed, so each new big-picture notification replaces the previous one instead
        // of stacking.
        notificationManager.notify(Config.NOTIFICATION_ID_BIG_IMAGE, notification);

    }

    private void showInboxNotification(NotificationCompat.Builder builder, int imageId, String title,
                                       String message, String timestamp, PendingIntent intent, Uri alarmSound) {

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        // The inbox style holds the single message line. The builder chain matches the big-picture
        // one, including the same overriding setWhen and setSmallIcon calls.
        inboxStyle.addLine(message);

        Notification notification = builder.setSmallIcon(imageId).setTicker(title)
                .setWhen(0).setAutoCancel(true).setContentTitle(title)
                .setContentIntent(intent).setSound(alarmSound).setStyle(inboxStyle)
                .setWhen(parseDateTime(timestamp)).setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), imageId))
                .setContentText(message).build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // The id is fixed and differs from the big-picture id, so a new inbox notification
        // replaces the last inbox one but not a big-picture one.
        notificationManager.notify(Config.NOTIFICATION_ID, notification);

    }

    /**
     * Returns null when an IOException occurs or when the stream is not a decodable image. The
     * stream is closed before the connection is disconnected.
     */
    public Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            URL urlConnection = new URL(url);
            connection = (HttpURLConnection) urlConnection.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            try {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } finally {
                inputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Plays the app's raw "notification" resource once; any exception, including a null Ringtone,
     * is caught and printed.
     */
    public void playNotificationSound() {
        try {
            Uri alarmSound = Uri.parse(
                    "android.resource://" + context.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(context, alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes a null image URL, so notifyUser always takes the inbox path.
     */
    public void showNotification(String title, String message, String timestamp, Intent intent) {
        notifyUser(title, message, timestamp, intent, null);

    }

    public void notifyUser(String title, String message, String timestamp, Intent intent, String imageUrl) {
        // Null or empty messages return before the intent is touched, so nothing is posted.
        if (TextUtils.isEmpty(message))
            return;
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target screen at the top of
        // the stack instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // With request code 0 and CANCEL_CURRENT, an earlier matching PendingIntent is cancelled
        // and replaced, so a tap delivers this intent's current extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        Uri alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");
        // Only this path calls playNotificationSound, in addition to the sound set on the builder.
        // The image path relies on the builder's sound alone.
        if (TextUtils.isEmpty(imageUrl)) {
            showInboxNotification(builder, R.mipmap.ic_launcher, title, message, timestamp, pendingIntent, alarmSound);
            playNotificationSound();
        } else {
            // A non-empty URL that fails this check posts nothing at all. For example, "abc" has
            // length 3, fails length > 4, and neither branch runs.
            if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                Bitmap bitmap = downloadBitmap(imageUrl);
                // A failed download falls back to the inbox style, so the message still appears.
                if (bitmap != null) {
                    showBigPictureNotification(bitmap, builder, R.mipmap.ic_launcher, title,
                            message, timestamp, pendingIntent, alarmSound);
                } else {
                    showInboxNotification(builder, R.mipmap.ic_launcher, title, message, timestamp, pendingIntent, alarmSound);
                }
            }
        }
    }
}
