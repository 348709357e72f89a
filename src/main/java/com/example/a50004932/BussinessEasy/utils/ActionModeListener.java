package com.example.a50004932.BussinessEasy.utils;

import android.support.v7.app.AlertDialog;

/**
 * Paired callbacks for the start and finish of an action mode. Each is handed an AlertDialog.
 */
public interface ActionModeListener {
    void onActionModeStarted(AlertDialog dialog);
    void onActionModeFinished(AlertDialog dialog);
}
