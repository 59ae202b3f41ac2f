/*
 * Implements PageLifecycle with empty show and hide callbacks, so page events are ignored.
 */
package app.base.common.grid.subject.tabs;

import app.purchase.records.PageLifecycle;

public final class NoOpPageLifecycle implements PageLifecycle {
    @Override
    public void onPageShow() {
    }

    @Override
    public void onPageHide() {
    }
}
