package com.jd.ad.sdk.model.error;

/** Stand-in for the JD ad SDK's error: its code and message (for the tree's JadErrorBuilder). */
public class JadError {
    public JadError(int code, String message) {
    }

    public JadError(String message) {
        this(0, message);
    }
}
