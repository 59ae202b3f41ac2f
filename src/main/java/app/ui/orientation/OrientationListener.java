package app.ui.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import app.preview.lib.ui.guide.CameraPageContract;

public class OrientationListener extends OrientationEventListener {

    public CameraPageContract.Companion listener = null;

    public OrientationListener(Context context, CameraPageContract.Companion callback) {
        super(context);

        listener = callback;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }

        if (listener != null) {
            listener.onOrientation(orientation);
        }
    }
}
