/*
 * Holds the app-wide Context and BaseActivity in static fields, together with static switches.
 * shouldShow combines one of those switches with the readiness of the flag preferences.
 */
package app.ads.nativead.core;

import android.content.Context;

import app.sdk.core.config.SheetConfigCache;
import ads.config2.FlagPrefs;
import app.base.common.BaseEditorFragment;
import app.base.common.StringDecoder;

public class BasePanel {

  static {
    StringDecoder.decode("KR9VPkMpH1U+IAQOUDQZCAVXBikq");
    StringDecoder.decode("KR9VPj4lIQ==");
    StringDecoder.decode(
        "AARdJwIIDhc8AxUPVyFDAAlNPAIPRHICMigkcAEyIiV0BSEkPnw=");
  }

  public static Context sContext;

  public static BaseActivity sRuntime;

  public static Context getContext() {
    return sContext;
  }

  public static void reloadSheet(String type) {
    // Passes the type straight to SheetConfigCache, which reloads the cached configuration for it.
    SheetConfigCache.reloadOn(type);
  }

  public static BaseActivity getActivity() {
    return sRuntime;
  }

  public static boolean enabled = true;

  public static void setEnabled(boolean enabled) {
    BasePanel.enabled = enabled;
  }

  public static boolean flag;

  public static boolean isFlag() {
    return flag;
  }

  public static boolean shouldShow() {
    // The result is true only after the enabled switch has been turned off and the preferences for
    // the editor fragment's context report ready. While enabled keeps its default of true, &&
    // short-circuits, so the preferences are never consulted and the result is false.
    return !enabled && FlagPrefs.instance(BaseEditorFragment.getContext()).isReady();
  }
}
