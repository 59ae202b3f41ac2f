package app.base.common.feature.page.sticker.edit;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.camera.DragLayout;
import app.camera.DragViewLayout;
import app.camera.ExceptionLayout;
import app.camera.NoScrollViewPager;

import app.listener.common.common.common.app.AppState;
import app.ui.anim.AnimUtils;
import app.photo.model.AbstractViewController;
import app.ui.model.FeatureItem;
import app.base.common.StringDecoder;
import callbacks.PageView;
import app.platform.content.sink.SinkForwarder;
import app.base.common.feature.store.app.DownloadCallbacks;
import app.base.common.feature.store.app.DownloadListener;
import app.base.common.feature.store.callback.ItemCallback;
import app.base.common.feature.store.ui.common.LoadStatus;
import app.base.common.feature.store.ui.model.CategoryInfo;
import app.base.common.feature.store.ui.tab.common.LoadCallback;
import app.ui.tree.ItemNode;
import app.base.common.feature.store.ui.tab.model.MaterialItem;
import app.base.common.feature.store.ui.tab.model.StoreRepository;
import app.base.common.feature.store.ui.tab.tab.model.DownloadManager;
import app.catalog.ui.StateRegistry;
import app.base.common.feature.store.view.core.StoreTabFactory;
import com.filter.camera.lite.store.tab.StoreTabFragment;
import app.base.common.feature.store.view.tab.BasePanel;
import app.base.common.feature.store.view.tab.TabAdapter;
import app.download.common.DownloadTask;

public class Companion extends AbstractViewController<PageView> implements View.OnClickListener, ExceptionLayout.ReloadListener, AppState {

    public static final Integer PREVIEW_COUNT;
    public static final Integer ITEM_SIZE;
    public Context context;
    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public DragViewLayout dragLayout;
    public ExceptionLayout exceptionLayout;
    public TextView titleView;
    public boolean ready = false;
    public int mode;
    public String sourceName;
    public String pendingTarget = "";
    public StateRegistry registry;
    public TabAdapter adapter;
    public boolean allowSkip = false;

    static {
        StringDecoder.decode("");
        PREVIEW_COUNT = 7;
        ITEM_SIZE = 80;
    }

    public Companion(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.j0) {
            if (presenter != null) {
                presenter.close();
            }
        } else if (id == R.id.ao2) {
            if (presenter != null) {
                presenter.retry();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mj;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {

    }

    public final void setupTabs(List<CategoryInfo> items, Boolean hasData) {
        if (!isReady()) {
            return;
        }
        exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
        ArrayList<StoreTabFragment> fragments = new ArrayList<>();
        SparseArray<BasePanel> panels = new SparseArray<>();

        for (CategoryInfo item : items) {
            BasePanel panel = new BasePanel(
                    item.getPageId(),
                    item.getPageTag(), false);
            panel.setCallback(new ItemCallbackImpl());
            panel.setSource(sourceName);
            StoreTabFragment fragment = StoreTabFactory.create(item.getPageId(), item.getPageTag(), mode);
            fragment.setListener(this);
            fragment.attachPanel(true, panel);
            panels.put(item.getPageId(), panel);
            fragments.add(fragment);
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.setupWithViewPager(viewPager, false);
        adapter = new TabAdapter(fragments, ((FragmentActivity) context).getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        if (viewPager.getParent() != null && viewPager.getParent() instanceof ViewGroup) {
            AnimUtils.cancelAll((ViewGroup) viewPager.getParent());
        }
        registry = new StateRegistry(panels);
        if (items.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < items.size(); i++) {
                View tabItemView = LayoutInflater.from(context).inflate(R.layout.a3_, tabLayout, false);
                TextView textView = tabItemView.findViewById(R.id.b4n);
                textView.setText(items.get(i).getPageTag());
                tabLayout.getTabAt(i).setCustomView(textView);
            }
        }
    }

    @Override
    public void onCreateView() {
        ready = true;
        context = rootView.getContext();
        dragLayout = rootView.findViewById(R.id.b_0);
        View bottomView = LayoutInflater.from(context).inflate(R.layout.ts, null);
        tabLayout = bottomView.findViewById(R.id.ast);
        exceptionLayout = bottomView.findViewById(R.id.o2);
        viewPager = bottomView.findViewById(R.id.b9b);
        viewPager.setId(View.generateViewId());

        viewPager.setNoScroll(false);
        viewPager.setBackgroundColor(ContextCompat.getColor(context, org.lorvaria.mediation.kwad.R.color.white));
        dragLayout.setContent(bottomView);
        dragLayout.setDragEnable(true);
        exceptionLayout.setReloadOnclickListener(this);
        dragLayout.setOnStateChangeListener(new DragLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(int expanded) {
                if (presenter != null) {
                    presenter.onTabSelected(expanded);
                }
                if (expanded != 0) {
                    PagerAdapter adapter = viewPager.getAdapter();
                    if (adapter instanceof TabAdapter) {
                        ((TabAdapter) adapter).refresh();
                    }
                }
            }

            @Override
            public void onScrolled(int top, float dragOffset, int bottom) {
                if (presenter != null) {
                    presenter.onPageScrolled(top, dragOffset, bottom);
                }
            }
        });
        dragLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (dragLayout == null) {
                    return;
                }
                dragLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        View close = rootView.findViewById(R.id.j0);
        View close2 = rootView.findViewById(R.id.ao2);
        titleView = rootView.findViewById(R.id.b1z);
        close2.setOnClickListener(this);
        close.setOnClickListener(this);
        if (currentItem != null) {
            titleView.setText(currentItem.label);
            // for this item the close button is shown only when skipping is allowed
            if (currentItem.key == 23106) {
                if (allowSkip) {
                    close.setVisibility(View.VISIBLE);
                } else {
                    close.setVisibility(View.GONE);
                }
            } else {
                close.setVisibility(View.VISIBLE);
            }
        }
        refreshLayout();
        if (presenter != null) {
            presenter.setMode(mode);
        }
    }

    @Override
    public void onDestroyView() {
        this.ready = false;
        this.rootView = null;
        this.context = null;
        this.tabLayout = null;
        this.exceptionLayout = null;
        this.viewPager = null;
        if (this.registry != null) {
            this.registry.clearAll();
        }
        this.registry = null;
    }

    @Override
    public void onReload() {
        exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
        loadTabs();
    }

    public final void dispatchItems(List<MaterialItem> datas, boolean hasData, int index) {
        if (isReady()) {
            if (registry != null) {
                registry.updateList(index, datas, hasData, true);
            }
        }
    }

    public final void appendItems(List<ItemNode> datas, boolean hasData, int index) {
        if (isReady()) {
            if (registry != null) {
                registry.appendList(index, datas, hasData);
            }
        }
    }

    public final boolean isReady() {
        return ready;
    }

    public final void refreshLayout() {
        exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
        loadTabs();
    }

    public final void refreshAt(int category, int page) {
        StoreRepository.loader.loadPage(context, category,
                page, ITEM_SIZE, 5, new LoadCallback<List<ItemNode>>() {
                    @Override
                    public void onError(LoadStatus kind) {
                        refreshKind(kind, category);
                    }

                    @Override
                    public void onLoaded(List<ItemNode> items, boolean hasData) {
                        appendItems(items, hasData, category);
                    }
                });
    }

    public final void loadMoreAt(int category, int start) {
        StoreRepository.loader.loadMore(context, mode, category, PREVIEW_COUNT, start, new LoadCallback<List<MaterialItem>>() {
            @Override
            public void onError(LoadStatus kind) {
                refreshKind(kind, category);
            }

            @Override
            public void onLoaded(List<MaterialItem> items, boolean hasData) {
                dispatchItems(items, hasData, category);
            }
        });
    }

    public final void loadTabs() {
        exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
        StoreRepository.loader.loadInitial(rootView.getContext(), mode, new LoadCallback<List<CategoryInfo>>() {
            @Override
            public void onError(LoadStatus kind) {

                if (!isReady()) {
                    return;
                }
                switch (kind) {
                    case HEADER:
                        exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
                        break;
                    case ITEM:
                    case FOOTER:
                    case BADGE:
                    case TAB:
                    case PAGE:
                        exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
                        break;
                    case PROGRESS:
                        exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.NETWORK_ERROR);
                        break;
                    default:
                        exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
                }
            }

            @Override
            public void onLoaded(List<CategoryInfo> items, boolean hasData) {
                if (!isReady()) {
                    return;
                }
                setupTabs(items, hasData);
            }

        });
    }

    public final void refreshKind(LoadStatus kind, int page) {
        if (isReady() && registry != null) {
            switch (kind) {
                case HEADER:
                    registry.refreshHeader(page);
                    break;
                case ITEM:
                case FOOTER:
                case BADGE:
                case TAB:
                case PAGE:
                    registry.refreshItem(page);
                    break;
                case PROGRESS:
                    registry.refreshProgress(page);
                    break;
                default:
                    registry.refreshItem(page);
            }
        }
    }

    public class ItemCallbackImpl implements ItemCallback {
        @Override
        public void onItemClick(int page, String tag, ItemNode item) {
            pendingTarget = item.getId();
            DownloadManager.instance.download(context, item, sourceName, new DownloadListener() {
                @Override
                public void onProgress(int progress) {
                    if (isReady() && registry != null) {
                        registry.updateProgress(page, item.getId(), progress);
                    }
                }

                @Override
                public void onSuccess(DownloadTask DownloadTask) {
                    String targetFilePath = DownloadTask.getTargetFilePath();
                    if (isReady() && registry != null) {
                        registry.updateSuccess(page, item.getId(), targetFilePath);
                        if (item.getId().equals(pendingTarget)) {
                            pendingTarget = "";
                            item.setDone(true);
                            item.setPath(targetFilePath);
                            reportSelect(page, tag, item);
                        }
                    }
                }

                @Override
                public void onFailure(DownloadTask DownloadTask) {
                    if (isReady() && registry != null) {
                        registry.updateFailure(page, item.getId(), DownloadTask);
                    }
                }

                @Override
                public void onStarted(DownloadTask DownloadTask) {
                    DownloadCallbacks.onStarted(this, DownloadTask);
                }
            });
        }

        @Override
        public void onSearch(String s, String dest) {
            String feedChannel = "";
            if (currentItem.key == 23105) {
                feedChannel = StringDecoder.decode("");
            } else if (currentItem.key == 23106) {
                feedChannel = StringDecoder.decode("");
            }
            SinkForwarder.send(StringDecoder.decode(""), sourceName, feedChannel, dest, s + "");
        }

        @Override
        public void onTagSelected(int page, String tag, ItemNode item) {
            reportSelect(page, tag, item);
        }

        @Override
        public void onPageRequest(int category, int page) {
            if (mode == 4) {
                loadMoreAt(category, page);
            } else {
                refreshAt(category, page);
            }
        }

    }

    public final void reportSelect(int category, String tag, ItemNode ItemNode) {
        if (!isReady() || registry == null) {
            return;
        }
        if (presenter != null) {
            presenter.onSelect(ItemNode);
        }
        String feedChannel = "";
        if (currentItem.key == 23105) {
            feedChannel = StringDecoder.decode("");
        } else if (currentItem.key == 23106) {
            feedChannel = StringDecoder.decode("");
        }
        SinkForwarder.send(StringDecoder.decode(""), sourceName, feedChannel, tag, "" + ItemNode.getId());

    }

    public void setAllowSkip(boolean allowSkip) {
        this.allowSkip = allowSkip;
    }

    @Override
    public void onItemSelected(ItemNode item) {
        if (ready && presenter != null && item != null) {
            presenter.onItemClick(item, this);
        }
    }

    public void onPageSelected() {
        if (adapter != null) {
            adapter.refreshItem(viewPager.getCurrentItem());
        }
    }

    @Override
    public void onItemChanged(FeatureItem item) {
        this.currentItem = item;
        if (currentItem != null) {
            if (titleView != null) {
                titleView.setText(currentItem.label);
            }
        }
        this.sourceName = StringDecoder.decode("");
    }
}
