package app.camera.ui;

import android.util.Size;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.camera.util.ScreenUtils;

public final class ScreenSizeProvider extends Lambda<Size> implements Function0<Size> {
    public static final ScreenSizeProvider INSTANCE = new ScreenSizeProvider();

    public ScreenSizeProvider() {
        super(0);
    }

    @Override
    public final Size invoke() {
        // Reads the real screen size twice. Width and height come from separate calls, so a
        // rotation between the calls could mix values.
        return new Size(ScreenUtils.getRealScreenSize().x,
                ScreenUtils.getRealScreenSize().y);
    }
}
