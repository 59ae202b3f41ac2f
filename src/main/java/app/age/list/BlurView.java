package app.age.list;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.ageing.items.AgeingOptionItem;
import app.shell.base.activity.BaseCallback.LifecycleReleasable;

public interface BlurView extends LifecycleReleasable {
    void onResume();

    void bindContent(@NonNull String imageUrl, boolean isRemote, @NonNull String title,
                     @NonNull String imageId, boolean autoRun, boolean isFromAlbum,
                     int tabPosition, @NonNull String photoId, @Nullable String extra, boolean isPremium);

    void setBlurred(boolean locked, @NonNull Bitmap blurred);

    void showThumbnail(@NonNull Bitmap thumb);

    void showBitmap(@NonNull Bitmap bitmap);

    void setLocked(boolean vip);

    void clearAll();

    void showTags(boolean noShare, List<String> pair2);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showRetry();

    void onItemChanged(AgeingOptionItem item);

    void onAdReady();

    boolean isReady();

    void onBackClick();

    void onShareClick();
}
