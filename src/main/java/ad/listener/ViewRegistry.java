/*
 * Holds FrameLayout references in a static map keyed by string; removing an absent key does
 * nothing.
 */
package ad.listener;

import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * 视图注册表（按 key 保存 FrameLayout 引用与清理）
 *
 */
public class ViewRegistry {

    public static HashMap<String, FrameLayout> views = new HashMap<String, FrameLayout>();

    public static void removeView(String key) {
        if (views != null) {
            views.remove(key);
        }
    }

}
