/*
 * Adds a gap of space pixels before the first item and after the last item of a RecyclerView, and
 * leaves the offsets of other items as the base class sets them.
 */
package app.filter.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //对第一个item的处理，横向加适当的
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = space;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            // A list with one item gets the gap on both sides, e.g. with space 16 it gets left 16
            // and right 16.
            if (position == adapter.getItemCount() - 1) {
                outRect.right = space;
            }
        }


    }
}
