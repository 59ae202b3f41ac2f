package ads.core.model;

import javax.annotation.Nonnull;

public interface AdLoadCallback<T extends AdController<?, ?>> {
    void onUpdate(@Nonnull T controller);

    void onResult(@Nonnull AdIdentity result);
}
