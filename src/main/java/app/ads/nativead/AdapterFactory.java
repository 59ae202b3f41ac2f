package app.ads.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callback pair for showing and hiding an indicator. channel and from must be non-null; the rest
 * may be null.
 */
public interface AdapterFactory {

    void showIndicatorView(
            @Nullable String ricashowlo,
            @NonNull String channel,
            @NonNull String from,
            @Nullable String cate,
            @Nullable String sourceTag,
            @Nullable String sourceType,
            @Nullable String sourceTypeTag);

    void hideIndicatorView(
            @Nullable String ricashowlo,
            @NonNull String channel,
            @NonNull String from,
            @Nullable String cate,
            @Nullable String sourceTag,
            @Nullable String sourceType,
            @Nullable String sourceTypeTag);


    /**
     * Default implementation that ignores both calls, for use where no indicator is needed.
     */
    final AdapterFactory INSTANCE = new AdapterFactory() {

        @Override
        public void showIndicatorView(@Nullable String ricashowlo, @NonNull String channel, @NonNull String from, @Nullable String cate, @Nullable String sourceTag, @Nullable String sourceType, @Nullable String sourceTypeTag) {

        }

        @Override
        public void hideIndicatorView(@Nullable String ricashowlo, @NonNull String channel, @NonNull String from, @Nullable String cate, @Nullable String sourceTag, @Nullable String sourceType, @Nullable String sourceTypeTag) {

        }

    };
}
