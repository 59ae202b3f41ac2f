package org.lorvaria.ssplib.util;

import android.content.Context;

/** The screen's size in pixels, read once: Util's values (Util.getDisplayMetrics). */
public final class UIUtils {
  public static final UIUtils INSTANCE = new UIUtils();

  private UIUtils() {
  }

  public final void initDisplayMetrics(Context context) {
    if (Util.widthPixels == 0 || Util.heightPixels == 0) {
      Util.getDisplayMetrics(context);
    }
  }

  public final int getMWidth$ssplib_1_5_7_beta01_glide4xRelease() {
    return Util.widthPixels;
  }

  public final int getMHeight$ssplib_1_5_7_beta01_glide4xRelease() {
    return Util.heightPixels;
  }
}
