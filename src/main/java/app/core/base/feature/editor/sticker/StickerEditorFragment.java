package app.core.base.feature.editor.sticker;

import android.app.Activity;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;

import com.abc.camera.text.TextEditorActivity;
import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;

import app.camera.StickerEditorView;
import app.camera.TipLayout;

import app.ads.core.model.init.TypedResult;
import org.greenrobot.eventbus.Subscribe;

import app.account.dialog.SafetyChecks;
import app.base.common.StringDecoder;
import app.core.base.feature.data.callback.OnTabSelectedListener;
import app.core.base.feature.data.callback.StickerPanelDefaults;
import app.core.base.feature.data.callback.StickerPanelListener;
import app.core.base.feature.data.callback.WatermarkPanelListener;
import app.core.base.feature.data.filter.BitmapLoader;
import app.core.base.feature.data.model.watermark.WatermarkItem;
import app.core.base.feature.data.model.watermark.WatermarkManager;
import app.core.base.feature.data.model.watermark.WatermarkType;
import app.core.base.feature.editor.api.Callbacks;
import app.core.base.feature.editor.base.AdjustPanelView;
import app.core.base.feature.editor.common.FilterPanelView;
import app.core.base.feature.editor.panel.AdjustPanelListener;
import app.core.base.feature.editor.panel.BaseEditorPanel;
import app.core.base.feature.editor.panel.EditorCallback;
import app.core.base.feature.editor.panel.FilterListenerDefaults;
import app.core.base.feature.editor.panel.FilterPanelListener;
import app.camera.util.ClickThrottle;
import app.camera.util.AsyncHelper;
import app.graphics.bitmap.BitmapUtils;
import app.core.base.feature.material.tab.api.common.StickerMaterial;
import app.core.base.feature.media.StickerLayerData;
import app.camera.util.FileUtil;
import app.platform.content.sink.AppEventLogger;
import app.lib.core.feature.io.util.BitmapFileSaver;
import app.core.base.feature.unlock.UnlockHelper;
import app.core.base.feature.widget.StickerOperationListenerDefaults;
import app.core.base.feature.widget.OnStickerOperationListener;
import app.core.base.feature.widget.layer.BitmapLayer;
import app.core.base.feature.widget.layer.Layer;
import app.core.base.feature.widget.layer.WatermarkLayer;
import app.toast2.ToastUtils;
import app.render.base.base.base.filter.FilterConfigParser;
import app.render.base.base.base.filter.FilterItem;
import app.shared.common.common.common.renderer.EditRendererBean;
import app.render.base.base.base.unlock.api.UnlockActionCallback;
import app.tab.common.TabInfo;
import app.tab.panel.TabGroup;
import app.tab.panel.TabPage;

public class StickerEditorFragment extends BaseEditorPanel<EditorCallback>
        implements AsyncHelper.BackPressCallback {

    public boolean isProcessing = false;
    public EditRendererBean pendingRendererBean = null;
    public FilterItem currentLayer = null;
    public String resultPath;
    public boolean compromised = SafetyChecks.isCompromised();
    public UnlockHelper listenerHolder = null;

    public StickerEditorView stickerEditorView;
    public View loadingView;
    public TipLayout tipView;
    public TabPresenter presenter;
    public FrameLayout containerLayout;
    public ExecutorService executor;

    public View backButton;
    public View confirmButton;
    public View previewButton;

    public final Activity activity;
    public final Callbacks editorContext;

    public StickerEditorFragment(Activity activity, Callbacks editorContext) {
        super();
        this.activity = activity;
        this.editorContext = editorContext;
        executor = Executors.newSingleThreadExecutor();
        AsyncHelper.register(this);
    }

    @Override
    public boolean onBackPressed() {
        if (tipView == null || tipView.getVisibility() != View.VISIBLE) {
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AsyncHelper.Companion event) {
        if (event.getCode() == 6) {
            WatermarkManager.INSTANCE.refresh();
        }
    }

    @Override
    public void onResume() {
        if (presenter != null) {
            presenter.onResume();
        }
        if (stickerEditorView != null) {
            stickerEditorView.getStickerLayout().onResumed();
        }
    }

    @Override
    public void onViewCreated() {
        stickerEditorView = (StickerEditorView) rootView.findViewById(R.id.n_);
        stickerEditorView.setOnStickerOperationListener(stickerListener);
        tipView = (TipLayout) rootView.findViewById(R.id.a9e);
        backButton = rootView.findViewById(R.id.dn);
        backButton.setOnClickListener(clickListener);

        confirmButton = rootView.findViewById(R.id.ao2);
        confirmButton.setOnClickListener(clickListener);
        previewButton = rootView.findViewById(R.id.b9c);
        previewButton.setOnTouchListener(previewTouchListener);
        previewButton.setVisibility(View.GONE);
        loadingView = rootView.findViewById(R.id.av8);
        containerLayout = (FrameLayout) rootView.findViewById(R.id.adm);
        registerPanelListeners();
        initListeners();
        WatermarkManager.INSTANCE.attach(stickerEditorView.getStickerView(), activity, editorContext, host);
    }

    public final void setLayerWithBean(final boolean reset) {
        currentLayer = null;
        if (reset) {
            pendingRendererBean = null;
            FilterPanelView p = editorContext.getFilterPanel();
            if (p != null) {
                p.reset();
                p.setSelectedFilter(null);
                p.refresh();
            }
            AdjustPanelView b = editorContext.getAdjustPanel();
            if (b != null) {
                b.reset();
                b.setRendererBean(new EditRendererBean());
                b.refresh();
            }
        }
        StickerEditorView s = getStickerEditorView();
        if (s == null) {
            return;
        }
        s.clearSelection();
        TabPage b = presenter.getCurrent();
        if (b == null || b.getTabInfo() == null) {
            return;
        }
        switch (b.getTabInfo().id) {
            case 71001: {
                FilterItem cur = null;
                float percent = 0.75f;
                if (!reset) {
                    cur = s.getCurrentFilter();
                    percent = s.getCurrentFilterPercent();
                    currentLayer = cur;
                }
                if (b instanceof FilterPanelView) {
                    FilterPanelView flp = (FilterPanelView) b;
                    flp.reset();
                    flp.setSelectedFilter(cur);
                    flp.setPercent(percent);
                    flp.refresh();
                }
                s.setEditMode(8);
                break;
            }
            case 71002: {
                EditRendererBean bean = reset ? new EditRendererBean() : s.getEditRendererBean();
                if (b instanceof AdjustPanelView) {
                    AdjustPanelView c = (AdjustPanelView) b;
                    c.reset();
                    c.setRendererBean(bean);
                    c.refresh();
                }
                s.setEditMode(8);
                break;
            }
            case 71003: {
                getStickerEditorView().setEditMode(0);
                break;
            }
        }
    }

    public final void applyResult() {
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        if (isProcessing) {
            return;
        }
        if (FileUtil.getExternalState() == 2) {
            ToastUtils.show(rootView.getContext(), R.string.a9o);
            return;
        }
        resultPath = null;
        isProcessing = true;
        // Render the stickers into a bitmap and save it off the UI thread
        stickerEditorView.getStickerLayout().onBitmap(true, bitmap -> Task.callInBackground(() -> {
            String outputName = FileUtil.buildPath(activity, StringDecoder.decode(""));
            BitmapUtils.writeToFile(activity, bitmap, outputName,
                    80);
            resultPath = BitmapFileSaver.saveBitmap(activity, bitmap, false);
            return outputName;
        }).continueWith(task -> {
            isProcessing = false;
            if (task.isFaulted() || task.isCancelled()) {
                ToastUtils.show(rootView.getContext(), R.string.a6a);
                return null;
            }
            operation.onResultReady(task.getResult(), resultPath);
            return null;
        }, Task.UI_THREAD_EXECUTOR));
    }

    public void onStickerPicked(String tag) {
        BitmapLoader.load(activity, tag, bitmap -> {
            stickerEditorView.clearStickers();
            stickerEditorView.setBitmap(bitmap);
        });
        setLayerWithBean(true);
        AppEventLogger.report(StringDecoder.decode(""), source, null, StringDecoder.decode(""),
                null, null, null, null,
                0L, 0L);
    }

    public final void initListeners() {
        presenter = new TabPresenter(editorContext);
        showToastMessage(StringDecoder.decode(""));
        OnTabSelectedListener pageListener = page -> {
            if (page == null) {
                return;
            }
            if (presenter.isSelected(page)) {
                return;
            }
            TabInfo tabInfo = page.getTabInfo();
            if (tabInfo == null) {
                return;
            }
            presenter.clearCurrent();
            String toastMessage = null;
            int key = tabInfo.id;
            setButtonsVisible(true, true, true);
            presenter.setCurrent(page);
            setLayerWithBean(false);
            StickerEditorView s = getStickerEditorView();
            switch (key) {
                case 71001:
                    toastMessage = StringDecoder.decode("");
                    if (s != null) {
                        s.clearSelection();
                        s.setEditMode(8);
                    }
                    break;
                case 71002:
                    toastMessage = StringDecoder.decode("");
                    if (s != null) {
                        s.clearSelection();
                        s.setEditMode(8);
                    }
                    break;
                case 71003:
                    toastMessage = StringDecoder.decode("");
                    if (s != null) {
                        s.setEditMode(0);
                    }
                    break;
                case 71004:
                    toastMessage = StringDecoder.decode("");
                    if (s != null) {
                        s.setEditMode(1);
                        s.refresh();
                    }
                    break;
            }
            if (toastMessage != null) {
                showToastMessage(toastMessage);
            }
        };
        presenter.setListener(pageListener);
        View view = presenter.getView(LayoutInflater.from(rootView.getContext()));
        containerLayout.addView(view);
        editorContext.setTabPresenter(presenter);
        FilterPanelView p = editorContext.getFilterPanel();
        presenter.setCurrent(p);
    }

    public final void registerPanelListeners() {
        FilterPanelListener filterListener = new FilterPanelListener() {

            public final TabInfo listenerRef = new TabInfo(21100);

            @Override
            public void onPageChanged(FilterItem layer, int type) {
                if (layer == null) {
                    return;
                }
                if (currentLayer == layer) {
                    return;
                }
                if (currentLayer != null) {
                    if (currentLayer.level == layer.level && currentLayer.key == layer.key) {
                        return;
                    }
                }
                if (layer.level == 1 && layer.bean == null) {
                    layer.bean = FilterConfigParser.parse(new File(layer.path)).getBean();
                }
                currentLayer = layer;
                StickerEditorView s = getStickerEditorView();
                if (s != null) {
                    s.applyFilterWithPercent(null, layer, (float) type / 100, listenerRef);
                }
                sendResult(StringDecoder.decode(""), "" + layer.key);
            }

            @Override
            public void onPageRetained(FilterItem layer, int percent) {
                if (layer == null) {
                    return;
                }
                if (layer.level == 1 && layer.bean == null) {
                    layer.bean = FilterConfigParser.parse(new File(layer.path)).getBean();
                }
                StickerEditorView s = getStickerEditorView();
                if (s != null) {
                    s.applyFilterWithPercent(null, layer, (float) percent / 100, listenerRef);
                }
            }

            @Override
            public void close() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onStartTrackingTouch() {
                FilterListenerDefaults.onStartTrackingTouch(this);
            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onStopTrackingTouch() {
                FilterListenerDefaults.onStopTrackingTouch(this);
            }
        };
        editorContext.registerPanelListener(71001, filterListener);

        AdjustPanelListener adjustListener = new AdjustPanelListener() {

            @Override
            public void close() {
                StickerEditorView s = getStickerEditorView();
                if (s != null) {
                    s.setEditRendererBean(pendingRendererBean);
                }
                loadingView.setVisibility(View.VISIBLE);
                presenter.show();
            }

            @Override
            public EditRendererBean getEditRendererBean() {
                if (pendingRendererBean != null) {
                    return pendingRendererBean.copy();
                }
                StickerEditorView s = getStickerEditorView();
                if (s != null) {
                    return s.getEditRendererBean();
                }
                return null;
            }

            @Override
            public void onAdjustStart() {
                hideLoadingView();
            }

            @Override
            public void onConfirm() {
                loadingView.setVisibility(View.VISIBLE);
                presenter.show();
                StickerEditorView s = getStickerEditorView();
                if (s != null) {
                    EditRendererBean bean = s.getEditRendererBean();
                    if (bean != null) {
                        pendingRendererBean = bean.copy();
                    }
                }
            }

            @Override
            public void onStateChanged(TabInfo state) {
                if (state == null) {
                    return;
                }
                String d = null;

                switch (state.id) {
                    case 72001:
                        d = StringDecoder.decode("");
                        break;
                    case 72002:
                        d = StringDecoder.decode("");
                        break;
                    case 72003:
                        d = StringDecoder.decode("");
                        break;
                    case 72004:
                        d = StringDecoder.decode("");
                        break;
                    case 72005:
                        d = StringDecoder.decode("");
                        break;
                    case 72006:
                        d = StringDecoder.decode("");
                        break;
                    case 72007:
                        d = StringDecoder.decode("");
                        break;
                    case 72008:
                        d = StringDecoder.decode("");
                        break;
                    default:
                        return;
                }
                sendResult(StringDecoder.decode(""), d);
            }

            @Override
            public void onReset() {
                StickerEditorView s = getStickerEditorView();
                if (s != null) {
                    EditRendererBean bean = s.getEditRendererBean();
                    if (bean != null) {
                        pendingRendererBean = bean.copy();
                    } else {
                        pendingRendererBean = null;
                    }
                }
            }

            @Override
            public void onRestore(EditRendererBean bean) {
                StickerEditorView s = getStickerEditorView();
                if (s != null) {
                    s.setEditRendererBean(bean);
                }
            }
        };
        editorContext.registerPanelListener(71002, adjustListener);

        StickerPanelListener stickerPanelListener = new StickerPanelListener() {

            @Override
            public void onStickerSelected(StickerMaterial material) {
                StickerEditorView s = getStickerEditorView();
                if (s == null) {
                    return;
                }
                // At most 10 stickers can be placed
                if (s.getStickerSize() >= 10) {
                    String message = String.format(activity.getResources().getString(R.string.a2z), Integer.valueOf(10));
                    ToastUtils.showText(activity, message);
                    return;
                }
                setLayerFromBean(s, material);
                sendResult(StringDecoder.decode(""), material.getId());
            }

            @Override
            public void close() {

            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onItemClick(StickerMaterial material, TabGroup group) {
                StickerPanelDefaults.onItemClick(this, material, group);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                StickerPanelDefaults.onPageScrolled(this, position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                StickerPanelDefaults.onPageSelected(this, position);
            }
        };
        editorContext.registerPanelListener(71003, stickerPanelListener);

        WatermarkPanelListener watermarkListener = new WatermarkPanelListener() {

            @Override
            public void close() {
                applySelection(true);
                WatermarkManager.INSTANCE.restore();
                exitWatermarkMode();
            }

            @Override
            public void onShow() {
                WatermarkManager.INSTANCE.setChangeListener(() -> null);
                Layer watermarkLayer = stickerEditorView.getStickerView().getWatermarkLayer();
                if (watermarkLayer != null) {
                    WatermarkItem item = ((WatermarkLayer) watermarkLayer).getWatermark();
                    if (!watermarkLayer.removed) {
                        stickerEditorView.getStickerLayout().setHandlingLayer(watermarkLayer);
                        WatermarkManager.INSTANCE.setSelected(item);
                    } else {
                        WatermarkManager.INSTANCE.setSelected(null);
                    }
                }
            }

            @Override
            public Layer getSelectedLayer() {
                Layer watermarkLayer = stickerEditorView.getStickerView().getWatermarkLayer();
                return watermarkLayer != null && watermarkLayer.removed ? null : watermarkLayer;
            }

            public final void exitWatermarkMode() {
                WatermarkManager.INSTANCE.setChangeListener(null);
                stickerEditorView.setEditMode(0);
                stickerEditorView.getStickerView().resetSelection();
                restoreEditor();
            }

            @Override
            public void onDismiss() {
                exitWatermarkMode();
            }

            public final void applySelection(boolean apply) {
                getSelectedLayer();
            }

            @Override
            public void onWatermarkSelected(WatermarkItem item) {
                if (StringDecoder.decode("").equals(item.getId())) {
                    if (!compromised) {
                        showResult(() -> {
                            if (editorContext.changeListener != null) {
                                editorContext.changeListener.beforeChange();
                            }
                            WatermarkManager.INSTANCE.apply(item);
                        });
                    } else {
                        if (editorContext.changeListener != null) {
                            editorContext.changeListener.beforeChange();
                        }
                        WatermarkManager.INSTANCE.apply(item);
                    }
                } else {
                    WatermarkManager.INSTANCE.apply(item);
                }
                if (!StringDecoder.decode("").equals(item.getId())) {
                    StringDecoder.decode("").equals(item.getId());
                }
            }

            @Override
            public void onConfirm() {

            }
        };
        editorContext.registerPanelListener(71004, watermarkListener);
    }

    public final void setLayerFromBean(StickerEditorView s, StickerMaterial bean) {
        BitmapLoader.create(bean.getPath(), bitmap -> {
            if (bitmap == null) {
                return;
            }
            final Layer layer = s.getHandingLayer();
            StickerLayerData lp = new StickerLayerData();
            lp.type = 0;
            lp.path = bean.getPath();
            lp.materialId = bean.getId();
            BitmapLayer sticker = new BitmapLayer(lp, bitmap);
            sticker.setup();
            sticker.setLevel(1);
            if (layer != null) {
                if (layer.getLayerData() != null) {
                    Matrix m = new Matrix(layer.getMatrix());
                    m.postTranslate(20, 20);
                    sticker.setMatrix(m);
                    s.addLayerAbove(sticker);
                } else {
                    s.addLayer(sticker);
                }
            } else {
                s.addLayer(sticker);
            }
        });
    }

    public final void showResult(UnlockActionCallback callback) {
        showMessage(callback, null);
    }

    public final void restoreEditor() {
        setButtonsVisible(true, true, true);
        TabPage p = presenter.getCurrent();
        presenter.setCurrent(p);
    }

    public final void hideLoadingView() {
        presenter.clearCurrent();
        loadingView.setVisibility(View.INVISIBLE);
    }

    public final void showMessage(final UnlockActionCallback callback, final UnlockActionCallback rewardCallback) {

        tipView.setText(R.string.a1t);
        if (listenerHolder == null) {
            listenerHolder = new UnlockHelper();
        }

        UnlockHelper.Callback cb = new UnlockHelper.Callback() {

            @Override
            public void onCancel() {
                tipView.onClose();
            }

            @Override
            public void onConfirm() {
                tipView.onClose();
                if (callback != null) {
                    callback.onAction();
                }
            }

            @Override
            public void onShown(TypedResult reward) {
                tipView.onClose();
                if (rewardCallback != null) {
                    rewardCallback.onAction();
                }
                ToastUtils.show((Activity) rootView.getContext(), R.string.abr);
                WatermarkManager.INSTANCE.unlock();
            }
        };
        listenerHolder.show(rootView.getContext(), cb);
        listenerHolder.setHint(StringDecoder.decode(""));
    }

    @Override
    public void onDestroy() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        AsyncHelper.unregister(this);
    }

    public void showToastMessage(String message) {
        AppEventLogger.emit(StringDecoder.decode(""), message, null);
    }

    public final StickerEditorView getStickerEditorView() {
        return stickerEditorView;
    }

    public void releaseFilterPanel() {
        Callbacks context = editorContext;
        if (context != null && context.getFilterPanel() != null) {
            editorContext.getFilterPanel().release();
        }
    }

    public void sendResult(String event, String value) {
        AppEventLogger.trackEvent(StringDecoder.decode(""), source, null, event, StringDecoder.decode(""),
                null, null, null, null,
                null, value);
    }

    public final void setButtonsVisible(boolean backVisible, boolean shareVisible, boolean confirmVisible) {
        if (backVisible) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.INVISIBLE);
        }

        if (confirmVisible) {
            getConfirmButton().setVisibility(View.VISIBLE);
        } else {
            getConfirmButton().setVisibility(View.INVISIBLE);
        }
    }

    public final View getConfirmButton() {
        return confirmButton;
    }

    public final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id == R.id.dn) {
            if (onBackPressed()) {
                EditorCallback cb = operation;
                if (cb != null) {
                    cb.onCancel();
                }
            }
        } else if (id == R.id.ao2) {
            applyResult();
        }
    };

    public final OnStickerOperationListener stickerListener = new OnStickerOperationListener() {
        @Override
        public void onStickerAdded(@NonNull Layer layer) {
        }

        @Override
        public void onStickerClicked(@NonNull Layer layer) {

        }

        @Override
        public void onStickerTouched(@NonNull Layer layer) {

        }

        @Override
        public void onStickerDoubleTapped(@NonNull Layer layer) {
            if (layer instanceof BitmapLayer) {
                StickerLayerData data = layer.getLayerData();
                TextEditorActivity.LAUNCHER.startForResult(activity,
                        StringDecoder.decode(""),
                        1001, data.text);
            } else if (layer instanceof WatermarkLayer) {
                WatermarkItem item = ((WatermarkLayer) layer).getWatermark();
                if (item != null && item.getType() == WatermarkType.TEXT) {
                    WatermarkManager.INSTANCE.editWatermark(item.getContent());
                } else if (item != null && item.getType() != WatermarkType.NONE) {
                    WatermarkManager.INSTANCE.onWatermarkClicked();
                }
            }
        }

        @Override
        public void onStickerDeleted(@NonNull Layer layer) {
            StickerOperationListenerDefaults.onDeleted(this, layer);
        }

        @Override
        public void onStickerDragged(@NonNull Layer layer) {
            StickerOperationListenerDefaults.onDragged(this, layer);
        }

        @Override
        public void onStickerStateChanged(int state, @Nullable Layer layer) {

        }

        @Override
        public void onStickerTapped(@NonNull Layer layer) {
            StickerOperationListenerDefaults.onTapped(this, layer);
        }

        @Override
        public void onStickerRotated(@NonNull Layer layer) {
            StickerOperationListenerDefaults.onRotated(this, layer);
        }

        @Override
        public void onStickerFlipped(@Nullable Layer layer) {
            StickerOperationListenerDefaults.onFlipped(this, layer);
        }

        @Override
        public void onStickerReset() {
            StickerOperationListenerDefaults.onReset(this);
        }

        @Override
        public void onStickerLoading(@NonNull Layer layer) {
            loadingView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStickerRemoved(@NonNull Layer layer) {
            loadingView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onStickerCleared() {
            StickerOperationListenerDefaults.onCleared(this);
        }

        @Override
        public void onStickerEnded(@NonNull Layer layer) {
            StickerOperationListenerDefaults.onEnded(this, layer);
        }

        @Override
        public void onStickerChanged(@NonNull Layer layer) {
            loadingView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStickerFocused(@NonNull Layer layer) {
            getStickerEditorView().updateHandles();
        }

        @Override
        public void onStickerDismissed(@NonNull Layer layer) {
            loadingView.setVisibility(View.INVISIBLE);
        }
    };

    public final View.OnTouchListener previewTouchListener = (v, event) -> {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_UP:
                StickerEditorView s = getStickerEditorView();
                if (s != null) {
                    s.setPreviewMode(false);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                s = getStickerEditorView();
                if (s != null) {
                    s.setPreviewMode(true);
                }
                showToastMessage(StringDecoder.decode(""));
                break;
        }
        return true;
    };

    @Override
    public int getLayoutId() {
        return R.layout.da;
    }
}
