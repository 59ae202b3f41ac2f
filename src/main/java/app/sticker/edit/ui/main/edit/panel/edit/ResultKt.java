package app.sticker.edit.ui.main.edit.panel.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import app.downloader.core.DownloadTask;
import app.filter.base.core.util.app.AppState;
import app.base.common.StringDecoder;
import app.sticker.edit.ui.common.adapter.ItemActionListener;
import app.sticker.edit.ui.common.data.error.LoadError;
import app.sticker.edit.ui.common.data.material.callback.LoadCallback;
import app.sticker.edit.ui.common.data.material.download.model.DownloadManager;
import app.sticker.edit.ui.common.data.material.model.BaseEditorFragment;
import app.sticker.edit.ui.common.data.material.model.StickerItem;
import app.sticker.edit.ui.common.data.material.model.StickerPage;
import app.sticker.edit.ui.common.data.model.StoreCategory;
import app.sticker.edit.ui.common.edit.BasePanel;
import app.sticker.edit.ui.common.net.DownloadListener;
import app.sticker.edit.ui.common.net.DownloadListenerDefaults;
import app.sticker.edit.ui.main.edit.panel.StatusBarHelper;
import app.platform.content.sink.SinkForwarder;
import app.camera.EditStoreView;

public class ResultKt extends BasePanel implements StorePage, EditStoreView.TabChangedListener, AppState {
    public boolean autoLoad;
    public String categoryName = null;
    public int categoryIndex = -1;
    public EditStoreView editStoreView;
    public String lastFilePath;
    public StatusBarHelper listener;
    public int pageIndex = -1;
    public View rootView;
    public String tag;
    public int mode = 0;
    public String currentPath = "";
    public int selectedIndex = -1;
    public int rawMode;
    public StickerItem pageInfo = null;
    public static final String KEY_FLAG = StringDecoder.decode("");
    public static final Integer PAGE_SIZE;
    public static final Integer PAGE_LIMIT;

    static {
        StringDecoder.decode("");
        PAGE_SIZE = 7;
        PAGE_LIMIT = 80;
    }

    public class BaseActivity implements ItemActionListener {

        @Override
        public void onPath(String str, String str2) {
            ResultKt.this.currentPath = str;
            if (2 == ResultKt.this.mode) {
                SinkForwarder.sendTagged(StringDecoder.decode(""), ResultKt.this.tag, StringDecoder.decode(""), str2, "" + str);
            } else if (ResultKt.this.mode == 0 || 7 == ResultKt.this.mode || 8 == ResultKt.this.mode) {
                SinkForwarder.sendTagged(StringDecoder.decode(""), ResultKt.this.tag, StringDecoder.decode(""), str2, "" + str);
            }
        }

        @Override
        public void onResult(final int i, String str, final StickerItem absSticker) {
            if (ResultKt.this.listener != null) {
                ResultKt.this.listener.onResult(absSticker, ResultKt.this.rawMode);
            }
            if (ResultKt.this.mode == 0 || 7 == ResultKt.this.mode || 8 == ResultKt.this.mode) {
                ResultKt.this.editStoreView.selectTab(i, absSticker.getId());
                SinkForwarder.sendTagged(StringDecoder.decode(""), ResultKt.this.tag, StringDecoder.decode(""), str, absSticker.getId());
            } else if (2 != ResultKt.this.mode) {
            } else {
                SinkForwarder.sendTagged(StringDecoder.decode(""), ResultKt.this.tag, StringDecoder.decode(""), str, absSticker.getId());
            }
        }

        @Override
        public void onItemClick(final int i, final String str, final StickerItem absSticker) {
            DownloadManager.INSTANCE.download(ResultKt.this.requireContext(), absSticker, ResultKt.this.tag, new DownloadListener() {
                @Override
                public void onProgress(int i2) {
                    if (ResultKt.this.isNotAdded()) {
                        return;
                    }
                    ResultKt.this.editStoreView.onProgress(i, absSticker.getId(), i2);
                }

                @Override
                public void onSuccess(DownloadTask task) {
                    final String targetFilePath = task.getTargetFilePath();
                    if (ResultKt.this.isNotAdded()) {
                        return;
                    }
                    if (absSticker.getId().equals(ResultKt.this.currentPath)) {
                        ResultKt.this.currentPath = "";
                        absSticker.setDone(true);
                        absSticker.setPath(targetFilePath);
                        BaseActivity.this.onResult(i, str, absSticker);
                    }
                    ResultKt.this.editStoreView.onComplete(i, absSticker.getId(), targetFilePath);
                }

                @Override
                public void onFail(DownloadTask task) {
                    if (ResultKt.this.isNotAdded()) {
                        return;
                    }
                    ResultKt.this.editStoreView.onFailed(i, absSticker.getId(), task);
                }

                @Override
                public void onCancel(DownloadTask task) {
                    DownloadListenerDefaults.onCancel(this, task);
                }
            });
        }

        @Override
        public void onSize(int i, int i2) {
            int i3 = ResultKt.this.mode;
            if (i3 != 0) {
                if (i3 != 2) {
                    if (i3 != 4) {
                        return;
                    }
                } else {
                    ResultKt.this.loadFilters(800000, 8020, i, i2, true, true);
                    return;
                }
            }
            ResultKt.this.loadPage(i, i2);
        }
    }

    @Override
    public void onRetry() {
        if (!isDataLoaded()) {
            reloadData();
            setDataLoaded(true);
        }
    }

    @Override
    public void onTabReset() {
        EditStoreView editStoreView = this.editStoreView;
        if (editStoreView != null) {
            editStoreView.refreshAdapter();
        }
    }

    @Override
    public void onStatus(int i) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = this.rootView;
        if (view == null) {
            View inflate = layoutInflater.inflate(R.layout.qi, viewGroup, false);
            this.rootView = inflate;
            EditStoreView editStoreView = (EditStoreView) inflate.findViewById(R.id.nd);
            this.editStoreView = editStoreView;
            editStoreView.setAutoLoad(this.autoLoad);
            this.editStoreView.setReloadOnclickListener(view2 -> reloadData());
            this.editStoreView.setTabChangedListener(this);
        } else {
            ViewGroup viewGroup2 = (ViewGroup) view.getParent();
            if (viewGroup2 != null) {
                viewGroup2.removeView(this.rootView);
            }
        }
        return this.rootView;
    }

    // Maps the raw store type to the internal loading mode
    public void setMode(int i) {
        this.rawMode = i;
        if (i == 10) {
            this.mode = 0;
        } else if (i == 12) {
            this.mode = 2;
        } else if (i != 13) {
        } else {
            this.mode = 4;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EditStoreView editStoreView = this.editStoreView;
        if (editStoreView != null) {
            editStoreView.release();
        }
    }

    public void setListener(StatusBarHelper listener) {
        this.listener = listener;
    }

    public final boolean isNotAdded() {
        return !isAdded();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.tag = StringDecoder.decode("");
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.autoLoad = arguments.getBoolean(KEY_FLAG, false);
        }
    }

    public final void reloadData() {
        int i = this.mode;
        if (i != 0) {
            if (i != 2 && i != 4) {
                return;
            }
        }
        loadFirstPage();
    }

    public final void showResultList(List<StoreCategory> list, Boolean bool) {
        if (isNotAdded()) {
            return;
        }
        this.editStoreView.showList(list, bool, new BaseActivity(), this, this.tag, this.mode, getChildFragmentManager());
    }

    public final void loadFilters(int i, int i2, final int i3, int i4, boolean z, boolean z2) {
        BaseEditorFragment.INSTANCE.loadFilters(requireContext(), i, i2, i3, i4, PAGE_LIMIT, z, z2, new LoadCallback<List<StickerItem>>() {
            @Override
            public void onError(LoadError error) {
                if (ResultKt.this.isNotAdded()) {
                    return;
                }
                ResultKt.this.editStoreView.onPageError(error, i3);
            }

            @Override
            public void onSuccess(List<StickerItem> list, boolean z3) {
                if (ResultKt.this.isNotAdded()) {
                    return;
                }
                ResultKt.this.editStoreView.onList(i3, list, z3);
            }
        });
    }

    public final void loadFirstPage() {
        BaseEditorFragment.INSTANCE.loadFirst(requireContext(), this.mode, new LoadCallback<List<StoreCategory>>() {
            @Override
            public void onError(LoadError error) {
                if (ResultKt.this.isNotAdded()) {
                    return;
                }
                ResultKt.this.editStoreView.onError(error);
            }

            @Override
            public void onSuccess(List<StoreCategory> list, boolean z) {
                if (ResultKt.this.isNotAdded()) {
                    return;
                }
                ResultKt.this.showResultList(list, z);
            }
        });
    }

    @Override
    public void onPageChanged() {
        EditStoreView editStoreView = this.editStoreView;
        if (editStoreView != null) {
            editStoreView.loadCategory(this.categoryIndex, this.pageIndex, this.categoryName, this.pageInfo);
        }
    }

    @Override
    public void onSelectedTab(int i, String str) {
        this.selectedIndex = i;
        this.lastFilePath = str;
        EditStoreView editStoreView = this.editStoreView;
        if (editStoreView != null) {
            editStoreView.selectTab(i, str);
        }
    }

    @Override
    public void onPageLoaded(int i, int i2, String str, StickerItem absSticker) {
        this.categoryIndex = i;
        this.pageIndex = i2;
        this.categoryName = str;
        this.pageInfo = absSticker;
        StatusBarHelper statusBarHelper = this.listener;
        if (statusBarHelper != null) {
            statusBarHelper.onPageLoaded(absSticker);
        }
    }

    @Override
    public void onLoadingStart() {
        StatusBarHelper statusBarHelper = this.listener;
        if (statusBarHelper != null) {
            statusBarHelper.onLoadingStart();
        }
    }

    public final void loadPage(final int i, final int i2) {
        BaseEditorFragment.INSTANCE.showIndicator(requireContext(), this.mode, i, PAGE_SIZE, i2, new LoadCallback<List<StickerPage>>() {
            @Override
            public void onSuccess(List<StickerPage> list, boolean z) {
                if (ResultKt.this.isNotAdded()) {
                    return;
                }
                ResultKt.this.editStoreView.onLoadingStart();
                ResultKt.this.editStoreView.onListLoaded(i, list, z);
                if (ResultKt.this.selectedIndex == i) {
                    ResultKt.this.editStoreView.postDelayed(() -> ResultKt.this.editStoreView.selectTab(i, ResultKt.this.lastFilePath), 100L);
                    ResultKt.this.selectedIndex = -1;
                }
            }

            @Override
            public void onError(LoadError error) {
                if (ResultKt.this.isNotAdded()) {
                    return;
                }
                ResultKt.this.editStoreView.onPageError(error, i);
            }
        });
    }
}
