/*
 * Stand-in for the push SDK's pop-up window config (the SDK's own class, which the tree lacks;
 * the pop-up's settings bm.c_2 build it): size, gravity and window flags of the in-app pop-up
 * for one screen orientation, and the times of its slide in, its display and its slide out.
 */
package cn.jpush.android.entity;

import android.view.Gravity;
import android.view.WindowManager;

public class PushEntity {
    public int width = WindowManager.LayoutParams.MATCH_PARENT;
    public int height = WindowManager.LayoutParams.WRAP_CONTENT;
    public int gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    public int flags = 0;
    public Integer maxHeight;
    public Integer maxWidth;
    public Float ratioA;
    public Float ratioB;
    public boolean switchA;
    public boolean switchB;
    public Boolean optionA;
    public Boolean optionB;
    public float displayMs;
    public float slideInMs;
    public float slideOutMs;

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

    public PushEntity a(Float ratio) {
        ratioA = ratio;
        return this;
    }

    public PushEntity b(Float ratio) {
        ratioB = ratio;
        return this;
    }

    public PushEntity a(Integer value) {
        maxHeight = value;
        return this;
    }

    public PushEntity b(Integer value) {
        maxWidth = value;
        return this;
    }

    public PushEntity c(Integer value) {
        gravity = value;
        return this;
    }

    public PushEntity d(Integer value) {
        flags = value;
        return this;
    }

    public PushEntity e(Integer value) {
        width = value;
        return this;
    }

    public PushEntity f(Integer value) {
        height = value;
        return this;
    }

    public PushEntity a(boolean value) {
        switchA = value;
        return this;
    }

    public PushEntity b(boolean value) {
        switchB = value;
        return this;
    }

    public PushEntity a(Boolean value) {
        optionA = value;
        return this;
    }

    public PushEntity b(Boolean value) {
        optionB = value;
        return this;
    }

    public PushEntity a(float ms) {
        displayMs = ms;
        return this;
    }

    public PushEntity b(float ms) {
        slideInMs = ms;
        return this;
    }

    public PushEntity c(float ms) {
        slideOutMs = ms;
        return this;
    }

    public float e() {
        return displayMs;
    }

    public float f() {
        return slideInMs;
    }

    public float g() {
        return slideOutMs;
    }
}
