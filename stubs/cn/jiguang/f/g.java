/*
 * Stand-in for the push SDK core's short-named text helper (the SDK's own class, which can't be
 * had): whether a text is empty.
 */
package cn.jiguang.f;

import android.text.TextUtils;

public class g {
    public static boolean a(String text) {
        return TextUtils.isEmpty(text);
    }
}
