package app.camera;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.filter.camera.lite.puzzle.R;

import java.util.ArrayList;

import app.editor.core.ui.puzzle.fragment.PuzzleTabFragment;
import app.puzzle.editor.common.model.item.ItemData;
import app.puzzle.fragment.DisplayPagerAdapter;
import app.puzzle.fragment.DisplayFragment;
import app.puzzle.fragment.TabItemListener;

/**
 * The tabbed picture pager of the puzzle picker (the tree names it but does not hold it): a row of tabs
 * (the albums) over the pager `DisplayPagerAdapter` with one puzzle page
 * (app/editor/core/ui/puzzle/fragment/PuzzleTabFragment) per tab, and one status line for the albums' loading,
 * empty and error (a click on the error asks for a reload). Its adapter, `Companion`, makes the tabs and
 * serves the pages as their `TabItemListener`: a page asks it for its tab's children when it first shows.
 */
public class TabPagerHelper extends LinearLayout {

    public enum TabCallbacks {
        NONE,
        LOADING,
        EMPTY,
        ERROR,
        CONTENT,
        // the puzzle page (app/editor/core/ui/puzzle/fragment/PuzzleTabFragment) shows it
        NO_NETWORK
    }

    public Companion adapter;
    public FragmentManager fragmentManager;
    public View.OnClickListener reloadListener;
    public final LinearLayout tabStrip;
    public final ViewPager pager;
    public final TextView statusView;
    public final ArrayList<DisplayFragment> pages = new ArrayList<>();
    public DisplayPagerAdapter panel;
    public TabCallbacks status = TabCallbacks.LOADING;

    public TabPagerHelper(Context context) {
        this(context, null);
    }

    public TabPagerHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabStrip = new LinearLayout(context);
        tabScroll.addView(tabStrip);
        addView(tabScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        FrameLayout body = new FrameLayout(context);
        pager = new ViewPager(context);
        pager.setId(R.id.tab_pager_pages);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    tabStrip.getChildAt(i).setSelected(i == position);
                }
            }
        });
        body.addView(pager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusView = new TextView(context);
        statusView.setId(R.id.tab_pager_status);
        statusView.setOnClickListener(v -> {
            if (status == TabCallbacks.ERROR && reloadListener != null) {
                reloadListener.onClick(v);
            }
        });
        body.addView(statusView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        showStatus();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setReloadOnclickListener(View.OnClickListener listener) {
        this.reloadListener = listener;
    }

    /** The state of the whole display (the albums' load). */
    public void setEditDisplayStatus(TabCallbacks status) {
        this.status = status;
        showStatus();
    }

    /** Shows the adapter's tabs, one puzzle page each in the pager, and selects the first. */
    public void setEditDisplayAdapter(Companion adapter) {
        this.adapter = adapter;
        adapter.host = this;
        tabStrip.removeAllViews();
        pages.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            View tab = adapter.createTabView(tabStrip, position);
            if (tab.getParent() != null) {
                // the adapter hands the title out of its inflated item
                ((ViewGroup) tab.getParent()).removeView(tab);
            }
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tab.setSelected(i == 0);
            tabStrip.addView(tab);
            PuzzleTabFragment page = new PuzzleTabFragment();
            Bundle arguments = new Bundle();
            arguments.putInt(PuzzleTabFragment.ARG_INDEX, position);
            page.setArguments(arguments);
            page.setListener(adapter);
            pages.add(page);
        }
        panel = new DisplayPagerAdapter(pages, fragmentManager);
        pager.setAdapter(panel);
    }

    /** Holds the pages' picture loads while the screen is away. */
    public void pause() {
        Glide.with(getContext()).pauseRequests();
    }

    /** Lets the pages' picture loads go on. */
    public void resume() {
        Glide.with(getContext()).resumeRequests();
    }

    public void showStatus() {
        boolean content = status == TabCallbacks.CONTENT || status == TabCallbacks.NONE;
        pager.setVisibility(content ? VISIBLE : GONE);
        statusView.setVisibility(content ? GONE : VISIBLE);
        if (status == TabCallbacks.LOADING) {
            statusView.setText(R.string.tab_pager_loading);
        } else if (status == TabCallbacks.EMPTY) {
            statusView.setText(R.string.tab_pager_empty);
        } else if (status == TabCallbacks.ERROR) {
            statusView.setText(R.string.tab_pager_error);
        }
    }

    /** The tabs and their children; the pages' listener (the first int is the tab). */
    public abstract static class Companion implements TabItemListener {

        public TabPagerHelper host;

        public abstract int getItemCount();

        public abstract View createTabView(ViewGroup parent, int position);

        public abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType);

        public abstract int getChildCount(int parent);

        public abstract void onBindChildViewHolder(int parent, int childPosition, RecyclerView.ViewHolder holder);

        public abstract void onChildClick(int parent, int childPosition);

        public abstract void loadTab(int position);

        public abstract int getItemType(int parent, int childPosition);

        /** Tab position's children changed; loaded: they have just arrived (the page starts over). */
        public void notifyTabChanged(int position, boolean loaded) {
            if (hasPage(position)) {
                host.panel.setPageSelected(position, loaded);
            }
        }

        public void notifyChildChanged(int parent, int childPosition, int type) {
            if (hasPage(parent)) {
                host.panel.setPageSize(parent, type, childPosition);
            }
        }

        public void setState(int position, TabCallbacks state) {
            if (hasPage(position)) {
                host.panel.setTabCallbacks(position, state);
            }
        }

        /** Tab position has a page of this adapter (a load that ends after the tabs were remade has none). */
        public boolean hasPage(int position) {
            return host != null && host.adapter == this && position < host.pages.size();
        }

        @Override
        public int getCount(int indexPosition) {
            return getChildCount(indexPosition);
        }

        @Override
        public void bindHolder(int indexPosition, int position, RecyclerView.ViewHolder holder) {
            onBindChildViewHolder(indexPosition, position, holder);
        }

        @Override
        public RecyclerView.ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
            return onCreateChildViewHolder(viewGroup, viewType);
        }

        @Override
        public void onItemClick(int indexPosition, int position) {
            onChildClick(indexPosition, position);
        }

        @Override
        public int getItemViewType(int indexPosition, int position) {
            return getItemType(indexPosition, position);
        }

        @Override
        public void onTabChanged(int indexPosition) {
            loadTab(indexPosition);
        }

        // The page's ad entries (its grid manager's): no ad reaches a page in this tree (README).
        @Override
        public void onItemUpdated(int indexPosition, int yIndex, ItemData obj) {
        }

        @Override
        public void onItemSelected(int indexPosition, int position, ItemData obj, boolean isSelected) {
        }

        @Override
        public void onItemRemoved(int position) {
        }
    }
}
