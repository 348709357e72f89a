/*
 * Lists brokerage statements, one row per month, with the total amount and payment status, and
 * optionally a download control. The fragment passed to the constructor serves as the
 * StatementDownloadListener. A tap on a row's download area sends that row's statement to it.
 * showDownload is fixed at construction and applied to every row in onBindViewHolder.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a50004932.BussinessEasy.model.BrockerageStatement;
import com.example.a50004932.BussinessEasy.services_section.ServicesSelfFragment;
import com.example.a50004932.BussinessEasy.utils.DateUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class BrockerageAdapter extends RecyclerView.Adapter<BrockerageAdapter.MyViewholder> {

    /**
     * The empty list is replaced by the constructor argument, so the adapter reads the caller's
     * list directly.
     */
    private List<BrockerageStatement> statements = new ArrayList<>();
    boolean showDownload = false;
    private StatementDownloadListener listener;

    public BrockerageAdapter(ServicesSelfFragment servicesSelfFragment, List<BrockerageStatement> statements,
                             boolean showDownload) {
        // This assignment compiles only because ServicesSelfFragment implements
        // StatementDownloadListener.
        this.listener = servicesSelfFragment;
        this.statements = statements;
        this.showDownload = showDownload;
    }

    @Override
    public void onBindViewHolder(MyViewholder myViewholder, int i) {
        final BrockerageStatement statement = statements.get(i);

        // With a total of 1200 the text starts "₹ 1200 for ", followed by the month name as
        // DateUtils.formatMonth returns it.
        myViewholder.tvMonth.setText("\u20B9 " + statement.getTotalAmount() + " for " + DateUtils.formatMonth(statement.getMonthName()));
        myViewholder.tvDesc.setText("Payment Status: " + statement.getPaymentSatus());
        // Both branches set all three views because recycled holders keep the visibility of the
        // row they last showed.
        if (showDownload) {
            myViewholder.img_download.setVisibility(View.VISIBLE);
            myViewholder.tv_download.setVisibility(View.VISIBLE);
            myViewholder.ll_download.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the download views' space in the row layout, unlike GONE.
            myViewholder.img_download.setVisibility(View.INVISIBLE);
            myViewholder.tv_download.setVisibility(View.INVISIBLE);
            myViewholder.ll_download.setVisibility(View.INVISIBLE);
        }
        // The listener is attached whatever showDownload is; statement is final so the anonymous
        // class can capture it.
        myViewholder.ll_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDownloadRequested(statement);
            }
        });
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.template_service_statement, viewGroup, false);
        return new MyViewholder(itemView);
    }

    @Override
    public int getItemCount() {
        return statements.size();
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.ll_download)
        LinearLayout ll_download;
        @BindView(R.id.tv_download)
        TextView tv_download;
        @BindView(R.id.img_download)
        ImageView img_download;

        MyViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface StatementDownloadListener {
        void onDownloadRequested(BrockerageStatement statement);
    }
}
