package app.cache.store.loader.request.task;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.cache.store.loader.request.MediaQueryPage;
import app.cache.store.loader.request.ConfigPayload;
import app.cache.store.loader.request.Payload;

public final class ResultKt extends BaseActivity<Unit> {
  public final int priority = 2;

  @Override
  public Unit showIndicatorView(Handler handler, Payload payload, int priority) {
    if (handler == null) {
      return null;
    }

    if (payload == null) {
      return null;
    }
    MediaQueryPage helper = payload.getHelper();
    if (helper == null) {
      return null;
    }
    if (!payload.isEnabled()) {
      showPending(handler);
      return null;
    }
    int count = getCurrentCount();
    if (helper.getLimit() <= count) {
      return null;
    }
    prepare(handler, helper);
    List<ConfigPayload> mergedPayloads = new ArrayList<ConfigPayload>();
    List<ConfigPayload> payloads = payload.getPrimaryEntries();
    if (payloads != null) {
      mergedPayloads.addAll(payloads);
    }
    List<ConfigPayload> otherPayloads = payload.getSecondaryEntries();
    if (otherPayloads != null) {
      mergedPayloads.addAll(otherPayloads);
    }
    process(priority, handler, helper, mergedPayloads);
    return null;
  }

  @Override
  public int getPriority() {
    return priority;
  }
}
