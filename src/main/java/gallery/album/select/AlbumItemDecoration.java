/*
 * Adds a left inset to the view at adapter position 0 in a RecyclerView, so the first album entry
 * sits further from the edge while every other item keeps zero offsets.
 */
package gallery.album.select;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.gallery.R;

public class AlbumItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // getChildAdapterPosition yields RecyclerView.NO_POSITION (-1) for views that are not
        // bound to an adapter position, so those views fall through and get no offset.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Only the first item gets the extra left margin.
        if (childAdapterPosition == 0) {
            outRect.left = view.getContext().getResources().getDimensionPixelSize(R.dimen.album_select_rv_margin_left);
        }
    }
}
