package app.editor.core.ui.puzzle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.common.StringDecoder;
import app.editor.core.ui.data.PuzzleManager;
import app.editor.core.ui.data.model.PuzzleGridItem;
import app.editor.core.ui.data.types.ItemTypes;

import com.filter.camera.lite.puzzle.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.nativead.NativeAd;
import app.puzzle.fragment.DisplayFragment;
import app.puzzle.fragment.TabItemAdapter;
import app.puzzle.fragment.TabItemListener;
import app.device.CoreSdk;

import app.camera.ExceptionLayout;
import app.camera.TabPagerHelper;

/**
 * Fragment that shows one tab's grid of items, with a loading, empty or error overlay. The tab is
 * chosen by the ARG_INDEX argument.
 */
public final class PuzzleTabFragment extends DisplayFragment {
    public static final String ARG_INDEX;
    public TabItemAdapter adapter;
    public GridLayoutManager layoutManager;
    public TabItemListener listener;
    public boolean loaded;
    public PuzzleManager puzzleManager;
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();
    public int index = -1;
    public TabPagerHelper.TabCallbacks state = TabPagerHelper.TabCallbacks.LOADING;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The fragment must be created with arguments that hold ARG_INDEX; without them
        // getArguments() returns null and this throws.
        index = arguments.getInt(ARG_INDEX);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_display_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (puzzleManager != null) {
            puzzleManager.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load only on the first resume.
        if (!loaded) {
            loadData();
            loaded = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reapplies the state recorded before the view existed, since setState only stores the
        // value while the fragment is detached.
        setState(state);
        layoutManager = new GridLayoutManager(getContext(), 3);
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recyclerView);
        GridLayoutManager manager = layoutManager;
        recyclerView.setLayoutManager(manager);
        // The listener must be set before setListener is called on the adapter here, otherwise the
        // adapter gets null.
        adapter = new TabItemAdapter(index);
        if (adapter != null) {
            adapter.setListener(listener);
        }
        ((RecyclerView) findViewCached(R.id.recyclerView)).setAdapter(adapter);
        ((RecyclerView) findViewCached(R.id.recyclerView)).setItemAnimator(null);
        ((ExceptionLayout) findViewCached(R.id.resource_exception_layout)).setReloadOnclickListener(new ExceptionLayout.ReloadListener() {
            @Override
            public void onReload() {
                PuzzleTabFragment.this.loadData();
            }
        });
        // Three columns; items the adapter marks special take all 3 spans, so they fill a full
        // row.
        if (layoutManager != null) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    TabItemAdapter adapter = PuzzleTabFragment.this.adapter;
                    // Special positions span the whole row.
                    return adapter != null && adapter.isSpecialPosition(position) ? 3 : 1;
                }
            });
        }
        // Runs last because the manager takes the RecyclerView, which must already have its layout
        // manager and adapter.
        initPuzzleManager();
    }

    public final void updateItems(int itemType, int count) {
        if (!isAdded()) {
            return;
        }
        TabItemAdapter adapter = this.adapter;
        int itemCount;
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        } else {
            itemCount = 0;
        }
        // Hides the overlay only when there are items; with an empty list the current state stays
        // as it is.
        if (itemCount > 0) {
            setState(TabPagerHelper.TabCallbacks.NONE);
        }
        if (puzzleManager != null) {
            // The count argument becomes the manager's index; itemType is not used.
            puzzleManager.setIndex(count);

            puzzleManager.refresh();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    public final void initPuzzleManager() {
        if (puzzleManager != null) {
            puzzleManager.release();
        }
        puzzleManager = new PuzzleManager(
                getContext(),
                43,
                ItemTypes.PHOTO,
                44,
                ItemTypes.STICKER,
                StringDecoder.decode("AgVVOQwGD2YlDAYP"),
                new PuzzleManager.Listener() {
                    @Override
                    public void onItemSelected(int type, PuzzleGridItem item, boolean fromClick) {
                        if (item != null) {
                            TabItemAdapter adapter = PuzzleTabFragment.this.adapter;
                            if (adapter != null) {
                                adapter.onItemSelected(type, item, fromClick);
                            }
                        }
                    }

                    @Override
                    public void onItemRemoved(int type, PuzzleGridItem item) {
                        if (item != null) {
                            TabItemAdapter adapter = PuzzleTabFragment.this.adapter;
                            if (adapter != null) {
                                adapter.onItemRemoved(type, item);
                            }
                        }
                    }
                },
                (RecyclerView) findViewCached(R.id.recyclerView)
        );
    }

    /**
     * When reset is true, this rewinds the manager, may insert the extra entry, redraws, and then
     * clears the manager's items and sets its mode back to 1. The redraw comes before that
     * clearing.
     */
    public final void refreshData(boolean reset) {
        TabItemAdapter adapter = this.adapter;
        int itemCount;
        if (!isAdded()) {
            return;
        }
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        } else {
            itemCount = 0;
        }
        if (itemCount > 0) {
            setState(TabPagerHelper.TabCallbacks.NONE);
        }
        if (reset) {
            if (puzzleManager != null) {
                puzzleManager.setCurrent(0);
            }
            addAdItem();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (reset) {
            resetPuzzleState();
        }
    }

    public final void resetPuzzle() {
        if (puzzleManager != null) {
            puzzleManager.reset();
        }
    }

    public final void clearSelection() {
        if (puzzleManager != null) {
            puzzleManager.clearSelection();
        }
    }

    /**
     * The state is always recorded, even before attach, and only shown once the fragment is added.
     */
    public final void setState(TabPagerHelper.TabCallbacks newState) {
        this.state = newState;
        if (!isAdded()) {
            return;
        }
        switch (newState) {
            case LOADING:
                ((ExceptionLayout) findViewCached(R.id.resource_exception_layout)).setLayoutState(ExceptionLayout.LayoutState.LOADING);
                return;
            case CONTENT:
                ((ExceptionLayout) findViewCached(R.id.resource_exception_layout)).setLayoutState(ExceptionLayout.LayoutState.CONTENT);
                return;
            case EMPTY:
                ((ExceptionLayout) findViewCached(R.id.resource_exception_layout)).setLayoutState(ExceptionLayout.LayoutState.EMPTY);
                return;
            case ERROR:
                ((ExceptionLayout) findViewCached(R.id.resource_exception_layout)).setLayoutState(ExceptionLayout.LayoutState.ERROR);
                return;
            case NO_NETWORK:
                ((ExceptionLayout) findViewCached(R.id.resource_exception_layout)).setLayoutState(ExceptionLayout.LayoutState.NO_NETWORK);
                return;
            case NONE:
                ((ExceptionLayout) findViewCached(R.id.resource_exception_layout)).setLayoutState(ExceptionLayout.LayoutState.NONE);
                return;
            default:
                return;
        }
    }

    public final void setListener(TabItemListener tabItemListener) {
        this.listener = tabItemListener;
    }

    /**
     * Shows loading and asks the listener to fetch this tab's data. The listener is expected to
     * call refreshData or updateItems later to clear the overlay.
     */
    public final void loadData() {
        setState(TabPagerHelper.TabCallbacks.LOADING);
        TabItemListener tabItemListener = listener;
        if (tabItemListener != null) {
            tabItemListener.onTabChanged(index);
        }
    }

    // Inserts an extra entry at the manager's puzzle count once the list is longer than that.
    public final void addAdItem() {
        PuzzleManager puzzleManager = this.puzzleManager;

        if (puzzleManager != null) {
            puzzleManager.prepare();
            // prepare() is called even when the entry is skipped, so a later call may find the
            // manager ready.
            if (getContext() == null || !puzzleManager.isReady()) {
                return;
            }
            TabItemAdapter adapter = this.adapter;
            int itemCount;
            if (adapter != null) {
                itemCount = adapter.getItemCount();
            } else {
                itemCount = 0;
            }
            // The entry goes at index getPuzzleCount(), so the list must already extend past it.
            // For example, with a count of 6 it needs at least 7 items.
            if (itemCount <= puzzleManager.getPuzzleCount()) {
                return;
            }
            NativeAd nativeAd = puzzleManager.getNativeAd();
            if (nativeAd == null) {
                // When the manager has no ad to give, a new NativeAd is built from the CoreSdk
                // instance and inserted in its place.
                nativeAd = new NativeAd(CoreSdk.getInstance(), null, null);
            }
            PuzzleGridItem adItem = new PuzzleGridItem(43, nativeAd);
            TabItemAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                adapter2.onItemSelected(puzzleManager.getPuzzleCount(), adItem, false);
            }
        }
    }

    public final void resetPuzzleState() {
        if (puzzleManager != null) {
            puzzleManager.clearItems();
        }
        if (puzzleManager != null) {
            puzzleManager.setCurrent(0);
        }
        if (puzzleManager != null) {
            puzzleManager.setMode(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy and must not outlive it. The next
        // onCreateView looks them up again.
        clearViews();
    }

    public void clearViews() {
        viewCache.clear();
    }

    // Looks up a view in the fragment's root view and caches it by id.
    public View findViewCached(int i) {
        View view = viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    viewCache.put(i, view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    public static final TabItemAdapter adapterOf(PuzzleTabFragment baseActivity) {
        return baseActivity.adapter;
    }

    public static final void reload(PuzzleTabFragment baseActivity) {
        baseActivity.loadData();
    }

    public PuzzleTabFragment() {
    }


    static {
        StringDecoder.decode("JQNKJQEAE38nDAYHXDsZ");
        ARG_INDEX = StringDecoder.decode("CARdMBU+A10=");
    }
}
