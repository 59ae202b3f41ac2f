/*
 * Gives process-wide access to a single Companion value that may be unset, reached through
 * getInstance. That shared instance is created when the nested ImageViewHolder class is first
 * initialised.
 */
package app.ads.nativead.core;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.common.base.Optional;

public class AppContextHolder2 {

  public Companion adInfo;

  public AppContextHolder2() {
  }

  @CheckResult
  @NonNull
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public Optional<Companion> getAdInfo() {
    // The public field is wrapped on each call, so an unset field gives an absent Optional instead
    // of null.
    return Optional.fromNullable(adInfo);
  }

  public static class ImageViewHolder {
    public static final AppContextHolder2 instance = new AppContextHolder2();

    public static AppContextHolder2 getInstance() {
      return instance;
    }
  }

  public static AppContextHolder2 getInstance() {
    return ImageViewHolder.getInstance();
  }
}
