package app.page.core;

import app.page.lifecycle.PageListener;

/**
 * State of the VIP page flow: the pending key and the listener told of the page's lifecycle.
 */
public final class PromoState {
    private String key;
    private PageListener pageListener;

    public final String getKey() {
        return key;
    }

    public final PageListener getPageListener() {
        return pageListener;
    }

    public final void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public final void clear() {
        key = null;
        pageListener = null;
    }
}
