/*
 * Shows the signed-in user's profile and lets them set, replace or remove a profile picture.
 * onCreateView fills the profile fields from stored preferences and app state, restores any saved
 * picture, and wires the toolbar, back key and contact buttons. Unless either the pref_loginAsEUIN
 * or pref_loginAsEMPLOYEE flag is set, it also asks the presenter for RM details, which
 * showPrpList binds into a card that starts hidden. The edit dialog leads to the gallery (request
 * code 1) or, once camera permission is granted (request code 3), to the camera (request code 2);
 * onActivityResult routes each result to a handler that displays the image and saves it as Base64
 * JPEG under "image_data" in the default shared preferences. A camera photo's file path is also
 * kept under "image_path" so its EXIF orientation can be reapplied whenever the saved picture is
 * shown again, and a help button runs a three-step showcase tour over the picture, profile and RM
 * areas.
 */
package com.example.a50004932.BussinessEasy.main.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.app.AppState;
import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardActivity;
import com.example.a50004932.BussinessEasy.main.mydashboard.MyDashboardFragment;
import com.example.a50004932.BussinessEasy.model.PRPModel;
import com.example.a50004932.BussinessEasy.notification.NotificationActivity;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseHelper;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseListener;
import com.example.a50004932.BussinessEasy.showcaseview.ShowcaseViewBuilder;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.utils.PreferenceHelper;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the ProfileView for a ProfilePresenter: the presenter arrives through setPresenter, and
 * its results come back through showLoading, hideLoading and showPrpList.
 */
public class ProfileFragment extends BaseFragment implements ProfileView {

    /**
     * The BindView fields below stay null until ButterKnife.bind runs in onCreateView, so any
     * method touching them must run after the view exists.
     */
    @BindView(R.id.img_back_press)
    ImageView img_back_press;
    @BindView(R.id.frm_birthday)
    public FrameLayout frm_birthday;
    @BindView(R.id.txt_toolbar_title)
    TextView txt_toolbar_title;

    @BindView(R.id.txt_notification_count)
    public TextView txt_notification_count;

    @BindView(R.id.lin_notification)
    LinearLayout lin_notification;

    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;

    @BindView(R.id.lin_nav_drawer)
    LinearLayout lin_nav_drawer;
    @BindView(R.id.lin_help)
    LinearLayout lin_help;

    @BindView(R.id.tvUserName)
    CustomTextView tvUserName;

    @BindView(R.id.tvMemberType)
    CustomTextView tvMemberType;

    @BindView(R.id.tvARN)
    CustomTextView tvARN;

    @BindView(R.id.tvContactNo)
    CustomTextView tvContactNo;

    @BindView(R.id.tvEmail)
    CustomTextView tvEmail;
    @BindView(R.id.cardViewProfile)
    CardView cardViewProfile;
    @BindView(R.id.tvValidUpto)
    CustomTextView tvValidUpto;

    @BindView(R.id.tvRMName)
    CustomTextView tvRMName;
    @BindView(R.id.cardVieRM)
    CardView cardVieRM;
    @BindView(R.id.tvRMContactNumber)
    CustomTextView tvRMContactNumber;
    @BindView(R.id.tvRMEmailID)
    CustomTextView tvRMEmailID;
    @BindView(R.id.im_call)
    ImageView im_call;
    @BindView(R.id.im_mail)
    ImageView im_mail;
    /**
     * Static, so one RM data list is shared by every instance and outlives any single fragment;
     * showPrpList replaces it and bindRmDetails reads only its first element.
     */
    public static ArrayList<PRPModel.Data> dataList;
    public static String source = "";
    ProfilePresenter presenter;
    @BindView(R.id.imgEditDisplayPicture)
    ImageView imgEditDisplayPicture;

    @BindView(R.id.relativeEditDisplayPicture)
    RelativeLayout relativeEditDisplayPicture;

    /**
     * Image view handed in by the one-argument constructor; it is null when the no-argument
     * constructor was used, which the remove-photo action checks before resetting it.
     */
    ImageView profileImageView;
    @BindView(R.id.imgDisplayPicture)
    ImageView imgDisplayPicture;
    Bitmap displayBitmap;
    /**
     * Absolute path of the latest camera temp file, set by createImageFile and read by
     * decodeScaledToView; it is held only in this field and the "image_path" preference.
     */
    String imagePath;
    String encodedImage;
    /**
     * Assigned only when showEditPictureDialog inflates its dialog. showRemovePhotoOption
     * dereferences it, so the gallery and camera results rely on that dialog having been opened
     * first, which is the only way this class starts those flows.
     */
    LinearLayout removePhotoLayout;
    /**
     * Assigned in onCreateView; showEditPictureDialog reads it, so that dialog must not be opened
     * before the view is created.
     */
    SharedPreferences preferences;
    boolean imageLoaded = false;

    /**
     * The framework uses this constructor when it recreates the fragment, in which case
     * profileImageView stays null.
     */
    public ProfileFragment() {
    }

    /**
     * Keeps an image view from outside this fragment so removing the picture can reset it too;
     * lint's ValidFragment check is suppressed because fragments are expected to have only a
     * no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public ProfileFragment(ImageView profileImage) {
        super();
        this.profileImageView = profileImage;
    }

    /**
     * The loading dialog is shown before the request so that showPrpList, which hides it, always
     * has something to dismiss; the ARN comes from the AppState singleton, not from preferences as
     * tvARN's text does.
     */
    private void requestProfile() {
        showLoading();
        presenter.loadProfile(AppState.getInstance().arn);
    }

    /**
     * Creates a uniquely named empty JPEG in the app's external Pictures directory and records its
     * path both in imagePath and under "image_path"; the camera app writes the photo into this
     * file, and the stored path lets onCreateView read the file's EXIF later.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile inserts random characters between this prefix and ".jpg", so two captures
        // within the same second still get distinct files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path of the captured photo
        imagePath = image.getAbsolutePath();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
        editor.putString("image_path", imagePath);
        // commit writes synchronously, so the path is saved before the camera activity starts.
        editor.commit();
        Log.e("SET Image Path", "setImagePic: "+imagePath);

        return image;
    }

    /**
     * Launches the camera only when some activity can handle ACTION_IMAGE_CAPTURE and the target
     * file was created; otherwise it returns silently, with no result and no message.
     */
    private void dispatchCameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            if (photoFile != null) {
                // The file is shared as a content URI through FileProvider; this authority must
                // match a provider the app declares, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        "com.reliance.businesseasy2.provider",

                        photoFile);
                // With EXTRA_OUTPUT set, the photo lands in the file rather than in the result
                // Intent, which is why handleCameraResult ignores the Intent and decodes from
                // imagePath.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 2);
            }
        }
    }

    /**
     * Lets any content picker return an image of any type through a chooser; the result arrives in
     * onActivityResult with request code 1.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), 1);
    }

    /**
     * A null Intent is ignored. The picked image is stored at full size as a quality-100 JPEG in
     * Base64, and "image_path" is removed so no camera file's EXIF is applied to it.
     */
    private void handleGalleryResult(Intent data) {
        if (data != null) {
            try {
                displayBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                data.getData().getPath();
                imgDisplayPicture.setImageBitmap(displayBitmap);
                imgDisplayPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                displayBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream .toByteArray();
                String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putString("image_data", encoded);
                editor.remove("image_path");
                editor.commit();

                showRemovePhotoOption();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Leaves the profile screen. With more than one back-stack entry it checks the fragment at
     * index count minus 2 in the manager's list (for a count of 3, index 1). If that fragment is a
     * MyDashboardFragment, it pops with onBackPressed and re-shows the header that onCreateView
     * hid. Otherwise, and for a count of 0 or 1, it starts MyDashboardActivity and finishes the
     * current activity.
     */
    private void goBack(View header) {
        try {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            int backStackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
            if (backStackCount>1){
                List<Fragment> fragList = fragmentManager.getFragments();
                // Inside this branch backStackCount is at least 2, so the index is always
                // backStackCount - 2.
                int fragmentIndex = backStackCount > 0 ? backStackCount - 2 : backStackCount;
                if (fragList.get(fragmentIndex) instanceof MyDashboardFragment) {
                    getActivity().onBackPressed();
                    if (header!=null)
                    header.setVisibility(View.VISIBLE);
                }else {
                    Intent intent = new Intent(getActivity(), MyDashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
            }
            else {
                Intent intent = new Intent(getActivity(), MyDashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
                getActivity().finish();
            }

        } catch(Exception e){
            // On any exception, such as an index beyond the fragment list, it falls back to the
            // activity's onBackPressed; the activity must then be a MyDashboardActivity or the
            // cast throws outside the try.
            e.printStackTrace();
            ((MyDashboardActivity) getActivity()).onBackPressed();
            if (header!=null)
                header.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the RM card from the first element of the first Data entry's getData6 list, checking
     * each level for null or emptiness. The card becomes visible whenever dataList is non-empty,
     * even when the nested entries are missing and the texts keep their layout values.
     */
    private void bindRmDetails() {
        if (this.dataList != null && this.dataList.size() != 0) {
            cardVieRM.setVisibility(View.VISIBLE);
            if (this.dataList.get(0) != null) {
                if (this.dataList.get(0).getData6() != null && this.dataList.get(0).getData6().size() != 0) {
                    if (this.dataList.get(0).getData6().get(0) != null) {
                        if (this.dataList.get(0).getData6().get(0).getRMName() != null) {
                            // The name is capitalized word by word, the email lowercased, and the
                            // number set as received.
                            tvRMName.setText(CommonUtils.capitalizeWords(this.dataList.get(0).getData6().get(0).getRMName()));
                        }
                        if (this.dataList.get(0).getData6().get(0).getRMMobileNo() != null) {
                            tvRMContactNumber.setText(this.dataList.get(0).getData6().get(0).getRMMobileNo());
                        }
                        if (this.dataList.get(0).getData6().get(0).getEMAIL() != null) {
                            tvRMEmailID.setText(this.dataList.get(0).getData6().get(0).getEMAIL().toLowerCase());
                        }
                    }
                }
            }
        }
    }

    /** Decodes imagePath scaled down to imgDisplayPicture's size; unscaled while the view has no size yet. */
    private Bitmap decodeScaledToView() {
        // Both are 0 before the view has been laid out, which the scale step treats as having no
        // target size.
        int targetW = imgDisplayPicture.getWidth();
        int targetH = imgDisplayPicture.getHeight();

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // The bounds-only pass reads the photo's dimensions without allocating its pixels.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = (targetW > 0 && targetH > 0) ? Math.min(photoW/targetW, photoH/targetH) : 1;

        // Decode the image file into a Bitmap sized to fill the view
        bmOptions.inJustDecodeBounds = false;
        // Example: a 4000x3000 photo for a 500x500 view gives min(8, 6) = 6, so neither side drops
        // below the view's size. A photo smaller than the view gives 0 by integer division, which
        // BitmapFactory treats as 1.
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        return BitmapFactory.decodeFile(imagePath, bmOptions);
    }

    /**
     * Runs after the camera has written the photo to imagePath. It decodes the photo at view size,
     * lets correctOrientation display it upright, then stores the decoded bitmap as a quality-100
     * Base64 JPEG under "image_data". "image_path" stays set, so the next onCreateView rotates the
     * stored bitmap by the same EXIF angle.
     */
    private void handleCameraResult() {
        Bitmap bitmap = decodeScaledToView();
        File file=new File(imagePath);

        imageLoaded = false;
        // Only the displayed picture is rotated; the unrotated bitmap is stored
        correctOrientation(bitmap, file,false);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream .toByteArray();
        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
        editor.putString("image_data", encoded);
        editor.commit();
        Log.e("SET PIC Bitmap", "setPic: "+encoded);

        showRemovePhotoOption();
    }

    private void showRemovePhotoOption() {
        removePhotoLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void showLoading() {
        // Shows the base class's loading dialog with an empty message.
        showLoadingDialogWithMessage("");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(Throwable message) {

    }

    /**
     * Receives the presenter's response and hides the loading dialog first, so it goes away on
     * every outcome. Only a first element whose code equals "0", ignoring case, replaces dataList
     * and fills the RM card; any other code leaves the card hidden. A null or empty list, or a
     * null code, throws inside the try and is only logged.
     */
    @Override
    public void showPrpList(List<PRPModel> data) {
        hideLoading();
        try {
            if (data.get(0).code.equalsIgnoreCase("0")) {
                this.dataList = data.get(0).data;
                bindRmDetails();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPresenter(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
    /**
     * Maps the file's EXIF 90, 180 and 270 degree orientation tags to a rotation; any other tag,
     * including mirrored ones, or a file that cannot be read, means no rotation. With a rotation,
     * the given bitmap is rotated, shown and returned. Without one, a previously saved picture is
     * shown from "image_data" and the bitmap is returned as passed; otherwise the photo is
     * re-decoded from imagePath at view size and shown.
     */
    public Bitmap correctOrientation(Bitmap bitmap, File file, boolean isPreviouslySaved) {
        int rotate = 0;
        try {
            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch(orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        if (rotate!=0){

            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            // Example: a 4000x3000 bitmap with a 90-degree tag becomes a new 3000x4000 bitmap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        else {
            if (isPreviouslySaved){

                preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                // Re-reads the stored Base64 instead of using the bitmap parameter, so the view
                // shows exactly what was saved; an empty value leaves the view unchanged.
                encodedImage = preferences.getString("image_data", "");
                Log.e("previouslyEncodedImage ", "setPic: "+encodedImage);
                if (!encodedImage.equalsIgnoreCase("")){
                    byte[] b = Base64.decode(encodedImage, Base64.DEFAULT);
                    Bitmap bmp = BitmapFactory.decodeByteArray(b, 0, b.length);

                    imgDisplayPicture.setImageBitmap(bmp);
                }
                return bitmap;
            }

            // Discards the passed bitmap; this path needs imagePath to be set, which holds after a
            // camera capture in this instance.
            bitmap = decodeScaledToView();
        }

        imgDisplayPicture.setImageBitmap(bitmap);
        // The scale type is set only on the paths that reach here; the early return for a saved
        // picture leaves it unchanged.
        imgDisplayPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);


        return bitmap;
    }
    /**
     * First step of the help tour, over the edit-picture control, with only Next shown: Next moves
     * to showProfileShowcase, Skip ends the tour and Previous does nothing.
     */
    public void showPictureShowcase(){
        ShowcaseHelper.show(getActivity(), relativeEditDisplayPicture, R.layout.showcase_profile_camera_layout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showProfileShowcase();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {

            }
        });
        ShowcaseHelper.setPreviousVisible(false);
        ShowcaseHelper.setNextVisible(true);
        TextView textView = ShowcaseHelper.getMessageView();
        textView.setText("Tap on the camera\nicon to upload a\nprofile picture");
    }
    /**
     * Last step, over the RM card, with Next hidden: Previous returns to the profile step, and
     * Next and Skip both just close the tour.
     */
    public void showRmShowcase(){
        ShowcaseHelper.show(getActivity(), cardVieRM, R.layout.showcase_profile_contact_layout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showProfileShowcase();
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(false);
        TextView textView = ShowcaseHelper.getMessageView();
        textView.setText("You will find your RM\ndetails here. Tap on the\nnumber or email to\ncontact your RM.");
    }
    /**
     * Middle step, over the profile card, linking back to the picture step and forward to the RM
     * step; each move hides the current showcase before the next one is shown.
     */
    public void showProfileShowcase(){
        ShowcaseHelper.show(getActivity(), cardViewProfile, R.layout.showcase_profile_header_layout, new ShowcaseListener() {
            @Override
            public void onNext(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showRmShowcase();

            }

            @Override
            public void onSkip(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
            }

            @Override
            public void onPrevious(ShowcaseViewBuilder showcaseViewBuilder) {
                ShowcaseHelper.getInstance().hide();
                showPictureShowcase();
            }
        });
        ShowcaseHelper.setPreviousVisible(true);
        ShowcaseHelper.setNextVisible(true);
        TextView textView = ShowcaseHelper.getMessageView();
        textView.setText("You will find all your\nprofile details here");
    }
    /**
     * Builds the non-cancelable picture dialog, and each option dismisses it before acting. The
     * remove option is shown only when "image_data" holds a saved picture. The camera option calls
     * dispatchCameraIntent when permission is already held; otherwise it requests the permission
     * with code 3 and continues in onRequestPermissionsResult. Any exception, such as preferences
     * not yet being assigned, is logged and no dialog appears.
     */
    public void showEditPictureDialog(Activity activity){
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            View alertDialogView = activity.getLayoutInflater().inflate(R.layout.alertdialog_edit_display_picture, null);
            dialogBuilder.setView(alertDialogView);
            ImageView closeButton = (ImageView) alertDialogView.findViewById(R.id.img_close);
            removePhotoLayout = (LinearLayout) alertDialogView.findViewById(R.id.linearRemovePhoto);
            LinearLayout galleryLayout = (LinearLayout) alertDialogView.findViewById(R.id.linearGallery);
            LinearLayout cameraLayout = (LinearLayout) alertDialogView.findViewById(R.id.linearCamera);
            dialogBuilder.setCancelable(false);
            AlertDialog alertDialog = dialogBuilder.create();

            if (!preferences.getString("image_data", "").equalsIgnoreCase("")){


                showRemovePhotoOption();
            }
            removePhotoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    showRemovePictureDialog(activity);
                }
            });
            galleryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    openGallery();
                }
            });
            cameraLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 3);
                    } else {
                        dispatchCameraIntent();
                    }
                }
            });
            closeButton.setOnClickListener((view1) -> {
                alertDialog.dismiss();
            });
            // Window features must be requested before the dialog's content is shown, so this
            // precedes show.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            alertDialog.show();
            // Replaces the default dialog window background so that only the inflated layout is
            // visible.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Confirmation dialog: Cancel only closes it, while Remove deletes "image_data" and restores
     * the default icon. "image_path" is left in preferences, but onCreateView reads it only when
     * "image_data" is non-empty.
     */
    public void showRemovePictureDialog(Activity activity){
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            View alertDialogView = activity.getLayoutInflater().inflate(R.layout.alertdialog_remove_display_picture, null);
            dialogBuilder.setView(alertDialogView);
            LinearLayout cancelLayout = (LinearLayout) alertDialogView.findViewById(R.id.linearCancel);
            LinearLayout removeLayout = (LinearLayout) alertDialogView.findViewById(R.id.linearRemove);
            dialogBuilder.setCancelable(false);
            AlertDialog alertDialog = dialogBuilder.create();
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            removeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    editor.remove("image_data");
                    editor.commit();
                    imgDisplayPicture.setImageResource(R.drawable.ic_profile);
                    imgDisplayPicture.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // Also resets the image view given to the one-argument constructor (My
                    // Dashboard's); opened from More there is none.
                    if (profileImageView != null) {
                        profileImageView.setImageResource(R.drawable.ic_profile);
                    }
                }
            });
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            alertDialog.show();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Called by the help button: true starts the tour at the picture step, and false hides the
     * helper's current showcase.
     */
    public void setShowcaseVisible(boolean visible) {
        if (visible)
            showPictureShowcase();
        else
            ShowcaseHelper.getInstance().hide();
    }

    /**
     * Only RESULT_OK is handled, so a cancelled or failed pick or capture leaves the picture and
     * preferences unchanged; code 1 is the gallery and 2 the camera, whose result Intent is not
     * used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            handleGalleryResult(data);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            handleCameraResult();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for options-menu callbacks, so onPrepareOptionsMenu below is called, and it
        // leaves the menu untouched.
        setHasOptionsMenu(true);

    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflates and binds first, because every BindView field used below is valid only after
        // ButterKnife.bind.
        View rootView = inflater.inflate(R.layout.fragment_my_dashboard_profile, container, false);
        ButterKnife.bind(this, rootView);
        txt_toolbar_title.setText("My Profile");
        frm_birthday.setVisibility(View.GONE);
        lin_nav_drawer.setVisibility(View.GONE);
        // The activity's shared toolbar is hidden while this screen is up; if it is missing, the
        // failure is caught and toolbarView stays null, and goBack then skips restoring it.
        View toolbarView = null;
        try{
            toolbarView = getActivity().findViewById(R.id.inc_my_toolbar);
            toolbarView.setVisibility(View.GONE);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // A copy that is never reassigned, so the anonymous listeners below can capture it;
        // toolbarView itself is reassigned and cannot be captured.
        View header = toolbarView;
        img_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack(header);
            }
        });
        try{
            // The root must be focusable and focused to receive key events. Only the back key's
            // ACTION_UP is consumed, so a press reaches goBack once, not on both down and up.
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
            rootView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        goBack(header);
                        return true; // Capture onKey

                    }
                    return false; // Don't Capture

                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        lin_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShowcaseVisible(true);
            }
        });

        lin_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NotificationActivity.newIntent(getActivity()));
            }
        });

        // Restores the saved picture. When a camera path is also stored, correctOrientation
        // rotates the decoded bitmap by that file's EXIF angle; otherwise, as for gallery pictures
        // whose path was removed, the decoded bitmap is shown as is.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        encodedImage = preferences.getString("image_data", "");
        Log.e("previouslyEncodedImage ", "setPic: "+encodedImage);
        if (!encodedImage.equalsIgnoreCase("")){
            byte[] b = Base64.decode(encodedImage, Base64.DEFAULT);
            Bitmap bmp = BitmapFactory.decodeByteArray(b, 0, b.length);
            preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String savedImagePath = preferences.getString("image_path", "");
            Log.e("previouslyImagePath ", "setPicPath: "+savedImagePath);
            if (savedImagePath!=null && !savedImagePath.equalsIgnoreCase("")){
                File file = new File(savedImagePath);
                imageLoaded = true;
                bmp = correctOrientation(bmp, file,true);
            }
            else {
                imgDisplayPicture.setImageBitmap(bmp);
            }

        }

        // requestProfile below uses the presenter field, which in this class only setPresenter
        // assigns, so this constructor has to run before it.
        new ProfilePresenterImpl(this);
        tvUserName.setText(CommonUtils.capitalizeWords(PreferenceHelper.getName(getActivity())));
        tvMemberType.setText(CommonUtils.capitalizeWords(PreferenceHelper.getDistributorStatus(getActivity())));
        tvARN.setText(PreferenceHelper.getArn(getActivity()));
        tvContactNo.setText(PreferenceHelper.getPhone(getActivity()));
        tvEmail.setText(PreferenceHelper.getEmail(getActivity()));
        // When AppState has no validity date, the text view keeps its layout value.
        if (AppState.getInstance().partnerValidityDate != null) {
            tvValidUpto.setText("Valid Upto - "+ AppState.getInstance().partnerValidityDate);
        }
        // The RM card starts hidden and becomes visible only through bindRmDetails after a
        // successful response.
        cardVieRM.setVisibility(View.GONE);
        // When either login flag is set, no request is made, so the RM card stays hidden and the
        // loading dialog is never shown.
        if (!PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEUIN") && !PreferenceHelper.getBoolean(getActivity(), "pref_loginAsEMPLOYEE")) {
            requestProfile();
        }
        im_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; the number is empty if the RM card was never bound.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + tvRMContactNumber.getText()));
                startActivity(intent);
            }
        });
        im_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recipient comes from the RM email text, which bindRmDetails has already
                // lowercased.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setData(Uri.parse("mailto:"));
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_EMAIL,new String[] {tvRMEmailID.getText().toString()} );
                startActivity(intent);
            }
        });
        imgEditDisplayPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditPictureDialog(getActivity());
            }
        });

        return rootView;
    }

    /**
     * The support action bar is shown again once the fragment stops, after onResume hid it; both
     * casts assume an AppCompatActivity with a support action bar set.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();

    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    /**
     * Handles code 3 only. An empty result array, as when the request is interrupted, counts as a
     * denial, while a grant launches the camera straight away.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchCameraIntent();
            } else {
                Toast.makeText(getActivity(), "Camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

}
