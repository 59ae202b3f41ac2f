package app.camera.core.ui.result;

/** A picture the camera view took: where it was saved, and its temp copy. */
public final class CaptureResult {
    public String path;
    public String tempPath;

    public void setPath(String path) {
        this.path = path;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }
}
