package org.lorvaria.ssplib.util;

import android.content.Context;

/** The SSP library's helpers: sizes in pixels. */
public final class Util {
  private Util() {
  }

  public static int dip2px(Context context, float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }
}
