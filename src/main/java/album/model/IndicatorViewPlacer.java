package album.model;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Callback for placing an indicator view inside a host FrameLayout; both arguments must be
 * non-null.
 */
public interface IndicatorViewPlacer {
    void showIndicatorView(@NonNull Context context, @NonNull FrameLayout frameLayout);
}
