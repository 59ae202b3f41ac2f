/*
 * A plain View that passes each visibility change it sees through dispatchVisibilityChanged to at
 * most one observer. This lets code learn when this view or one of its ancestors is shown or
 * hidden.
 */
package org.lorvaria.mediation.gdtunion.uitls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class VisibilityObservable extends View {
    /**
     * Holds a single observer: setting a new one replaces the old, and null stops the forwarding.
     */
    @Nullable
    public VisibilityObservable.VisibilityObserver visibilityObserver;
    public VisibilityObservable(Context context) {
        super(context);
    }

    public VisibilityObservable(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibilityObservable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VisibilityObservable(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void dispatchVisibilityChanged(@NonNull View changedView, int visibility) {
        // The super call runs first, so the view's own handling is complete before the observer
        // runs.
        super.dispatchVisibilityChanged(changedView, visibility);
        if (this.visibilityObserver != null) {
            this.visibilityObserver.onVisibilityChanged(changedView, visibility);
        }

    }

    public void setVisibilityObserver(@Nullable VisibilityObservable.VisibilityObserver visibilityObserver) {
        this.visibilityObserver = visibilityObserver;
    }

    /**
     * changedView may be this view or an ancestor; visibility is one of View.VISIBLE,
     * View.INVISIBLE or View.GONE.
     */
    public interface VisibilityObserver {
        void onVisibilityChanged(@NonNull View changedView, int visibility);
    }
}
