/*
 * Chooses the result view for a function type. Only the type equal to the decoded literal gets
 * ResultImageView; every other type, including null, gets AdSlot2.
 */
package app.tapposition.view;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class AnimationCache {
    public static final CollectionUtils create(Context context, String functionType) {
        return (CollectionUtils)(Intrinsics.areEqual(functionType,
                StringDecoder.decode("AA1cCh4EHg=="))
                ? (CollectionUtils)(new ResultImageView(context, functionType))
                : (CollectionUtils)(new AdSlot2(context, functionType)));

    }
}
