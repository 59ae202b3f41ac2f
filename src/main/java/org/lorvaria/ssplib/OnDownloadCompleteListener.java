package org.lorvaria.ssplib;

/** Told when the user taps a finished house-ad download's notification (written: the tree names it and its one call). */
public interface OnDownloadCompleteListener {
    void onRestart();
}
