package com.example.a50004932.BussinessEasy.pankyc;

interface PanPresenter {
    /**
     * Called only after the fragment's pattern check passes; the outcome comes back through
     * PanView, unless unsubscribe has dropped the request first.
     */
    void submitPan(String pan);

    void unsubscribe();
}
