package org.lorvaria.ssplib;

/** Hears the download confirmation: confirmed (click) or closed. */
public interface IDownLoadPopListener {

    void onAdClose();

    void onAdClick();
}
