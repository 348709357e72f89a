/*
 * Lists investors with birthdays; each row shows the investor's name, email and phone numbers,
 * plus a "Happy Birthday <first name>" preview signed with the user's name and mobile. A row's
 * arrow toggles a details panel and cancel collapses it. The SMS and mail icons send the message
 * through a BirthdayNotificationPresenter, while the WhatsApp icon opens an email chooser. Each
 * holder acts as the BirthdayNotificationCallback: building the presenter hands the sender back
 * through setPresenter, showLoading opens the host's progress dialog, send is called, and
 * onMessageSent or onMessageError closes the dialog. The context is cast to
 * BirthdayNotificationActivity for dialogs and fragment changes, so the adapter must be created
 * with that activity.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayMessageSender;
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayNotificationActivity;
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayNotificationCallback;
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayNotificationPresenter;
import com.example.a50004932.BussinessEasy.BirthdayNotification.BirthdayNotificationSentFragment;
import com.example.a50004932.BussinessEasy.model.InvestorsBirthday;
import com.example.a50004932.BussinessEasy.model.SentBirthdayMessage;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.example.a50004932.BussinessEasy.widgets.CustomTextView;
import com.reliance.businesseasy2.R;

import java.util.List;

public class InvestorBirthdayAdapter extends RecyclerView.Adapter<InvestorBirthdayAdapter.BirthdayViewHolder> {
    List<InvestorsBirthday> investors;
    Context context;
    /**
     * One fragment instance is reused for every successful send and pushed onto the back stack in
     * onMessageSent.
     */
    BirthdayNotificationSentFragment sentFragment = new BirthdayNotificationSentFragment();
    /**
     * firstName is shared by all rows and overwritten on every bind and click, so it only ever
     * holds the last value computed.
     */
    String firstName, userName, userMobile;


    public InvestorBirthdayAdapter(FragmentActivity activity, List<InvestorsBirthday> investors, String name, String userMobile) {
        this.context = activity;
        this.investors = investors;
        this.userName = name;
        this.userMobile = userMobile;
    }

    @NonNull
    @Override
    public BirthdayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_user_birthday_info_layout, viewGroup, false);
        BirthdayViewHolder birthdayViewHolder = new BirthdayViewHolder(view);
        return new BirthdayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BirthdayViewHolder viewHolder, int position) {
        String investorName = investors.get(position).getInvestorName();
        String emailId = investors.get(position).getEmail();
        String contactNo = investors.get(position).getContactNumber();
        viewHolder.investorNameView.setText(investorName);
        // The email address is shown only when the value is non-null and is neither "" nor the
        // text "null" in any case; otherwise "-" is shown.
        if (emailId != null && !emailId.equalsIgnoreCase("null") && !emailId.equalsIgnoreCase("")) {
            if (!emailId.equalsIgnoreCase("") && !emailId.isEmpty()) {
                viewHolder.emailView.setText(emailId);
            } else if (emailId.equalsIgnoreCase("")) {
                viewHolder.emailView.setText("-");
            }
        } else {
            viewHolder.emailView.setText("-");
        }
        viewHolder.contactView.setText(contactNo);
        viewHolder.whatsappView.setText(contactNo);
        // The first whitespace-separated word is taken as the first name, so "First Last" gives
        // "First". A name with leading whitespace splits into an empty first element, and the
        // greeting then ends in a bare space.
        String[] investorFirstName = investors.get(position).getInvestorName().split("\\s+");
        firstName = investorFirstName[0];
        // The preview shows only the greeting; the full text is built in onClick.
        viewHolder.messageView.setText("Happy Birthday" + " " + firstName);
        viewHolder.nameView.setText(userName);
        viewHolder.mobileView.setText(userMobile);
    }

    @Override
    public int getItemCount() {
        return investors != null ? investors.size() : 0;
    }

    /**
     * Opens a chooser for an ACTION_SEND plain-text email to toEmail with the subject "Happy
     * Birthday <investorName>". If no app can handle it, a toast is shown instead.
     */
    @SuppressLint("LongLogTag")
    private void sendEmail(String toEmail, String message, String investorName) {
        String to[] = {toEmail};
        Intent email = new Intent(Intent.ACTION_SEND);

        email.setData(Uri.parse("mailto:"));
        email.setType("text/plain");
        // EXTRA_EMAIL expects a String array, hence the one-element array of recipients.
        email.putExtra(Intent.EXTRA_EMAIL, to);
        email.putExtra(Intent.EXTRA_SUBJECT, "Happy Birthday " + investorName);
        email.putExtra(Intent.EXTRA_TEXT, message);
        try {
            context.startActivity(Intent.createChooser(email, "Send mail..."));
            Log.i("Finished sending email...", "");
        }catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There is no email client installed.",Toast.LENGTH_SHORT).show();
        }
    }


    public class BirthdayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, BirthdayNotificationCallback {
        CustomTextView investorNameView, emailView, contactView;
        ImageView smsIcon, whatsappIcon, mailIcon;
        ImageView arrowView;
        RelativeLayout detailsLayout;
        TextView messageView, nameView, mobileView, cancelView;
        CustomTextView whatsappView;
        /**
         * Filled by the presenter through setPresenter; it stays null until an SMS or mail tap
         * builds a presenter.
         */
        BirthdayMessageSender sentCallback;

        public BirthdayViewHolder(@NonNull View itemView) {
            super(itemView);

            investorNameView = itemView.findViewById(R.id.txt_investor);
            arrowView = itemView.findViewById(R.id.img_arrow);
            detailsLayout = itemView.findViewById(R.id.relative_birthday_details);
            emailView = itemView.findViewById(R.id.txt_email_id);
            contactView = itemView.findViewById(R.id.txt_contact_no);
            whatsappView = itemView.findViewById(R.id.txt_whatsapp_no);
            messageView = itemView.findViewById(R.id.txt_user_message);
            nameView = itemView.findViewById(R.id.txt_user_name);
            mobileView = itemView.findViewById(R.id.txt_user_mobile_no);
            smsIcon = itemView.findViewById(R.id.img_Sms);
            whatsappIcon = itemView.findViewById(R.id.img_whatsapp);
            mailIcon = itemView.findViewById(R.id.img_mail);

            RelativeLayout relativeLayout = itemView.findViewById(R.id.relative_user_Name_today);
            cancelView = itemView.findViewById(R.id.txtCancel);

            // All five views share this one handler, which switches on the view id.
            arrowView.setOnClickListener(this);
            smsIcon.setOnClickListener(this);
            whatsappIcon.setOnClickListener(this);
            mailIcon.setOnClickListener(this);
            cancelView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // getAdapterPosition returns -1 while a layout is pending, and such a tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            firstName = "";
            String[] investorFirstName = investors.get(position).getInvestorName().split("\\s+");
            firstName = investorFirstName[0];
            // The message is the greeting, two lines holding only a space, the wish text, two more
            // such lines, and then the user's name and mobile on separate lines; SMS and mail send
            // the same text.
            String message = "Happy Birthday" + " " + firstName + "\n" + " " + "\n" + " " + "\n" + "Wishing" + " " + "you" + " " + "a" + " " + "day" + " "
                    + "filled" + " " + "with" + " " + "happiness," + " " + "a" + " " + "year" + " " + "filled" + " " + "with" + " " + "joy" + ","
                    + "good" + " " + "health" + " " + "and" + " " + "great" + " " + "fortune!" + "\n" + " "
                    + "\n" + " " + "\n" + userName + "\n" + userMobile;

            final String email = investors.get(position).getEmail();
            String contactNo = investors.get(position).getContactNumber();


            switch (view.getId()) {
                case R.id.img_Sms:
                    // the presenter registers itself through setPresenter
                    new BirthdayNotificationPresenter(this);
                    // The progress dialog opens before sending. onMessageSent and onMessageError both
                    // close it.
                    showLoading();
                    // The arguments are the message, the sender's name and mobile, the investor's
                    // contact and email, and the channel tag "Sms"; the result comes back through
                    // onMessageSent or onMessageError on this holder.
                    sentCallback.send(message, userName, userMobile, investors.get(position).getContactNumber(), investors.get(position).getEmail(), "Sms");
                    break;
                case R.id.img_whatsapp:
                        // The WhatsApp icon goes to the email chooser with the investor's email
                        // and name, not to the presenter.
                        sendEmail(investors.get(position).getEmail(), message, investors.get(position).getInvestorName());
                    break;
                case R.id.img_mail:
                    new BirthdayNotificationPresenter(this);
                    showLoading();
                    // Follows the same path as SMS with the channel tag "Email"; a new presenter
                    // is built on every tap.
                    sentCallback.send(message, userName, userMobile, investors.get(position).getContactNumber(), investors.get(position).getEmail(), "Email");
                    break;
                case R.id.img_arrow:
                    // Only VISIBLE and GONE are handled, so a panel that is INVISIBLE is left as
                    // it is.
                    if (detailsLayout.getVisibility() == View.VISIBLE) {
                        detailsLayout.setVisibility(View.GONE);
                        arrowView.setBackgroundResource(R.drawable.ic_down_arrow);
                    } else if (detailsLayout.getVisibility() == View.GONE) {
                        detailsLayout.setVisibility(View.VISIBLE);
                        arrowView.setBackgroundResource(R.drawable.ic_up_arrow);
                    }
                    break;
                case R.id.txtCancel:
                    // Cancel always collapses the panel and resets the arrow to down, whatever the
                    // current state.
                    detailsLayout.setVisibility(View.GONE);
                    arrowView.setBackgroundResource(R.drawable.ic_down_arrow);
                    break;
            }
        }

        @Override
        public void onMessageSent(SentBirthdayMessage response) {
            // The dialog is closed first, so it goes away even when the response is null or the
            // code is not "0".
            hideLoading();
            if (response != null) {
                Log.d("messageResponse ---->", response.toString());
                // Only the return code "0" moves on to the sent fragment; any other code just
                // leaves the list with the dialog closed.
                if (response.getReturnCode().equalsIgnoreCase("0")) {
                    // sentFragment replaces the contents of layout_container and is added to the
                    // back stack under a tag, so back returns to the list.
                    CommonUtils.replaceFragmentWithBackStack(((BirthdayNotificationActivity) context).getSupportFragmentManager(), sentFragment, R.id.layout_container, "birthday_Notification_sent_fragment");
                }
            }
        }

        @Override
        public void onMessageError(String error) {
            ((BirthdayNotificationActivity) context).dismissProgressDialog();
            // The presenter's error text is shown as is, in a short toast, after the dialog
            // closes.
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void setPresenter(BirthdayMessageSender sentCallback) {
            // Stores the sender passed in by the presenter; onClick calls send on it right after
            // building the presenter.
            this.sentCallback = sentCallback;
        }

        @Override
        public void showLoading() {
            ((BirthdayNotificationActivity) context).showProgressDialog("Just moment,you are almost there!");
        }

        @Override
        public void hideLoading() {
            ((BirthdayNotificationActivity) context).dismissProgressDialog();
        }

    }

}
