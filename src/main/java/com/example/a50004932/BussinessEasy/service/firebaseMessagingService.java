/*
 * Turns each incoming Firebase message into a system notification. onMessageReceived reads the
 * data payload, parses tracking parameters from the dld link into a PushModel kept in a field, and
 * saves the title and message to preferences. It then shows an image notification when the image
 * downloads, a text notification otherwise, or the test notification for messages that lack msg or
 * _mId but carry a notification part. The static counters notificationId and requestCode are
 * shared by all paths and give each notification and PendingIntent its own number.
 */
package com.example.a50004932.BussinessEasy.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.util.Log;

import com.example.a50004932.BussinessEasy.arn.ARNActivity;
import com.example.a50004932.BussinessEasy.model.PushModel;
import com.example.a50004932.BussinessEasy.utils.NeolaneHelper;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.reliance.businesseasy2.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds a notification for each incoming message. If both msg and _mId are present it shows an
 * image or text notification. Otherwise a message with a notification part falls back to
 * showTestNotification.
 */
public class firebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set in onMessageReceived before any show method runs. Every path reads it: most attach it to
     * the intent, and showTestNotification also uses it to choose the intent.
     */
    PushModel pushModel;
    /**
     * Static so ids keep growing across messages. Each notification bumps it first, so the first
     * one uses 201 and does not replace an earlier notification.
     */
    private static  int notificationId = 200;
    /**
     * Request codes for PendingIntents start at 21 and grow with each notification, so successive
     * notifications get distinct PendingIntents instead of matching an earlier one with the same
     * code.
     */
    private static int requestCode = 20;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Map<String,String> data = remoteMessage.getData();
        Log.e("payload data",data.toString());

        // Any of these keys may be missing. The value is then null and flows as null into
        // PushModel and the intent extras.
        String _mId = data.get("_mId");
        String _dId = data.get("_dId");
        String title = data.get("title");
        String msg = data.get("msg");
        String dld = data.get("dld");
        String dldType = data.get("dldtype");
        String img = data.get("img");

        HashMap<String,String> prams = null;
        String source = "",medium = "",campaign = "",rcid = "",adgr = "",kwd = "";

        // A "transactionlink" dld is parsed as a URI with decoded query parameters; any other dld
        // is treated as a bare "a=b&c=d" string. An exception from either parser, for instance on
        // a null dld, is caught here and leaves prams null.
        try {
            if(dldType!=null&&dldType.equalsIgnoreCase("transactionlink")){
                prams = parseUriQuery(dld);
            }else{
                prams = parseQueryString(dld);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Missing keys default to the empty string, so PushModel never receives null tracking
        // fields from this block.
        if(prams!=null&&!prams.isEmpty()) {
            source = prams.containsKey("rmf_source")?prams.get("rmf_source"):"";
            medium = prams.containsKey("rmf_medium")?prams.get("rmf_medium"):"";
            campaign = prams.containsKey("rmf_campaign")?prams.get("rmf_campaign"):"";
            rcid = prams.containsKey("rcid")?prams.get("rcid"):"";
            adgr = prams.containsKey("adgr")?prams.get("adgr"):"";
            kwd = prams.containsKey("kwd")?prams.get("kwd"):"";
        }

        pushModel = new PushModel(_mId, _dId,  title, msg,  dld, dldType,img, source, medium, campaign, rcid, adgr,kwd);

        // The latest title and message are saved even when they are null and even when no
        // notification is shown.
        PreferenceHelper.setTitle(getApplicationContext(),title);
        PreferenceHelper.setMessageNew(getApplicationContext(),msg);

        // Both msg and _mId are needed for this path. NeolaneHelper.notifyReceive is called with
        // the ids before any notification is built.
        if(msg!=null && _mId!=null) {
            NeolaneHelper.notifyReceive(_mId, _dId);
            if(img!=null) {
                // downloadImage blocks until the image is fetched. A failed download or
                // undecodable data yields null, which falls back to the text notification.
                Bitmap bitmap = downloadImage(img);
                if(bitmap!=null) {
                    showImageNotification(bitmap, title, msg, _mId, _dId, dld, dldType);
                } else
                {
                    showTextNotification(msg, _mId, _dId, title, dld, dldType);
                }
            } else
            {
                showTextNotification(msg, _mId, _dId, title, dld, dldType);
            }
        }

        else if (remoteMessage.getNotification() != null) {
            // Reached only when msg or _mId is absent, and showTestNotification relies on the
            // pushModel built just above.
            showTestNotification(remoteMessage.getNotification().getBody());
        }

        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            logShortTask();

        }

        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }


    private void logShortTask() {
        Log.d("MyFirebaseMsgService", "Short lived task is done.");
    }

    /**
     * Splits on '&' and then on '=' without URL-decoding, so "rmf_source=app&kwd=x" gives
     * {rmf_source=app, kwd=x}. A repeated key keeps its last value, and "a=1=2" stores "1". A pair
     * without '=' throws ArrayIndexOutOfBoundsException, which onMessageReceived catches.
     */
    public static HashMap<String,String> parseQueryString(String query) {
        String[] params = query.split("&");
        HashMap<String, String> map = new HashMap<String, String>();
        // split returns an empty array for input made only of separators, such as "&", and in that
        // case the map stays empty.
        if(params.length>0) {
            for (String param : params) {
                String[] columns = param.split("=");
                map.put(columns[0], columns[1]);
            }
        }
        return map;
    }

    /**
     * Uses Android's Uri parsing, so values are decoded and a repeated key keeps only its first
     * value. An opaque URI makes getQueryParameterNames throw, and the caller catches that.
     */
    public static HashMap<String,String> parseUriQuery(String url) {
        Uri uri = Uri.parse(url);
        HashMap<String, String> map = new HashMap<String, String>();
        for(String param : uri.getQueryParameterNames()) {
            if(param!=null) {
                String value = uri.getQueryParameter(param);
                if(value!=null) {
                    map.put(param, value);
                }
            }
        }
        return map;
    }

    private void showImageNotification(Bitmap bitmap, String title, String message, String _mId, String _dId, String  dld, String dldType){
        // Only requestCode is bumped here; showBigPictureNotification bumps notificationId.
        requestCode++;

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this,"RMF");

        int icon =  R.drawable.ic_notification;

        Intent intent = null;
        intent = new Intent(this, ARNActivity.class);
        intent.putExtra("_dId",_dId);
        intent.putExtra("_mId",_mId);
        intent.putExtra("dld",dld);
        intent.putExtra("notificatoin",true);
        // Passing PushModel as an extra compiles only if it is Parcelable or Serializable. The key
        // "notificatoin" is spelled as shown, and any reader must use the same spelling.
        intent.putExtra("pushmodel",pushModel);
        if(dldType!=null){
            intent.putExtra("dldtype",dldType);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the PendingIntent fire once, and FLAG_IMMUTABLE stops its extras from
        // being changed by whoever sends it. The fresh requestCode keeps it apart from earlier
        // notifications.
        PendingIntent contentIntent = PendingIntent.getActivity(this, requestCode,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        showBigPictureNotification(this,  bitmap, mBuilder,
                icon, title, message, contentIntent,defaultSoundUri);
    }

    private void showTestNotification(String msg){
        notificationId++;
        requestCode++;
        Intent intent;
        // Unlike showTextNotification, this checks pushModel.ctaType with a case-sensitive
        // contains. A match opens pushModel.ctaLink in a viewer; otherwise ARNActivity opens with
        // the model.
        if(pushModel.ctaType!=null&&pushModel.ctaType.contains("rating")){
            Uri destUri = Uri.parse(pushModel.ctaLink);
            intent = new Intent(Intent.ACTION_VIEW,destUri);
        }else{
            intent = new Intent(this, ARNActivity.class);
            intent.putExtra("notificatoin",true);
            intent.putExtra("pushmodel",pushModel);
        }
        Log.d("TestMsg","Notification receiving");
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Test")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Simply Save")
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(resultPendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel id again leaves that channel in place. The id must
            // match the builder's "Test".
            NotificationChannel channel = new NotificationChannel("Test",
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
    }

    private void showTextNotification(String msg,String _mId, String _dId, String title, String  dld,String dldType){
        notificationId++;
        requestCode++;
        Log.e("deliveryId-service",_dId);
        Log.e("messageId-service",_mId);
        Intent intent;
        // A "rating" dld type, in any case, opens dld directly as a URI. Every other type,
        // including null, opens ARNActivity with the ids, the link and the model.
        if(dldType!=null&&dldType.equalsIgnoreCase("rating")){
            Uri destUri = Uri.parse(dld);
            intent = new Intent(Intent.ACTION_VIEW,destUri);
        }else{
            intent = new Intent(this, ARNActivity.class);
            intent.putExtra("_dId",_dId);
            intent.putExtra("_mId",_mId);
            intent.putExtra("dld",dld);
            intent.putExtra("notificatoin",true);
            intent.putExtra("pushmodel",pushModel);
            if(dldType!=null){
                intent.putExtra("dldtype",dldType);
            }
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestCode,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        //setting up large icon image
        Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(),
                R.drawable.applogo);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Channel "BE App" must match the channel created below on Oreo and later. BigTextStyle
        // lets long messages expand.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,"BE App")
                .setSmallIcon(R.drawable.ic_notification)
               .setLargeIcon(bitmap)
                .setContentTitle(title)
                .setContentText(msg).setStyle(new NotificationCompat.BigTextStyle())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(resultPendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("BE App",
                    "Business Easy",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Opens a plain HttpURLConnection and decodes the stream on the calling thread. It returns
     * null on IOException, including a malformed URL, and otherwise whatever decodeStream returns,
     * which is null for data that isn't an image. The connection is disconnected in finally on
     * both paths.
     */
    public Bitmap downloadImage(String imgUrl){
        HttpURLConnection imgConn = null;
        try {
            URL imdURL=new URL(imgUrl);
            imgConn=(HttpURLConnection)imdURL.openConnection();
            imgConn.setDoInput(true);
            imgConn.connect();
            InputStream input=imgConn.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (imgConn != null) {
                imgConn.disconnect();
            }
        }
    }

    /**
     * Builds and posts the image notification with the caller's builder, which must use channel
     * "RMF" to match the channel created here. notificationId is bumped first, so after one text
     * notification (201) an image notification posts as 202.
     */
    public void showBigPictureNotification(Context context, Bitmap bitmap, NotificationCompat.Builder mBuilder, int smallIcon,
                                   String contentTitle, String contentText,PendingIntent pendingIntent,Uri defaultSoundUri) {
        notificationId++;
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(contentTitle);
        // Html.fromHtml strips markup for the expanded summary, while setContentText below keeps
        // the raw text.
        bigPictureStyle.setSummaryText(Html.fromHtml(contentText).toString());
        bigPictureStyle.bigPicture(bitmap);

        Notification notification;
        notification = mBuilder.setSmallIcon(smallIcon).setTicker(contentTitle).setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(contentTitle)
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri)
                .setStyle(bigPictureStyle)
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon))
                .setContentText(contentText)

                .build();


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed: the builder's channel "RMF".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("RMF",
                    "Business Easy", NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(notificationId, notification);
    }

}
