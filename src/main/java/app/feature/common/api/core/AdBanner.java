package app.feature.common.api.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Loads a banner ad into a container.
 */
public interface AdBanner {
    void loadBanner(Context context, FrameLayout adContainer);
}
