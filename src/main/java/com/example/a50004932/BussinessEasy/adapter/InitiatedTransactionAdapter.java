/*
 * Binds a list of investor-initiated transactions to rows that show date, folio, description,
 * scheme, amount, status and notification channel, and routes each row's taps to three listeners
 * supplied by the host. Link and open taps are wired only on rows whose status is Pending. The
 * proceed button on every row first passes a scheme-code and amount check in onProceedClicked.
 * That check either shows an error dialog through showMessageDialog or hands the transaction type
 * and link to the proceed listener. The context given at construction is cast to Activity for that
 * dialog, so it must be one.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.InvesterInitiatedUIDataModel;
import com.example.a50004932.BussinessEasy.utils.CommonUtils;
import com.reliance.businesseasy2.R;

import java.util.List;

public class InitiatedTransactionAdapter extends RecyclerView.Adapter<InitiatedTransactionAdapter.InitiatedViewHolder> {

    /**
     * Held by reference, so the caller's later changes to this list show up once the adapter is
     * notified.
     */
    private List<InvesterInitiatedUIDataModel> transactions;
    private Context context;

    public ViewLinkListener linkListener;
    public ProceedListener proceedListener;
    public OpenLinkListener openListener;

    public InitiatedTransactionAdapter(Context context, List<InvesterInitiatedUIDataModel> transactions, String defaultSelectedTabPosition,
                                       ViewLinkListener linkListener, ProceedListener proceedListener,OpenLinkListener openListener) {
        this.context = context;
        this.transactions = transactions;
        this.linkListener = linkListener;
        this.proceedListener = proceedListener;
        this.openListener = openListener;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView creates one holder per position and
        // reuses it only for that same position.
        return position;
    }

    @Override
    public void onBindViewHolder(final InitiatedViewHolder initiatedViewHolder, final int position) {

        final InvesterInitiatedUIDataModel model = transactions.get(position);
        // Appending an empty string turns a null value into the text "null" rather than throwing;
        // the same holds for folio, scheme name and amount below.
        initiatedViewHolder.date.setText(CommonUtils.convertMMddyyyyToDMy(model.getTransactionDate() + ""));
        initiatedViewHolder.folio.setText(model.getFolioNo() + "");
        // An empty description falls back to the raw transaction type; a null description would
        // throw here because isEmpty is called on it directly.
        if (model.getTrasactionDescription().isEmpty()) {
            initiatedViewHolder.transactionType.setText(model.getTransactionType());
        } else {
            initiatedViewHolder.transactionType.setText(model.getTrasactionDescription() + "");
        }

        initiatedViewHolder.schemeName.setText(model.getSchemeName() + "");
        initiatedViewHolder.amount.setText(model.getAmount() + "");
        initiatedViewHolder.status.setText(model.getTrasactionStatus());

        // Maps the code ignoring case: B gives EMAIL & SMS, S gives SMS, E gives EMAIL, and an
        // empty code gives NA. Any other non-empty code sets no text, so the view keeps what it
        // already showed.
        if (!model.getModeofcommunication().equalsIgnoreCase("")) {
            if(model.getModeofcommunication().equalsIgnoreCase("B")){
                initiatedViewHolder.communicationMode.setText(" EMAIL & SMS");
            }else if(model.getModeofcommunication().equalsIgnoreCase("S")){
                initiatedViewHolder.communicationMode.setText(" SMS ");
            }else if(model.getModeofcommunication().equalsIgnoreCase("E")){
                initiatedViewHolder.communicationMode.setText(" EMAIL ");
            }
        }else{
            initiatedViewHolder.communicationMode.setText("NA");
        }

        // Status is trimmed and compared ignoring case, so " pending " counts. Only Pending rows
        // get link and open handlers; every other row hides the whole link layout.
        if (model.getTrasactionStatus().trim().equalsIgnoreCase("Pending")) {
            initiatedViewHolder.linkText.setOnClickListener(view -> this.onLinkClicked(position, model, view));
            initiatedViewHolder.openText.setOnClickListener(view1 -> this.onOpenClicked(model,view1));
        } else {
            initiatedViewHolder.linkLayout.setVisibility(View.GONE);
        }

        // Wired on every row whatever the status, unlike the link and open handlers above.
        initiatedViewHolder.initiatedButton.setOnClickListener(view -> this.onProceedClicked(model, view));
    }

    private void onLinkClicked(int position, InvesterInitiatedUIDataModel model, View view) {
        // Passes the position captured at bind time together with the row's transaction link.
        linkListener.onLinkClick(position, model.getTrasactionLink());
    }

    private void onOpenClicked(InvesterInitiatedUIDataModel model, View view) {
        // Sends the fixed tag OPEN and the row's link to the open listener.
        openListener.onOpenLink("OPEN",model.getTrasactionLink());
    }

    @Override
    public InitiatedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemlist_invester_initiated, viewGroup, false);
        return new InitiatedViewHolder(view);
    }

    private void onProceedClicked(InvesterInitiatedUIDataModel model, View view) {

        // Checked in order. ADD or Switch on scheme code SC is refused at any amount. ISIP or STP
        // on SC is refused above 500000, and 500000 itself passes. Everything else proceeds. The
        // amount may carry a decimal part, such as "1000.50".
        if ((model.getTransactionType().equalsIgnoreCase("ADD") && model.getSchemeCode().equalsIgnoreCase("SC"))
                || (model.getTransactionType().equalsIgnoreCase("Switch") && model.getSchemeCode().equalsIgnoreCase("SC"))) {

            // The cast to Activity happens here, outside showMessageDialog's try block, so a
            // context that is not an Activity throws a ClassCastException at this point.
            showMessageDialog("Error", "As per addendum no. 20 dated 6th July 2023, Fresh / additional subscriptions/switch-ins are restricted in Acme Emerging Companies Scheme till further notice, with effect from July 07, 2023.", (Activity) context);
        } else if ((model.getTransactionType().equalsIgnoreCase("ISIP") && model.getSchemeCode().equalsIgnoreCase("SC") && Double.parseDouble(model.getAmount()) > 500000)
                || (model.getTransactionType().equalsIgnoreCase("STP") && model.getSchemeCode().equalsIgnoreCase("SC") && Double.parseDouble(model.getAmount()) > 500000)) {
            // Reached only for ISIP or STP on SC. Because of short-circuit evaluation the amount
            // is parsed only for those rows, and an empty or non-numeric amount on them makes the
            // condition above throw NumberFormatException.
            showMessageDialog("Error", context.getString(R.string.SIP_STP_Amount_restriction_message), (Activity) context);
        } else {
            // Hands over the raw transaction type, not the description shown on the row, together
            // with the link.
            proceedListener.onProceed(model.getTransactionType(), model.getTrasactionLink());
        }
    }

    /**
     * Looks up each child view once at creation, so binding only sets text and listeners.
     */
    public class InitiatedViewHolder extends RecyclerView.ViewHolder {
        TextView date, folio, transactionType, schemeName, amount, status, communicationMode,
                linkText,openText;
        Button initiatedButton;
        LinearLayout linkLayout;

        public InitiatedViewHolder(View v) {
            super(v);
            date = v.findViewById(R.id.tv_date);
            folio = v.findViewById(R.id.tv_folio);
            transactionType = v.findViewById(R.id.tv_trasation);
            schemeName = v.findViewById(R.id.tv_scheme_name);
            amount = v.findViewById(R.id.tv_amount);
            status = v.findViewById(R.id.tv_trasaction_status);
            communicationMode = v.findViewById(R.id.tv_mode_communication);
            linkText = v.findViewById(R.id.tv_trasaction_link);
            initiatedButton = v.findViewById(R.id.btn_initiated);
            linkLayout = v.findViewById(R.id.ll_transactionlink);
            openText = v.findViewById(R.id.tv_open);
        }
    }

    public interface ViewLinkListener {

        @SuppressWarnings("EmptyMethod")
        void onLinkClick(int position, String trasactionLink);
    }

    public interface OpenLinkListener {

        @SuppressWarnings("EmptyMethod")
        void onOpenLink(String open,String trasactionLink);
    }

    public interface ProceedListener {

        @SuppressWarnings("EmptyMethod")
        void onProceed(String transactionType, String trasactionLink);
    }

    public void showMessageDialog(String title, String message, Activity ct) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ct);
            // Inflated with a null parent, so layout parameters on the layout's root are not
            // applied; the dialog takes the view through setView.
            View dialogLayoutView = ct.getLayoutInflater().inflate(R.layout.alertdialogroundedlayout, null);
            builder.setView(dialogLayoutView);
            TextView message1 = dialogLayoutView.findViewById(R.id.txt_message);
            TextView title1 = dialogLayoutView.findViewById(R.id.txt_title);
            // The message is parsed as HTML and made tappable through LinkMovementMethod, with
            // links drawn in blue, so a message may carry anchors.
            message1.setText(Html.fromHtml(message));
            message1.setMovementMethod(LinkMovementMethod.getInstance());
            message1.setLinkTextColor(Color.BLUE);

            ImageView cancel = dialogLayoutView.findViewById(R.id.img_close);
            Button positive = dialogLayoutView.findViewById(R.id.txt_positive);
            // Not cancelable, so back presses and taps outside do nothing; only the positive
            // button or the close image dismiss it.
            builder.setCancelable(false);
            title1.setText(title);
            final AlertDialog dialog = builder.create();
            positive.setOnClickListener(n -> dialog.dismiss());
            cancel.setOnClickListener(v -> dialog.dismiss());
            // Requested before show, because window features must be set before the dialog's
            // content is installed.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.CENTER;
            dialog.show();
            // The transparent background lets the inflated layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
