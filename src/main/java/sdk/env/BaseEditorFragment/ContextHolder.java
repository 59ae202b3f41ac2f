package sdk.env.BaseEditorFragment;

import android.content.Context;

import app.device.CoreSdk;

/** The app's context for the log uploaders. */
public final class ContextHolder {

    private ContextHolder() {
    }

    public static Context getContext() {
        return CoreSdk.getContext();
    }
}
