package org.lorvaria.ssplib;

import android.content.Context;

import app.device.CoreSdk;

/** The house ad library (written: the tree asks it only for the application's context). */
public final class SspSdk {
    public static final Companion Companion = new Companion();

    private SspSdk() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final Context getContext$ssplib_1_5_7_beta01_glide4xRelease() {
            return CoreSdk.getContext();
        }
    }
}
