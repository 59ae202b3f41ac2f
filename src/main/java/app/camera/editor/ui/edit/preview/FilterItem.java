/*
 * Drives a photo editing screen: it reacts to gestures on canvas stickers, wires one listener per
 * numeric tool code into toolFactory, and builds the tool strip whose clicks open those tools.
 * Each tool listener works on the StickerEditView while its panel is open. Confirming applies the
 * work, calls markChanged when something changed, dismisses the panel and reports stats and an
 * edit event, while closing discards the work through the view's cancel or release call. Premium
 * use is collected in the shared editRecord.usesPremium flag by the sticker, hair, portrait, frame
 * and spiral tools. toolFactory, stickerView, container and the undo and redo buttons must be set
 * before registerCallbacks, setupTools, animateBottomMargin and updateButtons run, because these
 * methods use them without null checks.
 */
package app.camera.editor.ui.edit.preview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.abc.camera.text.TextEditorActivity;
import com.lanbezo.camerahorcts.R;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.photo.model.ControllerBase;
import app.toast2.ToastUtils;
import app.camera.editor.ui.StringDecoder2;
import app.camera.editor.ui.data.Filter;
import app.camera.editor.ui.edit.Analytics;
import app.camera.editor.ui.edit.Event;
import history.model.MarkerHolder;
import app.camera.editor.ui.edit.callback.EditCallback;
import history.listener.ActionListener;
import app.camera.editor.ui.event.EventBus2;
import app.camera.editor.ui.material.core.item.entry.MaterialEntry;
import app.camera.editor.ui.sticker.StickerListener;
import app.camera.editor.ui.sticker.StickerListenerDefaults;
import app.camera.editor.ui.sticker.model.BaseSticker;
import app.camera.editor.ui.sticker.model.FilterSticker;
import app.camera.editor.ui.sticker.model.TextSticker;
import app.camera.editor.ui.widget.PopupHelper;
import app.camera.editor.ui.widget.loader.ResourceLoader;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentContainerView;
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
import app.camera.editor.ui.sticker.core.ImageSticker;
import app.camera.editor.ui.sticker.core.Sticker;
import app.camera.editor.ui.sticker.core.StickerHelper;
import app.camera.editor.util.ToastUtil;
import app.common.base.ResultCallback;
import app.cropper.core.model.ratio.AspectRatio;
import app.curve.widget.model.CurvePoint;
import app.shared.core.lib.base.billing.VipState;
import app.shared.core.lib.base.group.FilterGroup;
import app.shared.core.lib.base.model.FilterBean;
import app.shared.core.lib.base.model.FilterRepository;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import app.camera.StickerEditView;
import app.ui.tree.ItemNode;
import app.resource.database.ResourceLockHelper;
import app.platform.content.sink.SinkAdapter;
import app.camera.editor.ui.edit.model.IndicatorHolder;
import app.gallery.preview.PreviewFragment;
import app.camera.editor.ui.edit.tool.PanelLoader;
import app.camera.editor.ui.resource.photo.lock.data.ResourceLock;
import app.camera.editor.ui.tile.common.TileItem;
import app.tile.spec.TileSpec;
import app.camera.editor.ui.tile.common.model.TileResult;
import app.camera.editor.ui.tile.listener.ItemClickListener;
import app.camera.editor.ui.widget.dialog.LoadingDialog;

/**
 * Registers itself with EventBus2 in the constructor as a back-press callback; most of its state
 * is public fields that the tool listeners and the static accessors read and write directly.
 */
public class FilterItem extends ControllerBase<ActionListener>
                        implements EventBus2.BackPressCallback {

    public View rootView;
    public ImageView thumbImage;
    /**
     * Written by accessSetSelectedIndex, which also hands the stored value back to its caller.
     */
    public int selectedIndex;
    public String title = null;
    public Activity activity;
    public ResourceLoader.LoadTask loadTask;
    public ResourceLoader resourceLoader;
    /**
     * Created empty in the constructor and replaced by setupTools with a holder built on
     * toolFactory, so code running before setupTools sees the empty one.
     */
    public MarkerHolder itemHolder;
    public ImageView previewImage;
    public ImageView stickerIcon;
    public TextView titleView;
    /**
     * At most one margin animation is kept here; animateBottomMargin cancels the previous one
     * before it stores a new animator.
     */
    public ValueAnimator animator;
    /**
     * Single-thread executor made in the constructor, so any tasks given to it run one at a time
     * in the order they were submitted.
     */
    public ExecutorService executor;
    public boolean loaded;
    /**
     * The EditCallback passed to the constructor, stored unchanged.
     */
    public EditCallback listener;
    public boolean ready = false;
    public PopupHelper popup = null;

    public interface OnCompleteListener {
        void onComplete();
    }

    /**
     * Receives the bitmap decoded for a path; accessLoadBitmap passes one of these straight on to
     * loadBitmap.
     */
    public interface OnBitmapLoadedListener {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * Handles gestures on canvas stickers. Duplicate, double tap, edit and delete have their own
     * logic here; every other event is handed to StickerListenerDefaults with this listener as the
     * first argument.
     */
    public StickerListener stickerListener = new StickerListener() {
        @Override
        public void onItemSelected(@Nullable BaseSticker filter) {
            StickerListenerDefaults.onItemSelected(this, filter);
        }

        @Override
        public void onItemDuplicated(@NonNull BaseSticker filter) {
            // At most 30 stickers may be placed
            if (accessEditorView(FilterItem.this).getStickerLayout().getStickerView().getStickerCount() >= 30) {
                // The a2z string is a format pattern filled with the limit, so a canvas that
                // already holds 30 stickers shows that message and adds no copy; at 29 the copy
                // goes ahead.
                String message = String.format(accessPanelView(FilterItem.this).getContext()
                                .getResources()
                                .getString(R.string.a2z), 30);
                ToastUtils.show(accessContainerView(FilterItem.this).getContext(), message);
                return;
            }

            // Stays null for stickers that are neither FilterSticker nor TextSticker, so such
            // copies are built with no filter data but still keep the source drawable, kind and
            // matrix.
            Filter filterObj = null;

            if (filter instanceof FilterSticker) {
                // A FilterSticker without a filter also leaves filterObj null, which skips the
                // analytics below but still lets the copy be made.
                filterObj = ((FilterSticker) filter).getFilter() == null ? null : ((FilterSticker) filter).getFilter().getData();
                // 10004 is the code the filter listener is registered under in registerCallbacks;
                // the event is logged only in that mode and only when filter data exists.
                if (accessMode(FilterItem.this) == 10004 && filterObj != null) {
                    Event event = new Event(StringDecoder2.decode("Eh5QNgYEGA=="), filterObj.label);
                    Analytics.INSTANCE.show(event);
                }
            }
            else if (filter instanceof TextSticker) {
                TextEditorActivity.Companion.show(accessActivity(FilterItem.this),
                        StringDecoder2.decode("EQJWIQI+D108GT4aWDII"), 101, null);
                return;
            }

            // The copy is built as a FilterSticker whatever the source subclass was, and it takes
            // the source kind so later checks on kind treat both the same way.
            FilterSticker filterEntity = new FilterSticker(filterObj, filter.getDrawable());
            filterEntity.setKind(filter.kind);

            // Offset the copy so it does not cover the original
            Matrix matrix = new Matrix(filter.getMatrix());
            // new Matrix copies the source matrix first, so the original is untouched; a source
            // translated to (100, 50) gives a copy translated to (120, 70).
            matrix.postTranslate(20, 20);
            filterEntity.setMatrix(matrix);

            accessEditorView(FilterItem.this).addSticker(filterEntity);
        }

        // Filter stickers open the editor only when their filter is present and of type 3,
        // preloaded with filter.text; any other filter sticker does nothing. A sticker of another
        // class opens an empty editor only when its kind is 2.
        @Override
        public void onItemDoubleTapped(@NonNull BaseSticker sticker) {
            if (sticker instanceof FilterSticker) {
                Filter filter = ((FilterSticker) sticker).getFilter();
                if (filter == null || filter.type != 3) {
                    return;
                }
                TextEditorActivity.Companion.show(accessActivity(FilterItem.this),
                        StringDecoder2.decode("EQJWIQI+D108GT4aWDII"), 101, filter.text);
            }
            else if (sticker.kind == 2) {
                TextEditorActivity.Companion.show(accessActivity(FilterItem.this),
                        StringDecoder2.decode("EQJWIQI+D108GT4aWDII"), 101, null);
            }
        }

        // Same as a double tap for filter stickers, but any other sticker opens an empty editor
        // whatever its kind.
        @Override
        public void onItemEditClicked(@NonNull BaseSticker sticker) {
            if (sticker instanceof FilterSticker) {
                Filter filter = ((FilterSticker) sticker).getFilter();
                if (filter == null || filter.type != 3) {
                    return;
                }
                TextEditorActivity.Companion.show(accessActivity(FilterItem.this),
                        StringDecoder2.decode("EQJWIQI+D108GT4aWDII"), 101, filter.text);
            }
            else {
                TextEditorActivity.Companion.show(accessActivity(FilterItem.this),
                        StringDecoder2.decode("EQJWIQI+D108GT4aWDII"), 101, null);
            }
        }

        @Override
        public void onItemHidden(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemHidden(this, filter);
        }

        @Override
        public void onItemDeleted(@NonNull BaseSticker filter) {
            if (filter instanceof FilterSticker) {
                // getData() is only called when getFilter() is non-null, like the edit handlers
                // that test the filter before use.
                Filter filterObj = ((FilterSticker) filter).getFilter() == null ? null : ((FilterSticker) filter).getFilter().getData();

                // Deletion is only reported to analytics here, in mode 10004 with filter data
                // present; nothing else changes in this handler.
                if (accessMode(FilterItem.this) == 10004 && filterObj != null) {
                    Analytics.INSTANCE.hide(filterObj.label);
                }
            }
        }

        @Override
        public void onItemShown(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemShown(this, filter);
        }

        @Override
        public void onItemSwapped(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemSwapped(this, filter);
        }

        @Override
        public void onError(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onError(this, filter);
        }

        @Override
        public void onEnd() {
            StickerListenerDefaults.onEnd(this);
        }

        @Override
        public void onItemMoved(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemMoved(this, filter);
        }

        @Override
        public void onItemTapped(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemTapped(this, filter);
        }

        @Override
        public void onItemFocused(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemFocused(this, filter);
        }

        @Override
        public void onItemUpdated(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemUpdated(this, filter);
        }

        @Override
        public void onItemAdded(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemAdded(this, filter);
        }

        @Override
        public void onItemChanged(int source, @Nullable BaseSticker filter) {
            StickerListenerDefaults.onItemChanged(this, source, filter);
        }

        @Override
        public void onReset() {
            StickerListenerDefaults.onReset(this);
        }

        @Override
        public void onItemDismissed(@NonNull BaseSticker filter) {
            StickerListenerDefaults.onItemDismissed(this, filter);
        }
    };
    /**
     * Starts empty; being a HashMap, a second put with the same key replaces the earlier
     * MaterialEntry.
     */
    public Map<String, MaterialEntry> cache = new HashMap<>();

    /**
     * Registers with EventBus2 first, then stores the activity and callback and builds the
     * executor, marker holder and resource loader; none of the views are touched here.
     */
    public FilterItem(Activity activity, EditCallback callback) {
        EventBus2.register(this);
        this.activity = activity;
        this.listener = callback;
        executor = Executors.newSingleThreadExecutor();
        itemHolder = new MarkerHolder();
        resourceLoader = new ResourceLoader();
    }

    /**
     * Static accessors let outside code read or write fields of a given instance; the numbered
     * variants of one name return the same field and differ only in their name.
     */
    public static String accessImagePath1(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static View accessContentView1(FilterItem filterItem) {
        return filterItem.contentView;
    }

    /**
     * Forwards to loadBitmap with the given listener, which is what receives the bitmap for the
     * path.
     */
    public static void accessLoadBitmap(FilterItem filterItem, String path,
            OnBitmapLoadedListener bitmapListener) {
        filterItem.loadBitmap(path, bitmapListener);
    }

    public static View accessContentView2(FilterItem filterItem) {
        return filterItem.contentView;
    }

    public static ImageView accessStickerIcon(FilterItem filterItem) {
        return filterItem.stickerIcon;
    }

    public static String accessImagePath2(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static String accessImagePath3(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static String accessImagePath4(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static View accessContentView3(FilterItem filterItem) {
        return filterItem.contentView;
    }

    public static String accessImagePath5(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static ImageView accessThumbImage(FilterItem filterItem) {
        return filterItem.thumbImage;
    }

    /**
     * Stores the index and returns it unchanged, so a caller can assign and use the value in one
     * expression.
     */
    public static int accessSetSelectedIndex(FilterItem filterItem, int index) {
        filterItem.selectedIndex = index;
        return index;
    }

    public static String accessImagePath6(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static String accessImagePath7(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static String accessImagePath8(FilterItem filterItem) {
        return filterItem.imagePath;
    }

    public static View accessContentView4(FilterItem filterItem) {
        return filterItem.contentView;
    }

    // (From FilterItem.2.java.)
    public int contentWidth;
    public View backView;
    public EditorSupport editorSupport;
    public int contentHeight;
    public View saveView;
    public FrameLayout editorContainer;
    public EditorOptions editorOptions;
    public int bottomHeight;
    public boolean isEditing;
    public StickerHelper stickerHelper;
    public FragmentContainerView fragmentContainer;
    public PremiumBanner premiumBanner;
    public ImageView backgroundImage;
    public LayerCallback layerCallback;
    public TextView labelText;
    public boolean isApplied = false;
    public ToolState toolState = new ToolState();
    public String pendingKey = null;
    public boolean isLoaded = false;
    public int baseMargin = 0;
    public AlbumAdapter bottomBar = null;
    public ToolFactory toolFactory;
    /**
     * Shared result of the editing session: sticker, hair, portrait, frame and spiral confirms
     * only ever set usesPremium to true, and the filter confirm replaces filterRecord with a new
     * record each time.
     */
    public EditRecord editRecord;
    public AlbumHelper albumHelper;

    /**
     * Builds one listener per tool and registers it with toolFactory under its code: 10001
     * ReplaceListener, 10002 AdjustListener, 10003 TextListener, 10004 FilterPanelListener, 10006
     * and 10007 one shared StickerPanelListener, 10008 GraffitiListener, 10009 MosaicListener,
     * 10010 CropListener, 10011 RotateListener, 10012 CurveListener, 10013 PortraitListener, 10014
     * FrameListener, 10015 SpiralListener and 10016 a second StickerPanelListener.
     */
    public final void registerCallbacks() {
        ReplaceListener replaceListener = new ReplaceListener() {
            @Override
            public void onMediaSelected(MediaItem mediaItem) {
                // A null media item is ignored; otherwise the bitmap for its path is requested and
                // everything below runs inside that callback.
                if (mediaItem != null) {
                    FilterItem.requestBitmap(FilterItem.this,
                            mediaItem.getPath(), bitmap -> {
                        FilterItem.getStickerEditView(FilterItem.this).setBitmap(bitmap);
                        FilterItem.applyBitmapOptions(FilterItem.this, true, true,
                                true);
                        // The first image loaded becomes the baseline: history is reset and a
                        // snapshot of its layer info is stored as original, so it does not count
                        // as an edit. Later replacements find original already set and call
                        // markChanged instead.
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
                // Passing false with no callback drops the curve preview before the panel closes.
                FilterItem.getStickerEditView(FilterItem.this).applyCurve(false, null);
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onCurveCancel(FilterItem.getCurveCloseContext(FilterItem.this));
            }

            @Override
            public void onConfirm() {
                // The callback swaps in the curved bitmap, marks the change and refreshes the
                // bottom bar; dismissing, stats and the edit event follow this call directly
                // rather than waiting inside the callback.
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
                // Only the preview is reset; this handler does not dismiss the panel.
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
                // Same discard-then-dismiss order as the curve tool, with applyAdjust in place of
                // applyCurve.
                FilterItem.getStickerEditView(FilterItem.this)
                        .applyAdjust(false, null);
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onAdjustCancel(FilterItem.getAdjustCloseContext(FilterItem.this));
            }

            @Override
            public void onConfirm() {
                // The adjusted bitmap replaces the canvas bitmap inside the callback; the panel is
                // dismissed and stats sent right after the call returns.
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
        // One instance serves both 10006 and 10007, so stickerTab, savedBottomMargin and
        // pickedStickers are shared between those two codes.
        StickerPanelListener stickerListener = new StickerPanelListener() {
            // Set by onPanelOpened; tab 4 gives new layers type 0 and any other tab type 2.
            public int stickerTab;
            // Zero means not yet captured; onPanelOpened stores the first margin it sees and keeps
            // that value on later opens.
            public int savedBottomMargin = 0;
            // Stickers picked since the panel opened, keyed by resource id, so picking the same id
            // twice keeps one entry. onConfirm reads it to find paid items, and both confirm and
            // close clear it.
            public Map<String, StickerData.Item> pickedStickers = new HashMap<>();

            @Override
            public void close() {
                // Cancelling drops the sticker edits through cancelStickerEditing, clears the
                // pending edit events so they are never committed, and then shows panel 0.
                FilterItem.getStickerEditView(FilterItem.this).cancelStickerEditing();
                FilterItem.dismissPanel(FilterItem.this);
                pickedStickers.clear();
                EditStats.INSTANCE.onStickerCancel(FilterItem.getStickerCloseContext(FilterItem.this));
                EditEventTracker.INSTANCE.clearPending();
                FilterItem.showPanel(FilterItem.this, 0);
            }

            @Override
            public void onStickerClick(StickerData.Item item) {
                // Same 30-sticker limit as duplication: at 30 the toast shows and nothing is
                // requested, recorded or tracked; at 29 the pick goes ahead.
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
                    // The type follows the tab the panel was opened on: tab 4 gives 0, any other
                    // tab 2. A null bitmap adds nothing, though the pick has already been recorded
                    // below.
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
                        // With no selection, or a selected sticker of another type, the new
                        // sticker goes through addSticker with its default placement instead of an
                        // offset matrix.
                        if (currentSelectSticker != null) {
                            LayerInfo selectedInfo = currentSelectSticker.getLayerInfo();
                            if (selectedInfo != null && selectedInfo.type == type) {
                                // Place the new sticker slightly off the selected one of the same type
                                Matrix matrix = new Matrix(currentSelectSticker.getMatrix());
                                // A selected sticker translated to (200, 300) puts the new one at
                                // (220, 320) with the same scale and rotation.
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
                // Recorded at once, before the bitmap arrives; onConfirm only counts entries whose
                // resource id is still on the canvas, so a pick that never loads or is removed
                // before confirm is not charged as premium.
                pickedStickers.put(item.getId(), item);
                EditStats.INSTANCE.onStickerPicked(FilterItem.getStickerPickContext(FilterItem.this),
                        item.getId());
                EditEventTracker.INSTANCE.addPending(new EditEvent(StringDecoder.decode(""),
                        item.getId()));
            }

            @Override
            public void onConfirm() {
                // i works as a flag that turns 1 when any canvas sticker maps to a picked item
                // that is not free. Picking a free A and a paid B, deleting B and confirming
                // leaves only A on the canvas, so i stays 0 and usesPremium is not touched.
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
                                // premiumStickers is not cleared here, so paid items from earlier
                                // confirms stay in it by resource id.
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
                // applyStickers reports whether anything changed and markChanged runs only then,
                // but the panel closes, stats are sent and pending events are committed either
                // way.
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
                // Turns hair mode off for this panel; the hair listener registered under 10016
                // turns it on.
                FilterItem.getStickerEditView(FilterItem.this).setIfHairOrNot(false);
                stickerTab = tab;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FilterItem.getStickerEditView(FilterItem.this)
                        .getLayoutParams();
                // Captured only while still 0, so the margin from the first open is kept; the
                // canvas then drops to the base margin before showPanel is called with 10004.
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
        // Follows the sticker listener's flow with its own separate state, adding analytics on
        // open, close and confirm, a deselect before each pick, hair mode on, and a premium hint
        // for users who are not premium.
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
                // Selection is cleared before the limit check, so even a pick rejected at 30
                // stickers leaves nothing selected.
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
                            // Same premium rule as the sticker tool: only paid picks still on the
                            // canvas at confirm set the flag, and pickedStickers is cleared right
                            // after.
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
                // The tip view and hint appear only when PremiumManager reports no premium and the
                // host is a BaseActivity, which showHint needs for its cast.
                if (!PremiumManager.isPremium()
                        && FilterItem.getHostActivity(FilterItem.this) instanceof BaseActivity) {
                    FilterItem.getHairTipView(FilterItem.this).setVisibility(View.VISIBLE);
                    PremiumManager.showHint((BaseActivity) FilterItem.getHostActivity(FilterItem.this),
                            StringDecoder.decode(""));
                }
                stickerTab = tab;
                FilterItem.getStickerEditView(FilterItem.this).setIfHairOrNot(true);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FilterItem.getStickerEditView(FilterItem.this)
                        .getLayoutParams();
                // Captured once, as in the sticker listener; panel 10016 is then shown with the
                // canvas at the base margin.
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
        // currentFilter is the filter being previewed and intensity its strength as slider
        // progress divided by 100; confirm turns them into a FilterRecord on editRecord, and close
        // restores the renderer.
        FilterPanelListener filterListener = new FilterPanelListener() {
            public FilterBean currentFilter;
            // Default strength; onShow puts it back to 0.7 each time the panel opens, so a slider
            // value from an earlier session is not carried over.
            public float intensity = 0.7F;

            @Override
            public void close() {
                // Stats get the previewed filter's id, or the repository default's id when nothing
                // was previewed, and the selection is then cleared before the renderer restores
                // the view.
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
                FilterItem.getFilterSeekBar(FilterItem.this).setVisibility(View.GONE);
            }

            @Override
            public void onShow() {
                FilterItem.getStickerEditView(FilterItem.this).setIfHairOrNot(false);
                intensity = 0.7F;
                FilterItem.getFilterSeekBar(FilterItem.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onFilterSelected(FilterBean filter) {
                // Reference comparison: picking the same FilterBean object again does not
                // re-render, and a null pick is ignored.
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
                // Slider moves only store the value; the preview is redrawn once the seek stops,
                // so dragging from 70 to 45 renders once at 0.45. Without a previewed filter
                // nothing renders.
                if (currentFilter == null) {
                    return;
                }
                FilterItem.getFilterRenderer(FilterItem.this)
                        .preview(FilterItem.getStickerEditView(FilterItem.this),
                        currentFilter, intensity);
            }

            @Override
            public void onIntensityChanged(int progress) {
                // Progress is read as a percentage: 45 becomes 0.45 and 100 becomes 1.0.
                intensity = progress / 100.0F;
            }

            @Override
            public void onConfirm() {
                FilterItem.getFilterSeekBar(FilterItem.this).setVisibility(View.GONE);
                FilterItem.dismissPanel(FilterItem.this);
                // With no filter previewed the record holds id 0 with the current intensity; it is
                // stored on editRecord before apply, which is given editRecord.
                FilterRecord record = new FilterRecord();
                FilterBean filter = currentFilter;
                record.filterId = filter != null
                        ? filter.id : 0;
                record.intensity = intensity;
                FilterItem.this.editRecord.filterRecord = record;
                if (currentFilter != null) {
                    int filterId;
                    // Id 200070 is reported under a fixed decoded label instead of its number; any
                    // other id goes out as its decimal string.
                    EditEventTracker.INSTANCE.record(new EditEvent(StringDecoder.decode(""),
                            200070 == (filterId = currentFilter.id)
                            ? StringDecoder.decode("") : String.valueOf(filterId)));
                }
                // Cleared before apply, so the next session starts with nothing previewed.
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
                // A pending text sticker is removed on both close and confirm before anything else
                // runs, and the reference is cleared so a later call does not remove it again.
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
                // Same 30-sticker limit as the sticker tools; under it the text editor opens with
                // request code 101 and no starting text.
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
                // As with stickers, markChanged runs only when applyStickers reports a change,
                // while dismissing and reporting always happen.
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
                // Closing ends drawing with false; confirm passes true and uses the returned
                // boolean to decide whether to call markChanged.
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
                // The drawing surface is set up with the canvas size before the pen bitmap is set
                // on it.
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
                // Same confirm rule as graffiti: markChanged only when finishDrawing(true) returns
                // true.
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

            // Mosaic sets up the drawing surface when the tool starts, where graffiti does so on
            // pen selection.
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
                // Crop confirm marks a change and refreshes the bottom bar without asking whether
                // anything changed, unlike the drawing tools that ask finishDrawing first.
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

            // Degrees go to rotateBy, the same call onRotate90 makes with 90, so four taps of the
            // rotate button pass 360 in total.
            @Override
            public void onRotationChanged(float degrees) {
                FilterItem.getStickerEditView(FilterItem.this).rotateBy(degrees);
            }

            @Override
            public void onConfirm() {
                // Rotate confirm, like crop, marks a change and refreshes the bottom bar
                // unconditionally.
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
            // Set by onBlurTypeChanged and cleared by onReset; onConfirm reads it to decide on
            // premium.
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
                // The view is refreshed right after the type change so the new blur shows before
                // the premium flag is worked out.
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
                // Radius is clamped to at least 1: 0 or -5 become 1, and 12 passes as is.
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
                // The result is read before release; only a non-null result replaces the canvas
                // bitmap, counts as a change and can flag premium, while the panel closes either
                // way.
                Bitmap bitmap = FilterItem.getStickerEditView(FilterItem.this)
                        .getPortraitEditView().getResultBitmap();
                FilterItem.getStickerEditView(FilterItem.this).getPortraitEditView()
                        .release();
                if (bitmap != null) {
                    FilterItem.getStickerEditView(FilterItem.this).setBitmap(bitmap);
                    // Premium blur is charged only when VipState does not report the user as VIP.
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
                // Reset also clears the premium flag, so confirming after a reset from blur type
                // 101 is not charged unless a premium type is picked again.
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
            // Holds the id reported to stats and the edit event; it starts as a decoded label
            // until a frame is picked.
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
                // Frame id 1500000 is reported under a fixed decoded label, and any other id goes
                // out as its decimal string; premiumFrame follows the last frame chosen.
                frameId = frame.getId() == 1500000
                        ? StringDecoder.decode("")
                        : String.valueOf(frame.getId());
                premiumFrame = frame.isPremium();
                FilterItem.getStickerEditView(FilterItem.this).getFrameEditView()
                        .setFrame(frame);
            }

            @Override
            public void onConfirm() {
                // The result is used before release; a null result leaves the canvas and the
                // premium flag unchanged, but release, dismiss and stats still run.
                Bitmap bitmap = FilterItem.getStickerEditView(FilterItem.this).getFrameEditView()
                        .getResultBitmap();
                if (bitmap != null) {
                    FilterItem.getStickerEditView(FilterItem.this).setBitmap(bitmap);
                    if (premiumFrame) {
                        FilterItem.this.editRecord.usesPremium = true;
                    }
                    FilterItem.markChanged(FilterItem.this);
                }
                FilterItem.getStickerEditView(FilterItem.this).getFrameEditView()
                        .release();
                FilterItem.dismissPanel(FilterItem.this);
                EditStats.INSTANCE.onFrameConfirm(FilterItem.getFrameConfirmContext(FilterItem.this),
                        frameId);
                // frameId is compared with one decoded label and replaced by another decoded label
                // when equal; otherwise the id itself is sent.
                EditEventTracker.INSTANCE.record(new EditEvent(StringDecoder.decode(""),
                        StringDecoder.decode("")
                        .equals(frameId)
                        ? StringDecoder.decode("") : frameId));
            }

            @Override
            public void onReset() {
                // Reset clears premiumFrame but keeps frameId, so stats sent after a reset still
                // name the last frame chosen.
                premiumFrame = false;
                FilterItem.getStickerEditView(FilterItem.this).resetFrame();
            }
        };
        toolFactory.register(10014, frameListener);
        SpiralListener spiralListener = new SpiralListener() {
            public boolean premiumSpiral = false;
            // Reported to stats on close and confirm; starts as a decoded label until a spiral is
            // picked.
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
                // Same order as the frame tool: result first, premium only on a non-null result,
                // then release, dismiss and report.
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
                // Clears the premium flag but keeps spiralId, as the frame reset does with
                // frameId.
                premiumSpiral = false;
                FilterItem.getStickerEditView(FilterItem.this).getSpiralEditView().reset();
            }

            @Override
            public void onSpiralSelected(SpiralBean spiral) {
                // spiralId is the spiral's id, except that a name equal to one decoded label maps
                // it to another decoded label; premiumSpiral is set for any spiral that is not
                // free.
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

    // (From FilterItem.3.java.)

    public FrameLayout container;
    /**
     * Canvas used directly by animateBottomMargin, applyItem and the click handling in setupTools.
     */
    public StickerEditView stickerView;
    public ImageView undoButton;
    public ImageView redoButton;
    /**
     * restoreState makes setupTools pass index to the restored section; flag is handed to
     * stickerView.verify for code 10013 and to setFlipped for 10015.
     */
    public boolean restoreState, flag;
    /**
     * Created by the text tool the first time it opens and reused on later opens.
     */
    public LoadingDialog dialog;


    public PanelLoader adLoader = new PanelLoader();
    public int index;
    public IndicatorHolder indicator;


    @Override
    public int getLayoutId() {
        return R.layout.oz;
    }


    public final boolean hasBackAction() {
        return false;
    }

    public void onVisibilityChanged(boolean isVisible) {

    }

    /**
     * Enabled buttons are fully opaque and disabled ones drawn at 30% alpha, each following
     * canUndo or canRedo on the object toolFactory.get() returns; refreshPanel runs after both
     * buttons are set.
     */
    public final void updateButtons() {
        if (toolFactory.get().canUndo()) {
            undoButton.setEnabled(true);
            undoButton.setAlpha(1f);
        } else {
            undoButton.setEnabled(false);
            undoButton.setAlpha(.3f);
        }
        if (toolFactory.get().canRedo()) {
            redoButton.setEnabled(true);
            redoButton.setAlpha(1f);
        } else {
            redoButton.setEnabled(false);
            redoButton.setAlpha(.3f);
        }

        refreshPanel();
    }

    /**
     * Animates the canvas bottom margin from startMargin to endMargin over 200 ms with ease in and
     * out, writing the layout params on each frame. When a frame lands exactly on endMargin,
     * unit.showIndicatorView is posted 50 ms later; the one-element array lets the lambda flip its
     * flag so this happens once per animation.
     */
    public final void animateBottomMargin(int startMargin, final int endMargin, final AnimationCallback unit) {
        // Cancelling first keeps two animations from writing the margin at the same time; a
        // cancelled animation that never reached its end posts no callback.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(startMargin, endMargin);
        final boolean[] posted = {false};
        animator.addUpdateListener(valueAnimator -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) stickerView.getLayoutParams();
            params.bottomMargin = (int) valueAnimator.getAnimatedValue();
            stickerView.setLayoutParams(params);
            if (!posted[0] && endMargin == params.bottomMargin) {
                posted[0] = true;
                stickerView.postDelayed(unit::showIndicatorView, 50);
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Only items keyed 101 are handled; null and any other key return without effect. isOriginal
     * true takes the result's alternate spec and false its primary, and a spec with a bitmap
     * replaces the canvas bitmap, becomes the tool state's primary and updates the indicator.
     */
    public final void applyItem(TileItem isSecond, boolean isOriginal) {
        if(isSecond == null){
            return;
        }else if(isSecond.key == 101) {
            TileResult imageResult = isSecond.right;
            TileSpec image = isOriginal ? imageResult.alternate : imageResult.primary;
            Bitmap bitmap = image.getBitmap();
            if (bitmap != null) {
                stickerView.setBitmap(bitmap);
                toolFactory.get().primary = image;
                // No alternate on the spec gives a null label and a disabled indicator.
                boolean enabled = image.alternate == null ? false : image.alternate.enabled;
                indicator.showIndicatorView(image.alternate == null ? null : image.alternate.labelText, enabled);
            }

            // Runs even when the bitmap was null, so the buttons still reflect the current tool
            // state.
            updateButtons();
        }
    }

    /**
     * Saves each lock that is not yet locked in the background and then marks it locked, so a
     * second call skips locks already saved; null entries are skipped.
     */
    public final void releaseLocks() {
        for (Map.Entry<String, ResourceLock> entry : lockMap.entrySet()) {
            ResourceLock resLock = entry.getValue();
            if (resLock == null || resLock.isLocked()) {
                continue;
            }
            ResourceLockHelper.saveResourceLocksInBackground(resLock.lockList());
            resLock.setLocked(true);
        }
    }

    /**
     * Builds a new MarkerHolder on toolFactory, replacing the one made in the constructor,
     * restores its section state when asked, binds the click handler, then adds the holder's view
     * to container before calling toolFactory.attach.
     */
    public final void setupTools() {
        itemHolder = new MarkerHolder(toolFactory);
        if (restoreState) {
            MarkerHolder.Section spec = itemHolder.restoreSpec();
            if (spec != null) {
                // Only a non-null restored section gets the flag, keyed by index.
                spec.setStateFlag(index, restoreState);
            }
        }
        // Click handling runs in this order: ignore null, handle direct items, require an item
        // node and a loaded background bitmap, open the tool by key, and finally send analytics.
        itemHolder.bindItems((ItemClickListener) item -> {
            if (item == null) {
                return;
            }

            // Direct items never open a tool: a PreviewFragment shows its preview dialog, and no
            // analytics are sent for these items.
            if (itemHolder.isDirect(item)) {
                if (item instanceof PreviewFragment) {
                    ((PreviewFragment) item).showPreviewDialog();
                } else {
                    runOnDismiss(() -> {

                    });
                }
                return;
            }

            ItemNode resLock = item.getItem();
            if (resLock == null) {
                return;
            }
            // No tool opens before the canvas has a background bitmap; the user gets the ajh
            // message instead and no analytics are sent.
            if (stickerView.getBackgroundBitmap() == null) {
                ToastUtils.show(activity, R.string.ajh);
                return;
            }

            // The preview dialog is shown for every tool key before the switch, including keys
            // that fall to the default branch.
            itemHolder.showPreviewDialog();

            // Keys with a case here turn sticker flags off and attach the item; the default
            // branch, taken by codes without a case such as 10001, turns all flags on and commits
            // the item instead.
            switch (resLock.key) {
                case 10002:
                case 10004:
                case 10006:
                case 10007:
                case 10012:
                case 10014:
                    stickerView.setBorder(true);
                    runOnLoaded(() -> {
                        setStickerFlags(false, false, false);
                        itemHolder.attach(item);
                    }, item);
                    break;
                // The text tool creates its loading dialog once and reuses it, turns zoom off and
                // hands the dialog to the canvas as progress before attaching.
                case 10003:
                    runOnLoaded(() -> {
                        if (dialog == null) {
                            dialog = new LoadingDialog(view.getContext());
                            dialog.setMessage(view.getContext().getString(R.string.sj));
                            dialog.show();
                            dialog.setType(2);
                        }
                        stickerView.setBorder(true);
                        stickerView.setProgress(dialog);
                        stickerView.setZoomable(false);
                        setStickerFlags(false, false, false);
                        itemHolder.attach(item);
                    }, item);
                    break;
                // Graffiti and mosaic are the only attached tools that set the second sticker flag
                // to true.
                case 10008:
                case 10009:
                    runOnLoaded(() -> {
                        setStickerFlags(false, true, false);
                        itemHolder.attach(item);
                    }, item);
                    break;
                // Crop clears the layer before attaching, where rotate clears the canvas instead.
                case 10010:
                    stickerView.setBorder(true);
                    runOnLoaded(() -> {
                        setStickerFlags(false, false, false);
                        stickerView.clearLayer();
                        itemHolder.attach(item);
                    }, item);
                    break;
                case 10011:
                    stickerView.setBorder(true);
                    runOnLoaded(() -> {
                        setStickerFlags(false, false, false);
                        stickerView.clearCanvas();
                        itemHolder.attach(item);
                    }, item);
                    break;
                // Portrait checks the image first: flags go on and the holder resets, then verify
                // answers through its callback. On false the holder is undone, all flags are
                // turned back on and a97 is shown; on true the tool opens like the others.
                case 10013:
                    setStickerFlags(true, false, false);
                    itemHolder.reset();
                    stickerView.verify(flag, b -> {
                        if (!b) {
                            itemHolder.undo();
                            setStickerFlags(true, true, true);
                            ToastUtils.show(view.getContext(), R.string.a97);
                            return;
                        }
                        runOnLoaded(() -> {
                            setStickerFlags(false, false, false);
                            itemHolder.attach(item);
                        }, item);
                    });
                    break;
                // Spiral applies flag to the canvas flip state before the border is turned on and
                // the tool attached.
                case 10015:
                    stickerView.setFlipped(flag);
                    stickerView.setBorder(true);
                    runOnLoaded(() -> {
                        setStickerFlags(false, false, false);
                        itemHolder.attach(item);
                    }, item);
                    break;
                case 10016:
                    stickerView.setBorder(true);
                    runOnLoaded(() -> {
                        setStickerFlags(false, false, false);
                        itemHolder.attach(item);
                    }, item);
                    break;
                default:
                    runOnLoaded(() -> {
                        setStickerFlags(true, true, true);
                        itemHolder.commit(item);
                    }, item);
                    break;
            }

            // each tool code maps to its own event name
            String type = null;
            String button = null;

            switch (resLock.key) {
                case 10001:
                    type = StringDecoder.decode("");
                    break;
                case 10002:
                    type = StringDecoder.decode("");
                    break;
                case 10003:
                    type = StringDecoder.decode("");
                    break;
                case 10004:
                    type = StringDecoder.decode("");
                    break;
                case 10006:
                    type = StringDecoder.decode("");
                    break;
                case 10007:
                    type = StringDecoder.decode("");
                    break;
                case 10008:
                    type = StringDecoder.decode("");
                    break;
                case 10009:
                    type = StringDecoder.decode("");
                    break;
                case 10010:
                    type = StringDecoder.decode("");
                    break;
                case 10011:
                    type = StringDecoder.decode("");
                    break;
                case 10012:
                    type = StringDecoder.decode("");
                    break;
                case 10013:
                    type = StringDecoder.decode("");
                    break;
                case 10014:
                    type = StringDecoder.decode("");
                    button = StringDecoder.decode("");
                    break;
                case 10015:
                    type = StringDecoder.decode("");
                    button = StringDecoder.decode("");
                    break;
                case 10016:
                    type = StringDecoder.decode("");
                    break;
            }

            // A category is sent for every item that gets this far, with a null type when the key
            // has no case; details go out only for 10014 and 10015, the two keys that set button.
            SinkAdapter.sendCategory(type,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));

            if (button != null) {
                SinkAdapter.sendDetails(StringDecoder.decode(""),
                        button, null, null, null);
            }
        });
        // The holder's view exists in container before toolFactory.attach receives the holder.
        container.addView(itemHolder.createView(LayoutInflater.from(view.getContext())));
        toolFactory.attach(itemHolder);
    }

    public interface BitmapCallback {
        public void showIndicatorView(Bitmap bitmap);
    }

    /**
     * Called once when animateBottomMargin's animation reaches its end margin, 50 ms after that
     * frame.
     */
    public interface AnimationCallback {
        public void showIndicatorView();
    }
}
