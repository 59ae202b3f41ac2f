package app.camera;

import android.app.Activity;

import album.model.DisplayUtils;

/** Runs a page request of the server list: opens the album picker, whose picked pictures go to the request's loader. */
public final class ProtocolHelper {
    public static final Instance INSTANCE = new Instance();

    public static final class Instance {
        public final void request(Activity activity, app.net.core.request.support.DisplayUtils request) {
            DisplayUtils.Companion builder = new DisplayUtils.Companion();
            builder.setPath(request.tag);
            builder.setType(request.requestCode);
            if (!request.params.isEmpty()) {
                builder.setItemLoader(request.params.get(0));
            }
            CameraActivity.Companion.start(activity, builder.build());
        }
    }
}
