package app.camera.editor.ui.edit.preview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;

import com.abc.camera.text.TextEditorActivity;
import com.lanbezo.camerahorcts.R;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.camera.BaseActivity;
import app.camera.EditorOptions;
import app.camera.EditorSupport;

import app.base.common.StringDecoder;
import app.camera.editor.ui.album.AlbumAdapter;
import app.camera.editor.ui.album.helper.AlbumHelper;
import app.camera.editor.ui.analytics.AnalyticsLogger;
import app.camera.editor.ui.bottom.listener.CropListener;
import app.camera.editor.ui.bottom.listener.FilterPanelListener;
import app.camera.editor.ui.bottom.listener.FilterPanelListenerDefaults;
import app.camera.editor.ui.bottom.listener.StickerPanelListener;
import app.camera.editor.ui.bottom.listener.StickerPanelListenerDefaults;
import app.camera.editor.ui.bottom.model.EditSnapshot;
import app.camera.editor.ui.edit.EditEvent;
import app.camera.editor.ui.edit.EditEventTracker;
import app.camera.editor.ui.edit.component.AdjustListener;
import app.camera.editor.ui.edit.component.CurveListener;
import app.camera.editor.ui.edit.component.EditViewModel;
import app.camera.editor.ui.edit.component.FrameListener;
import app.camera.editor.ui.edit.component.GraffitiListener;
import app.camera.editor.ui.edit.component.MosaicListener;
import app.camera.editor.ui.edit.component.PortraitListener;
import app.camera.editor.ui.edit.component.ReplaceListener;
import app.camera.editor.ui.edit.component.RotateListener;
import app.camera.editor.ui.edit.component.SpiralListener;
import app.camera.editor.ui.edit.component.TextListener;
import app.camera.editor.ui.edit.model.AdjustBean;
import app.camera.editor.ui.edit.model.EditRecord;
import app.camera.editor.ui.edit.preview.frame.FrameBean;
import app.camera.editor.ui.edit.preview.spiral.SpiralBean;
import app.camera.editor.ui.edit.tool.ToolFactory;
import app.camera.editor.ui.edit.tool.ToolState;
import app.camera.editor.ui.filter.FilterRecord;
import app.camera.editor.ui.graffiti.GraffitiBrush;
import app.camera.editor.ui.layer.LayerInfo;
import app.camera.editor.ui.layer.crop.CropType;
import app.camera.editor.ui.layer.view.LayerCallback;
import app.camera.editor.ui.media.MediaItem;
import app.camera.editor.ui.premium.PremiumManager;
import app.camera.editor.ui.resource.sticker.model.StickerData;
import app.camera.editor.ui.stats.EditStats;
import app.camera.editor.ui.stats.StatsReporter;
import app.camera.editor.ui.sticker.core.ImageSticker;
import app.camera.editor.ui.sticker.core.Sticker;
import app.camera.editor.ui.sticker.core.StickerHelper;
import app.camera.editor.util.ToastUtil;
import app.common.base.BaseFragment;
import app.common.base.ResultCallback;
import app.cropper.core.model.ratio.AspectRatio;
import app.curve.widget.model.CurvePoint;
import app.shared.core.lib.base.billing.VipState;
import app.shared.core.lib.base.group.FilterGroup;
import app.shared.core.lib.base.model.FilterBean;
import app.shared.core.lib.base.model.FilterRepository;

public class FilterItem
        extends BaseFragment<EditViewModel>
        implements StatsReporter.Host {
    public int contentWidth;
    public View backView;
    public EditorSupport editorSupport;
    public int contentHeight;
    public View saveView;
    public FrameLayout editorContainer;
    public EditorOptions editorOptions;
    public int bottomHeight;
    public boolean isEditing;
    public ValueAnimator animator;
    public StickerHelper stickerHelper;
    public FragmentContainerView fragmentContainer;
    public PremiumBanner premiumBanner;
    public ImageView backgroundImage;
    public View rootView;
    public ImageView previewImage;
    public LayerCallback layerCallback;
    public TextView labelText;
    public boolean isApplied = false;
    public ToolState toolState = new ToolState();
    public String pendingKey = null;
    public boolean isLoaded = false;
    public int baseMargin = 0;
    public AlbumAdapter bottomBar = null;
    public Activity activity;
    public ToolFactory toolFactory;
    public ExecutorService executor;
    public EditRecord editRecord;
    public AlbumHelper albumHelper;

    public final void registerCallbacks() {
        ReplaceListener replaceListener = new ReplaceListener() {
            @Override
            public void onMediaSelected(MediaItem mediaItem) {
                if (mediaItem != null) {
                    FilterItem.requestBitmap(FilterItem.this,
                            mediaItem.getPath(), bitmap -> {
                        FilterItem.getStickerEditView(FilterItem.this).setBitmap(bitmap);
                        FilterItem.applyBitmapOptions(FilterItem.this, true, true,
                                true);
                        if (FilterItem.getViewModel(FilterItem.this).getState().original
                                == null) {
                            FilterItem.getStickerEditView(FilterItem.this).resetHistory();
                            LayerInfo layerInfo = FilterItem.getStickerEditView(FilterItem.this)
                                    .createLayerInfo("");
                            FilterItem.getViewModel(FilterItem.this).getState().original = EditSnapshot.create(layerInfo);
                        } else {
                            FilterItem.markChanged(FilterItem.this);
                        }
                        FilterItem.refreshBottomBar(FilterItem.this);
                    });
                }
            }

            @Override
            public void onPanelOffsetChanged(int position, float offset, int state) {
                if (FilterItem.getStickerEditView(FilterItem.this) == null) {
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FilterItem.getStickerEditView(FilterItem.this)
                        .getLayoutParams();
                layoutParams.bottomMargin = FilterItem.getBaseMargin(FilterItem.this)
                        + (int) offset;
                FilterItem.getStickerEditView(FilterItem.this).setLayoutParams(layoutParams);
                if (state == 0) {
                    FilterItem.getStickerEditView(FilterItem.this).setBorder(true);
                } else {
                    FilterItem.getStickerEditView(FilterItem.this).setBorder(false);
                }
            }

            @Override
            public void onPanelStateChanged(int state) {}
        };
        toolFactory.register(10001, replaceListener);
        CurveListener curveListener = new CurveListener() {
            @Override
            public void close() {
                FilterItem.getStickerEditView(FilterItem.this).applyCurve(false, null);
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onCurveCancel(FilterItem.getCurveCloseContext(FilterItem.this));
            }

            @Override
            public void onConfirm() {
                FilterItem.getStickerEditView(FilterItem.this).applyCurve(true, bitmap -> {
                    FilterItem.getStickerEditView(FilterItem.this).setBitmap(bitmap);
                    FilterItem.markChanged(FilterItem.this);
                    FilterItem.refreshBottomBar(FilterItem.this);
                });
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onCurveConfirm(FilterItem.getCurveConfirmContext(FilterItem.this));
                EditEventTracker.INSTANCE.record(new EditEvent(StringDecoder.decode(""),
                        null));
            }

            @Override
            public void onReset() {
                FilterItem.getStickerEditView(FilterItem.this).resetPreview();
            }

            @Override
            public void onCurveChanged(int channel,
                    CurvePoint[] points) {
                FilterItem.getStickerEditView(FilterItem.this)
                        .setCurvePoints(channel, points);
            }
        };
        toolFactory.register(10012, curveListener);
        AdjustListener adjustListener = new AdjustListener() {
            @Override
            public void close() {
                FilterItem.getStickerEditView(FilterItem.this)
                        .applyAdjust(false, null);
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onAdjustCancel(FilterItem.getAdjustCloseContext(FilterItem.this));
            }

            @Override
            public void onConfirm() {
                FilterItem.getStickerEditView(FilterItem.this)
                        .applyAdjust(true, bitmap -> {
                    FilterItem.getStickerEditView(FilterItem.this).setBitmap(bitmap);
                    FilterItem.markChanged(FilterItem.this);
                    FilterItem.refreshBottomBar(FilterItem.this);
                });
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onAdjustConfirm(FilterItem.getAdjustConfirmContext(FilterItem.this));
                EditEventTracker.INSTANCE.record(new EditEvent(StringDecoder.decode(""),
                        null));
            }

            @Override
            public void onReset() {
                FilterItem.getStickerEditView(FilterItem.this).resetPreview();
            }

            @Override
            public void onAdjustChanged(AdjustBean adjustBean) {
                FilterItem.getStickerEditView(FilterItem.this)
                        .setAdjustBean(adjustBean);
            }

            @Override
            public AdjustBean getCurrentAdjust() {
                return FilterItem.getStickerEditView(FilterItem.this).getAdjustBean();
            }
        };
        toolFactory.register(10002, adjustListener);
        StickerPanelListener stickerListener = new StickerPanelListener() {
            public int stickerTab;
            public int savedBottomMargin = 0;
            public Map<String, StickerData.Item> pickedStickers = new HashMap<>();

            @Override
            public void close() {
                FilterItem.getStickerEditView(FilterItem.this).cancelStickerEditing();
                FilterItem.dismissPanel(FilterItem.this);
                pickedStickers.clear();
                EditStats.INSTANCE.onStickerCancel(FilterItem.getStickerCloseContext(FilterItem.this));
                EditEventTracker.INSTANCE.clearPending();
                FilterItem.showPanel(FilterItem.this, 0);
            }

            @Override
            public void onStickerClick(StickerData.Item item) {
                if (FilterItem.getStickerEditView(FilterItem.this).getStickerLayout()
                        .getStickerView().getStickerCount() >= 30) {
                    String s = String.format(FilterItem.getStickerLimitHost(FilterItem.this).getContext()
                            .getResources().getString(R.string.a2z), Integer.valueOf(30));
                    ToastUtil.show(FilterItem.getStickerToastHost(FilterItem.this)
                            .getContext(), s);
                    return;
                }
                FilterItem.requestBitmap(FilterItem.this,
                        item.getUrl(), bitmap -> {
                    int type;
                    if (stickerTab == 4) {
                        type = 0;
                    } else {
                        type = 2;
                    }
                    if (bitmap != null) {
                        ImageSticker currentSelectSticker = FilterItem.getStickerEditView(FilterItem.this)
                                .getCurrentSelectSticker();
                        LayerInfo layerInfo = new LayerInfo();
                        layerInfo.type = type;
                        layerInfo.path = item.getUrl();
                        layerInfo.resourceId = item.getId();
                        ImageSticker sticker = new ImageSticker(layerInfo,
                                bitmap);
                        sticker.setKind(1);
                        if (currentSelectSticker != null) {
                            LayerInfo selectedInfo = currentSelectSticker.getLayerInfo();
                            if (selectedInfo != null && selectedInfo.type == type) {
                                // Place the new sticker slightly off the selected one of the same type
                                Matrix matrix = new Matrix(currentSelectSticker.getMatrix());
                                matrix.postTranslate(20.0F, 20.0F);
                                sticker.setMatrix(matrix);
                                FilterItem.getStickerEditView(FilterItem.this)
                                        .addStickerWithMatrix(sticker);
                            } else {
                                FilterItem.getStickerEditView(FilterItem.this)
                                        .addSticker(sticker);
                            }
                        } else {
                            FilterItem.getStickerEditView(FilterItem.this)
                                    .addSticker(sticker);
                        }
                    }
                });
                pickedStickers.put(item.getId(), item);
                EditStats.INSTANCE.onStickerPicked(FilterItem.getStickerPickContext(FilterItem.this),
                        item.getId());
                EditEventTracker.INSTANCE.addPending(new EditEvent(StringDecoder.decode(""),
                        item.getId()));
            }

            @Override
            public void onConfirm() {
                int i = 0;
                // Stickers still on the canvas that are not free mark the edit as premium
                for (Sticker sticker : FilterItem.getStickerEditView(FilterItem.this)
                        .getStickerList()) {
                    if (sticker instanceof ImageSticker) {
                        LayerInfo layerInfo = ((ImageSticker) sticker)
                                .getLayerInfo();
                        if (layerInfo != null) {
                            StickerData.Item item = pickedStickers.get(layerInfo.resourceId);
                            if (item != null && !item.isFree()) {
                                FilterItem.this.premiumStickers.put(layerInfo.resourceId, item);
                                i = 1;
                            }
                        }
                    }
                }
                pickedStickers.clear();
                if (i != 0) {
                    FilterItem.this.editRecord.usesPremium = true;
                }
                if (FilterItem.getStickerEditView(FilterItem.this).applyStickers()) {
                    FilterItem.markChanged(FilterItem.this);
                }
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onStickerConfirm(FilterItem.getStickerConfirmContext(FilterItem.this));
                EditEventTracker.INSTANCE.commitPending();
                FilterItem.showPanel(FilterItem.this, 0);
            }

            @Override
            public void onPanelOpened(int tab) {
                FilterItem.getStickerEditView(FilterItem.this).setIfHairOrNot(false);
                stickerTab = tab;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FilterItem.getStickerEditView(FilterItem.this)
                        .getLayoutParams();
                if (savedBottomMargin == 0) {
                    savedBottomMargin = layoutParams.bottomMargin;
                }
                layoutParams.bottomMargin = FilterItem.getBaseMargin(FilterItem.this);
                FilterItem.getStickerEditView(FilterItem.this).setLayoutParams(layoutParams);
                FilterItem.showPanel(FilterItem.this, 10004);
            }

            @Override
            public void onPanelOffsetChanged(int position, float offset, int state) {
                if (FilterItem.getStickerEditView(FilterItem.this) == null) {
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FilterItem.getStickerEditView(FilterItem.this)
                        .getLayoutParams();
                layoutParams.bottomMargin = FilterItem.getBaseMargin(FilterItem.this)
                        + (int) offset;
                FilterItem.getStickerEditView(FilterItem.this).setLayoutParams(layoutParams);
                if (state == 0) {
                    FilterItem.getStickerEditView(FilterItem.this).setBorder(true);
                } else {
                    FilterItem.getStickerEditView(FilterItem.this).setBorder(false);
                }
            }

            @Override
            public void onDownload(StickerData.Item item,
                    ResultCallback callback) {
                StickerPanelListenerDefaults.onDownload(this, item, callback);
            }

            @Override
            public void onPanelStateChanged(int state) {}
        };
        toolFactory.register(10006, stickerListener);
        toolFactory.register(10007, stickerListener);
        StickerPanelListener hairListener = new StickerPanelListener() {
            public int stickerTab;
            public int savedBottomMargin = 0;
            public Map<String, StickerData.Item> pickedStickers = new HashMap<>();

            @Override
            public void close() {
                AnalyticsLogger.log(StringDecoder.decode(""),
                        null, null, null, null);
                FilterItem.getStickerEditView(FilterItem.this).cancelStickerEditing();
                FilterItem.dismissPanel(FilterItem.this);
                pickedStickers.clear();
                EditStats.INSTANCE.onStickerCancel(FilterItem.getHairCloseContext(FilterItem.this));
                EditEventTracker.INSTANCE.clearPending();
                FilterItem.showPanel(FilterItem.this, 0);
            }

            @Override
            public void onStickerClick(StickerData.Item item) {
                FilterItem.getStickerEditView(FilterItem.this).getStickerLayout().getStickerView()
                        .deselectAll();
                if (FilterItem.getStickerEditView(FilterItem.this).getStickerLayout()
                        .getStickerView().getStickerCount() >= 30) {
                    String s = String.format(FilterItem.getHairLimitHost(FilterItem.this)
                            .getContext().getResources().getString(R.string.a2z), Integer.valueOf(30));
                    ToastUtil.show(FilterItem.getHairToastHost(FilterItem.this)
                            .getContext(), s);
                    return;
                }
                FilterItem.requestBitmap(FilterItem.this,
                        item.getUrl(), bitmap -> {
                    int type;
                    if (stickerTab == 4) {
                        type = 0;
                    } else {
                        type = 2;
                    }
                    if (bitmap != null) {
                        ImageSticker currentSelectSticker = FilterItem.getStickerEditView(FilterItem.this)
                                .getCurrentSelectSticker();
                        LayerInfo layerInfo = new LayerInfo();
                        layerInfo.type = type;
                        layerInfo.path = item.getUrl();
                        layerInfo.resourceId = item.getId();
                        ImageSticker sticker = new ImageSticker(layerInfo,
                                bitmap);
                        sticker.setKind(1);
                        if (currentSelectSticker != null) {
                            LayerInfo selectedInfo = currentSelectSticker.getLayerInfo();
                            if (selectedInfo != null && selectedInfo.type == type) {
                                // Place the new sticker slightly off the selected one of the same type
                                Matrix matrix = new Matrix(currentSelectSticker.getMatrix());
                                matrix.postTranslate(20.0F, 20.0F);
                                sticker.setMatrix(matrix);
                                FilterItem.getStickerEditView(FilterItem.this)
                                        .addStickerWithMatrix(sticker);
                            } else {
                                FilterItem.getStickerEditView(FilterItem.this)
                                        .addSticker(sticker);
                            }
                        } else {
                            FilterItem.getStickerEditView(FilterItem.this)
                                    .addSticker(sticker);
                        }
                    }
                });
                pickedStickers.put(item.getId(), item);
                EditStats.INSTANCE.onStickerPicked(FilterItem.getHairPickContext(FilterItem.this),
                        item.getId());
                EditEventTracker.INSTANCE.addPending(new EditEvent(StringDecoder.decode(""),
                        item.getId()));
            }

            @Override
            public void onConfirm() {
                AnalyticsLogger.log(StringDecoder.decode(""),
                        null, null, null, null);
                int i = 0;
                // Stickers still on the canvas that are not free mark the edit as premium
                for (Sticker sticker : FilterItem.getStickerEditView(FilterItem.this)
                        .getStickerList()) {
                    if (sticker instanceof ImageSticker) {
                        LayerInfo layerInfo = ((ImageSticker) sticker)
                                .getLayerInfo();
                        if (layerInfo != null) {
                            StickerData.Item item = pickedStickers.get(layerInfo.resourceId);
                            if (item != null && !item.isFree()) {
                                FilterItem.this.premiumStickers.put(layerInfo.resourceId, item);
                                i = 1;
                            }
                        }
                    }
                }
                pickedStickers.clear();
                if (i != 0) {
                    FilterItem.this.editRecord.usesPremium = true;
                }
                if (FilterItem.getStickerEditView(FilterItem.this).applyStickers()) {
                    FilterItem.markChanged(FilterItem.this);
                }
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onStickerConfirm(FilterItem.getHairConfirmContext(FilterItem.this));
                EditEventTracker.INSTANCE.commitPending();
                FilterItem.showPanel(FilterItem.this, 0);
            }

            @Override
            public void onPanelOpened(int tab) {
                AnalyticsLogger.logWithContext(StringDecoder.decode(""),
                        FilterItem.getHairShowContext(FilterItem.this), null);
                if (!PremiumManager.isPremium()
                        && FilterItem.getHostActivity(FilterItem.this) instanceof BaseActivity) {
                    FilterItem.getHairTipView(FilterItem.this).setVisibility(0);
                    PremiumManager.showHint((BaseActivity) FilterItem.getHostActivity(FilterItem.this),
                            StringDecoder.decode(""));
                }
                stickerTab = tab;
                FilterItem.getStickerEditView(FilterItem.this).setIfHairOrNot(true);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FilterItem.getStickerEditView(FilterItem.this)
                        .getLayoutParams();
                if (savedBottomMargin == 0) {
                    savedBottomMargin = layoutParams.bottomMargin;
                }
                layoutParams.bottomMargin = FilterItem.getBaseMargin(FilterItem.this);
                FilterItem.getStickerEditView(FilterItem.this).setLayoutParams(layoutParams);
                FilterItem.showPanel(FilterItem.this, 10016);
            }

            @Override
            public void onPanelOffsetChanged(int position, float offset, int state) {
                if (FilterItem.getStickerEditView(FilterItem.this) == null) {
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FilterItem.getStickerEditView(FilterItem.this)
                        .getLayoutParams();
                layoutParams.bottomMargin = FilterItem.getBaseMargin(FilterItem.this)
                        + (int) offset;
                FilterItem.getStickerEditView(FilterItem.this).setLayoutParams(layoutParams);
                if (state == 0) {
                    FilterItem.getStickerEditView(FilterItem.this).setBorder(true);
                } else {
                    FilterItem.getStickerEditView(FilterItem.this).setBorder(false);
                }
            }

            @Override
            public void onDownload(StickerData.Item item,
                    ResultCallback callback) {
                StickerPanelListenerDefaults.onDownload(this, item, callback);
            }

            @Override
            public void onPanelStateChanged(int state) {}
        };
        toolFactory.register(10016, hairListener);
        toolFactory.register(10007, hairListener);
        FilterPanelListener filterListener = new FilterPanelListener() {
            public FilterBean currentFilter;
            public float intensity = 0.7F;

            @Override
            public void close() {
                FilterBean filter = currentFilter;
                String s = String.valueOf(filter != null
                        ? filter.id
                        : FilterRepository.INSTANCE.getDefaultFilter().id);
                EditStats.INSTANCE.onFilterCancel(FilterItem.getFilterCloseContext(FilterItem.this),
                        s);
                currentFilter = null;
                FilterItem.getFilterRenderer(FilterItem.this)
                        .restore(FilterItem.getStickerEditView(FilterItem.this));
                FilterItem.dismissPanel(FilterItem.this);
                FilterItem.getFilterSeekBar(FilterItem.this).setVisibility(8);
            }

            @Override
            public void onShow() {
                FilterItem.getStickerEditView(FilterItem.this).setIfHairOrNot(false);
                intensity = 0.7F;
                FilterItem.getFilterSeekBar(FilterItem.this).setVisibility(0);
            }

            @Override
            public void onFilterSelected(FilterBean filter) {
                if (filter != null
                        && currentFilter != filter) {
                    currentFilter = filter;
                    FilterItem.getFilterRenderer(FilterItem.this)
                            .preview(FilterItem.getStickerEditView(FilterItem.this),
                            filter, intensity);
                }
            }

            @Override
            public void onSeekStop() {
                if (currentFilter == null) {
                    return;
                }
                FilterItem.getFilterRenderer(FilterItem.this)
                        .preview(FilterItem.getStickerEditView(FilterItem.this),
                        currentFilter, intensity);
            }

            @Override
            public void onIntensityChanged(int progress) {
                intensity = progress / 100.0F;
            }

            @Override
            public void onConfirm() {
                FilterItem.getFilterSeekBar(FilterItem.this).setVisibility(8);
                FilterItem.dismissPanel(FilterItem.this);
                FilterRecord record = new FilterRecord();
                FilterBean filter = currentFilter;
                record.filterId = filter != null
                        ? filter.id : 0;
                record.intensity = intensity;
                FilterItem.this.editRecord.filterRecord = record;
                if (currentFilter != null) {
                    int filterId;
                    EditEventTracker.INSTANCE.record(new EditEvent(StringDecoder.decode(""),
                            200070 == (filterId = currentFilter.id)
                            ? StringDecoder.decode("") : String.valueOf(filterId)));
                }
                currentFilter = null;
                FilterItem.getFilterRenderer(FilterItem.this)
                        .apply(FilterItem.getViewModel(FilterItem.this)
                        .getState(), FilterItem.getStickerEditView(FilterItem.this),
                        FilterItem.this.editRecord);
                FilterItem.refreshBottomBar(FilterItem.this);
                EditStats.INSTANCE.onFilterConfirm(FilterItem.getFilterConfirmContext(FilterItem.this),
                        "" + record.filterId);
            }

            @Override
            public FilterRecord buildRecord() {
                return FilterPanelListenerDefaults.buildRecord(this);
            }

            @Override
            public void onDownload(int position, String s,
                    ResultCallback callback) {
                FilterPanelListenerDefaults.onDownload(this,
                        position, s, callback);
            }

            @Override
            public void onRefresh() {
                FilterPanelListenerDefaults.onRefresh(this);
            }

            @Override
            public boolean isGroupLocked(FilterGroup group) {
                return FilterPanelListenerDefaults.isGroupLocked(this,
                        group);
            }
        };
        toolFactory.register(10004, filterListener);
        TextListener textListener = new TextListener() {
            @Override
            public void close() {
                if (FilterItem.getPendingTextSticker(FilterItem.this) != null) {
                    FilterItem.getStickerEditView(FilterItem.this)
                            .removeSticker(FilterItem.getPendingTextSticker(FilterItem.this));
                    FilterItem.setPendingTextSticker(FilterItem.this, null);
                }
                FilterItem.getStickerEditView(FilterItem.this).cancelStickerEditing();
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onTextCancel(FilterItem.getTextCloseContext(FilterItem.this));
            }

            @Override
            public void onAddText() {
                if (FilterItem.getStickerEditView(FilterItem.this).getStickerLayout()
                        .getStickerView().getStickerCount() >= 30) {
                    String s = String.format(FilterItem.getTextLimitHost(FilterItem.this)
                            .getContext().getResources().getString(R.string.a2z), Integer.valueOf(30));
                    ToastUtil.show(FilterItem.getTextToastHost(FilterItem.this)
                            .getContext(), s);
                    return;
                }
                TextEditorActivity.Companion.start(FilterItem.getHostActivity(FilterItem.this),
                        StringDecoder.decode(""), 101, null);
            }

            @Override
            public void onConfirm() {
                if (FilterItem.getPendingTextSticker(FilterItem.this) != null) {
                    FilterItem.getStickerEditView(FilterItem.this)
                            .removeSticker(FilterItem.getPendingTextSticker(FilterItem.this));
                    FilterItem.setPendingTextSticker(FilterItem.this, null);
                }
                if (FilterItem.getStickerEditView(FilterItem.this).applyStickers()) {
                    FilterItem.markChanged(FilterItem.this);
                }
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onTextConfirm(FilterItem.getTextConfirmContext(FilterItem.this));
                EditEventTracker.INSTANCE.record(new EditEvent(StringDecoder.decode(""),
                        null));
            }
        };
        toolFactory.register(10003, textListener);
        GraffitiListener graffitiListener = new GraffitiListener() {
            @Override
            public void close() {
                FilterItem.getStickerEditView(FilterItem.this).finishDrawing(false);
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onGraffitiCancel(FilterItem.getGraffitiCloseContext(FilterItem.this));
            }

            @Override
            public void onUndo() {
                FilterItem.getStickerEditView(FilterItem.this).undoStroke();
            }

            @Override
            public void onConfirm() {
                if (FilterItem.getStickerEditView(FilterItem.this).finishDrawing(true)) {
                    FilterItem.markChanged(FilterItem.this);
                }
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onGraffitiConfirm(FilterItem.getGraffitiConfirmContext(FilterItem.this));
                EditEventTracker.INSTANCE.record(new EditEvent(StringDecoder.decode(""),
                        null));
            }

            @Override
            public Bitmap getBackground() {
                return FilterItem.getStickerEditView(FilterItem.this).getBackgroundBitmap();
            }

            @Override
            public void onPenSelected(Bitmap bitmap) {
                FilterItem.getStickerEditView(FilterItem.this)
                        .initDrawing(FilterItem.getCanvasWidth(FilterItem.this),
                        FilterItem.getCanvasHeight(FilterItem.this));
                FilterItem.getStickerEditView(FilterItem.this).setGraffitiViewPen(bitmap);
            }

            @Override
            public void onPenSizeChanged(int size) {
                FilterItem.getStickerEditView(FilterItem.this).setPenSize(size);
            }

            @Override
            public void onClear() {
                FilterItem.getStickerEditView(FilterItem.this).clearStrokes();
            }

            @Override
            public void onBrushChanged(Bitmap bitmap) {
                FilterItem.getStickerEditView(FilterItem.this).setBrushBitmap(bitmap);
            }

            @Override
            public void onModeChanged(GraffitiBrush.Mode mode) {
                FilterItem.getStickerEditView(FilterItem.this)
                        .setDrawMode(mode);
            }
        };
        toolFactory.register(10008, graffitiListener);
        MosaicListener mosaicListener = new MosaicListener() {
            @Override
            public void close() {
                FilterItem.getStickerEditView(FilterItem.this).finishDrawing(false);
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onMosaicCancel(FilterItem.getMosaicCloseContext(FilterItem.this));
            }

            @Override
            public void onUndo() {
                FilterItem.getStickerEditView(FilterItem.this).undoStroke();
            }

            @Override
            public void onConfirm() {
                if (FilterItem.getStickerEditView(FilterItem.this).finishDrawing(true)) {
                    FilterItem.markChanged(FilterItem.this);
                }
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onMosaicConfirm(FilterItem.getMosaicConfirmContext(FilterItem.this));
                EditEventTracker.INSTANCE.record(new EditEvent(StringDecoder.decode(""),
                        null));
            }

            @Override
            public void onPenSizeChanged(int size) {
                FilterItem.getStickerEditView(FilterItem.this).setPenSize(size);
            }

            @Override
            public void onClear() {
                FilterItem.getStickerEditView(FilterItem.this).clearStrokes();
            }

            @Override
            public void onMosaicTypeChanged(int type) {
                FilterItem.getStickerEditView(FilterItem.this).setMosaicType(type);
            }

            @Override
            public void onStart() {
                FilterItem.getStickerEditView(FilterItem.this)
                        .initDrawing(FilterItem.getCanvasWidth(FilterItem.this),
                        FilterItem.getCanvasHeight(FilterItem.this));
            }

            @Override
            public void onModeChanged(GraffitiBrush.Mode mode) {
                FilterItem.getStickerEditView(FilterItem.this)
                        .setDrawMode(mode);
            }
        };
        toolFactory.register(10009, mosaicListener);
        CropListener cropListener = new CropListener() {
            @Override
            public void close() {
                FilterItem.getStickerEditView(FilterItem.this).cancelCrop();
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onCropCancel(FilterItem.getCropCloseContext(FilterItem.this));
            }

            @Override
            public void onConfirm() {
                FilterItem.getStickerEditView(FilterItem.this).applyCrop();
                FilterItem.dismissPanel(FilterItem.this);
                FilterItem.markChanged(FilterItem.this);
                FilterItem.refreshBottomBar(FilterItem.this);
                EditStats.INSTANCE.onCropConfirm(FilterItem.getCropConfirmContext(FilterItem.this));
                EditEventTracker.INSTANCE.record(new EditEvent(StringDecoder.decode(""),
                        null));
            }

            @Override
            public void onCropTypeChanged(CropType cropType) {
                FilterItem.getStickerEditView(FilterItem.this)
                        .setCropType(cropType);
            }
        };
        toolFactory.register(10010, cropListener);
        RotateListener rotateListener = new RotateListener() {
            @Override
            public void close() {
                FilterItem.getStickerEditView(FilterItem.this).cancelRotate();
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onRotateCancel(FilterItem.getRotateCloseContext(FilterItem.this));
            }

            @Override
            public void onFlipHorizontal() {
                FilterItem.getStickerEditView(FilterItem.this).flipHorizontal();
                AnalyticsLogger.logWithParam(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        null);
            }

            @Override
            public void onReset() {
                FilterItem.getStickerEditView(FilterItem.this).resetRotation();
            }

            @Override
            public void onRotationChanged(float degrees) {
                FilterItem.getStickerEditView(FilterItem.this).rotateBy(degrees);
            }

            @Override
            public void onConfirm() {
                FilterItem.getStickerEditView(FilterItem.this).applyRotate();
                FilterItem.dismissPanel(FilterItem.this);
                FilterItem.markChanged(FilterItem.this);
                FilterItem.refreshBottomBar(FilterItem.this);
                EditStats.INSTANCE.onRotateConfirm(FilterItem.getRotateConfirmContext(FilterItem.this));
                EditEventTracker.INSTANCE.record(new EditEvent(StringDecoder.decode(""),
                        null));
            }

            @Override
            public void onFlipVertical() {
                FilterItem.getStickerEditView(FilterItem.this).flipVertical();
                AnalyticsLogger.logWithParam(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        null);
            }

            @Override
            public void onRatioChanged(AspectRatio aspectRatio) {
                FilterItem.getStickerEditView(FilterItem.this)
                        .setAspectRatio(aspectRatio);
            }

            @Override
            public void onRotate90() {
                FilterItem.getStickerEditView(FilterItem.this).rotateBy(90.0F);
                AnalyticsLogger.logWithParam(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        null);
            }
        };
        toolFactory.register(10011, rotateListener);
        PortraitListener portraitListener = new PortraitListener() {
            public boolean premiumBlur = false;

            @Override
            public void close() {
                FilterItem.getStickerEditView(FilterItem.this).getPortraitEditView()
                        .release();
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onPortraitCancel(FilterItem.getPortraitCloseContext(FilterItem.this));
            }

            @Override
            public void onBlurTypeChanged(int type) {
                FilterItem.getStickerEditView(FilterItem.this).getPortraitEditView()
                        .setBlurType(type);
                FilterItem.getStickerEditView(FilterItem.this).getPortraitEditView()
                        .refresh();
                // Blur types 101 and 102 count as premium content
                if (type != 101 && type != 102) {
                    premiumBlur = false;
                } else {
                    premiumBlur = true;
                }
            }

            @Override
            public void onRestore() {
                FilterItem.getStickerEditView(FilterItem.this).getPortraitEditView().restore();
            }

            @Override
            public void onBlurRadiusChanged(int radius) {
                if (radius <= 0) {
                    FilterItem.getStickerEditView(FilterItem.this).getPortraitEditView()
                            .setBlurRadius(1);
                } else {
                    FilterItem.getStickerEditView(FilterItem.this).getPortraitEditView()
                            .setBlurRadius(radius);
                }
            }

            @Override
            public void onRefresh() {
                FilterItem.getStickerEditView(FilterItem.this).getPortraitEditView()
                        .refresh();
            }

            @Override
            public void onConfirm() {
                Bitmap bitmap = FilterItem.getStickerEditView(FilterItem.this)
                        .getPortraitEditView().getResultBitmap();
                FilterItem.getStickerEditView(FilterItem.this).getPortraitEditView()
                        .release();
                if (bitmap != null) {
                    FilterItem.getStickerEditView(FilterItem.this).setBitmap(bitmap);
                    if (premiumBlur
                            && !VipState.INSTANCE.isVip()) {
                        FilterItem.this.editRecord.usesPremium = true;
                    }
                    FilterItem.markChanged(FilterItem.this);
                }
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onPortraitConfirm(FilterItem.getPortraitConfirmContext(FilterItem.this));
                EditEventTracker.INSTANCE.record(new EditEvent(StringDecoder.decode(""),
                        null));
            }

            @Override
            public void onReset() {
                FilterItem.getStickerEditView(FilterItem.this).getPortraitEditView()
                        .reset();
                premiumBlur = false;
            }

            @Override
            public void onAdjustChanged(AdjustBean adjustBean) {
                FilterItem.getStickerEditView(FilterItem.this).getPortraitEditView()
                        .setAdjust(adjustBean);
            }

            @Override
            public AdjustBean getCurrentAdjust() {
                return FilterItem.getStickerEditView(FilterItem.this).getPortraitEditView()
                        .getAdjustBean();
            }

            @Override
            public void onPreviewEnd() {}
        };
        toolFactory.register(10013, portraitListener);
        FrameListener frameListener = new FrameListener() {
            public boolean premiumFrame = false;
            public String frameId = StringDecoder.decode("");

            @Override
            public void close() {
                FilterItem.getStickerEditView(FilterItem.this).getFrameEditView()
                        .release();
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onFrameCancel(FilterItem.getFrameCloseContext(FilterItem.this),
                        frameId);
            }

            @Override
            public void onFrameSelected(FrameBean frame) {
                frameId = frame.getId() == 1500000
                        ? StringDecoder.decode("")
                        : String.valueOf(frame.getId());
                premiumFrame = frame.isPremium();
                FilterItem.getStickerEditView(FilterItem.this).getFrameEditView()
                        .setFrame(frame);
            }

            @Override
            public void onConfirm() {
                Bitmap bitmap = FilterItem.getStickerEditView(FilterItem.this).getFrameEditView()
                        .getResultBitmap();
                if (bitmap != null) {
                    FilterItem.getStickerEditView(FilterItem.this).setBitmap(bitmap);
                    if (premiumFrame) {
                        FilterItem.this.editRecord.usesPremium = true;
                    }
                    FilterItem.markChanged(FilterItem.this);
                }
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onFrameConfirm(FilterItem.getFrameConfirmContext(FilterItem.this),
                        frameId);
                EditEventTracker.INSTANCE.record(new EditEvent(StringDecoder.decode(""),
                        StringDecoder.decode("")
                        .equals(frameId)
                        ? StringDecoder.decode("") : frameId));
            }

            @Override
            public void onReset() {
                premiumFrame = false;
                FilterItem.getStickerEditView(FilterItem.this).resetFrame();
            }
        };
        toolFactory.register(10014, frameListener);
        SpiralListener spiralListener = new SpiralListener() {
            public boolean premiumSpiral = false;
            public String spiralId = StringDecoder.decode("");

            @Override
            public void close() {
                FilterItem.getStickerEditView(FilterItem.this).getSpiralEditView()
                        .release();
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onSpiralCancel(FilterItem.getSpiralCloseContext(FilterItem.this),
                        spiralId);
            }

            @Override
            public void onConfirm() {
                Bitmap bitmap = FilterItem.getStickerEditView(FilterItem.this).getSpiralEditView()
                        .getResultBitmap();
                if (bitmap != null) {
                    FilterItem.getStickerEditView(FilterItem.this).setBitmap(bitmap);
                    if (premiumSpiral) {
                        FilterItem.this.editRecord.usesPremium = true;
                    }
                    FilterItem.markChanged(FilterItem.this);
                }
                FilterItem.getStickerEditView(FilterItem.this).getSpiralEditView()
                        .release();
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onSpiralConfirm(FilterItem.getSpiralConfirmContext(FilterItem.this),
                        spiralId);
                EditEventTracker.INSTANCE.record(new EditEvent(StringDecoder.decode(""),
                        StringDecoder.decode("")
                        .equals(spiralId)
                        ? StringDecoder.decode("") : spiralId));
            }

            @Override
            public void onReset() {
                premiumSpiral = false;
                FilterItem.getStickerEditView(FilterItem.this).getSpiralEditView().reset();
            }

            @Override
            public void onSpiralSelected(SpiralBean spiral) {
                spiralId = StringDecoder.decode("")
                        .equals(spiral.getName())
                        ? StringDecoder.decode("")
                        : spiral.getId();
                premiumSpiral = !spiral.isFree();
                FilterItem.getStickerEditView(FilterItem.this).getSpiralEditView()
                        .setSpiral(spiral);
            }
        };
        toolFactory.register(10015, spiralListener);
    }
}
