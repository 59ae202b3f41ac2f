/*
 * Zero-argument Kotlin function, shared through INSTANCE, that returns a fresh
 * LinearLayout.LayoutParams on each invoke, with width and height -2, the WRAP_CONTENT value.
 */
package app.shell.base.activity.BaseCallback;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WrapContentParams extends Lambda<LinearLayout.LayoutParams> implements Function0<LinearLayout.LayoutParams> {
    public static final WrapContentParams INSTANCE = new WrapContentParams();

    public WrapContentParams() {
        super(0);
    }

    @Override
    public final LinearLayout.LayoutParams invoke() {
        return new LinearLayout.LayoutParams(-2, -2);
    }
}
