package app.base.lib.kit.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Hands a taken picture back: when the camera page was opened to capture for another app
 * (ACTION_IMAGE_CAPTURE), the picture goes back to that app; the listener hears of every saved
 * path.
 */
public final class CaptureResultHelper {
    public Activity activity;
    public Listener listener;
    public String path;

    public interface Listener {
        void onPathSaved(String path);
    }

    public CaptureResultHelper(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final void setPath(String path) {
        this.path = path;
        if (listener != null) {
            listener.onPathSaved(path);
        }
        Activity host = activity;
        if (host == null || path == null) {
            return;
        }
        Intent request = host.getIntent();
        if (request != null && "android.media.action.IMAGE_CAPTURE".equals(request.getAction())) {
            Intent result = new Intent();
            result.setData(Uri.fromFile(new File(path)));
            host.setResult(Activity.RESULT_OK, result);
            host.finish();
        }
    }

    public final void release() {
        activity = null;
        listener = null;
    }
}
