package app.ui.core.module.home.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.common.lib.util.web.router.LinkOpener;

/**
 * Goes back to the home screen: the app's launcher page, brought to the front above the pages
 * opened on top of it; or opens a page by its link through the app's routes.
 */
public final class HomeNavigator {

    public static void backToHome(Context context, boolean newTask) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the page a link names (the app's routes, else the browser), from the given source. */
    public static void open(Context context, String link, String source, String from) {
        LinkOpener.INSTANCE.open(link, context, source);
    }
}
