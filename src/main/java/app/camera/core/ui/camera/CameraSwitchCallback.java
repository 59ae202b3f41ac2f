/*
 * Handles renderer switch ticks for a CameraXView. It removes pending 1001 messages from the
 * view's handler, which otherwise re-sends 1001 every 16 ms to drive frames. When the grid setting
 * is on, it posts a task on the grid view that makes the grid lines visible.
 */
package app.camera.core.ui.camera;

import android.view.View;

import com.bramerel.edit.free.view.CameraXView;

import app.base.core.common.device.render.CameraXPreviewRenderer;

public final class CameraSwitchCallback implements CameraXPreviewRenderer.SwitchCallback {
    
    public final CameraXView cameraView;
    
    public CameraSwitchCallback(CameraXView cameraView) {
        this.cameraView = cameraView;
    }
    
    @Override
    public void onTick() {
        // 停止帧刷新消息，需要时显示网格视图
        CameraXView.accessHandler(cameraView).removeMessages(1001);
        if (this.cameraView.getGridViewVisibility()) {
            View gridView = CameraXView.accessGridLineView(cameraView);
            if (gridView != null) {
                gridView.post(() -> showGrid(cameraView));
            }
        }
    }
    
    /**
     * Looks the grid view up again when the posted task runs instead of reusing the one found in
     * onTick, and does nothing if it is null by then.
     */
    public static final void showGrid(CameraXView cameraView) {
        View gridView = CameraXView.accessGridLineView(cameraView);
        if (gridView != null) {
            gridView.setVisibility(View.VISIBLE);
        }
    }
}
