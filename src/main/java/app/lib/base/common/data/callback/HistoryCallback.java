package app.lib.base.common.data.callback;

import java.util.List;

import app.download.core.error.bean.LoadError;

/** Receives a loaded list: its rows, that it is empty, or the error. */
public interface HistoryCallback<T> {
    void onSuccess(List<T> list);

    void onEmpty();

    void onError(LoadError error);
}
