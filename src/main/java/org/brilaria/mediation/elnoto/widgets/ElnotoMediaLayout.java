/*
 * A FrameLayout that adds nothing beyond a null check on its context. The two-argument constructor
 * passes mask 12 through the marker constructor, so both style values reach FrameLayout as 0.
 */
package org.brilaria.mediation.elnoto.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class ElnotoMediaLayout extends FrameLayout {

    // Bits 4 and 8 of mask replace defStyleAttr and defStyleRes with 0.
    public ElnotoMediaLayout(Context context,
                              AttributeSet attrs,
                              int defStyleAttr,
                              int defStyleRes,
                              int mask,
                              DefaultConstructorMarker marker) {
        this(context, attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public ElnotoMediaLayout(Context context,
                              AttributeSet attrs,
                              int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // This check runs only after super has already received the context.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AgVXIQgZHg=="));
    }

    public ElnotoMediaLayout(Context context,
                              AttributeSet attrs) {
        // 12 is 4 | 8, so both mask bits are set and the 0, 0 passed here stay 0 at super.
        this(context, attrs, 0, 0, 12, null);
        // This repeats the check already made in the four-argument constructor.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AgVXIQgZHg=="));
    }
}
