/*
 * Item decoration that reserves height pixels below each item and paints a bar of the given color
 * into that gap. The bar spans the list's width minus its left and right padding, and
 * getItemOffsets and onDrawOver must agree on that height for the bar to fill the gap exactly.
 */
package app.sms.contact.decor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.common.StringDecoder;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = StringDecoder.decode("LQNKISQVD1QRCAIFSzQZCAVX");

    public final int height;
    public final Paint paint;

    public DividerDecoration(int dividerColor, int dividerHeight) {
        this.height = dividerHeight;
        paint = new Paint();
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Only the bottom inset is set, so every item, the last one included, gets a gap of height
        // pixels below it and none on other sides.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        //初始化矩形的左、右边距
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            //由getItemOffsets()可知，height所代表的高度实际上是每个itemView底部处应该多留出来的高度
            //  因此，这里执行填充操作的目的，实际就是填充这一部分“多出来的高度”
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            //矩形上边
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + height;

            //填充矩形内部
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
