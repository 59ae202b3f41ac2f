/*
 * Stand-in for the push SDK's animation settings of the floating in-app window (which the tree
 * lacks): sent by the server as text; here only the plain text and the time list are read.
 */
package cn.jpush.android.config;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class AniConfig {
    public static final String DEFAULT_CONFIG = "{}";

    public List<Long> timeList = new ArrayList<Long>();
    public AnimationConfig animation;
    public DisplayConfig display;
    public String configText = "";

    public static Builder builder() {
        return new Builder();
    }

    public static class AnimationConfig {
        public Items bound;
        public Items unbound;

        public static class Items {
            public List<List<AnimationSpec>> primaryItems = new ArrayList<List<AnimationSpec>>();
            public List<List<AnimationSpec>> secondaryItems = new ArrayList<List<AnimationSpec>>();
        }

        public static class AnimationSpec {
            public String property;
            public List<Float> values = new ArrayList<Float>();
        }
    }

    public static class DisplayConfig {
        public Size bound;
        public Size unbound;

        public static class Size {
            public float widthPercent;
            public float heightPercent;
        }
    }

    public static class Builder {
        private final AniConfig c = new AniConfig();

        public Builder timeList(String text) {
            try {
                JSONArray a = new JSONArray(text);
                for (int i = 0; i < a.length(); i++) {
                    c.timeList.add(a.optLong(i));
                }
            } catch (Throwable ignored) {
            }
            return this;
        }

        public Builder animation(String text) {
            return this;
        }

        public Builder display(String text) {
            return this;
        }

        public Builder configText(String text) {
            c.configText = text;
            return this;
        }

        public AniConfig build() {
            return c;
        }
    }
}
