package app.base.lib.kit.host;

/**
 * An activity hosting the camera page that may hide the page's settings entry.
 */
public interface SettingsHost {
    boolean getNoSetting();
}
