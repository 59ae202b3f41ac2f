package app.device2;

import android.content.Context;

import app.device.CoreSdk;

/** The prefix of the analytics' keys and files: the app's package. */
public final class KeyPrefixProvider {

    private KeyPrefixProvider() {
    }

    public static String onAttach() {
        Context context = CoreSdk.getContext();
        return context == null ? "app" : context.getPackageName();
    }
}
