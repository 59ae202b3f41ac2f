package app.ads.mediation;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.config.FallbackAdConfig;

import app.base.common.StringDecoder;

public abstract class MediationManager {

  // DCL instance pattern
  @Nullable
  public static volatile MediationManager instance;

  @NonNull
  public static final Object lock;

  static {
    // the decoded values are not kept
    StringDecoder.decode("");
    StringDecoder.decode("");
    lock = new Object();
  }

  @NonNull
  public static MediationManager getInstance() {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = create();
        }
      }
    }
    return instance;
  }

  @NonNull
  public static MediationManager create() {
    return new FallbackAdConfig();
  }

  @CheckResult
  @NonNull
  public abstract String getAppId();
}
