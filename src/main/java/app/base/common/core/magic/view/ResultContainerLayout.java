/*
 * A ConstraintLayout subclass with no layout behaviour of its own; its second constructor maps a
 * bitmask of defaulted arguments onto the three-argument constructor.
 */
package app.base.common.core.magic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ResultContainerLayout extends ConstraintLayout {

    public ResultContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new LinkedHashMap<>();
    }

    // Substitutes the default value for each argument flagged in mask
    public ResultContainerLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        // For mask 6, bits 2 and 4 are both set, so attrs becomes null and defStyleAttr becomes 0.
        // Context is always passed through unchanged.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void reset(){
    }
}
