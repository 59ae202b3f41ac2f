package app.cache.store.loader.request.task;

import android.os.Handler;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import app.cache.store.loader.request.MediaQueryPage;
import app.cache.store.loader.request.ConfigPayload;
import app.cache.store.loader.request.Payload;
import app.cache.store.loader.request.RequestChecker;

public final class Callback2 extends BaseActivity<Unit> {
  public final MediaQueryPage companion;
  public final ConfigPayload configPayload;

  public Callback2(MediaQueryPage companion, ConfigPayload configPayload) {
    this.companion = companion;
    this.configPayload = configPayload;
  }

  @Override
  public Unit showIndicatorView(Handler handler, Payload payload, int priority) {
    ConfigPayload configPayload = this.configPayload;
    if (configPayload.getType() != 1) {
      return null;
    }

    Collection codes = configPayload.getCodes();
    if (codes != null && !codes.isEmpty() && !configPayload.getCodes().contains(priority)) {
      return null;
    }

    // an empty code list only accepts the -1 priority
    List<Integer> entries = configPayload.getCodes();
    if (entries != null && entries.isEmpty() && priority != -1) {
      return null;
    }

    int count = getCurrentCount();
    if (companion.getLimit() <= count) {
      return null;
    }

    RequestChecker checker = createChecker(companion, configPayload);
    if (checker == null) {
      return null;
    }

    dispatch(checker, configPayload.getKey(), configPayload.getValue());
    return null;
  }

}
