package app.lib.base.mvp.contract.impl;

import app.lib.base.mvp.contract.IView;
import app.ui.frame.CoroutineOwner;

/** The presenters of the template pages: the tree's coroutine presenter, with the page it drives. */
public abstract class BasePresenter extends CoroutineOwner<IView> {
    public IView getContextHolder() {
        return getOwner();
    }
}
