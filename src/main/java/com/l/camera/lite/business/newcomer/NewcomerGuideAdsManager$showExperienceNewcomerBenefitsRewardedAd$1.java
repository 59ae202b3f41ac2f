/*
 * When its lifecycle owner reaches ON_DESTROY, this observer unregisters itself, dismisses the ad
 * dialog if it is still on screen and cancels the pending request.
 */
package com.l.camera.lite.business.newcomer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import activity.tracker.Outcome;
import app.ads.hook.AdsManager;

/**
 * Experience激励广告生命周期释放观察者
 */
public final class NewcomerGuideAdsManager$showExperienceNewcomerBenefitsRewardedAd$1 implements LifecycleEventObserver {
  public AdsManager.AdDialog dialog;
  public Outcome request;

  @Override
  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
      // Unregistering first means no later event reaches this observer, so the cleanup runs once.
      source.getLifecycle().removeObserver(this);
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
      // Both fields are dereferenced without null checks, so they must be assigned before the
      // owner is destroyed.
      request.cancel();
    }
  }
}
