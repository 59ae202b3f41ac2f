/*
 * Adds spacing before the first item and after the last item of a RecyclerView, leaving other
 * items without added offset.
 */
package app.camera;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // With a single item, position 0 gets only the left gap, because the last-item branch is
        // skipped.
        if (childAdapterPosition == 0) {
            rect.left = this.spacing;
        } else if (recyclerView.getAdapter() != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // For 5 items, position 4 satisfies 4 + 1 == 5 and gets the right gap.
            if (adapter != null && childAdapterPosition + 1 == adapter.getItemCount()) {
                rect.right = this.spacing;
            }
        }
    }
}
