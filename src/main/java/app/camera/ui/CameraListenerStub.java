package app.camera.ui;

import app.base.lib.common.camera.CameraController;

/**
 * Relies entirely on the interface's default behaviour; it overrides nothing.
 */
public final class CameraListenerStub implements CameraController.CameraListener {
    
}
