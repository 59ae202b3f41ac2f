/*
 * Stand-in for the push SDK's result of loading an app's icon (the SDK's own class, which can't
 * be had): its result code, the kind of icon (100 a bitmap, 102 an Icon) and the icon.
 */
package cn.jpush.android.device;

import android.graphics.Bitmap;

public class IconResult {
    private int resultCode;
    private int type;
    private Object icon;
    private Bitmap bitmap;

    public int getResultCode() {
        return resultCode;
    }

    public int getType() {
        return type;
    }

    public Object getIcon() {
        return icon;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
