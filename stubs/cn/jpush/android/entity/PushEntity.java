/*
 * Stand-in for the push SDK's pop-up window config: size, gravity and window flags of the
 * in-app pop-up for one screen orientation.
 */
package cn.jpush.android.entity;

import android.view.Gravity;
import android.view.WindowManager;

import org.json.JSONObject;

public class PushEntity {
    public int width = WindowManager.LayoutParams.MATCH_PARENT;
    public int height = WindowManager.LayoutParams.WRAP_CONTENT;
    public int gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    public int flags = 0;

    public static PushEntity fromJson(JSONObject json) {
        PushEntity entity = new PushEntity();
        if (json != null) {
            entity.width = json.optInt("width", entity.width);
            entity.height = json.optInt("height", entity.height);
            entity.gravity = json.optInt("gravity", entity.gravity);
            entity.flags = json.optInt("flags", entity.flags);
        }
        return entity;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getGravity() {
        return gravity;
    }

    public int getFlags() {
        return flags;
    }
}
