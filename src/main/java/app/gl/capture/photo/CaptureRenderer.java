package app.gl.capture.photo;

import android.opengl.GLSurfaceView;

/**
 * A renderer that draws the camera's frames into the preview surface.
 */
public interface CaptureRenderer extends GLSurfaceView.Renderer {
}
