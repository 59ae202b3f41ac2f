package app.feature.common.api.core;

import android.view.View;

/**
 * An ad shown over a view: bound to it, hidden again, and asked whether it may and does show.
 */
public interface AdHolder {
    void bind(View view);

    boolean canShow();

    boolean hideAd();

    boolean isAdVisible();
}
