/*
 * When the full-screen ad reports a result, marks the ad as showing and adds one to the
 * PageLimitPrefs count that AdGateAction and the result handlers read; the TypedResult argument is
 * not read.
 */
package camera;

import app.ads.core.model.init.TypedResult;
import app.ads.init.FullScreenAdResultCallback;
import app.camera.CameraActivity3;
import ads.banner.PageLimitPrefs;

public final class CameraAdResultCallback implements FullScreenAdResultCallback {

    public final CameraActivity3 activity;

    public CameraAdResultCallback(CameraActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(TypedResult gate) {
        CameraActivity3.setAdShowing(activity, true);
        PageLimitPrefs.INSTANCE.addCount(1);
    }
}
