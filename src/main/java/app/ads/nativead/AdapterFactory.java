package app.ads.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Told when the app of an ad has been downloaded and when it has been installed. channel and from
 * must be non-null; the rest may be null.
 */
public interface AdapterFactory {

    void onDownloadEnd(
            @Nullable String ricashowlo,
            @NonNull String channel,
            @NonNull String from,
            @Nullable String cate,
            @Nullable String sourceTag,
            @Nullable String sourceType,
            @Nullable String sourceTypeTag);

    void onInstalled(
            @Nullable String ricashowlo,
            @NonNull String channel,
            @NonNull String from,
            @Nullable String cate,
            @Nullable String sourceTag,
            @Nullable String sourceType,
            @Nullable String sourceTypeTag);


    /**
     * Default implementation that ignores both calls, for use where no listener is installed.
     */
    final AdapterFactory INSTANCE = new AdapterFactory() {

        @Override
        public void onDownloadEnd(@Nullable String ricashowlo, @NonNull String channel, @NonNull String from, @Nullable String cate, @Nullable String sourceTag, @Nullable String sourceType, @Nullable String sourceTypeTag) {

        }

        @Override
        public void onInstalled(@Nullable String ricashowlo, @NonNull String channel, @NonNull String from, @Nullable String cate, @Nullable String sourceTag, @Nullable String sourceType, @Nullable String sourceTypeTag) {

        }

    };
}
