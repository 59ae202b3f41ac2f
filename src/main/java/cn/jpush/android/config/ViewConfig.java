package cn.jpush.android.config;

import android.annotation.SuppressLint;
import android.view.Gravity;

import app.base.common.StringDecoder;
import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.log2.Logger2;

public class ViewConfig extends PopupConfig {

    public int gravity;
    public double alpha;
    public float xOffset;
    public float yOffset;
    public float radius;
    public int displayType2;
    public int animType;


    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public float getRadius() {
        return radius;
    }

    public int getDisplayType2() {
        return displayType2;
    }

    public int getWidthDp() {
        return widthValue;
    }

    public int getAnimType() {
        return animType;
    }

    private ViewConfig(int gravity, double alpha, float xOffset, float yOffset, float radius, int displayType, int animType, PushMessage listener) {
        super(listener);
        this.gravity = gravity;
        this.alpha = alpha;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.radius = radius;
        this.displayType2 = displayType;
        this.animType = animType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public int gravity;
        public double alpha;
        public float xOffset;
        public float yOffset;
        public float radius;
        public int displayType;
        public int animType;
        public PushMessage listener;

        // Values outside 0..1 fall back to 0 (top right).
        @SuppressLint("RtlHardcoded")
        public Builder setGravity(int gravity) {
            if (gravity > 1 || gravity < 0) gravity = 0;
            switch (gravity) {
                case 0:
                    this.gravity = Gravity.RIGHT | Gravity.TOP;
                    break;
                case 1:
                    this.gravity = Gravity.LEFT | Gravity.TOP;
                    break;
            }
            return this;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = Math.min(Math.max(alpha, 0.0f), 1.0f);
            return this;
        }

        public Builder setXOffset(float xOffset) {
            this.xOffset = xOffset * 1000;
            return this;
        }

        public Builder setYOffset(float yOffset) {
            this.yOffset = yOffset * 1000;
            return this;
        }

        public Builder setRadius(float radius) {
            this.radius = radius * 1000;
            return this;
        }

        public Builder setDisplayType(int displayType) {
            this.displayType = displayType;
            return this;
        }

        public Builder setAnimType(int animType) {
            this.animType = animType;
            return this;
        }

        public Builder setListener(PushMessage listener) {
            this.listener = listener;
            return this;
        }

        public ViewConfig build() {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + alpha);
            return new ViewConfig(gravity, alpha, xOffset, yOffset, radius, displayType, animType, listener);
        }

    }
}
