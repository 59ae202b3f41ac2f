/*
 * Stand-in for the push SDK's window style of an in-app message (which the tree lacks): the size,
 * place and flags of the window the message is shown in, as LayoutHelper builds them; the times
 * (ms) of its slide in, its stay and its slide out (none set here: 0).
 */
package cn.jpush.android.remoteconfig;

public class WindowConfig {
    public int[] padding;
    public Integer gravity;
    public Integer flags;
    public Integer width;
    public Integer height;
    public Boolean cancelable;
    public int marginX;
    public int marginY;
    public Boolean delayed;
    public float startDelay;
    public float endDelay;
    public long showDuration;
    public long displayDuration;
    public long hideDuration;

    public static Builder builder() {
        return new Builder();
    }

    public int getWindowFlags() {
        return flags == null ? 0 : flags;
    }

    public int getTopMargin() {
        return padding != null && padding.length > 1 ? padding[1] : 0;
    }

    public int getBottomMargin() {
        return padding != null && padding.length > 3 ? padding[3] : 0;
    }

    public int getWidth() {
        return width == null ? 0 : width;
    }

    public int getHeight() {
        return height == null ? 0 : height;
    }

    public int getOffsetX() {
        return marginX;
    }

    public int getOffsetY() {
        return marginY;
    }

    public int getGravity() {
        return gravity == null ? 0 : gravity;
    }

    public long getShowDuration() {
        return showDuration;
    }

    public long getDisplayDuration() {
        return displayDuration;
    }

    public long getHideDuration() {
        return hideDuration;
    }

    // The floating window's (FloatWindow2) names: its flags, whether it takes taps (a cancelable
    // window), whether it leaves by itself after its delay (the schedule style's start delay, in
    // ms as ScheduleConfig keeps it: a countdown runs), its end delay, and the mark that it has
    // stayed its time.
    public boolean shown;

    public int getFlags() {
        return getWindowFlags();
    }

    public boolean isTouchable() {
        return Boolean.TRUE.equals(cancelable);
    }

    public boolean hasTimer() {
        return Boolean.TRUE.equals(delayed);
    }

    public long getDelay() {
        return (long) startDelay;
    }

    public long getTimeout() {
        return (long) endDelay;
    }

    public void markShown() {
        shown = true;
    }

    public static class Builder {
        private final WindowConfig c = new WindowConfig();

        public Builder widthRatio(Float v) { return this; }
        public Builder heightRatio(Float v) { return this; }
        public Builder landscapeWidthRatio(Float v) { return this; }
        public Builder landscapeHeightRatio(Float v) { return this; }
        public Builder padding(int[] v) { c.padding = v; return this; }
        public Builder maxHeight(Integer v) { return this; }
        public Builder maxWidth(Integer v) { return this; }
        public Builder gravity(Integer v) { c.gravity = v; return this; }
        public Builder flags(Integer v) { c.flags = v; return this; }
        public Builder width(Integer v) { c.width = v; return this; }
        public Builder height(Integer v) { c.height = v; return this; }
        public Builder horizontalInset(int v) { return this; }
        public Builder verticalInset(int v) { return this; }
        public Builder cancelable(Boolean v) { c.cancelable = v; return this; }
        public Builder hasMode(Boolean v) { return this; }
        public Builder marginX(int v) { c.marginX = v; return this; }
        public Builder marginY(int v) { c.marginY = v; return this; }
        public Builder delayed(Boolean v) { c.delayed = v; return this; }
        public Builder enabled(boolean v) { return this; }
        public Builder startDelay(float v) { c.startDelay = v; return this; }
        public Builder endDelay(float v) { c.endDelay = v; return this; }
        public Builder interval(float v) { return this; }
        public Builder mode(int v) { return this; }
        public Builder priority(int v) { return this; }

        public WindowConfig build() {
            return c;
        }
    }
}
