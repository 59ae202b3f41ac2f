package ads.adapter;

import android.view.MotionEvent;

/** A home fragment that sees the activity's touches first and says what the activity does with them. */
public interface TouchAwareFragment {
    enum DispatchResult {
        /** Taken by the fragment: the activity reports it unhandled. */
        CONSUMED,
        /** The activity handles it as usual. */
        SUPER,
        /** Taken by the fragment: the activity reports it handled. */
        CONTINUE
    }

    DispatchResult dispatchTouchEvent(MotionEvent event);
}
