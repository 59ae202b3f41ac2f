/*
 * Runs one callback per package name when a matching package broadcast arrives, registering itself
 * as a receiver only while callbacks are waiting. addInstallCallback stores the callback and
 * triggers lazy registration. onReceive pulls the package name from the intent data, shows the
 * open-app guide, then removes and runs that package's callback. Removal unregisters the receiver
 * once the map is empty. Registration state lives in the static map and flag, which every path
 * goes through via INSTANCE.
 */
package org.lorvaria.ssplib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.base.common.StringDecoder;

public final class SspAppInstallReceiver extends BroadcastReceiver {
  /**
   * Register and unregister must use this same object, or unregisterReceiver will not find the
   * registration.
   */
  public static final SspAppInstallReceiver INSTANCE = new SspAppInstallReceiver();
  
  /**
   * Holds one callback per package; adding a second callback for the same package replaces the
   * first.
   */
  public static final Map<String, Function0<Unit>> mInstallCallbackMap = new LinkedHashMap<String, Function0<Unit>>();
  
  public static boolean mRegistered;
  
  /**
   * The flag is set before registerReceiver, so a second call made while registering is skipped.
   * The filter takes two actions plus a data scheme, and an intent whose data uses another scheme
   * is not delivered.
   */
  private final void ensureRegistered() {
    if (!mRegistered) {
      mRegistered = true;
      Context context = SspSdk.Companion.getContext$ssplib_1_5_7_beta01_glide4xRelease();
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(StringDecoder.decode(""));
      intentFilter.addAction(StringDecoder.decode(""));
      intentFilter.addDataScheme(StringDecoder.decode(""));
      context.registerReceiver(this, intentFilter);
    } 
  }
  
  /**
   * Returns null if the package had no callback. Unregistering runs after the removal, so removing
   * the last entry drops the registration.
   */
  private final Function0<Unit> removeInstallCallback(Context context, String packageName) {
    Function0<Unit> callback2 = mInstallCallbackMap.remove(packageName);
    tryUnregister(context);
    return callback2;
  }
  
  private final void tryUnregister(Context context) {
    if (mRegistered && mInstallCallbackMap.isEmpty()) {
      context.getApplicationContext().unregisterReceiver(this);
      mRegistered = false;
    } 
  }
  
  /**
   * The callback is stored before registering so that no broadcast can arrive for a package with
   * no entry yet.
   */
  public final void addInstallCallback(String packageName, Function0<Unit> callback) {
    Intrinsics.checkNotNullParameter(packageName, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
    mInstallCallbackMap.put(packageName, callback);
    ensureRegistered();
  }
  
  @Override
  public void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
    String str = intent.getAction();
    // Comparing hashCode first is a cheap filter before equals. Only this one action is handled;
    // the second registered action falls through with no effect.
    if (str != null && str.hashCode() == 1544582882 && str.equals(StringDecoder.decode(""))) {
      Uri uri = intent.getData();
      if (uri != null) {
        Intrinsics.checkNotNullExpressionValue(uri, StringDecoder.decode(""));
        // The scheme-specific part of the data URI is used as the map key, so it must match the
        // packageName given to addInstallCallback.
        str = uri.getSchemeSpecificPart();
        // If this boolean extra is true, nothing happens: no guide is shown and the callback stays
        // registered.
        if (!intent.getBooleanExtra(StringDecoder.decode(""), false)) {
          if (SspSdkKt.DEBUG)
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + str); 
          OpenGuideManager.INSTANCE.popOpenAppGuide(context, str);
          Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
          // The callback is removed before it is invoked, so it fires at most once per add, even
          // if it throws.
          Function0<Unit> callback2 = removeInstallCallback(context, str);
          if (callback2 != null)
            callback2.invoke(); 
        } 
        return;
      } 
      // An intent for the matching action that carries no data ends in a NullPointerException.
      Intrinsics.throwNpe();
      throw null;
    } 
  }
}
