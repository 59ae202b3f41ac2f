/*
 * Receives full-screen ad events for CameraActivity3 and turns a dismissal or an error into a page
 * fetch with force set to true. Each of those two paths passes its own result handler and failure
 * action, both of which end by calling dismissStuff. An impression only closes the page dialog,
 * and a click does nothing.
 */
package camera;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import app.camera.CameraActivity3;

public final class CameraAdListener implements AdEventListener {

    public final CameraActivity3 activity;

    public CameraAdListener(CameraActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        // A dismissal is ignored unless isAdReady reports true, so no showing flag is cleared and
        // nothing is fetched.
        if (CameraActivity3.isAdReady(this.activity)) {
            CameraActivity3.setAdShowing(this.activity, false);
            CameraActivity3.access$dismissFaceShapeDialog(this.activity);
            // Fetches with force true, whereas AdGateAction passes its own flag.
            CameraActivity3.access$fetchPage(
                    this.activity,
                    true,
                    new AdDismissedResultHandler(this.activity),
                    new AdDismissedFailAction(this.activity)
            );
        }
    }

    @Override
    public void onAdImpression() {
        CameraActivity3.access$dismissPageDialog(this.activity);
    }

    @Override
    public void onError(AdIdentity adIdentity) {
        CameraActivity3.access$dismissPageDialog(this.activity);
        CameraActivity3.access$dismissFaceShapeDialog(this.activity);
        CameraActivity3.access$fetchPage(
                this.activity,
                true,
                new AdFailedResultHandler(this.activity),
                new AdFailedDismissAction(this.activity)
        );
    }

    @Override
    public void onAdClicked() {
    }
}
