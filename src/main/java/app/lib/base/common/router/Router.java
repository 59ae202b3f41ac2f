package app.lib.base.common.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Opens the app's own deep links: the link is viewed by this app's activities only. */
public final class Router {
    public static final Router INSTANCE = new Router();

    private Router() {
    }

    public Uri buildUri(String path) {
        return Uri.parse(path);
    }

    public void open(String url, Context context, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void open$default(Router router, String url, Context context, Bundle extras, int mask, Object marker) {
            if ((mask & 4) != 0) {
                extras = null;
            }
            router.open(url, context, extras);
        }
    }
}
