/*
 * Adds horizontal gaps between RecyclerView items. The constructor converts 6dp and 11dp to pixels
 * once for the current screen density, and getItemOffsets places them by adapter position.
 */
package app.font.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.graphics.bitmap.ScreenUtils;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int leftSpacing;

    public int rightSpacing;

    public SpacingDecoration(Context context) {
        leftSpacing = ScreenUtils.dp2px(context, 6f);

        rightSpacing = ScreenUtils.dp2px(context, 11f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> layoutManager = parent.getAdapter();
        int itemCount = layoutManager != null ? layoutManager.getItemCount() : 0;
        int totalCount = itemCount - 1;
        // Every item after the first gets the left gap, and only the last gets the right gap. With
        // 5 items, position 4 gets both and position 0 gets at most the right gap. If there is no
        // adapter, the count is 0, totalCount is -1, and only a view at NO_POSITION (-1) gets the
        // right gap.
        if (position > 0) {
            outRect.left = leftSpacing;
        }
        if (position == totalCount) {
            outRect.right = rightSpacing;
        }

    }
}
