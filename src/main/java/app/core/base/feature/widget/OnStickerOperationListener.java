package app.core.base.feature.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.base.feature.widget.layer.Layer;

/** What the sticker view tells its host about its layers. */
public interface OnStickerOperationListener {
    void onStickerAdded(@NonNull Layer layer);

    void onStickerClicked(@NonNull Layer layer);

    void onStickerTouched(@NonNull Layer layer);

    void onStickerDoubleTapped(@NonNull Layer layer);

    void onStickerDeleted(@NonNull Layer layer);

    void onStickerDragged(@NonNull Layer layer);

    void onStickerStateChanged(int state, @Nullable Layer layer);

    void onStickerTapped(@NonNull Layer layer);

    void onStickerRotated(@NonNull Layer layer);

    void onStickerFlipped(@Nullable Layer layer);

    void onStickerReset();

    void onStickerLoading(@NonNull Layer layer);

    void onStickerRemoved(@NonNull Layer layer);

    void onStickerCleared();

    void onStickerEnded(@NonNull Layer layer);

    void onStickerChanged(@NonNull Layer layer);

    void onStickerFocused(@NonNull Layer layer);

    void onStickerDismissed(@NonNull Layer layer);
}
