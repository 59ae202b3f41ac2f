/*
 * Glide target that shows drawables in an ImageView and reports to a Boolean callback whether the
 * image has arrived. It reports false when loading starts or fails, and true when the resource is
 * ready.
 */
package app.base.common.ui.DefaultSource.widget.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageLoadResultTarget extends CustomTarget<Drawable> {
    public final ImageView view;
    public final Function1<Boolean, Unit> callback;

    public ImageLoadResultTarget(Function1<? super Boolean, Unit> callback, ImageView view) {
        // Unchecked cast that narrows the wildcard type. Only Boolean values are ever passed to
        // invoke here.
        this.callback = (Function1<Boolean, Unit>) callback;
        this.view = view;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // A failure reports false but, unlike onLoadStarted, leaves the view's current drawable
        // unchanged.
        Function1<Boolean, Unit> resultCallback = callback;
        if (resultCallback != null) {
            resultCallback.invoke(false);
        }
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        Function1<Boolean, Unit> resultCallback = callback;
        if (resultCallback != null) {
            resultCallback.invoke(false);
        }
        view.setImageDrawable(drawable);
    }

    @Override
    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        Function1<Boolean, Unit> resultCallback = callback;
        if (resultCallback != null) {
            resultCallback.invoke(true);
        }
        view.setImageDrawable(drawable);
    }
}
