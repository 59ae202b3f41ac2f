package com.filter.camera.lite.store.data.model.state;

/** The store's state that the tab pager keeps (tab/pager/Analytics); the tree reads nothing of it. */
public interface StoreState {
}
