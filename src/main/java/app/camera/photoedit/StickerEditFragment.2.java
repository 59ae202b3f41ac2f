package app.camera.photoedit;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.lanbezo.camerahorcts.R;

import org.greenrobot.eventbus.ThreadMode;

import app.camera.OverlayLayout;
import app.camera.StickerEditView;

import bus.meta.core.Subscribe;
import app.ui.lifecycle.Closable;
import app.base.fragment.BaseEditorFragment;
import app.photo.model.ViewController;
import app.base.common.StringDecoder;
import app.common.core.lib.data.model.Sticker;
import app.common.core.lib.data.model.ToolItemSpec;
import app.common.core.lib.data.model.fragment.ToolItemPair;
import history.model.ItemHolder;
import app.common.core.lib.edit.model.EditModel;
import app.common.core.lib.edit.panel.EditorPanelController;
import app.common.core.lib.edit.state.ToolFactory;
import app.common.core.lib.event.EditorEvents;
import app.common.core.lib.layer.group.GroupLayer;
import app.common.core.lib.layer.group.Layer;
import app.common.core.lib.layer.group.StickerLayer;
import app.common.core.lib.util.helper.ProtocolHelper;
import app.common.core.lib.util.helper.ScreenHelper;
import app.common.core.lib.util.report.UsageReporter;
import app.common.core.lib.widget.Folder;
import app.common.core.lib.widget.tip.TipPopup;
import app.display.core.DensityUtils;
import app.tile.spec.TileSpec;

public class StickerEditFragment extends BaseEditorFragment<EditModel> implements EditorEvents.BackPressCallback {

    public int pendingStickerId;
    public View touchView;
    public EditorPanelController editorScope;
    public View actionView;
    public FrameLayout container;
    public StickerEditView stickerEditView;
    public TipPopup sheet;
    public StickerLayer pendingBuilder;
    public OverlayLayout overlay;
    public ImageView tipIcon;
    public ImageView undoButton;
    public View tipView;
    public ImageView redoButton;
    public TextView tipText;
    public boolean hasStickerFlag = false;
    public int currentIndex = 0;
    public ToolFactory toolFactory;
    public ItemHolder itemHolder;
    public ScreenHelper screenHelper;

    public static View rootViewOf(StickerEditFragment fragment) {
        return fragment.rootView;
    }

    public static String sourcePathOf(StickerEditFragment fragment) {
        return fragment.sourcePath;
    }

    public static ImageView redoButtonOf(StickerEditFragment fragment) {
        return fragment.redoButton;
    }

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
        // While the overlay is showing, back is reported as not handled so the overlay keeps the
        // press; the panel and fragment stay as they are.
        if (overlay != null && overlay.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (editorScope != null) {
            ViewController screenView = editorScope.getRootView();
            // An open panel takes the first back press: it is closed and false is returned, so a
            // second press is needed to leave the fragment.
            if (screenView != null) {
                ((Closable) screenView.getPanelView()).close();
                return false;
            }
        }
        // True only when no overlay is visible and no panel is open.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EditorEvents.StateEvent event) {
        // Mode 6 hides any open panel before the loading state is shown, so the panel does not sit
        // above the loading view.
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
        screenHelper.setKeepScreenOn(true);
    }

    public final void pendingKey(Bitmap bitmap, TileSpec result) {
        Folder folder = new Folder();
        folder.kind = 3;
        folder.label = result.getKind();
        Layer layer = new GroupLayer(folder, bitmap);
        layer.setLayerType(2);
        stickerEditView.addSticker(layer);
    }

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
            // The 500 ms delay gives the editor panel, set up just above, time to be ready before
            // the selection is applied; the lambda reads pendingStickerId when it runs, not when
            // it is posted.
            stickerEditView.postDelayed(() -> editorScope.selectItem(pendingStickerId), 500L);
        }
    }

    /**
     * 更新提示栏的显示状态
     */
    public final void updateTipVisibility() {
        // With the tip bar hidden the icon is always hidden too, and hasStickerFlag keeps its
        // earlier value.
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
        if (hasStickerFlag) {
            // The popup is posted rather than shown at once; showTip checks again when it runs, so
            // a panel opened or the bar hidden within the 500 ms stops it.
            stickerEditView.postDelayed(()->{

                    showTip(tipView);

            }, 500L);
        }

    }

    /**
     * 更新撤销/重做按钮状态
     */
    public final void refreshButtons() {
        // Undo and redo use the same rule: enabled at full opacity, or disabled at 0.3 alpha so
        // the button still shows but looks inactive.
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

        // Runs after every button refresh, so an undo or redo that leaves stickers in place can
        // bring the tip popup back.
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
     * Only results of kind 101 are applied; other kinds and null are ignored and the buttons are
     * not refreshed.
     */
    public final void applyBitmapResult(Sticker result, boolean keepSticker) {
        if (result == null) {
            return;
        }
        if (result.kind == 101) {
            ToolItemPair copy = result.origin;
            // keepSticker picks which half of the pair is restored: mode when true, origin when
            // false.
            ToolItemSpec target = keepSticker ? copy.mode : copy.origin;

            Bitmap bitmap = target.getBitmap();
            if (bitmap != null) {
                stickerEditView.setBitmap(bitmap);
                // The state origin is only updated when the chosen item has a bitmap, so a missing
                // bitmap leaves the canvas and label unchanged.
                toolFactory.getState().origin = target;
                Folder folder = target.mode;
                // A null folder counts as having no label.
                boolean hasLabel = folder != null ? folder.hasLabel : false;
                itemHolder.setLabel(toolFactory.getState().origin.mode.labelText, hasLabel);
            }

            refreshButtons();
        }
    }

    public void applyBitmap(Bitmap bitmap, TileSpec item, boolean keepUnselected) {
        // Any pending layer is removed first, so at most one such layer is on the canvas.
        if (pendingBuilder != null) {
            stickerEditView.removeSticker(pendingBuilder);
            pendingBuilder = null;
        }
        // keepUnselected always adds a new layer; otherwise the layer being handled is reused and
        // given the new bitmap and kind, and a new layer is added only when none is handled.
        if (keepUnselected) pendingKey(bitmap, item);
        else {
            GroupLayer groupLayer = stickerEditView.getStickerLayout().getHandingGroupLayer();
            if (groupLayer == null) {
                pendingKey(bitmap, item);
            } else {
                // The reused layer is given the same folder kind 3 and label as one built by
                // pendingKey, so both paths leave it in the same form.
                groupLayer.mode = 2;
                Folder folder = groupLayer.getFolder();
                folder.kind = 3;
                folder.label = item.getKind();
                groupLayer.setBitmap(bitmap);
                stickerEditView.refreshStickers();
            }
        }
    }

}
