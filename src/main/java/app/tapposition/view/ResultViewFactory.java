package app.tapposition.view;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.main.lib.feature.tapposition.view.AdLoader2;
import app.main.lib.feature.tapposition.view.AlbumMediaFragment;

/**
 * Picks the result view implementation from the function type string.
 */
public final class ResultViewFactory {
    public static final AdLoader2 create(Context context, String functionType) {
        // Only the one decoded function type gets ConfirmDialog2; every other type, including
        // null, gets AlbumMediaFragment.
        return (AdLoader2)(Intrinsics.areEqual(functionType,
                StringDecoder.decode("AA1cCh4EHg=="))
                ? (AdLoader2)(new ConfirmDialog2(context, functionType))
                : (AdLoader2)(new AlbumMediaFragment(context, functionType)));

    }
}
