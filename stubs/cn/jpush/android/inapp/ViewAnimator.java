/*
 * Stand-in for the push SDK's animations of an in-app floating window's overlay (which the tree
 * lacks): the slide in and the slide out run no animation here; each calls back at once.
 */
package cn.jpush.android.inapp;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class ViewAnimator {
    public interface AnimationCallback {
        void onFinished();
    }

    public static void showOverlay(Context context, View webView, View overlay, AnimationCallback callback,
                                   WindowManager wm, boolean repeating) {
        if (callback != null) {
            callback.onFinished();
        }
    }

    public static void showOverlayAnimated(Context context, View webView, View overlay, AnimationCallback callback,
                                           WindowManager wm) {
        if (callback != null) {
            callback.onFinished();
        }
    }
}
