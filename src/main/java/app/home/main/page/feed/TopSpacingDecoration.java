package app.home.main.page.feed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.common.util.DensityUtils;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 2) {
            outRect.top = (int)DensityUtils.dpToPx(
                    view.getContext(),
                    10.0f
            );
        }
    }
}
