package app.share.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.base.common.share.intent.model.ShareTarget;

@RunWith(RobolectricTestRunner.class)
public class AppShareRowTest {

    /**
     * The result page's share row holds at most maxCount cells: with more apps than that, the last
     * cell is "more" and opens the full list, while the other cells share to their app.
     */
    @Test
    public void longListEndsInMoreCell() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ShareTarget> targets = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            ShareTarget target = new ShareTarget();
            target.setLabel("app" + i);
            target.setIconRes(android.R.drawable.ic_menu_share);
            targets.add(target);
        }
        List<Object> clicks = new ArrayList<>();
        AppShareAdapter adapter = new AppShareAdapter(activity, targets, new AppShareAdapter.AppActionListener() {
            @Override
            public void onAppClick(ShareTarget item) {
                clicks.add(item);
            }

            @Override
            public void onMoreClick() {
                clicks.add("more");
            }
        }, 1, false);
        assertEquals(5, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(activity);
        AppShareAdapter.FrameCallback first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        AppShareAdapter.FrameCallback last = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(last, 4);
        assertNull(last.iconView.getTag());

        first.iconView.performClick();
        last.iconView.performClick();
        assertSame(targets.get(0), clicks.get(0));
        assertEquals("more", clicks.get(1));

        // five apps fit the row: its last cell is the fifth app
        targets.remove(5);
        adapter = new AppShareAdapter(activity, targets, null, 1, false);
        adapter.onBindViewHolder(last, 4);
        assertSame(targets.get(4), last.iconView.getTag());
    }

    /** A cell recycled for an app whose activity is gone shows that app's name, not the former app's. */
    @Test
    public void recycledCellForAMissingAppDropsTheFormerApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ShareTarget> targets = new ArrayList<>();
        ShareTarget shown = new ShareTarget();
        shown.setLabel("app0");
        shown.setIconRes(android.R.drawable.ic_menu_share);
        targets.add(shown);
        ShareTarget gone = new ShareTarget();
        gone.setLabel("gone");
        gone.setPackageName("com.demo.gone");
        gone.setClassName("com.demo.gone.ShareActivity");
        targets.add(gone);
        AppShareAdapter adapter = new AppShareAdapter(activity, targets, null, 1, false);

        AppShareAdapter.FrameCallback cell = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(cell, 0);
        adapter.onBindViewHolder(cell, 1);
        assertEquals("gone", cell.nameView.getText().toString());
        assertNull(cell.iconView.getDrawable());
        assertSame(gone, cell.iconView.getTag());
    }
}
