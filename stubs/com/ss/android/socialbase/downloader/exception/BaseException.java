package com.ss.android.socialbase.downloader.exception;

/** Stand-in for the Pangle download library's download error: a code and a message (none is made here). */
public class BaseException extends Exception {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
