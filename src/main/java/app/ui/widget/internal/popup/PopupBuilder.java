/*
 * Holds mutable popup settings: the view to show, its requested top-left position, an optional
 * touch listener and an optional click callback. Each setter returns the same builder, so calls
 * can chain. PopupPresenter reads these fields on every show and update, and it writes the clamped
 * position back here.
 */
package app.ui.widget.internal.popup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.touch.drag.AbstractTouchListener;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupBuilder {

    public View view;

    public Pair<Integer, Integer> position;

    public AbstractTouchListener listener;

    public Function1<? super View, Unit> onClick;

    public PopupBuilder() {
        int i = 0;

        // Until setPosition is called, the requested position is the top-left corner, (0, 0).
        position = new Pair<>(i, i);

    }

    @Nullable
    public View getView() {
        return this.view;

    }

    @NonNull
    public PopupBuilder setView(@Nullable final View view) {
        this.view = view;

        return this;
    }

    @NonNull
    public Pair<Integer, Integer> getPosition() {
        return this.position;
    }

    @NonNull
    public PopupBuilder setPosition(final int x, final int y) {
        // A new Pair replaces the old one; PopupPresenter calls this with the on-screen clamped
        // coordinates.
        position = new Pair<>(x, y);

        return this;
    }

    @Nullable
    public AbstractTouchListener getListener() {
        return this.listener;

    }

    @NonNull
    public PopupBuilder setListener(@NonNull final AbstractTouchListener it) {
        this.listener = it;

        return this;

    }

    @Nullable
    public Function1<View, Unit> getOnClick() {
        // The stored callback accepts any View supertype, so narrowing it to Function1<View, Unit>
        // is an unchecked cast that is safe for callers that only pass Views.
        return (Function1<View, Unit>) this.onClick;

    }

    @NonNull
    public PopupBuilder setOnClick(@NonNull final Function1<? super View, Unit> it) {
        this.onClick = it;

        return this;

    }

}
