/*
 * Builds a FullScreenLoadingView for every function type and returns it as its BaseLoadingView
 * parent type.
 */
package app.tapposition.view;

import android.content.Context;

public final class BitmapCallback {
    public static final BaseLoadingView create(Context context, String functionType) {
        return (BaseLoadingView)(new FullScreenLoadingView(context, functionType));
    }
}
