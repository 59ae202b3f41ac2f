/*
 * Gives access to one popup for the whole process. Both lazy holders are static, so builder,
 * createBuilder and builderOf all return the same PopupBuilder. popup and presenter return the
 * same PopupPresenter, which BasePanelFactory builds around that builder on first use.
 */
package app.ui.widget.internal.popup;

import androidx.annotation.NonNull;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PopupFactory {

    public final static PopupFactory INSTANCE = new PopupFactory();

    public final static Lazy<PopupBuilder> builderLazy = LazyKt.lazy(PopupBuilderSupplier.INSTANCE);

    public final static Lazy<PopupPresenter> presenterLazy = LazyKt.lazy(BasePanelFactory.INSTANCE);

    @NonNull
    public static PopupBuilder builderOf(@NonNull final PopupFactory factory) {
        return factory.createBuilder();
    }

    @NonNull
    public Popup popup() {
        return presenter();

    }

    @NonNull
    public PopupBuilder builder() {
        return createBuilder();

    }

    @NonNull
    public PopupPresenter presenter() {
        return presenterLazy.getValue();

    }

    @NonNull
    public PopupBuilder createBuilder() {
        return builderLazy.getValue();

    }

}
