/*
 * A sticker editing screen controller that binds its views, reacts to sticker add, edit, select
 * and copy callbacks, and keeps the undo and redo buttons and a tip popup in step with the editor
 * state held by toolFactory. It also routes taps on the tool panel to per-key actions, shows a
 * bottom action menu, animates the sticker view's bottom margin and releases its executor, binder
 * and event subscription on teardown. initViews must run first, because refreshButtons,
 * updateTipVisibility, showTip and applyBitmap all dereference the views it looks up. toolFactory
 * is shared by the undo and redo state, the folder items and the tool panel, so it must be set
 * before any of those methods run.
 */
package app.camera.photoedit;

import android.app.Activity;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.abc.camera.text.TextEditorActivity;
import com.lanbezo.camerahorcts.R;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import app.photo.model.ControllerBase;
import app.toast2.ToastUtils;
import app.base.common.history.listener.bitmap.BitmapChecker;
import app.base.common.history.listener.bitmap.StatusBarHelper;
import app.base.common.history.listener.bitmap.ResultKt;
import app.base.common.history.listener.StickerCallbacks;
import app.base.common.StringDecoder;
import history.EditHistory;
import history.KeyValuePair;
import app.base.common.history.edit.databinding.FragmentEditStickerBinding;
import app.base.common.history.edit.state.Model;
import app.base.common.history.edit.stream.EditStream;
import app.base.common.history.model.Folder;
import app.camera.util.AsyncHelper;
import app.base.common.history.remote.api.ApiException;
import app.base.common.history.tool.photo.editor.factory.ToolFactory;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.FrameLayout;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.ThreadMode;
import app.camera.OverlayLayout;
import app.camera.StickerEditView;
import bus.meta.core.Subscribe;
import app.ui.lifecycle.Closable;
import app.photo.model.ViewController;
import app.common.core.lib.data.model.Sticker;
import app.common.core.lib.data.model.ToolItemSpec;
import app.common.core.lib.data.model.fragment.ToolItemPair;
import history.model.MarkerHolder;
import app.common.core.lib.edit.panel.EditorPanelController;
import app.common.core.lib.event.EditorEvents;
import app.common.core.lib.layer.group.GroupLayer;
import app.common.core.lib.layer.group.Layer;
import app.common.core.lib.layer.group.StickerLayer;
import app.common.core.lib.util.helper.ProtocolHelper;
import app.common.core.lib.util.helper.ScreenHelper;
import app.common.core.lib.util.report.UsageReporter;
import app.common.core.lib.widget.tip.TipPopup;
import app.display.core.DensityUtils;
import app.tile.spec.TileSpec;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentActivity;
import app.base.core.common.album.model.AppContextHolder2;
import app.camera.editor.ui.preview.ToolPanel;
import app.base.core.common.resource.unlock.data.lock.ResourceLock;
import app.platform.content.sink.AppEventLogger;
import app.platform.content.sink.SinkAdapter;
import app.account.login.PromoManager;
import app.resource.database.ResourceLockHelper;
import app.widget.dialog.bottom.sheet.menu.BottomMenuSheet;
import app.widget.dialog.bottom.sheet.menu.BottomMenuSheetProvider;
import static app.base.common.StringDecoder.decode;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import app.ui.tree.ItemNode;
import app.photo.album.model.NamePair;
import app.common.core.feature.event.EventBus2;
import app.common.core.feature.service.AdHelper;
import app.common.core.feature.service.bind.FeatureBinder;
import app.gallery.preview.PreviewFragment;
import app.common.core.feature.widget.dialog.LoadingPopup;
import sdk.ads.core.loader.ads.AdLoadError;
import app.camera.TitleBar;
import static app.common.core.feature.stats.EventTracker.event;
import static app.common.core.feature.stats.EventTracker.track;

/**
 * Implements the back-press callback: onBackPressed returns false when the overlay is showing or
 * an editor panel was just closed, and true in every other case.
 */
public class StickerEditFragment extends ControllerBase<FragmentEditStickerBinding> implements AsyncHelper.BackPressCallback {
    public String label = null;
    public Activity activity;
    public View rootView;
    public int hostId = 0;

    public Map<String, ToolFactory> toolFactories = new HashMap<>();
    public Model keyValue;
    public int pendingFlags;
    public EditStream stream;
    public ImageView previewView;
    public TextView titleView;
    public ImageView deleteView;
    public ImageView flipView;
    public ExecutorService executor;

    public ApiException toaster;

    /**
     * One callback object serves four sticker gestures; each branch tests the runtime sticker
     * class before it reads any folder data.
     */
    public StickerCallbacks stickerCallback = new StickerCallbacks() {
        @Override
        public void onAdd(@NonNull BitmapChecker sticker) {
            // Caps the layer at 30 stickers, counting before the copy is made: with 29 present the
            // copy is added, while at 30 or more a toast formatted with the limit 30 is shown and
            // nothing is added.
            if (getStickerHost(StickerEditFragment.this).getStickerLayout().getStickerView().getStickerCount() >= 30) {
                String toast = String.format(getHostView(StickerEditFragment.this).getContext().getResources().getString(R.string.a2z), 30);
                ToastUtils.show(getRootView(StickerEditFragment.this).getContext(), toast);
                return;
            }
            Folder folder = null;
            // Only StatusBarHelper stickers carry a folder here. A ResultKt sticker opens the text
            // editor with request code 101 and returns without copying, and any other sticker is
            // copied with a null folder.
            if (sticker instanceof StatusBarHelper) {
                StatusBarHelper StatusBarHelper = (StatusBarHelper) sticker;
                folder = StatusBarHelper.getSticker() != null ? StatusBarHelper.getSticker().getFolder() : null;
                // The history entry is written only when the request code is 10004 and the sticker
                // has a folder; a null folder skips it silently.
                if (getRequestCode(StickerEditFragment.this) == 10004) {
                    if (folder != null) {
                        EditHistory.Log.record(new KeyValuePair(StringDecoder.decode("Eh5QNgYEGA=="), folder.uri));
                    }
                }
            } else if (sticker instanceof ResultKt){
                TextEditorActivity.launcher.start(getHostActivity(StickerEditFragment.this), StringDecoder.decode("EQJWIQI+D108GT4aWDII"), 101, null);
                return;
            }
            // The copy gets the same bitmap object and type as the source, while its folder comes
            // from the lookup above and may be null.
            StatusBarHelper copy = new StatusBarHelper(folder, sticker.getBitmap());
            copy.setType(sticker.type);
            // offset the copy so it does not cover the original
            Matrix matrix = new Matrix(sticker.getMatrix());
            // postTranslate applies after the existing transform, so the shift is in view pixels:
            // a source drawn at (100, 50) gives a copy at (120, 70).
            matrix.postTranslate(20, 20);

            copy.setMatrix(matrix);
            getStickerHost(StickerEditFragment.this).addSticker(copy);
        }

        @Override
        public void onEdit(@NonNull BitmapChecker sticker) {
            // A StatusBarHelper opens the editor with its folder's action only when the folder
            // kind is 3; a null folder or any other kind does nothing. Other stickers open an
            // empty editor only when their type is 2.
            if (sticker instanceof StatusBarHelper) {
                StatusBarHelper StatusBarHelper = (StatusBarHelper) sticker;
                Folder folder = StatusBarHelper.getSticker();
                if (folder == null) {
                    return;
                }
                if (folder.kind == 3) {
                    TextEditorActivity.launcher.start(getHostActivity(StickerEditFragment.this), StringDecoder.decode("EQJWIQI+D108GT4aWDII"), 101, folder.action);
                }
            } else if (sticker.type == 2) {
                TextEditorActivity.launcher.start(getHostActivity(StickerEditFragment.this), StringDecoder.decode("EQJWIQI+D108GT4aWDII"), 101, null);
            }
        }

        @Override
        public void onSelect(@NonNull BitmapChecker sticker) {
            // Same folder rule as onEdit, but every sticker that is not a StatusBarHelper opens an
            // empty editor whatever its type.
            if (sticker instanceof StatusBarHelper) {
                StatusBarHelper StatusBarHelper = (StatusBarHelper) sticker;
                Folder folder = StatusBarHelper.getSticker();
                if (folder == null) {
                    return;
                }
                if (folder.kind == 3) {
                    TextEditorActivity.launcher.start(getHostActivity(StickerEditFragment.this), StringDecoder.decode("EQJWIQI+D108GT4aWDII"), 101, folder.action);
                }
            } else {
                TextEditorActivity.launcher.start(getHostActivity(StickerEditFragment.this), StringDecoder.decode("EQJWIQI+D108GT4aWDII"), 101, null);
            }
        }

        @Override
        public void onCopy(@NonNull BitmapChecker sticker) {
            // Despite the name, no sticker is duplicated here; the folder uri is remembered only
            // for StatusBarHelper stickers under request code 10004.
            if (sticker instanceof StatusBarHelper) {
                StatusBarHelper StatusBarHelper = (StatusBarHelper) sticker;
                Folder folder = StatusBarHelper.getSticker() != null ? StatusBarHelper.getSticker().getFolder() : null;
                if (getRequestCode(StickerEditFragment.this) == 10004) {
                    if (folder != null) {
                        EditHistory.Log.remember(folder.uri);
                    }

                }
            }
        }
    };

    public interface ApplyCallback {
        void apply();
    }

    // (From StickerEditFragment.2.java.)

    public int pendingStickerId;
    public View touchView;
    public EditorPanelController editorScope;
    public View actionView;
    public FrameLayout container;
    public StickerEditView stickerEditView;
    /**
     * The one tip popup; while it is non-null, showTip returns before building another.
     */
    public TipPopup sheet;
    /**
     * Any layer held here is removed from the sticker view and cleared at the start of
     * applyBitmap.
     */
    public StickerLayer pendingBuilder;
    public OverlayLayout overlay;
    public ImageView tipIcon;
    public ImageView undoButton;
    public View tipView;
    public ImageView redoButton;
    public TextView tipText;
    /**
     * Cached result of hasSticker(); it is refreshed only while the tip view is visible.
     */
    public boolean hasStickerFlag = false;
    public int currentIndex = 0;
    public ToolFactory toolFactory;
    public MarkerHolder itemHolder;
    public ScreenHelper screenHelper;

    /**
     * Static accessors for code outside the instance. rootViewOf and accessRootView return the
     * same field, and the three sourcePath readers are interchangeable.
     */
    public static View rootViewOf(StickerEditFragment fragment) {
        return fragment.rootView;
    }

    public static String sourcePathOf(StickerEditFragment fragment) {
        return fragment.sourcePath;
    }

    public static ImageView redoButtonOf(StickerEditFragment fragment) {
        return fragment.redoButton;
    }

    /**
     * Returns the value it stores so the assignment can be used inside an expression.
     */
    public static int assignCurrentIndex(StickerEditFragment fragment, int index) {
        fragment.currentIndex = index;
        return index;
    }

    public static View accessRootView(StickerEditFragment fragment) {
        return fragment.rootView;
    }

    public static String accessSourcePath(StickerEditFragment fragment) {
        return fragment.sourcePath;
    }

    public static String readSourcePath(StickerEditFragment fragment) {
        return fragment.sourcePath;
    }

    @Override
    public boolean onBackPressed() {
        // The overlay is checked first, so while it is visible the press is blocked and no panel
        // is closed.
        if (overlay != null && overlay.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (editorScope != null) {
            ViewController screenView = editorScope.getRootView();
            if (screenView != null) {
                ((Closable) screenView.getPanelView()).close();
                return false;
            }
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EditorEvents.StateEvent event) {
        // Only mode 6 is handled: the open panel is dismissed before the loading state is shown,
        // and every other mode is ignored.
        if (event.getMode() == 6) {
            dismissPanel();
            setLoading(true);
        }
    }

    @Override
    public void onResume() {
        if (editorScope != null) {
            editorScope.onResume();
        }
        // Unlike editorScope, screenHelper is not null-checked, so it must be assigned before the
        // first resume.
        screenHelper.setKeepScreenOn(true);
    }

    /**
     * Wraps the bitmap in a new group layer whose folder has kind 3 and the tile's kind as its
     * label. Kind 3 is the value onEdit and onSelect check before they open the text editor with
     * the folder's action.
     */
    public final void pendingKey(Bitmap bitmap, TileSpec result) {
        Folder folder = new Folder();
        folder.kind = 3;
        folder.label = result.getKind();
        Layer layer = new GroupLayer(folder, bitmap);
        layer.setLayerType(2);
        stickerEditView.addSticker(layer);
    }

    /**
     * Every lookup goes through rootView, so rootView must be set before this runs. Click and
     * touch listeners are attached before the panel, toolbar and observers are initialised, in
     * that order.
     */
    @Override
    public void initViews() {
        overlay = (OverlayLayout) rootView.findViewById(R.id.a9e);
        redoButton = (ImageView) rootView.findViewById(R.id.b6j);
        redoButton.setOnClickListener(clickListener);
        undoButton = (ImageView) rootView.findViewById(R.id.ajf);
        undoButton.setOnClickListener(clickListener);
        actionView = rootView.findViewById(R.id.dn);
        actionView.setOnClickListener(clickListener);
        tipView = rootView.findViewById(R.id.ao2);
        tipText = (TextView) rootView.findViewById(R.id.ao6);
        tipIcon = (ImageView) rootView.findViewById(R.id.a2j);
        tipView.setOnClickListener(clickListener);
        touchView = rootView.findViewById(R.id.b9d);
        touchView.setOnTouchListener(touchListener);
        tipText.setVisibility(View.GONE);
        tipView.setVisibility(View.VISIBLE);
        stickerEditView = (StickerEditView) rootView.findViewById(R.id.n_);
        container = (FrameLayout) rootView.findViewById(R.id.adm);
        stickerEditView.setOnStickerOperationListener(stickerOperationListener);
        initEditorPanel();
        initToolbar();
        initObservers();
        // 延迟选中指定的贴纸
        if (pendingStickerId != 0) {
            stickerEditView.postDelayed(() -> editorScope.selectItem(pendingStickerId), 500L);
        }
    }

    /**
     * 更新提示栏的显示状态
     */
    public final void updateTipVisibility() {
        // While the tip view is hidden, only the icon is hidden, and hasStickerFlag keeps its
        // previous value.
        if (tipView.getVisibility() != View.VISIBLE) {
            tipIcon.setVisibility(View.GONE);
            return;
        }

        hasStickerFlag = hasSticker();
        // 有贴纸时显示图标，无贴纸时隐藏
        if (hasStickerFlag) {
            tipIcon.setVisibility(View.VISIBLE);
        } else {
            tipIcon.setVisibility(View.GONE);
        }
        // The popup is scheduled 500 ms later, and showTip checks its guards again at that moment,
        // so a panel opened in the meantime still prevents it.
        if (hasStickerFlag) {
            stickerEditView.postDelayed(()->{

                    showTip(tipView);

            }, 500L);
        }

    }

    /**
     * 更新撤销/重做按钮状态
     */
    public final void refreshButtons() {
        // getMode() drives the undo button and getOrigin() the redo button; a disabled button is
        // drawn at 0.3 alpha and an enabled one at full opacity.
        if (toolFactory.getState().getMode()) {
            undoButton.setEnabled(true);
            undoButton.setAlpha(1f);
        } else {
            undoButton.setEnabled(false);
            undoButton.setAlpha(0.3f);
        }
        if (toolFactory.getState().getOrigin()) {
            redoButton.setEnabled(true);
            redoButton.setAlpha(1f);
        } else {
            redoButton.setEnabled(false);
            redoButton.setAlpha(0.3f);
        }

        // Every refresh of the buttons also re-evaluates the tip, so each undo or redo step can
        // show or hide the tip icon.
        updateTipVisibility();
    }

    public final View getTipView() {
        return tipView;
    }

    /**
     * 在提示栏上方显示提示弹窗
     */
    public final void showTip(View tipView) {
        // 已有面板打开时不显示
        if (editorScope.getRootView() != null) {
            return;
        }

        // 提示栏不可见时不显示
        if (tipView.getVisibility() != View.VISIBLE) {
            return;
        }

        // 如果已经有一个弹窗，不重复显示
        if (sheet != null) {
            return;
        }

        // Usage is reported only when ProtocolHelper's check on this key returns true; the popup
        // is built either way.
        if (ProtocolHelper.getInstance().titleView(StringDecoder.decode("MSN6HjhTNXogGTELQAEIDBpVNBkENWswGgAYXQo7Il4P"))) {
            UsageReporter.report();
        }

        // 构建并显示提示弹窗
        TipPopup.Builder builder = new TipPopup.Builder(tipView.getContext());
        builder.setAnchor(tipView);
        builder.setGravity(Gravity.BOTTOM);
        builder.setBackground(ContextCompat.getColor(tipView.getContext(), R.color.ce));
        builder.setLayout(R.layout.sf);
        builder.setTitle(R.string.qj);
        builder.setWidth(DensityUtils.dpToPx(13));
        builder.setHeight(DensityUtils.dpToPx(6));
        builder.setCancelable(true);
        builder.setAlpha(1f);
        builder.setDimen(R.dimen.dy);
        builder.setModal(true);
        builder.setTouchable(true);
        builder.setFocusable(true);
        sheet = builder.build();
        sheet.show();
    }

    /**
     * A null result and any kind other than 101 are ignored. For kind 101, keepSticker picks
     * result.origin.mode, and false picks result.origin.origin.
     */
    public final void applyBitmapResult(Sticker result, boolean keepSticker) {
        if (result == null) {
            return;
        }
        if (result.kind == 101) {
            ToolItemPair copy = result.origin;
            ToolItemSpec target = keepSticker ? copy.mode : copy.origin;

            Bitmap bitmap = target.getBitmap();
            // With a null bitmap the view, undo state and label stay unchanged, but the buttons
            // are still refreshed below.
            if (bitmap != null) {
                stickerEditView.setBitmap(bitmap);
                toolFactory.getState().origin = target;
                Folder folder = target.mode;
                // A missing folder clears the label: the text is passed as null and the flag as
                // false.
                boolean hasLabel = folder != null ? folder.hasLabel : false;
                itemHolder.setLabel(folder != null ? folder.labelText : null, hasLabel);
            }

            refreshButtons();
        }
    }

    /**
     * Any pending layer is removed first. keepUnselected true always adds a new sticker; otherwise
     * the group layer currently being handled is reused, and a new sticker is added only when none
     * is handled.
     */
    public void applyBitmap(Bitmap bitmap, TileSpec item, boolean keepUnselected) {
        if (pendingBuilder != null) {
            stickerEditView.removeSticker(pendingBuilder);
            pendingBuilder = null;
        }
        if (keepUnselected) pendingKey(bitmap, item);
        else {
            GroupLayer groupLayer = stickerEditView.getStickerLayout().getHandingGroupLayer();
            if (groupLayer == null) {
                pendingKey(bitmap, item);
            } else {
                // The reused layer is given mode 2 and a kind-3 folder relabelled with the tile's
                // kind, so later edits open the text editor with that folder's action. The view is
                // then refreshed, because only the bitmap reference was swapped.
                groupLayer.mode = 2;
                Folder folder = groupLayer.getFolder();
                folder.kind = 3;
                folder.label = item.getKind();
                groupLayer.setBitmap(bitmap);
                stickerEditView.refreshStickers();
            }
        }
    }


    // (From StickerEditFragment.3.java.)


    public View panelView;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public ImageView closeIcon;


    public ToolPanel toolPanel;
    public int stickerMode;


    /**
     * Bottom margin used by adjustBottomMarginForMode while toolFactory is in folder mode.
     */
    public int fallbackBottomMargin;

    //region Folder management
    public final void createFolderItem() {
        stickerEditView.clearSelection();
        Folder folder = stickerEditView.createFolder("");
        folder.name = itemHolder.title;
        AppContextHolder2 holder = AppContextHolder2.create(toolFactory.getItems(), folder);
        toolFactory.getItems().add(holder);
    }

    //endregion

    public final void lockResources() {
        // Null entries and locks already locked are skipped, so each lock's key is saved once for
        // as long as the lock stays locked. The key is saved before the lock is marked.
        for (Map.Entry<String, ResourceLock> entry : resourceLocks.entrySet()) {
            ResourceLock lock = entry.getValue();
            if (lock != null && !lock.isLocked()) {
                ResourceLockHelper.saveResourceLock(lock.getKey());
                lock.setLocked(true);
            }
        }
    }

    public interface Unit {
        void onComplete();
    }

    //region Visibility
    public final void setPanelsVisible(boolean visible, boolean leftRight, boolean bottom) {
        if (visible) {
            panelView.setVisibility(View.VISIBLE);
        } else {
            panelView.setVisibility(View.INVISIBLE);
        }
        // Showing the bottom area hands the close icon to showCloseIcon, while hiding it hides the
        // close icon directly.
        if (bottom) {
            getBottomView().setVisibility(View.VISIBLE);
            showCloseIcon();
        } else {
            getBottomView().setVisibility(View.INVISIBLE);
            closeIcon.setVisibility(View.INVISIBLE);
        }
        if (leftRight) {
            leftIcon.setVisibility(View.VISIBLE);
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            leftIcon.setVisibility(View.INVISIBLE);
            rightIcon.setVisibility(View.INVISIBLE);
        }
    }

    public void setStickerMode(int mode) {
        stickerMode = mode;
    }

    /**
     * Shows the sticker action menu; every action, and the opening itself, also sends an event.
     */
    public final void showStickerMenu() {
        // Actions are registered first, and buildItems is called only after all four have been
        // added.
        BottomMenuSheet menuDialog = BottomMenuSheetProvider.getInstance();

        menuDialog.addShareAction(v -> {
            AppEventLogger.logEvent(
                    decode(""),
                    labelText != null
                            ? labelText.anchor : null, "",
                    decode("")
            );
            // The promo is shown only when anchorView and its context are both present; the events
            // around it are sent either way, with labelText.fallback or null when labelText is
            // null.
            if (anchorView != null && anchorView.getContext() != null) {
                PromoManager.showPromo(anchorView.getContext(),
                        decode(""));
            }
            SinkAdapter.sendEvent(
                    decode(""),
                    decode(""),decode(""),
                    decode(""), null, null,
                    null,
                    labelText != null
                            ? labelText.fallback : null);
        });

        menuDialog.addDeleteAction(
                v -> {
                    // The delete action runs onStickerClick before it sends its event.
                    onStickerClick();
                    SinkAdapter.sendEvent(
                            decode(""),
                            decode(""),
                            decode(""),
                            decode(""),
                            null,
                            null, null,
                            labelText != null
                                    ? labelText.fallback : null);
                }
        );

        menuDialog.addRenameAction(v -> {

                    SinkAdapter.sendEvent(
                            decode(""),
                            decode(""),
                            decode(""),
                            decode(""),
                            null,
                            null, null,
                            labelText != null
                                    ? labelText.fallback : null);
                }
        );

        menuDialog.addMoveAction(() -> {


                    SinkAdapter.sendEvent(
                            decode(""),
                            decode(""),
                            decode(""),
                            decode(""),
                            null,
                            null, null,
                            labelText != null
                                    ? labelText.fallback : null);
                }
        );

        menuDialog.buildItems();

        // Taps outside the sheet do not dismiss it, so it closes only through its own actions or a
        // cancel.
        menuDialog.setCancelableOutside(false);

        // anchorView's context must be a FragmentActivity, or this cast throws; the opening events
        // are sent after show is called.
        menuDialog.show(((FragmentActivity) anchorView.getContext()).getSupportFragmentManager(),
                decode(""));
        AppEventLogger.logSimpleEvent(
                decode(""),
                decode(""), "");
        SinkAdapter.sendTimedEvent(
                decode(""),
                decode(""), decode(""),
                null, null, null,
                null,
                labelText != null
                        ? labelText.fallback : null,
                0L, 0L);


    }

    //endregion

    //region Animation
    public final void adjustBottomMargin(final Unit unit, ViewController viewController) {
        // stickerEditView must sit in a RelativeLayout, because its layout params are cast to read
        // the current bottom margin.
        int currentMargin = ((RelativeLayout.LayoutParams) stickerEditView.getLayoutParams()).bottomMargin;
        int targetMargin = viewController.getMargin(anchorView);
        // When the margin already matches, the callback runs at once; otherwise
        // animateBottomMargin moves it, for example from 0 to 240, and is handed the callback.
        if (targetMargin == currentMargin) {
            unit.onComplete();
        } else {
            animateBottomMargin(currentMargin, targetMargin, unit);
        }
    }

    /**
     * Moves the sticker view's bottom margin to the folder-mode margin or to the tool panel's
     * margin, calling back at once when it is already there.
     */
    public final void adjustBottomMarginForMode(final Unit unit) {
        int currentMargin = ((RelativeLayout.LayoutParams) stickerEditView.getLayoutParams()).bottomMargin;
        // In folder mode the fixed fallback margin is the target; otherwise toolPanel must already
        // exist, which setupToolPanel ensures, because it supplies the margin for anchorView.
        int targetMargin = toolFactory.isFolderMode()
                ? fallbackBottomMargin
                : toolPanel.getMarginFor(anchorView);
        if (targetMargin == currentMargin) {
            unit.onComplete();
        } else {
            animateBottomMargin(currentMargin, targetMargin, unit);
        }
    }

    //endregion

    // (From StickerEditFragment.4.java.)
    public FeatureBinder apiHelper;
    public StickerEditView stickerView;
    public View contentView;
    public ImageView previewImage;
    /**
     * Created on the first 10003 tap and reused afterwards, because the creation step runs only
     * while it is null.
     */
    public LoadingPopup progressDialog;
    public FrameLayout panelContainer;
    public View toolbarView;
    public ValueAnimator animator;
    public String pendingId = null;
    public String pendingName = null;
    /**
     * Passed to the border check for key 10013 and to setTouchable for key 10015.
     */
    public boolean isLocked;
    public AdHelper utils = null;
    public TitleBar titleBar;
    public FeatureBinder.TouchHandler callback;

    /**
     * The pair's second value becomes pendingId and its first pendingName. apiHelper must already
     * be assigned, since it is enabled without a null check.
     */
    public final void setup(NamePair item) {
        pendingId = item.getSecond();
        pendingName = item.getFirst();
        apiHelper.setEnabled(true);
    }

    /**
     * 加载要编辑的图片
     */
    public void loadImage(String input) {
        // TextUtils.isEmpty treats null as empty, so a missing path only sets the loading state
        // and loads nothing.
        if (TextUtils.isEmpty(input)) {
            setLoadingState(true, false, false);
        } else {
            setLoadingState(true, false, true);
            // The callback sets the bitmap, moves to the (true, true, true) state, updates the
            // preview, then stores a tile spec built from a fresh folder as the current tool
            // value.
            loadBitmap(input, bitmap -> {
                stickerView.setBitmap(bitmap);
                setLoadingState(true, true, true);
                updatePreview();
                stickerView.invalidateView();
                Folder folder = stickerView.createFolder("");
                toolFactory.getCurrent().value = TileSpec.fromFolder(folder);
            });
        }
    }

    /**
     * 初始化多个参数的ui
     */
    public final void setupToolPanel() {
        // The panel is built over toolFactory; its listener routes each tapped page, and the
        // panel's view is added to panelContainer before the panel is attached to the factory.
        toolPanel = new ToolPanel(toolFactory);
        toolPanel.setListener(page -> {
            if (page == null) {
                return;
            }
            // Pages the panel reports as selectable return before the key dispatch and the
            // tracking, so they are never tracked. A PreviewFragment page commits instead.
            if (toolPanel.isSelectable(page)) {
                if (page instanceof PreviewFragment) {
                    ((PreviewFragment) page).commit();
                    return;
                }

                runOrDefer(() -> {
                });
                return;
            }

            ItemNode node = page.getItem();

            if (node == null) {
                return;
            }
            // Every keyed action needs a background bitmap; without one a toast is shown and the
            // panel is not prepared.
            if (stickerView.getBackgroundBitmap() == null) {
                ToastUtils.show(activity, R.string.ajh);
                return;
            }
            toolPanel.prepare();
            // Keys not listed here, such as 10001 and 10005, fall to the default branch, which
            // shows the page with the (true, true, true) state instead of selecting it.
            switch (node.key) {
                case 10002:
                case 10004:
                case 10006:
                case 10007:
                case 10012:
                case 10014:
                case 10016: {
                    stickerView.setBorder(true);
                    postAction(() -> {
                        setLoadingState(false, false, false);
                        toolPanel.select(page);
                    }, page);
                    break;
                }
                case 10003: {
                    // The progress dialog is created and styled only when missing, then handed to
                    // the sticker view with zoom turned off.
                    postAction(() -> {
                        if (progressDialog == null) {
                            progressDialog = new LoadingPopup(layoutView.getContext());
                            progressDialog.setMessage(layoutView.getContext().getString(R.string.sj));
                            progressDialog.show();
                            progressDialog.setStyle(2);
                        }
                        stickerView.setBorder(true);
                        stickerView.setProgressDialog(progressDialog);
                        stickerView.setZoomable(false);
                        setLoadingState(false, false, false);
                        toolPanel.select(page);
                    }, page);
                    break;
                }
                case 10008:
                case 10009:
                    // Unlike the other keyed branches, 10008 and 10009 leave the border unchanged
                    // and pass true as the second loading flag.
                    postAction(() -> {
                        setLoadingState(false, true, false);
                        toolPanel.select(page);
                    }, page);
                    break;
                case 10010:
                    stickerView.setBorder(true);
                    postAction(() -> {
                        setLoadingState(false, false, false);
                        stickerView.flip();
                        toolPanel.select(page);
                    }, page);
                    break;
                case 10011: {
                    stickerView.setBorder(true);
                    postAction(() -> {
                        setLoadingState(false, false, false);
                        stickerView.rotate();
                        toolPanel.select(page);
                    }, page);
                    break;
                }
                case 10013: {
                    setLoadingState(true, false, false);
                    toolPanel.begin();
                    // The border check is asynchronous. Success selects the page, while failure
                    // resets the panel, restores the (true, true, true) state and shows a toast.
                    stickerView.checkBorder(isLocked, has -> {
                        if (has) {
                            postAction(() -> {
                                setLoadingState(false, false, false);
                                toolPanel.select(page);
                            }, page);
                        } else {
                            toolPanel.reset();
                            setLoadingState(true, true, true);
                            ToastUtils.show(layoutView.getContext(), R.string.a97);
                        }
                    });
                    break;
                }
                case 10015:
                    // Touch is enabled only when isLocked is true.
                    stickerView.setTouchable(isLocked);
                    stickerView.setBorder(true);
                    postAction(() -> {
                        setLoadingState(false, false, false);
                        toolPanel.select(page);
                    }, page);
                    break;
                default:
                    postAction(() -> {
                        setLoadingState(true, true, true);
                        toolPanel.showPage(page);
                    }, page);
                    break;
            }

            // Tracking runs right after the dispatch, so a 10013 tap is tracked even if its border
            // check later fails. A key missing from this switch, such as 10005, is tracked with a
            // null category.
            String cate = null;
            String label = null;
            switch (node.key) {
                case 10001:
                    cate = decode("");
                    break;
                case 10002:
                    cate = decode("");
                    break;
                case 10003:
                    cate = decode("");
                    break;
                case 10004:
                    cate = decode("");
                    break;
                case 10006:
                    cate = decode("");
                    break;
                case 10007:
                    cate = decode("");
                    break;
                case 10008:
                    cate = decode("");
                    break;
                case 10009:
                    cate = decode("");
                    break;
                case 10010:
                    cate = decode("");
                    break;
                case 10011:
                    cate = decode("");
                    break;
                case 10012:
                    cate = decode("");
                    break;
                case 10013:
                    cate = decode("");
                    break;
                case 10014:
                    cate = decode("");
                    label = decode("");
                    break;
                case 10015:
                    cate = decode("");
                    label = decode("");
                    break;
                case 10016:
                    cate = decode("");
                    label = decode("");
                    break;
            }

            track(cate, decode(""), decode(""));
            // Only 10014, 10015 and 10016 set a label, so only those send the second event.
            if (label != null) {
                event(decode(""), label, null, null, null);
            }
        });
        panelContainer.addView(toolPanel.createView(LayoutInflater.from(layoutView.getContext())));
        toolFactory.attach(toolPanel);
    }

    public final void showAddDialog() {
        // The title is set first. The AdHelper is created on the first call and reused afterwards,
        // so repeated calls share one instance.
        titleBar.setTitle(R.string.a1t);
        if (utils == null)
            utils = new AdHelper();
        utils.showDialog(layoutView.getContext(), new AdHelper.AdCallback() {
            @Override
            public void onSuccess() {
                // Every outcome cancels the busy indicator. Cancel also clears state and sets the
                // loading flag, and an error toasts on the host's context, which must be an
                // Activity for the cast.
                StickerEditFragment.busyIndicator(StickerEditFragment.this).cancel();

            }

            @Override
            public void onCancel() {
                StickerEditFragment.busyIndicator(StickerEditFragment.this).cancel();
                StickerEditFragment.clearState(StickerEditFragment.this);
                StickerEditFragment.setLoading(StickerEditFragment.this, true);
            }

            @Override
            public void onError(AdLoadError error) {
                StickerEditFragment.busyIndicator(StickerEditFragment.this).cancel();
                ToastUtils.show((Activity) StickerEditFragment.getHost(StickerEditFragment.this).getContext(), R.string.abr);
            }

        });
        // The token is set on the helper after showDialog has been called.
        utils.setToken(decode(""));
    }

    /**
     * 销毁资源
     */
    @Override
    public void onDestroyView() {
        // shutdown stops new tasks but lets submitted ones finish; nulling the field makes a
        // second teardown skip this step.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if (apiHelper != null) {
            // The binding is released with the same callback before that callback is nulled, so
            // the callback reference must still be set here.
            apiHelper.unbind(layoutView.getContext(), callback);
            apiHelper.release();
        }
        callback = null;
        // Unregistering stops onEventMainThread from receiving state events after the view is
        // destroyed.
        EventBus2.unregister(this);
    }


}
