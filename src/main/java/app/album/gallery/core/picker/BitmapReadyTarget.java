/*
 * Glide target that passes each decoded bitmap to a Kotlin callback; BitmapChecker.loadBitmap uses
 * it to deliver thumbnails.
 */
package app.album.gallery.core.picker;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BitmapReadyTarget extends SimpleTarget<Bitmap> {

   public final Function1<Bitmap, Unit> callback;

	public BitmapReadyTarget(Function1<? super Bitmap, Unit> callback) {
		  this.callback = (Function1<Bitmap, Unit>) callback;
	}

	@Override
	public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> type) {
		Function1<Bitmap, Unit> listener = callback;
		// Skips delivery when the target was built with a null callback.
		if(listener != null) {
			listener.invoke(bitmap);
		}
	}

}
