/*
 * Creates a fresh PopupBuilder at position (0, 0). PopupFactory passes INSTANCE to its lazy
 * holder, so that holder makes one builder, which every caller then shares.
 */
package app.ui.widget.internal.popup;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopupBuilderSupplier extends Lambda<PopupBuilder> implements Function0<PopupBuilder> {

    public final static PopupBuilderSupplier INSTANCE = new PopupBuilderSupplier();

    public PopupBuilderSupplier() {
        super(0);
    }

    @NonNull
    @Override
    public PopupBuilder invoke() {
        return new PopupBuilder();
    }

}
