/*
 * Unregisters itself on ON_DESTROY, then dismisses the ad dialog if it is showing and cancels the
 * request it holds.
 */
package com.l.camera.lite.business.newcomer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import activity.tracker.Outcome;
import app.ads.hook.AdsManager;

/**
 * 取消订阅激励广告生命周期释放观察者
 */
public final class NewcomerGuideAdsManager$showUnsubscribeRewardedAd$1 implements LifecycleEventObserver {

  public AdsManager.AdDialog dialog;
  public Outcome request;


  @Override
  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
      // Removing the observer stops further callbacks, so the dismiss and cancel below run once
      // per owner.
      source.getLifecycle().removeObserver(this);
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
      request.cancel();
    }
  }
}
