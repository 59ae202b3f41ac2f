package app.ads.nativead.core;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.ads.listener.NativeAdEventListener;
import app.ads.nativead.NativeAdWrapper;
import app.ads.nativead.NativeAdViewBinding;
import app.ads.nativead.listener.NativeAdImage;

public abstract class NativeAdHook {
  /**
   * The default does nothing with the holder, the ad or the clickable views.
   */
  public void onBind(
      @NonNull NativeAdWrapper holder,
      @NonNull NativeAdViewBinding ad,
      @NonNull List<View> clickableViews) {}

  /** Told when a listener is set on a native ad of the given unit; the default does nothing. */
  public void onListenerSet(
      @NonNull NativeAdWrapper ad,
      @Nullable NativeAdEventListener listener,
      @Nullable String unitId) {}

  /**
   * The default returns the given wrapper unchanged, so null stays null. Callers must use the
   * returned value.
   */
  @CheckResult
  @Nullable
  public NativeAdImage onResolve(
      @NonNull NativeAdWrapper holder,
      @Nullable NativeAdImage wrapper,
      @Nullable String url) {
    return wrapper;
  }
}
