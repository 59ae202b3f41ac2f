package cn.jpush.android.config;

import app.base.common.StringDecoder;
import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.log2.Logger2;

public class ScheduleConfig extends PopupConfig {

    public float startDelay;
    public float endDelay;
    public float interval;
    public int mode;
    public int priority;
    public int level;
    public int enabledFlag;
    public int repeatFlag;


    public boolean isEnabled2() {
        return enabledFlag == 1;
    }

    public boolean isRepeating() {
        return repeatFlag == 1;
    }

    public int getMode() {
        return mode;
    }

    public int getPriority() {
        return priority;
    }

    public int getLevel() {
        return level;
    }

    public boolean hasStartDelay() {
        return startDelay > 0;
    }

    public float getStartDelay() {
        return startDelay;
    }

    public float getEndDelay() {
        return endDelay;
    }

    public float getInterval() {
        return interval;
    }

    private ScheduleConfig(float startDelay, float endDelay, float interval, int mode, int priority, int level, int enabledFlag, int repeatFlag, PushMessage listener) {
        super(listener);
        this.startDelay = startDelay;
        this.endDelay = endDelay;
        this.interval = interval;
        this.mode = mode;
        this.priority = priority;
        this.level = level;
        this.enabledFlag = enabledFlag;
        this.repeatFlag = repeatFlag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public float startDelay;
        public float endDelay;
        public float interval;
        public int mode;
        public int priority;
        public int level;
        public int enabled;
        public PushMessage listener;
        public int version = 0;

        public Builder setStartDelay(float delay) {
            this.startDelay = delay * 1000;
            return this;
        }

        public Builder setEndDelay(float delay) {
            this.endDelay = delay * 1000;
            return this;
        }

        public Builder setInterval(float interval) {
            this.interval = interval * 1000;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setEnabled(int enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        public Builder setListener(PushMessage listener) {
            this.listener = listener;
            return this;
        }


        public ScheduleConfig build() {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return new ScheduleConfig(startDelay, endDelay, interval, mode, priority, level, enabled, version, listener);
        }
    }

}
