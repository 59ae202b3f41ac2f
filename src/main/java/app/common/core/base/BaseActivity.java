package app.common.core.base;

import app.shell.activity.BaseLayoutActivity;
import app.common.core.support.ui.support.ListScreenPresenter;

/**
 * Base of the list screens whose content a presenter loads: the layout is set as the content (see
 * BaseLayoutActivity), and the presenter is handed the screen.
 */
public abstract class BaseActivity extends BaseLayoutActivity {

    public final void setLoaderView(ListScreenPresenter loader) {
        bindHost(loader);
    }
}
