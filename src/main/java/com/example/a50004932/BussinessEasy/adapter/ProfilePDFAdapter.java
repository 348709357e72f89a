/*
 * Lists statement PDFs in a RecyclerView, showing each statement's name next to a download icon.
 * Tapping the icon hands the statement URL to Android as an ACTION_VIEW intent, so whichever
 * installed app handles that URL opens it.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import com.example.a50004932.BussinessEasy.model.MarketStatement2;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;

public class ProfilePDFAdapter extends RecyclerView.Adapter<ProfilePDFAdapter.ViewHolder> {

    private Context context;

    /**
     * Rows and the count are read directly from this list. It must not be null, since getItemCount
     * calls size on it.
     */
    ArrayList<MarketStatement2> statements;

    public ProfilePDFAdapter(Context context, ArrayList<MarketStatement2> statements) {
        this.context = context;
        this.statements = statements;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MarketStatement2 statement = statements.get(position);

        holder.tvPdfName.setText(statement.name);

        // RxView.clicks emits one item per tap on the icon. The emitted value itself is unused and
        // is only passed along.
        RxView.clicks(holder.imgDownload).subscribe(ignored -> {

            try {
                downloadStatement(statement, ignored);
            } catch (ActivityNotFoundException e) {
                // No installed app can open the statement URL; keep listening for taps.
            }
        });
    }

    private void downloadStatement(MarketStatement2 statement, Object ignored) throws Exception {

        // Uri.parse does not validate the URL. The system opens whichever activity matches the
        // view action, and startActivity raises ActivityNotFoundException when none does.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(statement.url));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return statements.size();
    }

    /**
     * ButterKnife.bind fills tvPdfName and imgDownload from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_pdf_name)
        TextView tvPdfName;
        @BindView(R.id.img_download)
        ImageView imgDownload;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
