/*
 * Forwards every message delivered on this Handler to an IHandler that is held only weakly, so a
 * pending message does not keep that target alive. Once the target is collected, messages are
 * dropped.
 */
package org.lorvaria.ssplib;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TypeCastException;

import app.base.common.StringDecoder;

public final class SspHandler extends Handler {
  public final WeakReference<IHandler> weakReference;
  
  public SspHandler(WeakReference<SspHandler.IHandler> weakReference) {
    this.weakReference = weakReference;
  }
  
  @Override
  public void handleMessage(Message message) {
    Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
    super.handleMessage(message);
    // A cleared reference means the target is gone, and the message is silently discarded.
    if (this.weakReference.get() != null) {
      if (SspSdkKt.DEBUG)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("")); 
      // The reference is read a second time, so it can be cleared between the two reads; that case
      // throws TypeCastException instead of dropping the message.
      IHandler iHandler = this.weakReference.get();
      if (iHandler != null) {
        iHandler.handleMessage(message);
        return;
      } 
      throw new TypeCastException(StringDecoder.decode(""));
    } 
  }
  
  public static interface IHandler {
    void handleMessage(Message message);
  }
}
