package app.base.common.core.util.callback;

import java.util.List;

public interface ListLoadCallback<T> {
    void onError(app.network.common.api.error.RequestError error);
    void onStart();
    void onSuccess(List<T> items);
}
