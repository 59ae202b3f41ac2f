/*
 * Declares a loader that fetches data for an id and reports back through a Box callback, plus a
 * factory that supplies loaders.
 */
package app.callback;

import android.content.Context;

public interface Loader {

    //
    // Nested
    //

    interface Box {
        void onResult(boolean success, int code, Object result);
    }

    interface InstanceHolder {
        Loader create();
    }

    //
    // Methods
    //

    void load(Context context, String id, Box callback);
}
