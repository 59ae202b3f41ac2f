package app.ui.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import app.callback2.IntProgressListener;

public class OrientationListener extends OrientationEventListener {

    public IntProgressListener listener = null;

    public OrientationListener(Context context, IntProgressListener callback) {
        super(context);

        listener = callback;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }

        if (listener != null) {
            listener.onProgress(orientation);
        }
    }
}
