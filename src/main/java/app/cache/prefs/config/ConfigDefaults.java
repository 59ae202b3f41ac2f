package app.cache.prefs.config;

/** The defaults of the stored remote configs. */
public class ConfigDefaults {

    /** The config of business type 1 until the cloud stores one: none. */
    public static class LabelStrings {
        public static String value = "";
    }
}
