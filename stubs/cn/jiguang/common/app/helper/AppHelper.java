/*
 * Stand-in for the push SDK core's app helper (the SDK's own class, which can't be had): it knows no tags.
 */
package cn.jiguang.common.app.helper;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppHelper {
    private static final AppHelper INSTANCE = new AppHelper();

    public static AppHelper getInstance() {
        return INSTANCE;
    }

    public List<String> getTags(Context context) {
        return new ArrayList<String>();
    }
}
