/*
 * Spaces RecyclerView items horizontally: 20 dp left of the item at adapter position 0 and 20 dp
 * right of every item, so neighbours end up 20 dp apart.
 */
package app.base.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public HorizontalSpacingItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only adapter position 0 gets the left inset, so the list starts 20 dp in.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = (int)app.base.common.util.DensityUtils.dpToPx(this.context, 20.0F);
        }

        outRect.right = (int)app.base.common.util.DensityUtils.dpToPx(this.context, 20.0F);
    }
    
    public final Context context;

}
