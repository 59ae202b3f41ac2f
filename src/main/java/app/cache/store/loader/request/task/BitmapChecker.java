package app.cache.store.loader.request.task;

import android.os.Handler;

import app.cache.store.loader.request.Payload;
import app.cache.store.loader.request.Query;

public final class BitmapChecker extends ApiException {
  @Override
  public Query showIndicatorView(Handler handler, Payload payload, int priority) {
    return super.showIndicatorView(handler, payload, priority);
  }
}
