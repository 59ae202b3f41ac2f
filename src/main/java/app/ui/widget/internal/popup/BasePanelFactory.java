/*
 * Supplies a new PopupPresenter built around the shared builder from PopupFactory. The zero passed
 * to super is the function's arity. PopupFactory gives INSTANCE to a lazy holder, so that holder
 * calls this once.
 */
package app.ui.widget.internal.popup;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BasePanelFactory extends Lambda<PopupPresenter> implements Function0<PopupPresenter> {

    public final static BasePanelFactory INSTANCE = new BasePanelFactory();

    public BasePanelFactory() {
        super(0);
    }

    @NonNull
    @Override
    public PopupPresenter invoke() {
        return new PopupPresenter(PopupFactory.builderOf(PopupFactory.INSTANCE));
    }

}
