package app.barrage.loader;

import app.page.lifecycle.ContextProvider;

/**
 * A loader that a page attaches to and detaches from, and releases when the page goes.
 */
public interface OrderGateway {
    void attach(ContextProvider context);

    void detach(ContextProvider context);

    void release();
}
