package app.camera.photoedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentActivity;
import java.util.Map;
import app.camera.StickerEditView;
import app.photo.model.ControllerBase;
import app.photo.model.ViewController;
import app.base.core.common.album.model.AppContextHolder2;
import app.base.core.common.folder.Folder;
import app.camera.editor.ui.preview.ToolPanel;
import app.base.core.common.tool.model.ToolState;
import app.base.core.common.tool.factory.ToolFactory;
import history.model.ItemHolder;
import app.base.core.common.event.EventBus2;
import app.base.core.common.resource.unlock.data.lock.ResourceLock;
import app.platform.content.sink.AppEventLogger;
import app.platform.content.sink.SinkAdapter;
import app.account.login.PromoManager;
import app.resource.database.ResourceLockHelper;
import app.widget.dialog.bottom.sheet.menu.BottomMenuSheet;
import app.widget.dialog.bottom.sheet.menu.BottomMenuSheetProvider;

import static app.base.common.StringDecoder.decode;

public class StickerEditFragment extends ControllerBase<ToolState> implements
        EventBus2.BackPressCallback {


    public View panelView;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public ImageView closeIcon;

    public StickerEditView stickerEditView;

    public ToolFactory toolFactory;
    public ItemHolder itemHolder;
    public ToolPanel toolPanel;
    public int stickerMode;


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
        BottomMenuSheet menuDialog = BottomMenuSheetProvider.getInstance();

        menuDialog.addShareAction(v -> {
            AppEventLogger.logEvent(
                    decode(""),
                    labelText != null
                            ? labelText.anchor : null, "",
                    decode("")
            );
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

        menuDialog.setCancelableOutside(false);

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
        int currentMargin = ((RelativeLayout.LayoutParams) stickerEditView.getLayoutParams()).bottomMargin;
        int targetMargin = viewController.getMargin(anchorView);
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
}
