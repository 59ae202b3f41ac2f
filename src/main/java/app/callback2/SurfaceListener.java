package app.callback2;

import android.graphics.SurfaceTexture;

public interface SurfaceListener {
    void onSurfaceReady();
    void onSurfaceUpdated(SurfaceTexture surface);
}
