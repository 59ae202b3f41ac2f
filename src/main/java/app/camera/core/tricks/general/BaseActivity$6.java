package app.camera.core.tricks.general;

import android.content.Context;
import android.util.Log;

import app.base.common.StringDecoder;

public final class BaseActivity$6 implements ErrorLogCallback {
  @Override
  public void onWarn(Context context) {
      if (BaseActivity.isDebug()) {
        Log.e(BaseActivity.getLogTag(),
            StringDecoder.decode(""));
      }
  }

  @Override
  public void onError(Context context) {
      if (BaseActivity.isDebug()) {
        Log.e(BaseActivity.getLogTag(),
            StringDecoder.decode(""));
      }
  }
}
