package org.lorvaria.ssplib.util;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen's size in pixels, read once. */
public final class UIUtils {
  public static final UIUtils INSTANCE = new UIUtils();

  private int mWidth;
  private int mHeight;

  private UIUtils() {
  }

  public final void initDisplayMetrics(Context context) {
    if (mWidth == 0 || mHeight == 0) {
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      mWidth = metrics.widthPixels;
      mHeight = metrics.heightPixels;
    }
  }

  public final int getMWidth$ssplib_1_5_7_beta01_glide4xRelease() {
    return mWidth;
  }

  public final int getMHeight$ssplib_1_5_7_beta01_glide4xRelease() {
    return mHeight;
  }
}
