package app.common.core.base;

import app.shell.activity.BackPressHandler;
import app.common.core.support.ui.support.ListScreenPresenter;

/**
 * Base of the list screens whose content a presenter loads: the layout is set as the content (see
 * BackPressHandler), and the presenter is handed the screen.
 */
public abstract class BaseActivity extends BackPressHandler {

    public final void setLoaderView(ListScreenPresenter loader) {
        bindHost(loader);
    }
}
