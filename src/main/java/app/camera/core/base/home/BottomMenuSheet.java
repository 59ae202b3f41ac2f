package app.camera.core.base.home;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.abc.camera.text.TextEditorActivity;
import com.lanbezo.camerahorcts.R;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.camera.SdkClient;
import app.camera.SdkSession;

import app.font.base.manage.TextStyleItem;
import app.kit.core.ui.base.MirrorMode;
import app.lib.core.core.core.data.VipManager;
import app.lib.core.core.core.filter.FilterItem;
import app.lib.core.core.core.filter.FilterRepository;
import app.lib.core.core.core.kit.FilterGroup;
import app.mvp.manage.StickerApplyListener;
import app.mvp.ui.BaseEditorFragment;
import app.mvp.ui.ItemCallback;
import app.base.common.StringDecoder;
import app.photo.core.edit.bottom.StickerEntry;
import app.photo.core.edit.bottom.filter.BottomMenuAdapter;
import app.photo.core.edit.bottom.model.CropRatio;
import app.photo.core.edit.brush.BrushPanel;
import app.photo.core.edit.data.SaveTask;
import app.photo.core.edit.data.load.EditSession;
import app.photo.core.edit.log.EventLogger;
import app.photo.core.edit.panel.menu.CropMenuListener;
import app.photo.core.edit.panel.menu.FilterMenuDefaults;
import app.photo.core.edit.panel.menu.FilterMenuListener;
import app.photo.core.edit.panel.menu.StickerMenuDefaults;
import app.photo.core.edit.panel.menu.StickerMenuListener;
import app.photo.core.edit.panel.widget.EntrySnapshot;
import app.photo.core.edit.param.FilterParams;
import app.photo.core.edit.remote.RemoteImage;
import app.photo.core.edit.report.BitmapChecker;
import app.photo.core.edit.report.EditEventHub;
import app.photo.core.edit.res.mvp.manage.base.StickerItem;
import app.photo.core.edit.tool.ToolEvent;
import app.photo.core.edit.tool.ToolEventTracker;
import app.photo.core.edit.tool.effect.EffectHelper;
import app.photo.core.edit.tool.effect.frame.FrameItem;
import app.photo.core.edit.tool.effect.spiral.SpiralItem;
import app.photo.core.edit.tool.model.EditRecord;
import app.camera.editor.ui.preview.ToolPanel;
import app.photo.core.edit.tool.ui.AdjustBean;
import app.photo.core.edit.tool.ui.EditState;
import app.photo.core.edit.tool.widget.AdjustToolListener;
import app.photo.core.edit.tool.widget.DoodleToolListener;
import app.photo.core.edit.tool.widget.EditorPresenter;
import app.photo.core.edit.tool.widget.FrameToolListener;
import app.photo.core.edit.tool.widget.ImageToolListener;
import app.photo.core.edit.tool.widget.MosaicToolListener;
import app.photo.core.edit.tool.widget.PortraitToolListener;
import app.photo.core.edit.tool.widget.RotateToolListener;
import app.photo.core.edit.tool.widget.SpiralToolListener;
import app.photo.core.edit.tool.widget.TextStickerListener;
import app.photo.core.edit.tool.widget.TextToolListener;
import app.photo.core.edit.view.sticker.Sticker;
import app.photo.core.edit.view.sticker.StickerManager;
import app.photo.core.edit.view.sticker.StickerView;
import app.toast2.ToastUtils;

public class BottomMenuSheet extends BaseEditorFragment<EditorPresenter> implements EditEventHub.BackPressCallback {
    public boolean initialized;
    public View rootView;
    public int bottomMargin;
    public EffectHelper effectHelper;
    public View topView;
    public FrameLayout frameLayout;
    public EditSession.Listener sessionListener;
    public SdkClient sdkClient;
    public BottomMenuAdapter menuAdapter;
    public StickerManager stickerManager;
    public ValueAnimator animator;
    public SdkSession sdkSession;
    public ImageView previewView;
    public View coverView;
    public ImageView compareView;
    public TextView titleView;
    public boolean saved = false;
    public EditRecord editRecord = new EditRecord();
    public String imagePath = null;
    public String fromPage = null;
    public int editCount = 0;
    public SaveTask saveTask = null;
    public Activity hostActivity;
    public ToolPanel toolPanel;
    public ExecutorService executor;
    public EditState editState;
    public EditSession editSession;

    public final void setupListeners() {
        toolPanel.registerListener(10001, new ImageToolListener() {
            @Override
            public void onImageReady(RemoteImage result) {
                if (result != null) {
                    BottomMenuSheet.loadBitmap(BottomMenuSheet.this, result.getPath(), bitmap -> {
                        BottomMenuSheet.getEditView(BottomMenuSheet.this).setBitmap(bitmap);

                        BottomMenuSheet.refreshPreview(BottomMenuSheet.this, true, true, true);
                        if (BottomMenuSheet.getEditSession(BottomMenuSheet.this).getState().textSnapshot == null) {
                            BottomMenuSheet.getEditView(BottomMenuSheet.this).resetTextEntry();
                            StickerEntry item = BottomMenuSheet.getEditView(BottomMenuSheet.this).createTextEntry("");
                            BottomMenuSheet.getEditSession(BottomMenuSheet.this).getState().textSnapshot = EntrySnapshot.of(item);

                        } else {
                            BottomMenuSheet.markImageChanged(BottomMenuSheet.this);
                        }
                        BottomMenuSheet.onEditEnd(BottomMenuSheet.this);
                    });
                }
            }

            @Override
            public void onPanelScroll(int state, float offset, int newState) {
                if (BottomMenuSheet.getEditView(BottomMenuSheet.this) == null){
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) BottomMenuSheet.getEditView(BottomMenuSheet.this).getLayoutParams();
                layoutParams.bottomMargin = BottomMenuSheet.getBaseBottomMargin(BottomMenuSheet.this) + (int) offset;
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setLayoutParams(layoutParams);
                if (newState == 0) {
                    BottomMenuSheet.getEditView(BottomMenuSheet.this).setBorder(true);
                } else {
                    BottomMenuSheet.getEditView(BottomMenuSheet.this).setBorder(false);
                }
            }

            @Override
            public void onPanelStateChanged(int state) {}
        });
        toolPanel.registerListener(10012, new TextToolListener() {

            @Override
            public void close() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).finishTextEdit(false, null);
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onTextClose(BottomMenuSheet.getTextCloseSource(BottomMenuSheet.this));
            }

            @Override
            public void onApply() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).finishTextEdit(true, bitmap -> {
                    BottomMenuSheet.getEditView(BottomMenuSheet.this).setBitmap(bitmap);
                    BottomMenuSheet.markImageChanged(BottomMenuSheet.this);
                    BottomMenuSheet.onEditEnd(BottomMenuSheet.this);
                });
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onTextApply(BottomMenuSheet.getTextApplySource(BottomMenuSheet.this));
                ToolEventTracker.INSTANCE.track(new ToolEvent(StringDecoder.decode(""), null));
            }

            @Override
            public void onReset() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).resetPreview();
            }

            @Override
            public void onTextStylesChanged(int id, TextStyleItem[] styles) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).applyTextStyles(id, styles);
            }
        });
        toolPanel.registerListener(10002, new AdjustToolListener() {
            @Override
            public void close() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).finishAdjust(false, null);
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onAdjustClose(BottomMenuSheet.getAdjustCloseSource(BottomMenuSheet.this));

            }

            @Override
            public void onApply() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).finishAdjust(true, bitmap -> {
                    BottomMenuSheet.getEditView(BottomMenuSheet.this).setBitmap(bitmap);
                    BottomMenuSheet.markImageChanged(BottomMenuSheet.this);
                    BottomMenuSheet.onEditEnd(BottomMenuSheet.this);
                });
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onAdjustApply(BottomMenuSheet.getAdjustApplySource(BottomMenuSheet.this));

                ToolEventTracker.INSTANCE.track(new ToolEvent(StringDecoder.decode(""), null));
            }

            @Override
            public void onReset() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).resetPreview();
            }

            @Override
            public void onAdjustChanged(AdjustBean adjustBean) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setAdjustBean(adjustBean);
            }

            @Override
            public AdjustBean getAdjustBean() {
                return BottomMenuSheet.getEditView(BottomMenuSheet.this).getAdjustBean();
            }
        });
        StickerMenuListener stickerMenuListener = new StickerMenuListener() {
            public int type;
            public int lastY = 0;
            public Map<String, StickerItem> backgroundReplaceCache = new HashMap<>();

            @Override
            public void close() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).cancelStickerEdit();
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                backgroundReplaceCache.clear();

                BitmapChecker.INSTANCE.onStickerClose(BottomMenuSheet.getStickerCloseSource(BottomMenuSheet.this));
                ToolEventTracker.INSTANCE.clearPending();
                BottomMenuSheet.showIndicatorView(BottomMenuSheet.this, 0);
            }

            @Override
            public void onStickerAdd(StickerItem data) {
                // 贴纸数量已达上限时提示并返回
                if (BottomMenuSheet.getEditView(BottomMenuSheet.this).getStickerLayout().getStickerView().getStickerCount() >= 30) {
                    String toastStr = String.format(BottomMenuSheet.getHintAnchor(BottomMenuSheet.this).getContext().getResources().getString(R.string.a2z), 30);
                    ToastUtils.show(BottomMenuSheet.getToastAnchor(BottomMenuSheet.this).getContext(), toastStr);
                    return;
                }

                BottomMenuSheet.loadBitmap(BottomMenuSheet.this, data.getImageUrl(), bitmap -> {
                    int kind;
                    if (type == 4) {
                        kind = 0;
                    } else {
                        kind = 2;
                    }

                    if (bitmap != null) {
                        StickerView currentSticker = BottomMenuSheet.getEditView(BottomMenuSheet.this).getCurrentSelectSticker();

                        StickerEntry newEntry = new StickerEntry();
                        newEntry.kind = kind;
                        newEntry.imageUrl = data.getImageUrl();
                        newEntry.resourceId = data.getResourceId();
                        StickerView sticker = new StickerView(newEntry, bitmap);
                        sticker.setScale(1);
                        if (currentSticker != null) {
                            StickerEntry entry = currentSticker.getEntry();
                            if (entry != null && entry.kind == kind) {
                                // 与当前选中贴纸同类时，错开位置叠加
                                Matrix matrix = new Matrix(currentSticker.getMatrix());
                                matrix.postTranslate(20.0F, 20.0F);
                                sticker.setMatrix(matrix);
                                BottomMenuSheet.getEditView(BottomMenuSheet.this).addSticker(sticker);
                            } else {
                                BottomMenuSheet.getEditView(BottomMenuSheet.this).replaceSticker(sticker);
                            }
                        } else {
                            BottomMenuSheet.getEditView(BottomMenuSheet.this).replaceSticker(sticker);
                        }
                    }

                });

                backgroundReplaceCache.put(data.getResourceId(), data);
                BitmapChecker.INSTANCE.onStickerAdd(BottomMenuSheet.getStickerAddSource(BottomMenuSheet.this), data.getResourceId());

                ToolEventTracker.INSTANCE.addPending(new ToolEvent(StringDecoder.decode(""), data.getResourceId()));
            }

            @Override
            public void onApply() {
                boolean hasValidChanges = false;
                for (Sticker positionListener : BottomMenuSheet.getEditView(BottomMenuSheet.this).getStickerList()) {
                    if (positionListener instanceof StickerView) {
                        StickerEntry entry = ((StickerView) positionListener).getEntry();
                        if (entry != null) {
                            StickerItem stickerItem = backgroundReplaceCache.get(entry.resourceId);
                            if (stickerItem != null && !stickerItem.isFree()) {
                                BottomMenuSheet.this.premiumStickers.put(entry.resourceId, stickerItem);
                                hasValidChanges = true;
                            }
                        }
                    }
                }

                backgroundReplaceCache.clear();

                if (hasValidChanges) {
                    BottomMenuSheet.this.editState.usedPremium = true;
                }
                if (BottomMenuSheet.getEditView(BottomMenuSheet.this).hasStickers()) {
                    BottomMenuSheet.markImageChanged(BottomMenuSheet.this);
                }
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onStickerApply(BottomMenuSheet.getStickerApplySource(BottomMenuSheet.this));

                ToolEventTracker.INSTANCE.commitPending();
                BottomMenuSheet.showIndicatorView(BottomMenuSheet.this, 0);
            }

            @Override
            public void onTypeSelected(int position) {
                type = position;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) BottomMenuSheet.getEditView(BottomMenuSheet.this).getLayoutParams();
                if(lastY ==0){
                    lastY = layoutParams.bottomMargin;
                }
                layoutParams.bottomMargin = BottomMenuSheet.getBaseBottomMargin(BottomMenuSheet.this);
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setLayoutParams(layoutParams);
                BottomMenuSheet.showIndicatorView(BottomMenuSheet.this, 10004);
            }

            @Override
            public void onPanelScroll(int state, float offset, int newState) {
                if (BottomMenuSheet.getEditView(BottomMenuSheet.this) == null){
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) BottomMenuSheet.getEditView(BottomMenuSheet.this).getLayoutParams();
                layoutParams.bottomMargin = BottomMenuSheet.getBaseBottomMargin(BottomMenuSheet.this) + (int) offset;
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setLayoutParams(layoutParams);
                if (newState == 0) {
                    BottomMenuSheet.getEditView(BottomMenuSheet.this).setBorder(true);
                } else {
                    BottomMenuSheet.getEditView(BottomMenuSheet.this).setBorder(false);
                }
            }

            @Override
            public void onItemBind(StickerItem stickerItem, ItemCallback callback) {
                StickerMenuDefaults.onItemBind(this, stickerItem, callback);
            }

            @Override
            public void onPanelStateChanged(int state) {}
        };
        toolPanel.registerListener(10006, stickerMenuListener);
        toolPanel.registerListener(10007, stickerMenuListener);
        StickerApplyListener stickerApplyListener = new StickerApplyListener() {
            public Map<String, StickerItem> backgroundRemoveCache = new HashMap<>();

            @Override
            public void close() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).cancelStickerEdit();
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                backgroundRemoveCache.clear();
                BitmapChecker.INSTANCE.onStickerClose(BottomMenuSheet.getOverlayCloseSource(BottomMenuSheet.this));
                ToolEventTracker.INSTANCE.clearPending();
                BottomMenuSheet.showIndicatorView(BottomMenuSheet.this, 0);
            }

            @Override
            public void onApply() {
                boolean hasValidChanges = false;
                for (Sticker positionListener : BottomMenuSheet.getEditView(BottomMenuSheet.this).getStickerList()) {
                    if (positionListener instanceof StickerView) {
                        StickerEntry entry = ((StickerView) positionListener).getEntry();
                        if (entry != null) {
                            StickerItem stickerItem = backgroundRemoveCache.get(entry.resourceId);
                            if (stickerItem != null && !stickerItem.isFree()) {
                                BottomMenuSheet.this.premiumStickers.put(entry.resourceId, stickerItem);
                                hasValidChanges = true;
                            }
                        }
                    }
                }
                backgroundRemoveCache.clear();

                if (hasValidChanges) {
                    BottomMenuSheet.this.editState.usedPremium = true;
                }
                if (BottomMenuSheet.getEditView(BottomMenuSheet.this).hasStickers()) {
                    BottomMenuSheet.markImageChanged(BottomMenuSheet.this);
                }
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onStickerApply(BottomMenuSheet.getOverlayApplySource(BottomMenuSheet.this));

                ToolEventTracker.INSTANCE.commitPending();
                BottomMenuSheet.showIndicatorView(BottomMenuSheet.this, 0);
            }

        };
        toolPanel.registerListener(10016, stickerApplyListener);
        toolPanel.registerListener(10007, stickerApplyListener);
        toolPanel.registerListener(10004, new FilterMenuListener() {
            public FilterItem imageCache2;
            public float percent = 0.7f;

            @Override
            public void close() {
                FilterItem filterItem = imageCache2;
                String s = String.valueOf(filterItem != null ? filterItem.id : FilterRepository.INSTANCE.getDefaultFilter().id);
                BitmapChecker.INSTANCE.onFilterClose(BottomMenuSheet.getFilterCloseSource(BottomMenuSheet.this), s);

                imageCache2 = null;

                BottomMenuSheet.getFilterRenderer(BottomMenuSheet.this).restoreOriginal(BottomMenuSheet.getEditView(BottomMenuSheet.this));
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BottomMenuSheet.getIntensityBar(BottomMenuSheet.this).setVisibility(View.GONE);
            }

            @Override
            public void onShow() {
                percent = 0.7f;
                BottomMenuSheet.getIntensityBar(BottomMenuSheet.this).setVisibility(View.VISIBLE);

            }

            @Override
            public void onFilterSelected(FilterItem filterItem) {
                if (filterItem != null && imageCache2 != filterItem) {
                    imageCache2 = filterItem;
                    BottomMenuSheet.getFilterRenderer(BottomMenuSheet.this).previewFilter(BottomMenuSheet.getEditView(BottomMenuSheet.this), filterItem, percent);
                }
            }

            @Override
            public void onRedo() {
                if (imageCache2 == null) {
                    return;
                }

                BottomMenuSheet.getFilterRenderer(BottomMenuSheet.this).previewFilter(BottomMenuSheet.getEditView(BottomMenuSheet.this), imageCache2, percent);
            }

            @Override
            public void onIntensityChanged(int progress) {
                percent = progress / 100f;
            }

            @Override
            public void onApply() {
                BottomMenuSheet.getIntensityBar(BottomMenuSheet.this).setVisibility(View.GONE);
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                FilterParams filterParams = new FilterParams();
                FilterItem filterItem = imageCache2;
                filterParams.filterId = filterItem != null ? filterItem.id : 0;
                filterParams.intensity = percent;
                BottomMenuSheet.this.editState.filterParams = filterParams;
                if (imageCache2 != null) {
                    int i = imageCache2.id;
                    ToolEventTracker.INSTANCE.track(new ToolEvent(StringDecoder.decode(""), 200070 == i ? StringDecoder.decode("") : String.valueOf(i)));
                }

                imageCache2 = null;
                BottomMenuSheet.getFilterRenderer(BottomMenuSheet.this).applyFilter(BottomMenuSheet.getEditSession(BottomMenuSheet.this).getState(), BottomMenuSheet.getEditView(BottomMenuSheet.this), BottomMenuSheet.this.editState);
                BottomMenuSheet.onEditEnd(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onFilterApply(BottomMenuSheet.getFilterApplySource(BottomMenuSheet.this), "" + filterParams.filterId);
            }

            @Override
            public FilterParams getFilterParams() {
                return FilterMenuDefaults.getFilterParams(this);
            }

            @Override
            public void onResourceLoad(int iconId, String text, ItemCallback callback) {
                FilterMenuDefaults.onResourceLoad(this, iconId, text, callback);
            }

            @Override
            public void onUndo() {
                FilterMenuDefaults.onUndo(this);
            }

            @Override
            public boolean acceptsGroup(FilterGroup filterGroup) {
                return FilterMenuDefaults.acceptsGroup(this, filterGroup);
            }
        });
        toolPanel.registerListener(10003, new TextStickerListener() {
            @Override
            public void close() {
                if (BottomMenuSheet.getPendingTextSticker(BottomMenuSheet.this) != null) {
                    BottomMenuSheet.getEditView(BottomMenuSheet.this).removeSticker(BottomMenuSheet.getPendingTextSticker(BottomMenuSheet.this));
                    BottomMenuSheet.setPendingTextSticker(BottomMenuSheet.this, null);
                }
                BottomMenuSheet.getEditView(BottomMenuSheet.this).cancelStickerEdit();
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onTextStickerClose(BottomMenuSheet.getTextStickerCloseSource(BottomMenuSheet.this));
            }

            @Override
            public void onAddText() {

                if (BottomMenuSheet.getEditView(BottomMenuSheet.this).getStickerLayout().getStickerView().getStickerCount() >= 30){
                    String toastStr = String.format(BottomMenuSheet.getTextHintAnchor(BottomMenuSheet.this).getContext().getResources().getString(R.string.a2z), 30);
                    ToastUtils.show(BottomMenuSheet.getTextToastAnchor(BottomMenuSheet.this).getContext(), toastStr);
                    return;
                }

                TextEditorActivity.Companion.start(
                        BottomMenuSheet.getHostActivity(BottomMenuSheet.this),
                        StringDecoder.decode(""),
                        101,
                        null
                );
            }

            @Override
            public void onApply() {
                if (BottomMenuSheet.getPendingTextSticker(BottomMenuSheet.this) != null) {
                    BottomMenuSheet.getEditView(BottomMenuSheet.this).removeSticker(BottomMenuSheet.getPendingTextSticker(BottomMenuSheet.this));
                    BottomMenuSheet.setPendingTextSticker(BottomMenuSheet.this, null);
                }
                if (BottomMenuSheet.getEditView(BottomMenuSheet.this).hasStickers()) {
                    BottomMenuSheet.markImageChanged(BottomMenuSheet.this);
                }
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onTextStickerApply(BottomMenuSheet.getTextStickerApplySource(BottomMenuSheet.this));

                ToolEventTracker.INSTANCE.track(new ToolEvent(StringDecoder.decode(""), null));
            }
        });
        toolPanel.registerListener(10008, new DoodleToolListener() {
            @Override
            public void close() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).finishDrawing(false);
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onDoodleClose(BottomMenuSheet.getDoodleCloseSource(BottomMenuSheet.this));
            }

            @Override
            public void onRedo() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).redoStroke();
            }

            @Override
            public void onApply() {
                if (BottomMenuSheet.getEditView(BottomMenuSheet.this).finishDrawing(true)) {
                    BottomMenuSheet.markImageChanged(BottomMenuSheet.this);

                }
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onDoodleApply(BottomMenuSheet.getDoodleApplySource(BottomMenuSheet.this));

                ToolEventTracker.INSTANCE.track(new ToolEvent(StringDecoder.decode(""), null));
            }

            @Override
            public Bitmap getBackgroundBitmap() {
                return BottomMenuSheet.getEditView(BottomMenuSheet.this).getBackgroundBitmap();
            }

            @Override
            public void setPenBitmap(Bitmap bitmap) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setBrush(BottomMenuSheet.getPenMode(BottomMenuSheet.this), BottomMenuSheet.getPenColor(BottomMenuSheet.this));
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setGraffitiViewPen(bitmap);
            }

            @Override
            public void onPenSizeChanged(int penSize) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setPenSize(penSize);
            }

            @Override
            public void onUndo() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).undoStroke();
            }

            @Override
            public void onPatternSelected(Bitmap bitmap) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setPenPattern(bitmap);
            }

            @Override
            public void onBrushChanged(BrushPanel.BrushStyle brushStyle) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setBrushData(brushStyle);
            }
        });
        toolPanel.registerListener(10009, new MosaicToolListener() {
            @Override
            public void close() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).finishDrawing(false);
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onMosaicClose(BottomMenuSheet.getMosaicCloseSource(BottomMenuSheet.this));
            }

            @Override
            public void onRedo() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).redoStroke();
            }

            @Override
            public void onApply() {


                if (BottomMenuSheet.getEditView(BottomMenuSheet.this).finishDrawing(true)) {
                    BottomMenuSheet.markImageChanged(BottomMenuSheet.this);
                }
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onMosaicApply(BottomMenuSheet.getMosaicApplySource(BottomMenuSheet.this));

                ToolEventTracker.INSTANCE.track(new ToolEvent(StringDecoder.decode(""), null));
            }

            @Override
            public void onPenSizeChanged(int penSize) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setPenSize(penSize);
            }

            @Override
            public void onUndo() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).undoStroke();
            }

            @Override
            public void onStrengthChanged(int value) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setMosaicStrength(value);
            }

            @Override
            public void onReset() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setBrush(BottomMenuSheet.getPenMode(BottomMenuSheet.this), BottomMenuSheet.getPenColor(BottomMenuSheet.this));
            }

            @Override
            public void onBrushChanged(BrushPanel.BrushStyle brushStyle) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setBrushData(brushStyle);
            }

        });
        toolPanel.registerListener(10010, new CropMenuListener() {
            @Override
            public void close() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).cancelCrop();
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onCropClose(BottomMenuSheet.getCropCloseSource(BottomMenuSheet.this));
            }

            @Override
            public void onApply() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).applyCrop();
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BottomMenuSheet.markImageChanged(BottomMenuSheet.this);
                BottomMenuSheet.onEditEnd(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onCropApply(BottomMenuSheet.getCropApplySource(BottomMenuSheet.this));
                ToolEventTracker.INSTANCE.track(new ToolEvent(StringDecoder.decode(""), null));
            }

            @Override
            public void onCropTypeChanged(CropRatio cropRatio) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setCropType(cropRatio);
            }

        });
        toolPanel.registerListener(10011, new RotateToolListener() {
            @Override
            public void close() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).cancelRotate();
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onRotateClose(BottomMenuSheet.getRotateCloseSource(BottomMenuSheet.this));
            }

            @Override
            public void onHorizontalFlip() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).flipHorizontal();
                EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), null);
            }

            @Override
            public void onRotateReset() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).resetRotation();
            }

            @Override
            public void onAngleChanged(float degree) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).rotateBy(degree);
            }

            @Override
            public void onApply() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).applyRotate();
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BottomMenuSheet.markImageChanged(BottomMenuSheet.this);
                BottomMenuSheet.onEditEnd(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onRotateApply(BottomMenuSheet.getRotateApplySource(BottomMenuSheet.this));
                ToolEventTracker.INSTANCE.track(new ToolEvent(StringDecoder.decode(""), null));
            }

            @Override
            public void onVerticalFlip() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).flipVertical();
                EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), null);
            }

            @Override
            public void onMirrorChanged(MirrorMode mirrorMode) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).setMirrorType(mirrorMode);
            }

            @Override
            public void onRotate90() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).rotateBy(90f);
                EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), null);

            }
        });
        toolPanel.registerListener(10013, new PortraitToolListener() {
            public boolean blurUiBoolean = false;

            @Override
            public void close() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getPortraitEditView().release();
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onPortraitClose(BottomMenuSheet.getPortraitCloseSource(BottomMenuSheet.this));
            }

            @Override
            public void onBlurTypeChanged(int blurType) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getPortraitEditView().setBlurType(blurType);
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getPortraitEditView().refreshBlur();
                if (blurType != 101 && blurType != 102) {
                    blurUiBoolean = false;
                } else {
                    blurUiBoolean = true;
                }
            }

            @Override
            public void onBlurCleared() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getPortraitEditView().clearBlur();

            }

            @Override
            public void onBlurRadiusChanged(int radius) {
                if (radius <= 0) {
                    BottomMenuSheet.getEditView(BottomMenuSheet.this).getPortraitEditView().setBlurRadius(1);
                } else {
                    BottomMenuSheet.getEditView(BottomMenuSheet.this).getPortraitEditView().setBlurRadius(radius);
                }
            }

            @Override
            public void onRedo() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getPortraitEditView().refreshBlur();
            }

            @Override
            public void onApply() {
                Bitmap bitmap = BottomMenuSheet.getEditView(BottomMenuSheet.this).getPortraitEditView().getResultBitmap();
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getPortraitEditView().release();

                if (bitmap != null) {
                    BottomMenuSheet.getEditView(BottomMenuSheet.this).setBitmap(bitmap);
                    if (blurUiBoolean && !VipManager.INSTANCE.isVip()) {
                        BottomMenuSheet.this.editState.usedPremium = true;
                    }
                    BottomMenuSheet.markImageChanged(BottomMenuSheet.this);

                }
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onPortraitApply(BottomMenuSheet.getPortraitApplySource(BottomMenuSheet.this));
                ToolEventTracker.INSTANCE.track(new ToolEvent(StringDecoder.decode(""), null));
            }

            @Override
            public void onReset() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getPortraitEditView().reset();
                blurUiBoolean = false;
            }

            @Override
            public void onAdjustChanged(AdjustBean adjustBean) {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getPortraitEditView().setAdjust(adjustBean);
            }

            @Override
            public AdjustBean getAdjustBean() {
                return BottomMenuSheet.getEditView(BottomMenuSheet.this).getPortraitEditView().getAdjustBean();
            }

            @Override
            public void onUndo() {}
        });
        toolPanel.registerListener(10014, new FrameToolListener() {
            public boolean isFrameChanged = false;
            public String frameName = StringDecoder.decode("");

            @Override
            public void close() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getFrameEditView().release();
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onFrameClose(BottomMenuSheet.getFrameCloseSource(BottomMenuSheet.this), frameName);
            }

            @Override
            public void onFrameSelected(FrameItem item) {
                frameName = item.getId() == 1500000 ? StringDecoder.decode("") : String.valueOf(item.getId());
                isFrameChanged = item.isPremium();
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getFrameEditView().setFrame(item);
            }

            @Override
            public void onApply() {
                Bitmap bitmap = BottomMenuSheet.getEditView(BottomMenuSheet.this).getFrameEditView().getResultBitmap();
                if (bitmap != null) {
                    BottomMenuSheet.getEditView(BottomMenuSheet.this).setBitmap(bitmap);

                    if (isFrameChanged) {
                        BottomMenuSheet.this.editState.usedPremium = true;
                    }
                    BottomMenuSheet.markImageChanged(BottomMenuSheet.this);
                }
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getFrameEditView().release();
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onFrameApply(BottomMenuSheet.getFrameApplySource(BottomMenuSheet.this), frameName);

                ToolEventTracker.INSTANCE.track(new ToolEvent(StringDecoder.decode(""), StringDecoder.decode("").equals(frameName) ? StringDecoder.decode("") : frameName));
            }

            @Override
            public void onReset() {
                isFrameChanged = false;
                BottomMenuSheet.getEditView(BottomMenuSheet.this).resetFrame();
            }

        });
        toolPanel.registerListener(10015, new SpiralToolListener() {
            public boolean isSpiralChanged = false;
            public String spiralName = StringDecoder.decode("");

            @Override
            public void close() {
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getSpiralEditView().release();
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onSpiralClose(BottomMenuSheet.getSpiralCloseSource(BottomMenuSheet.this), spiralName);
            }

            @Override
            public void onApply() {
                Bitmap bitmap = BottomMenuSheet.getEditView(BottomMenuSheet.this).getSpiralEditView().getResultBitmap();
                if (bitmap != null) {
                    BottomMenuSheet.getEditView(BottomMenuSheet.this).setBitmap(bitmap);

                    if (isSpiralChanged) {
                        BottomMenuSheet.this.editState.usedPremium = true;
                    }
                    BottomMenuSheet.markImageChanged(BottomMenuSheet.this);
                }
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getSpiralEditView().release();
                BottomMenuSheet.hideBottomPanel(BottomMenuSheet.this);
                BitmapChecker.INSTANCE.onSpiralApply(BottomMenuSheet.getSpiralApplySource(BottomMenuSheet.this), spiralName);

                ToolEventTracker.INSTANCE.track(new ToolEvent(StringDecoder.decode(""), StringDecoder.decode("").equals(spiralName) ? StringDecoder.decode("") : spiralName));
            }

            @Override
            public void onReset() {
                isSpiralChanged = false;
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getSpiralEditView().reset();
            }

            @Override
            public void onSpiralSelected(SpiralItem item) {
                spiralName = StringDecoder.decode("").equals(item.getName()) ? StringDecoder.decode("") : item.getId();
                isSpiralChanged = !item.isFree();
                BottomMenuSheet.getEditView(BottomMenuSheet.this).getSpiralEditView().setSpiral(item);
            }

        });
    }

}
