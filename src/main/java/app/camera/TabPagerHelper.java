package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.filter.camera.lite.puzzle.R;

/**
 * The tabbed picture grid of the puzzle picker (the tree names it but does not hold it): a row of tabs
 * (the albums) over a grid of the selected tab's children, and one status line for loading, empty and
 * error (a click on the error asks for a reload). Its adapter, `Companion`, makes the tabs and children
 * and loads a tab the first time it is selected.
 */
public class TabPagerHelper extends LinearLayout {

    public enum TabCallbacks {
        NONE,
        LOADING,
        EMPTY,
        ERROR,
        CONTENT,
        // editing's puzzle page (app/editor/core/ui/puzzle/fragment/BaseActivity) shows it
        NO_NETWORK
    }

    public Companion adapter;
    public FragmentManager fragmentManager;
    public View.OnClickListener reloadListener;
    public final LinearLayout tabStrip;
    public final RecyclerView grid;
    public final TextView statusView;
    public final ChildAdapter childAdapter = new ChildAdapter();
    public final SparseArray<TabCallbacks> tabStates = new SparseArray<>();
    public TabCallbacks status = TabCallbacks.LOADING;
    public int currentTab = -1;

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
        grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        grid.setAdapter(childAdapter);
        body.addView(grid, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusView = new TextView(context);
        statusView.setId(R.id.tab_pager_status);
        statusView.setOnClickListener(v -> {
            if (showingStatus() == TabCallbacks.ERROR && reloadListener != null) {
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

    /** Shows the adapter's tabs and selects the first. */
    public void setEditDisplayAdapter(Companion adapter) {
        this.adapter = adapter;
        adapter.host = this;
        tabStrip.removeAllViews();
        tabStates.clear();
        currentTab = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            View tab = adapter.createTabView(tabStrip, position);
            tab.setOnClickListener(v -> selectTab(position));
            tabStrip.addView(tab);
        }
        if (adapter.getItemCount() > 0) {
            selectTab(0);
        }
    }

    /** Shows tab position's children; a tab not loaded yet is loaded now. */
    public void selectTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        if (tabStates.get(position) == null) {
            tabStates.put(position, TabCallbacks.LOADING);
            adapter.loadTab(position);
        }
        refresh();
    }

    public void refresh() {
        childAdapter.notifyDataSetChanged();
        showStatus();
    }

    /** Holds the grid's picture loads while the screen is away. */
    public void pause() {
        Glide.with(getContext()).pauseRequests();
    }

    /** Lets the grid's picture loads go on and shows the grid again. */
    public void resume() {
        Glide.with(getContext()).resumeRequests();
        refresh();
    }

    /** The display's state, or the current tab's once the display shows content. */
    public TabCallbacks showingStatus() {
        if (status != TabCallbacks.CONTENT || currentTab < 0) {
            return status;
        }
        TabCallbacks tabState = tabStates.get(currentTab);
        return tabState == null ? TabCallbacks.LOADING : tabState;
    }

    public void showStatus() {
        TabCallbacks shown = showingStatus();
        boolean content = shown == TabCallbacks.CONTENT || shown == TabCallbacks.NONE;
        grid.setVisibility(content ? VISIBLE : GONE);
        statusView.setVisibility(content ? GONE : VISIBLE);
        if (shown == TabCallbacks.LOADING) {
            statusView.setText(R.string.tab_pager_loading);
        } else if (shown == TabCallbacks.EMPTY) {
            statusView.setText(R.string.tab_pager_empty);
        } else if (shown == TabCallbacks.ERROR) {
            statusView.setText(R.string.tab_pager_error);
        }
    }

    public final class ChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return adapter == null || currentTab < 0 ? 0 : adapter.getChildCount(currentTab);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return adapter.onCreateChildViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final int tab = currentTab;
            adapter.onBindChildViewHolder(tab, position, holder);
            holder.itemView.setOnClickListener(v -> adapter.onChildClick(tab, holder.getAdapterPosition()));
        }
    }

    /** The tabs and their children. */
    public abstract static class Companion {

        public TabPagerHelper host;

        public abstract int getItemCount();

        public abstract View createTabView(ViewGroup parent, int position);

        public abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType);

        public abstract int getChildCount(int parent);

        public abstract void onBindChildViewHolder(int parent, int childPosition, RecyclerView.ViewHolder holder);

        public abstract void onChildClick(int parent, int childPosition);

        public abstract void loadTab(int position);

        /** Tab position's children changed; loaded: they have just arrived. */
        public void notifyTabChanged(int position, boolean loaded) {
            if (host == null) {
                return;
            }
            if (loaded) {
                host.tabStates.put(position, TabCallbacks.CONTENT);
            }
            if (position == host.currentTab) {
                host.refresh();
            }
        }

        public void notifyChildChanged(int parent, int childPosition, int type) {
            notifyTabChanged(parent, false);
        }

        public void setState(int position, TabCallbacks state) {
            if (host == null) {
                return;
            }
            host.tabStates.put(position, state);
            if (position == host.currentTab) {
                host.showStatus();
            }
        }
    }
}
