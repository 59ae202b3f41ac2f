package app.lib.base.mvp.contract;

import android.content.Context;

/** A page that a presenter drives: it gives the presenter its context. */
public interface IView {
    Context getContext();
}
