package app.sticker.edit.feature.panel.sheet.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.camera.DragLayout;
import app.camera.DragViewLayout;
import app.camera.LoadingView;
import app.camera.NestedTabLayout;

import app.net.download.DownloadTask;
import app.photo.model.AbstractViewController;
import app.ui.tree.ItemNode;
import app.photo.util.StickerUtils;
import app.base.common.StringDecoder;
import app.sticker.edit.feature.config.Switch;
import callbacks.PageView;
import app.cache.disk.CallbackDispatcher;
import app.cache.disk.pager.FragmentListAdapter;
import app.sticker.edit.feature.resource.adapter.PageFragment;
import app.sticker.edit.feature.resource.data.entity.TabType;
import app.sticker.edit.feature.resource.data.remote.callback.LoadCallback;
import app.sticker.edit.feature.resource.data.remote.download.Downloader;
import app.sticker.edit.feature.resource.data.remote.model.DownloadItem;
import app.sticker.edit.feature.resource.data.remote.model.PageItem;
import app.photo.model.ViewController;
import app.sticker.edit.feature.resource.data.status.LoadResult;
import app.sticker.edit.feature.resource.listener.CallbackListener;
import app.sticker.edit.feature.resource.progress.Analytics;
import app.sticker.edit.feature.resource.progress.ProgressCallback;
import app.sticker.edit.feature.resource.tabs.ApiException;
import app.core.ui.fragment.StoreTabFragment;
import app.platform.content.sink.SinkForwarder;

public class Companion extends AbstractViewController<PageView> implements View.OnClickListener, LoadingView.ReloadListener {
    public static final Integer PAGE_SIZE;
    public static String[] tabKeys;
    public CallbackDispatcher dispatcher;
    public DragViewLayout dragLayout;
    public NestedTabLayout tabLayout;
    public LoadingView loadingView;
    public ViewPager viewPager;

    public TextView labelText;

    public int tabType = 4;
    public boolean ready = false;
    public Context context;

    public View progressView;

    public String pageName;

    public String currentTag = "";

    public int initialTabKey = 0;
    public View backButton;
    public View retryButton;

    public static final Integer THUMB_SIZE;

    public boolean showAll = false;

    static {
        StringDecoder.decode("");
        PAGE_SIZE = 7;
        THUMB_SIZE = 80;
        tabKeys =
                new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
    }

    public Companion(int tabType) {
        this.tabType = tabType;
        String source = Switch.getPresenterAgain();
        String[] keys = source.split(StringDecoder.decode(""));
        if (keys.length > 0) {
            tabKeys = keys;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tt;
    }

    @Override
    public void onInitView() {
        ready = true;
        context = rootView.getContext();
        dragLayout = (DragViewLayout) rootView.findViewById(R.id.n0);
        View contentView = LayoutInflater.from(rootView.getContext()).inflate(R.layout.a37, null, false);
        dragLayout.setContent(contentView);

        tabLayout = (NestedTabLayout) contentView.findViewById(R.id.ast);
        loadingView = (LoadingView) contentView.findViewById(R.id.o2);
        viewPager = (ViewPager) contentView.findViewById(R.id.b9z);
        progressView = rootView.findViewById(R.id.es);

        dragLayout.setDragEnable(false);
        dragLayout.setOnStateChangeListener(new DragLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(int state) {
                if (!isReady()) {
                    return;
                }
                if (presenter != null) {
                    ((PageView) (presenter)).onPageSelected(state);
                }
                if (state != 0) {
                    PagerAdapter adapter = viewPager.getAdapter();
                    if (adapter instanceof FragmentListAdapter) {
                        ((FragmentListAdapter) adapter).notifyComplete();
                    }
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (!isReady()) {
                    return;
                }
                if (presenter != null) {
                    ((PageView) (presenter)).onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }
        });

        loadingView.setReloadOnclickListener(this);

        backButton = rootView.findViewById(R.id.j0);
        retryButton = rootView.findViewById(R.id.ao2);
        labelText = (TextView) rootView.findViewById(R.id.b1z);

        retryButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        progressView.setVisibility(View.VISIBLE);
        final FrameLayout.LayoutParams dragParams = (FrameLayout.LayoutParams) dragLayout.getLayoutParams();
        dragParams.bottomMargin = 0;
        dragLayout.setLayoutParams(dragParams);
        if (selectedNode != null) {
            labelText.setText(selectedNode.title);
        }
        resetLayout();
        if (presenter != null) {
            ((PageView) (presenter)).setCount(tabType);
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        ready = false;
        rootView = null;
        dragLayout = null;
        tabLayout = null;
        loadingView = null;
        viewPager = null;
        context = null;
        dispatcher = null;
    }

    @Override
    public void onItemSelected(ItemNode item) {

        selectedNode = item;
        if (item != null && labelText != null) {
            labelText.setText(item.title);
        }
        pageName = StringDecoder.decode("");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.j0) {
            if (presenter != null) {
                ((PageView) (presenter)).close();
            }
        } else if (id == R.id.ao2) {
            if (presenter != null) {
                ((PageView) (presenter)).retry();
            }
        }
    }

    @Override
    public void onReloadClick() {
        loadingView.setLayoutState(LoadingView.State.LOADING);
        loadTabs();
    }

    public void setInitialTabKey(int tabKey) {
        this.initialTabKey = tabKey;
    }

    public final void setupTabs(List<TabType> tabs, Boolean releaseAll) {
        if (!isReady()) {
            return;
        }

        List<String> defaultList = Arrays.asList(tabKeys);

        List<TabType> filterTabs = new ArrayList<>();
        List<TabType> otherTabs = new ArrayList<>();

        // Tabs named in tabKeys are shown only with showAll; otherwise only the remaining tabs are shown.
        for (TabType tab : tabs) {
            if (defaultList.contains(tab.getName())) {
                if (showAll) {
                    filterTabs.add(tab);
                }
            } else {
                otherTabs.add(tab);
            }
        }

        if (!showAll) {
            filterTabs = otherTabs;
        }

        dragLayout.setDragEnable(true);
        loadingView.setLayoutState(LoadingView.State.CONTENT);
        ArrayList<StoreTabFragment> fragments = new ArrayList<>();
        HashMap<Integer, PageFragment> pageFragmentArrayList = new HashMap<>();

        int index = 0; int position = 0;
        Iterator<TabType> iterator = filterTabs.iterator();
        while (iterator.hasNext()) {
            TabType tab = iterator.next();
            PageFragment fragment = new PageFragment(tab.getId(), tab.getName(), false);
            fragment.setLoadOnCreate(showAll);
            fragment.setCallback(new TabCallback());
            fragment.setTag(pageName);
            StoreTabFragment storeTabFragment = ApiException.create(tab.getId(), tab.getName(), tabType);
            storeTabFragment.addPage(fragment);
            pageFragmentArrayList.put(tab.getId(), fragment);
            fragments.add(storeTabFragment);
            tabLayout.addTab(tabLayout.newTab());
            if (tabType == 4) {
                if (initialTabKey == tab.getId()) {
                    position = index;
                }
            }
            ++index;
        }

        tabLayout.setupWithViewPager(viewPager, false);

        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(fragments, ((FragmentActivity) context).getSupportFragmentManager());
        viewPager.setAdapter(fragmentListAdapter);
        if (viewPager.getParent() != null && viewPager.getParent() instanceof ViewGroup) {
            StickerUtils.removeFromParent((ViewGroup) viewPager.getParent());
        }
        dispatcher = new CallbackDispatcher(pageFragmentArrayList);
        if (filterTabs.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < filterTabs.size(); ++i) {
                final View root = LayoutInflater.from(context).inflate(R.layout.a39, tabLayout, false);
                TextView text = root.findViewById(R.id.b4n);
                text.setText(filterTabs.get(i).getName());
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                tab.setCustomView(text);
            }
            viewPager.setCurrentItem(position, false);
        }
    }

    public final void reportItemEvent(int tabKey, String tag, DownloadItem node) {
        if (!isReady()) {
            return;
        }
        if (dispatcher != null) {
            if (presenter != null) {
                ((PageView) (presenter)).onItemClick(node);
            }
            String group;
            switch (selectedNode.key) {
                case 23105:
                    group = StringDecoder.decode("");
                    break;
                case 23106:
                    group = StringDecoder.decode("");
                    break;
                default:
                    group = "";
                    break;
            }

            SinkForwarder.send(StringDecoder.decode(""), pageName, group, tag, "" + node.getId());
        }
    }

    public final void loadTabs() {
        loadingView.setLayoutState(LoadingView.State.LOADING);
        ViewController.INSTANCE.loadTabs(dragLayout.getContext(), tabType, new LoadCallback<List<TabType>>() {
            @Override
            public void onSuccess(LoadResult state) {
                if (!isReady()) {
                    return;
                }
                switch (state) {
                    case NESTED:
                        loadingView.setLayoutState(LoadingView.State.ERROR);
                        break;
                    case ALL:
                        loadingView.setLayoutState(LoadingView.State.EMPTY);
                        break;
                    default:
                        loadingView.setLayoutState(LoadingView.State.FAILED);
                        break;
                }
            }

            @Override
            public void onPartial(List<TabType> result, boolean completed) {
                if (!isReady()) {
                    return;
                }
                setupTabs(result, completed);
            }
        });
    }

    public final void appendItems(List<DownloadItem> buffer, boolean done, int tabKey) {
        if (!isReady()) {
            return;
        }
        if (dispatcher != null) {
            dispatcher.updateList(tabKey, buffer, done);
        }
    }

    public final void queryThumbs(int tabKey, int query) {
        ViewController.INSTANCE.queryThumbs(context, tabKey, query, THUMB_SIZE, 5, new LoadCallback<List<DownloadItem>>() {
            @Override
            public void onSuccess(LoadResult state) {
                dispatchTabItem(state, tabKey);
            }

            @Override
            public void onPartial(List<DownloadItem> result, boolean completed) {
                appendItems(result, completed, tabKey);
            }
        });

    }

    public final boolean isReady() {
        return ready;
    }

    public final void dispatchTabItem(LoadResult type, int key) {
        if (!isReady()) {
            return;
        }
        if (dispatcher != null) {
            switch (type) {
                case HOT:
                case NEW:
                case RECOMMEND:
                case OTHER:
                case SUBSCRIBE:
                    dispatcher.notifyLoading(key);
                    break;
                case NESTED:
                    dispatcher.notifyComplete(key);
                    break;
                case ALL:
                    dispatcher.notifyFinish(key);
                    break;
                default:
                    dispatcher.notifyLoading(key);
                    break;
            }
        }
    }

    public final void resetLayout() {
        loadingView.setLayoutState(LoadingView.State.LOADING);
        loadTabs();
    }

    public final void loadPage(int tabKey, int query) {
        ViewController.INSTANCE.loadPage(context, tabType, tabKey, PAGE_SIZE, query, new LoadCallback<List<PageItem>>() {
            @Override
            public void onSuccess(LoadResult type) {
                dispatchTabItem(type, tabKey);
            }

            @Override
            public void onPartial(List<PageItem> result, boolean completed) {
                appendFromPaging(result, completed, tabKey);
            }
        });
    }

    public final void appendFromPaging(List<PageItem> buffer, boolean done, int tabKey) {
        if (!isReady()) {
            return;
        }
        if (dispatcher != null) {
            dispatcher.pushList(tabKey, buffer, done, true);
        }
    }

    public class TabCallback implements CallbackListener {
        @Override
        public void onLoad(int sticker, String tag, DownloadItem downloadButton) {
            currentTag = downloadButton.getId();
            Downloader.INSTANCE.download(context, downloadButton, pageName, new ProgressCallback() {
                @Override
                public void onSuccess(DownloadTask result) {
                    String target = result.getTargetFilePath();
                    if (isReady()) {
                        if (dispatcher != null) {
                            // Only the most recently requested item is marked done and reported.
                            if (downloadButton.getId().equals(currentTag)) {
                                currentTag = "";
                                downloadButton.setDone(true);
                                downloadButton.setPath(target);
                                reportItemEvent(sticker, tag, downloadButton);
                            }
                            dispatcher.onComplete(sticker, downloadButton.getId(), target);
                        }
                    }
                }

                @Override
                public void onFail(DownloadTask result) {
                    if (isReady()) {
                        if (dispatcher != null) {
                            dispatcher.onFail(sticker, downloadButton.getId(), result);
                        }
                    }
                }

                @Override
                public void onCancel(DownloadTask task) {
                    Analytics.onCancel(this, task);
                }

                @Override
                public void onProgress(int progress) {
                    if (isReady()) {
                        if (dispatcher != null) {
                            dispatcher.updateProgress(sticker, downloadButton.getId(), progress);
                        }
                    }
                }
            });
        }

        @Override
        public void onScroll(int type, int tabKey) {
            // Tab type 4 loads through the paged request, other types through the thumbnail query.
            if (tabType == 4) {
                loadPage(type, tabKey);
            } else {
                queryThumbs(type, tabKey);
            }
        }

        @Override
        public void onAction(String data, String action) {
            String group;
            switch (selectedNode.key) {
                case 23105:
                    group = StringDecoder.decode("");
                    break;
                case 23106:
                    group = StringDecoder.decode("");
                    break;
                default:
                    group = "";
                    break;
            }
            SinkForwarder.send(StringDecoder.decode(""), pageName, group, action, "" + data);
        }

        @Override
        public void onError(int skinId, String tag, DownloadItem downloadButton) {
            reportItemEvent(skinId, tag, downloadButton);
        }
    }

}
