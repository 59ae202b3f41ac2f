package app.common.core.support.contract.core.core;

import java.util.List;

import app.data.core.core.core.model.ResultKt;

/** The view side of the server list: it is handed the entries the server answered. */
public interface Companion {
    void showList(List<ResultKt> items);
}
