/*
 * Carries either a download's progress or its finished result, and isDone tells them apart by
 * whether data is non-null.
 */
package com.example.a50004932.BussinessEasy.model;

public class FileDownloadResponse<DATA> {

    private final float    progress;
    private final DATA     data;

    public FileDownloadResponse(float progress) {
        this.progress = progress;
        this.data = null;
    }

    /**
     * Progress is fixed at 1.0f here, yet passing null data still makes isDone false.
     */
    public FileDownloadResponse(DATA data) {
        this.progress = 1.0f;
        this.data = data;
    }

    public DATA getData() {
        return data;
    }

    public float getProgress() {
        return progress;
    }

    public boolean isDone() {
        return data != null;
    }
}
