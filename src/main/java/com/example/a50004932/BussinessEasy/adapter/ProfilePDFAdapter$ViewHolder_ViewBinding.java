/*
 * Binds a ProfilePDFAdapter row holder's name label and download icon to their views in the row,
 * and clears both on unbind.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class ProfilePDFAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProfilePDFAdapter.ViewHolder target;

    public ProfilePDFAdapter$ViewHolder_ViewBinding(ProfilePDFAdapter.ViewHolder target, View source) {
        this.target = target;

        // tvPdfName must be a TextView and imgDownload an ImageView found in source, or the lookup
        // throws.
        target.tvPdfName = Utils.findRequiredViewAsType(source, R.id.tv_pdf_name, "field 'tvPdfName'", TextView.class);
        target.imgDownload = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'imgDownload'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run, so a repeat call throws.
        ProfilePDFAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPdfName = null;
        target.imgDownload = null;
    }
}
