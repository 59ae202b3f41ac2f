package app.ads.nativead.core;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.ads.nativead.listener.AlbumMediaFragment;

public abstract class DisplayUtils {
  /**
   * The default does nothing with the holder, the ad or the clickable views.
   */
  public void onBind(
      @NonNull Holder holder,
      @NonNull AdWrapper ad,
      @NonNull List<View> clickableViews) {}

  /**
   * The default returns the given wrapper unchanged, so null stays null. Callers must use the
   * returned value.
   */
  @CheckResult
  @Nullable
  public AlbumMediaFragment onResolve(
      @NonNull Holder holder,
      @Nullable AlbumMediaFragment wrapper,
      @Nullable String url) {
    return wrapper;
  }
}
