/*
 * Zero-argument Kotlin function, shared through INSTANCE, that returns a new
 * LinearLayout.LayoutParams on each call, with width and height -1, the MATCH_PARENT value.
 */
package app.shell.base.activity.BaseCallback;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MatchParentParamsLazyInit extends Lambda<LinearLayout.LayoutParams> implements Function0<LinearLayout.LayoutParams> {
    public static final MatchParentParamsLazyInit INSTANCE = new MatchParentParamsLazyInit();

    public MatchParentParamsLazyInit() {
        super(0);
    }

    @Override
    public final LinearLayout.LayoutParams invoke() {
        return new LinearLayout.LayoutParams(-1, -1);
    }
}
