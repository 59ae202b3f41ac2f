package app.editor.core.ui.puzzle.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.camera.ExceptionLayout;
import app.camera.TabPagerHelper;
import app.puzzle.editor.common.model.item.ItemData;
import app.puzzle.fragment.TabItemListener;

/** A puzzle tab's page: it asks for its tab's entries and shows its grid under the loading/error overlay. */
@RunWith(RobolectricTestRunner.class)
public class PuzzlePageTest {

    static final class Tab implements TabItemListener {
        final List<Integer> asked = new ArrayList<>();
        final List<Integer> selected = new ArrayList<>();
        int count;

        @Override public int getCount(int tab) { return count; }
        @Override public void bindHolder(int tab, int position, RecyclerView.ViewHolder holder) { }
        @Override public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }
        @Override public void onItemClick(int tab, int position) { }
        @Override public void onItemUpdated(int tab, int position, ItemData item) { }
        @Override public int getItemViewType(int tab, int position) { return 0; }
        @Override public void onItemSelected(int tab, int position, ItemData item, boolean isSelected) { selected.add(position); }
        @Override public void onItemRemoved(int position) { }
        @Override public void onTabChanged(int tab) { asked.add(tab); }
    }

    private static PuzzleTabFragment open(ActivityController<FragmentActivity> host, Tab tab, int index) {
        PuzzleTabFragment page = new PuzzleTabFragment();
        Bundle args = new Bundle();
        args.putInt(PuzzleTabFragment.ARG_INDEX, index);
        page.setArguments(args);
        page.setListener(tab);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static ExceptionLayout overlay(PuzzleTabFragment page) {
        return page.getView().findViewById(com.filter.camera.lite.puzzle.R.id.resource_exception_layout);
    }

    @Test
    public void aPageAsksForItsTabOnceAndShowsTheGridWhenEntriesCome() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Tab tab = new Tab();
        PuzzleTabFragment page = open(host, tab, 2);

        assertEquals(List.of(2), tab.asked);
        assertEquals(ExceptionLayout.State.LOADING, overlay(page).state);
        assertEquals(View.VISIBLE, overlay(page).getVisibility());

        tab.count = 3;
        page.updateItems(0, 6);
        assertEquals(TabPagerHelper.TabCallbacks.NONE, page.state);
        assertEquals(View.GONE, overlay(page).getVisibility());
        assertEquals(3, PuzzleTabFragment.adapterOf(page).getItemCount());

        // Coming back to the page does not ask again.
        host.pause().resume();
        assertEquals(List.of(2), tab.asked);
        host.pause().stop().destroy();
    }

    @Test
    public void retryAsksAgainAndNoAdEntryComesWithoutAnAd() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Tab tab = new Tab();
        PuzzleTabFragment page = open(host, tab, 1);
        page.setState(TabPagerHelper.TabCallbacks.NO_NETWORK);
        assertEquals(View.VISIBLE, overlay(page).retryView.getVisibility());

        overlay(page).retryView.performClick();
        assertEquals(List.of(1, 1), tab.asked);
        assertEquals(ExceptionLayout.State.LOADING, overlay(page).state);

        tab.count = 10;
        page.refreshData(true);
        assertEquals(0, tab.selected.size());
        host.pause().stop().destroy();
    }
}
