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

    // The setters that store nothing take the SDK's other pop-up settings (ratios, sizes, switches), which nothing here
    // reads. Which setter is which field is a reading of bm.c_2's values: c 48 (Gravity.TOP), d 65824 (window flags),
    // e -1 (MATCH_PARENT, the width), f 94 dp (the height the pop-up slides in by); a/b/c of a float the display,
    // slide-in and slide-out times, e/f/g their getters (b waits display plus slide-in before sliding out).
    public PushEntity a(Float ratio) {
        return this;
    }

    public PushEntity b(Float ratio) {
        return this;
    }

    public PushEntity a(Integer value) {
        return this;
    }

    public PushEntity b(Integer value) {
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
        return this;
    }

    public PushEntity b(boolean value) {
        return this;
    }

    public PushEntity a(Boolean value) {
        return this;
    }

    public PushEntity b(Boolean value) {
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
