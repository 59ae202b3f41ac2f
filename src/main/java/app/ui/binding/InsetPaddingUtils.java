/*
 * Moves a binding's root content below the status bar by adding the status bar height to whatever
 * top padding the root already has.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.ui.display.util.DisplayUtils;

public final class InsetPaddingUtils {
    public static final <T extends ViewBinding> void applyTopInset(T binding) {
        Intrinsics.checkNotNull(binding, StringDecoder.decode("XR5RPB5f"));
        View root = binding.getRoot();
        // The height is added, not set, so calling this twice on one root adds it twice; for
        // example, 8px padding and a 24px bar give 32px.
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + DisplayUtils.getStatusBarHeight(root.getContext()), root.getPaddingRight(), root.getPaddingBottom());
    }
}
