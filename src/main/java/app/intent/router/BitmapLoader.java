package app.intent.router;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapLoader {
    
    public interface Callback2 {
        void onResult(Bitmap defaultBitmap, Bitmap largeBitmap);
    }
    
    // Loads the first image, then the second one before reporting both
    public static void loadBitmap(Context context, String primaryUrl,
                                  String secondaryUrl, Callback2 callback) {
        CustomTarget<Bitmap> primaryTarget = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap defaultBitmap, @Nullable Transition<? super Bitmap> transition) {
                if (TextUtils.isEmpty(secondaryUrl)) {
                    callback.onResult(defaultBitmap, null);
                } else {
                    loadWithPlaceholder(context, defaultBitmap, secondaryUrl, callback);
                }
            }
            
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
            
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                loadWithPlaceholder(context, null, secondaryUrl, callback);
            }
        };
        
        Glide.with(context)
                .asBitmap()
                .load(primaryUrl)
                .into(primaryTarget);
    }
    
    public static void loadWithPlaceholder(Context context, Bitmap defaultBitmap,
                                           String largeUrl, Callback2 callback) {
        CustomTarget<Bitmap> secondaryTarget = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap largeBitmap, @Nullable Transition<? super Bitmap> transition) {
                callback.onResult(defaultBitmap, largeBitmap);
            }
            
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
            
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                callback.onResult(defaultBitmap, null);
            }
        };
        
        Glide.with(context)
                .asBitmap()
                .load(largeUrl)
                .into(secondaryTarget);
    }
}
