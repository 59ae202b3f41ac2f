package com.filter.camera.lite.store.tab.pager;

import com.filter.camera.lite.store.data.model.state.AppState;

public final class StoreStateHolder {

    public static AppState appState;

    public static final StoreStateHolder INSTANCE = new StoreStateHolder();

    public final AppState getAppState() {
        return appState;
    }

    public final void setAppState(AppState appState) {
        StoreStateHolder.appState = appState;
    }
}
