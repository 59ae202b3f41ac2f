package app.base.common.ui.DefaultSource.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SafeGlideImageLoader {
    
    // Bit 2 of the mask means the callback argument was omitted and defaults to null.
    public static void loadImage$default(
            SafeGlideImageLoader statusBarHelper, String str, ImageView imageView, Function1 resultCallback, int i, Object obj) {
        if ((i & 4) != 0) {
            resultCallback = null;
        }
        statusBarHelper.loadImage(str, imageView, resultCallback);
    }

    /**
     * Loads url into view, skipping the request when the view has no context or its activity is
     * finishing or destroyed.
     */
    public final void loadImage(String url, ImageView view, Function1<? super Boolean, Unit> callback) {
        Activity activity;
        Context context;
        if (view == null || (context = view.getContext()) == null) {
            return;
        }
        
        // Only one wrapper level is unwrapped; deeper wrapped contexts count as no activity and
        // skip the load.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper && (((ContextWrapper) context).getBaseContext() instanceof Activity)) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            activity = (Activity) baseContext;
        } else {
            activity = null;
        }

        // Glide.with on a destroyed activity throws, so the request is dropped before it starts.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .centerCrop()).dontAnimate())
                .into(new ImageLoadResultTarget(callback, view));
    }


    public static final SafeGlideImageLoader INSTANCE = new SafeGlideImageLoader();
}
