package com.example.a50004932.BussinessEasy.pankyc;

interface PanPresenter {
    /**
     * Called only after the fragment's pattern check passes; the outcome comes back through
     * PanView.
     */
    void submitPan(String pan);
}
