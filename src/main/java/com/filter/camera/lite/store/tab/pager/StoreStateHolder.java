package com.filter.camera.lite.store.tab.pager;

import com.filter.camera.lite.store.data.model.state.StoreState;

public final class StoreStateHolder {

    public static StoreState appState;

    public static final StoreStateHolder INSTANCE = new StoreStateHolder();

    public final StoreState getAppState() {
        return appState;
    }

    public final void setAppState(StoreState appState) {
        StoreStateHolder.appState = appState;
    }
}
