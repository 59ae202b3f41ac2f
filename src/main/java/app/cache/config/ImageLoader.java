package app.cache.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.common.base.Optional;

import app.base.common.StringDecoder;

public class ImageLoader {

    static {
        StringDecoder.decode("");
    }

    public static void load(final Context context, final String url, final ImageView imageView) {

        try {
            Optional<RequestManager> requestManagerOptional = getRequestManager(imageView.getContext());
            if (requestManagerOptional.isPresent()) {
                requestManagerOptional.get()
                        .load(url)
                        .fitCenter()
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCached(final Context context, final String url,
                                  final ImageView imageView) {

        try {
            Optional<RequestManager> requestManagerOptional = getRequestManager(imageView.getContext());
            if (requestManagerOptional.isPresent()) {
                requestManagerOptional.get()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void preload(final Context context, final String url) {
        Optional<RequestManager> requestManagerOptional = getRequestManager(context.getApplicationContext());
        if (requestManagerOptional.isPresent()) {
            requestManagerOptional.get()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .preload();
        }
    }

    public static void clear2(final Context context, final View imageView) {

        try {
            Optional<RequestManager> requestManagerOptional = getRequestManager(imageView.getContext());
            if (requestManagerOptional.isPresent()) {
                requestManagerOptional.get()
                        .clear(imageView);
            }
        } catch (Exception e) {
        }
    }

    @NonNull
    public static Optional<RequestManager> getRequestManager(@Nullable Context context) {

        if (context == null) {
            return Optional.absent();
        }
        if (context instanceof Application) {
            return Optional.of(Glide.with(context));
        }

        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            if (fragmentActivity.isDestroyed()) {
                return Optional.absent();
            }
            return Optional.of(Glide.with(fragmentActivity));
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed()) {
                return Optional.absent();
            }
            return Optional.of(Glide.with(activity));
        }

        if (context instanceof ContextWrapper) {
            ContextWrapper ctw = (ContextWrapper) context;
            return getRequestManager(ctw.getBaseContext());
        }

        return Optional.of(Glide.with(context.getApplicationContext()));
    }
}
