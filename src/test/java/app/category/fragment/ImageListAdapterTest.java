package app.category.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.ui.core.module.remote.loader.api.request.BannerItem;

/** A photo-edit category's pictures: only the picked one shows its mark, and clearing the pick hides it. */
@RunWith(RobolectricTestRunner.class)
public class ImageListAdapterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
    }

    private static int mark(RecyclerView list, int position) {
        return ((ImageViewHolder) list.findViewHolderForAdapterPosition(position)).getIndicatorView().getVisibility();
    }

    @Test
    public void onlyThePickedPictureIsMarked() {
        ImageListAdapter adapter = new ImageListAdapter();
        adapter.setItems(Arrays.asList(new BannerItem("a", "A", ""), new BannerItem("b", "B", ""), new BannerItem("c", "C", "")));
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new GridLayoutManager(app, 4));
        list.setAdapter(adapter);
        layout(list);
        assertEquals(View.INVISIBLE, mark(list, 1));

        adapter.setSelected(1);
        layout(list);
        assertEquals(View.VISIBLE, mark(list, 1));
        assertEquals(View.INVISIBLE, mark(list, 0));
        assertEquals(View.INVISIBLE, mark(list, 2));

        // A position past the list changes nothing; clearing the pick hides the mark again.
        adapter.setSelected(7);
        adapter.clearSelection();
        layout(list);
        assertEquals(View.INVISIBLE, mark(list, 1));
    }
}
