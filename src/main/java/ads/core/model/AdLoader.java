package ads.core.model;

import javax.annotation.Nonnull;

public interface AdLoader<C extends AdMetadata, T extends AdController<?, C>> {
    void load(@Nonnull C adInfo, @Nonnull AdLoadCallback<T> listener);
}
