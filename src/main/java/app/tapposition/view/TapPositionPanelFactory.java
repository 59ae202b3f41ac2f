/*
 * Maps a function type to the tap-position panel to build and returns it as BaseTapPositionPanel.
 * It tests against the same encoded literal as AnimationCache, so the type that gets
 * ResultImageView there gets GroupedMaterialPanel here.
 */
package app.tapposition.view;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.main.lib.feature.tapposition.view.BaseTapPositionPanel;
import app.main.lib.feature.tapposition.view.GeneralTapPositionPanel;

public final class TapPositionPanelFactory {
    public static final BaseTapPositionPanel create(Context context, String functionType) {
        // Only the one decoded function type gets GroupedMaterialPanel; every other type, including
        // null, gets GeneralTapPositionPanel.
        return (Intrinsics.areEqual(functionType,
                StringDecoder.decode("AA1cCh4EHg=="))
                ? (BaseTapPositionPanel)(new GroupedMaterialPanel(context, functionType))
                : (BaseTapPositionPanel)(new GeneralTapPositionPanel(context, functionType)));

    }
}
