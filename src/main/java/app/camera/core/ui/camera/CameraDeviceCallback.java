package app.camera.core.ui.camera;

import app.base.core.common.device.CameraController;

/**
 * Relies entirely on the interface's default behaviour; it overrides nothing.
 */
public final class CameraDeviceCallback implements CameraController.CameraListener {
    
}
