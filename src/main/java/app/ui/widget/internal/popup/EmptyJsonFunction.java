/*
 * Creates the FrameLayout.LayoutParams for the popup view. Both -2 values mean wrap-content, so
 * the view keeps its measured size and is placed only by the margins that PopupPresenter later
 * sets on these params.
 */
package app.ui.widget.internal.popup;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyJsonFunction extends Lambda<FrameLayout.LayoutParams> implements Function0<FrameLayout.LayoutParams> {

    public final static EmptyJsonFunction INSTANCE = new EmptyJsonFunction();

    public EmptyJsonFunction() {
        super(0);
    }

    @NonNull
    @Override
    public FrameLayout.LayoutParams invoke() {
        return new FrameLayout.LayoutParams(-2, -2);
    }

}
