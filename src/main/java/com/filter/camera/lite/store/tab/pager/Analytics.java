package com.filter.camera.lite.store.tab.pager;

import com.filter.camera.lite.store.data.model.state.AppState;

public final class Analytics {

    public static AppState appState;

    public static final Analytics INSTANCE = new Analytics();

    public final AppState getAppState() {
        return appState;
    }

    public final void setAppState(AppState appState) {
        Analytics.appState = appState;
    }
}
