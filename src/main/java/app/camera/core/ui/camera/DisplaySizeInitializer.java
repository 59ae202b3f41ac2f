/*
 * A stateless Kotlin no-argument function, shared through INSTANCE, that returns the device's real
 * screen width and height from ScreenUtils as a Size.
 */
package app.camera.core.ui.camera;

import android.util.Size;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.camera.util.ScreenUtils;

public final class DisplaySizeInitializer extends Lambda<Size> implements Function0<Size> {
    public static final DisplaySizeInitializer INSTANCE = new DisplaySizeInitializer();

    public DisplaySizeInitializer() {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }

    @Override
    public final Size invoke() {
        return new Size(ScreenUtils.getRealScreenSize().x,
                ScreenUtils.getRealScreenSize().y);
    }
}
