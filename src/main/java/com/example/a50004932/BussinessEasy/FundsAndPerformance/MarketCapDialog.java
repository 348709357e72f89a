/*
 * Shows a non-cancelable dialog with a fund's name, its market capitalization return coloured by
 * sign, and a list of further return rows. Tapping the headline row or any list row closes the
 * dialog and reports that row's title and value to the DownloadCallback, while the close icon just
 * dismisses. Views are bound and filled before click listeners are attached.
 */
package com.example.a50004932.BussinessEasy.FundsAndPerformance;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.adapter.ReturnsAdapter;
import com.example.a50004932.BussinessEasy.model.SinceInceptionReturnsModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class MarketCapDialog extends Dialog {
    TextView titleView;
    TextView fundNameView;
    ImageView closeButton;
    TextView returnValueView;
    TextView sinceInceptionView;
    RecyclerView returnsRecycler;
    LinearLayout sinceInceptionLayout;
    public Context context;
    String fundName;
    String returnValue;

    /**
     * The constructor replaces this with its own list; the adapter shows that list and item clicks
     * index into it by position.
     */
    List<SinceInceptionReturnsModel> returns = new ArrayList<>();
    DownloadCallback listener;

    public MarketCapDialog(Context context, String fundName, String returnValue, List<SinceInceptionReturnsModel> returns, DownloadCallback listener) {
        super(context);
        this.context = context;
        this.fundName = fundName;
        this.returnValue = returnValue;
        this.returns = returns;
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // request a window without the title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This must follow requestWindowFeature above, because Android rejects window features
        // once content is set; the window is then sized to wrap its content.
        setContentView(R.layout.dialog_custom_return);
        this.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The dialog ignores back presses and outside touches, so it closes through its icon or a
        // row tap.
        setCancelable(false);
        bindViews();
        setClickListeners();
    }

    private void setClickListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        sinceInceptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismisses before reporting, and always reports the fixed title Large Capital
                // with the raw, unparsed return string.
                listener.onFileSaved("Large Capital", returnValue);
            }
        });
    }

    private void bindViews() {
        titleView = findViewById(R.id.txt_dialog_title);
        fundNameView = findViewById(R.id.txt_fund_name);
        closeButton = findViewById(R.id.img_close);
        returnValueView = findViewById(R.id.txt_return_value);
        sinceInceptionView = findViewById(R.id.txt_since_inception);
        returnsRecycler = findViewById(R.id.recyclerview_returnDtls);
        sinceInceptionLayout = findViewById(R.id.lin_since_inception);

        titleView.setText("Market Capitalization");
        sinceInceptionView.setText("Large Capital");
        fundNameView.setText(fundName);
        // A return of 12.5 shows as +12.5% in green and -3.2 as -3.2% in red; anything that parses
        // to zero, including null, blank or unparsable text, shows 0% in black.
        if (parseReturnValue(returnValue) > 0) {
            String text = "+" + returnValue + "%";
            returnValueView.setText(text.toString());
            returnValueView.setTextColor(context.getResources().getColor(R.color.returns_green));
        } else if (parseReturnValue(returnValue) < 0) {
            String text = returnValue + "%";
            returnValueView.setText(text);
            returnValueView.setTextColor(context.getResources().getColor(R.color.returns_red));
        } else {
            returnValueView.setText("0%");
            returnValueView.setTextColor(context.getResources().getColor(R.color.black));
        }
        setupReturnsList();
    }

    private void setupReturnsList() {
        ReturnsAdapter returnsAdapter = new ReturnsAdapter(context, returns);
        returnsRecycler.setAdapter(returnsAdapter);
        returnsRecycler.setLayoutManager(new LinearLayoutManager(context));

        returnsAdapter.setClickListener(itemClickListener);
    }

    /**
     * Initialised as a field, so it already exists when onCreate reaches setupReturnsList and
     * hands it to the adapter.
     */
    ReturnsAdapter.ReturnClickListener itemClickListener = new ReturnsAdapter.ReturnClickListener() {
        @Override
        public void onItemClick(int position) {
            dismiss();
            listener.onFileSaved(returns.get(position).getTitle(), returns.get(position).getValue());
        }
    };

    /**
     * Returns 0.0 for null, blank text or the text null in any case. Malformed numbers are caught,
     * logged with a stack trace, and also give 0.0, so callers cannot tell bad input from a real
     * zero.
     */
    double parseReturnValue(String return_value){
        double val = 0.0;
        try{
            if(return_value != null && return_value.trim().length()>0 && !return_value.trim().equalsIgnoreCase("null")){
                val = Double.parseDouble(return_value);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return val;
    }
}
