package org.diversion.utility.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The call-to-action button of a native ad view; it is told the ad unit it belongs to.
 */
public class AnimationEffectButton extends AppCompatButton {

    public String unitId;

    public AnimationEffectButton(Context context) {
        super(context);
    }

    public AnimationEffectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
