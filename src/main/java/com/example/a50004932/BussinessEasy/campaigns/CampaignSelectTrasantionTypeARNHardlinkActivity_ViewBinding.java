/*
 * Binds the back-press image of CampaignSelectTrasantionTypeARNHardlinkActivity to its field, and
 * on unbind nulls it again and drops the target.
 */
package com.example.a50004932.BussinessEasy.campaigns;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.reliance.businesseasy2.R;

public class CampaignSelectTrasantionTypeARNHardlinkActivity_ViewBinding implements Unbinder {
    private CampaignSelectTrasantionTypeARNHardlinkActivity target;

    /**
     * A required lookup: the call throws, naming the field, if img_back_press is missing from the
     * layout or is not an ImageView.
     */
    public CampaignSelectTrasantionTypeARNHardlinkActivity_ViewBinding(CampaignSelectTrasantionTypeARNHardlinkActivity target, View source) {
        this.target = target;

        target.img_back_press = Utils.findRequiredViewAsType(source, R.id.img_back_press, "field 'img_back_press'", ImageView.class);
    }

    @Override
    public void unbind() {
        CampaignSelectTrasantionTypeARNHardlinkActivity target = this.target;
        // A second unbind throws, since the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_back_press = null;
    }
}
