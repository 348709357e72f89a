package com.example.a50004932.BussinessEasy.utils;

import android.support.v7.app.a_2;

/**
 * Paired callbacks for the start and finish of an action mode. Each is handed an a_2.
 */
public interface ActionModeListener {
    void onActionModeStarted(a_2 dialog);
    void onActionModeFinished(a_2 dialog);
}
