/*
 * Builds the camera screen's list of menu models and routes their state changes to a single
 * MenuListener. The constructor creates each model around that listener. It leaves the holder and
 * overlay models null when the device lacks a front or back camera, orders the list by a config
 * flag, and binds every model to a shared callback that shows an ActivityAction on the host given
 * to setActivity. Later calls toggle, refresh or activate the models and then call
 * listener.onChanged so the view can update.
 */
package camera.ui;

import android.hardware.Camera;

import com.abc.camera.view.camera.CameraView;

import java.util.ArrayList;
import java.util.List;

import app.camera.core.ui.menu.action.ActivityAction;
import app.camera.core.ui.menu.model.MirrorMenuModel;
import app.camera.core.ui.menu.model.CameraOverlayModel;
import app.camera.core.ui.menu.model.CurrentModel;
import app.camera.core.ui.menu.model.HolderModel;
import app.camera.core.ui.menu.model.IndicatorModel;
import app.camera.core.ui.menu.model.base.CameraMenuHost;
import app.camera.core.ui.menu.model.base.MenuModel;
import app.base.common.ConfigRegistry;
import app.camera.util.CameraHelper;
import app.camera.util.PrefsManager;

public class MenuPresenter {
    public interface ActionHandler {
        void handle(ActivityAction action);
    }

    public MenuListener listener;
    public CameraMenuHost activity;
    public List<MenuModel> items;
    
    // View models
    public MenuModel current;
    public HolderModel holder;
    public IndicatorModel indicator;
    public MirrorMenuModel panel;
    public CameraOverlayModel cameraOverlay;

    public MenuPresenter(MenuListener mv) {
        this.listener = mv;
        items = new ArrayList<>();
        
        // Initialize Control Models
        current = new CurrentModel(mv);
        // Without a front camera holder stays null; the methods here that use it check for null,
        // and getHolder and getPrimary can return null.
        if (CameraHelper.hasFrontCamera()) {
            holder = new HolderModel(mv);
        }
        indicator = new IndicatorModel(mv);
        panel = new MirrorMenuModel(mv);
        // 存在后摄像头，才需要添加CameraOverlay控制层
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        boolean hasBackCamera = CameraHelper.hasBackCamera(camInfo);
        if (hasBackCamera) {
            cameraOverlay = new CameraOverlayModel(mv);
        }

        // Set items
        items.add(current);
        // With the alternate order the list is current, overlay, indicator, holder, panel;
        // otherwise it is current, holder, panel, indicator, overlay. Example: on a device with
        // only a back camera, the second order gives current, panel, indicator, overlay.
        if(ConfigRegistry.isAltOrder(ConfigRegistry.Option.DEFAULT)) {
            if (hasBackCamera) {
                items.add(cameraOverlay);
            }
            items.add(indicator);
            if (CameraHelper.hasFrontCamera()) {
                items.add(holder);
            }
            items.add(panel);
        } else {
            if (CameraHelper.hasFrontCamera()) {
                items.add(holder);
            }
            items.add(panel);
            items.add(indicator);
            if (hasBackCamera) {
                items.add(cameraOverlay);
            }
        }

        // Pass callbacks
        for (int i = 0; i < items.size(); i++){
            // callback is already set here, because field initializers run before the constructor
            // body even though the field is declared last.
            items.get(i).bind(callback);
        }
    }

    public List<MenuModel> getItems() {
        return items;
    }

    public MenuModel getCurrentItem() {
        return current;
    }

    public void setActivity(CameraMenuHost activity) {
        this.activity = activity;
    }

    /**
     * Turns both the holder and the indicator on; activateIndicator differs only in turning the
     * holder off.
     */
    public void activateBoth() {
        if(holder != null)
            holder.setToggled(true);
        if(indicator != null)
            indicator.setToggled(true);
        listener.onChanged();
    }

    public void activateIndicator() {
        if(holder != null)
            holder.setToggled(false);
        if(indicator != null)
            indicator.setToggled(true);
        listener.onChanged();
    }

    public void refreshHolder() {
        if(holder != null)
            holder.refresh();
        listener.onChanged();
    }

    public MenuModel getHolder() {
        return holder != null ? holder : null;
    }

    public MenuModel getCameraOverlay() {
        return cameraOverlay;
    }

    public void setAllActive(boolean active) {
        for (MenuModel item : items) {
            item.setActive(active);
        }
        listener.onChanged();
    }

    /**
     * Returns -1 when there is no holder model, as on a device without a front camera.
     */
    public int getIndex() {
        if (holder!=null){
            return holder.getCurrentIndex();
        }
        return -1;
    }


    /** The camera the flash and camera models act on. */
    public void setCameraView(CameraView cameraView) {
        if (holder != null) {
            holder.cameraView = cameraView;
        }
        if (cameraOverlay != null) {
            cameraOverlay.cameraView = cameraView;
        }
    }

    /** The front camera has no flash: the flash model rests while it is in use. */
    public void onFrontCamera() {
        if (cameraOverlay != null) {
            cameraOverlay.setActive(false);
        }
        if (holder != null) {
            // Index 1 marks the front camera, and onBackCamera sets 0; the field is written
            // directly, and the onChanged call below reports the change.
            holder.selected = 1;
        }
        listener.onChanged();
    }

    public void onBackCamera() {
        if (cameraOverlay != null) {
            cameraOverlay.setActive(true);
        }
        if (holder != null) {
            holder.selected = 0;
        }
        listener.onChanged();
    }

    /** The chosen flash mode (CameraProvider.FLASH_*). */
    public int getFlashMode() {
        // Prefers the overlay's current option; with no overlay model, as on a device without a
        // back camera, or with no current option, it falls back to the stored preference.
        if (cameraOverlay != null && cameraOverlay.getCurrent() != null) {
            return cameraOverlay.getCurrent().getValue();
        }
        return PrefsManager.getInstance().getFlashMode();
    }

    public MenuModel getFlashPanel() {
        return cameraOverlay;
    }

    /** The model of the top bar's finish button: switching the camera. */
    public MenuModel getPrimary() {
        return holder;
    }

    /** The model of the top bar's icon: the flash. */
    public MenuModel getSecondary() {
        return cameraOverlay;
    }

    public int getMode() {
        return PrefsManager.getInstance().getMode();
    }

    /** Whether the menu view's settings toggle is open (the menus tell it as it turns). */
    public boolean open;

    public void onExpandChanged(boolean open) {
        this.open = open;
    }

    public MenuListener getView() {
        return listener;
    }

    public void onShow() {
        listener.onShow();
    }

    public void onHide() {
        listener.onHide();
    }

    /** Takes every model's selection again from the settings, which another page may have changed. */
    public void onResume() {
        for (MenuModel item : items) {
            item.refresh();
        }
        listener.onChanged();
    }

    /**
     * Shared by every model through bind; it shows each action on whatever host setActivity last
     * stored, so setActivity must run before any model fires an action, or show receives null.
     */
    public ActionHandler callback = new ActionHandler() {
        @Override
        public void handle(ActivityAction action) {
            action.show(activity);
        }
    };
}
