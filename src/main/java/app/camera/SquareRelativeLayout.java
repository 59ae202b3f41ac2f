package app.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.filter.camera.widget.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 正方形布局，按容器宽度等比缩放
 */
public final class SquareRelativeLayout extends RelativeLayout {
    public float widthPercent;

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SquareRelativeLayout, defStyleAttr, 0);
        widthPercent = a.getFloat(R.styleable.SquareRelativeLayout_width_percent_of_parent, 0f);
        a.recycle();
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (!(this.widthPercent == 0.0F)) {
            size = (int) (size * this.widthPercent);
            super.onMeasure(MeasureSpec.makeMeasureSpec(size, 1073741824), MeasureSpec.makeMeasureSpec(size, 1073741824));
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(size, 1073741824));
        }

    }

    public final void setWidthPercentOfParent(float percent) {
        if (percent <= 0.0F) {
            return;
        }
        this.widthPercent = percent;
        this.requestLayout();
    }

}
