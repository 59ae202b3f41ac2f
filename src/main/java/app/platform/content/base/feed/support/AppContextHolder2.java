package app.platform.content.base.feed.support;

import android.app.Activity;

import app.startup2.ActivityNavigator;

public class AppContextHolder2 {

    public static void openEditor(Activity activity, boolean z) {
        ActivityNavigator.INSTANCE.openActivity(activity, z, null);
    }

    public static void openEditorWithExtras(Activity activity, String str, String str2, String str3) {
        ActivityNavigator.INSTANCE.openWithExtras(activity, true, str, str2, str3);
    }
}
