/*
 * Stand-in for the push SDK core's config switches that a debug build may set: an override of
 * the config server and of the reported channel/package (none set here).
 */
package cn.jiguang.prefs2;

public class ConfigFlagsHolder {
    public static class ConfigFlags {
        public static boolean overrideEnabled = false;
        public static boolean urlOverrideEnabled = false;
        public static String overrideInfo = "";
        public static String channel = "";
    }
}
