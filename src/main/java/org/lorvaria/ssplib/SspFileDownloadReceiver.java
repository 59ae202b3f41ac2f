/*
 * Tracks DownloadManager-style download ids through two broadcasts: a completion action and a
 * notification-click action. addDownloadCallback marks the id as pending (-1), stores its one-shot
 * callback, keeps the listener in a single static slot, and registers this receiver once. On
 * completion, a tracked id moves to state 1 and its callback gets true. A later click on a
 * completed id dismisses its notification and calls onRestart. sendCompleteBroadcast sends an
 * intent carrying a download id as a long extra.
 */
package org.lorvaria.ssplib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import DefaultSource.runtime.ContextProvider.Preconditions2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.base.common.StringDecoder;

public final class SspFileDownloadReceiver extends BroadcastReceiver {
  public static final String NOTIFY_CLICK_OPERATION = StringDecoder.decode("");
  
  /**
   * -1 means pending and 1 means completed. Entries stay after completion so a later click can
   * still find state 1.
   */
  public static final Map<Long, Integer> downloadState;
  
  public static final SspFileDownloadReceiver INSTANCE = new SspFileDownloadReceiver();
  
  public static final Map<Long, Function1<Boolean, Unit>> mCallbackMap;
  
  public static boolean mRegistered;
  
  /**
   * Only one listener is kept: each addDownloadCallback overwrites it, so a click for any
   * completed id reaches the most recently added listener.
   */
  public static OnDownloadCompleteListener onDownloadCompleteListener;
  
  static {
    mCallbackMap = new LinkedHashMap<Long, Function1<Boolean, Unit>>();
    downloadState = new LinkedHashMap<Long, Integer>();
  }
  
  /**
   * Returns the removed callback or null. Only the flag is reset here; there is no
   * unregisterReceiver call.
   */
  private final Function1<Boolean, Unit> removeCallback(Context context, long downloadId) {
    Function1<Boolean, Unit> resultCallback = mCallbackMap.remove(Long.valueOf(downloadId));
    if (mRegistered && mCallbackMap.isEmpty())
      mRegistered = false; 
    return resultCallback;
  }
  
  public final void addDownloadCallback(Context context, long downloadId, OnDownloadCompleteListener listener, Function1<? super Boolean, Unit> callback) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
    downloadState.put(Long.valueOf(downloadId), Integer.valueOf(-1));
    onDownloadCompleteListener = listener;
    mCallbackMap.put(Long.valueOf(downloadId), (Function1<Boolean, Unit>) callback);
    // Registration goes through the application context, so it outlives the Context passed in.
    if (!mRegistered) {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(StringDecoder.decode(""));
      intentFilter.addAction(NOTIFY_CLICK_OPERATION);
      context.getApplicationContext().registerReceiver(this, intentFilter);
      mRegistered = true;
    } 
  }
  
  @Override
  public void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
    // If the extra is missing, the id is -1, which matches nothing unless -1 was added as an id.
    long downloadId = intent.getLongExtra(StringDecoder.decode(""), -1L);
    if (Intrinsics.areEqual(intent.getAction(), StringDecoder.decode(""))) {
      // Completion broadcasts for ids that were never added are ignored. For example, id 42 with
      // no entry in downloadState does nothing.
      if (downloadState.get(Long.valueOf(downloadId)) != null) {
        downloadState.put(Long.valueOf(downloadId), Integer.valueOf(1)); 
        // Removing before invoking makes the callback fire once; a repeat broadcast finds no
        // callback but still sets state 1.
        Function1<Boolean, Unit> callback = mCallbackMap.remove(Long.valueOf(downloadId));
        if (callback != null)
          callback.invoke(Boolean.TRUE);
      }
    } else if (Intrinsics.areEqual(intent.getAction(), NOTIFY_CLICK_OPERATION)) {
      Integer integer = downloadState.get(Long.valueOf(downloadId));
      // Clicks on a download that is still pending (-1) or untracked are ignored.
      if (integer != null && integer.intValue() == 1) {
        NotificationHelper.INSTANCE.dismissNotification(downloadId);
        try {
          // This local shadows the static field, so the null check and the call use the same
          // value.
          OnDownloadCompleteListener onDownloadCompleteListener = SspFileDownloadReceiver.onDownloadCompleteListener;
          if (onDownloadCompleteListener != null) {
            onDownloadCompleteListener.onRestart();
            return;
          }
          Preconditions2.throwNotImplemented(StringDecoder.decode(""));
        } catch (Exception exception) {
          if (SspSdkKt.DEBUG)
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""), exception); 
          return;
        } 
        throw null;
      } 
    } 
  }
  
  public final void sendCompleteBroadcast(Context context, long downloadId) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    Intent intent = new Intent(StringDecoder.decode(""));
    intent.putExtra(StringDecoder.decode(""), downloadId);
    context.sendBroadcast(intent);
  }
}
