/*
 * Scales a view uniformly by setting the same factor on both the X and Y axes.
 */
package app.base.common.feature.editor.adapter;

import android.view.View;

import app.base.common.StringDecoder;

public final class ViewScaleUtils {

    static {
        StringDecoder.decode("EgtPMAk+D1UwAAQETQ==");
    }

    public static final void applyScale(View view, float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
