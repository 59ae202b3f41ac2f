package app.evdenor.resource.common.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.graphics.bitmap.ScreenUtils;

public final class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int itemSpace;

    public HorizontalSpaceItemDecoration(Context context) {
        this.itemSpace = ScreenUtils.dp2px(context, 13.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int i = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int j = 0;
        if (adapter != null) {
            j = adapter.getItemCount();
        }
        if (i >= 0 && i < j - 1) {
            outRect.left = this.itemSpace;
            outRect.right = 0;
            return;
        }
        outRect.right = this.itemSpace;
        outRect.left = this.itemSpace;
    }
}
