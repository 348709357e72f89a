/*
 * Callback for loading the campaign products of a scheme into a popup menu.
 */
package com.example.a50004932.BussinessEasy.main.mydashboard;

import android.support.v7.widget.PopupMenu;

public interface CampaignMenuListener {
    void loadCampaignProducts(String schemeCode, PopupMenu menu);
}
