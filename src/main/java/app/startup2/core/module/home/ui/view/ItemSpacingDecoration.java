/*
 * Adds gaps around RecyclerView items by adapter position, alternating between even and odd
 * positions, and puts a fixed bottom gap under every item.
 */
package app.startup2.core.module.home.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.graphics.bitmap.ScreenUtils;
import app.graphics.bitmap.ScreenUtils;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used only to get the Context for the bottom offset.
     */
    private final RecyclerView recyclerView;

    public ItemSpacingDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Negative means the view has no adapter position, so outRect keeps whatever values it
        // came in with.
        if (pos < 0) return;
        if (pos % 2 == 0) {
            outRect.left = ScreenUtils.dp2px(view.getContext(), 16);
            outRect.right = ScreenUtils.dp2px(view.getContext(), 8);// item间距: 左16,右8
        } else {
            // Position 3 is odd, so it lands here.
            outRect.left = ScreenUtils.dp2px(view.getContext(), 8);
            outRect.right = ScreenUtils.dp2px(view.getContext(), 16);// item间距: 左8,右16
        }

        // The bottom gap is the same for both branches.
        outRect.bottom = (int) ScreenUtils.dp2px(recyclerView.getContext(), 12);
    }
}
