/*
 * Stand-in for the push SDK's defaults of its in-app reports (the SDK's own class, which can't be
 * had): no report name is known.
 */
package cn.jpush.android.config;

public class Defaults {
    public static final Defaults defaults = new Defaults();

    public String defaultType = "";
    public String defaultName = "";
}
