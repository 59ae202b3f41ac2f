/*
 * Stand-in helper shared by the ad SDK stand-ins: lays a full-screen placeholder ad (a solid shape with its
 * title and a close label) over an activity, and takes it off again; the main-thread handler on which the
 * stand-ins answer.
 */
package standin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public final class Overlay {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Overlay() {
    }

    /** Runs the call on the next turn of the main loop, as an SDK answers a request. */
    public static void post(Runnable call) {
        MAIN.post(call);
    }

    /** The placeholder over the activity: a tap on it runs onClick, its close label runs onClose. */
    public static PlaceholderAdView show(Activity activity, String title, int color, Runnable onClick, Runnable onClose) {
        PlaceholderAdView view = new PlaceholderAdView(activity, title, color, true);
        view.skipView.setText("Close");
        view.setOnClickListener(v -> onClick.run());
        view.skipView.setOnClickListener(v -> {
            remove(view);
            onClose.run();
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static void remove(PlaceholderAdView view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
