package sdk.analytics.core.provider;

import android.os.Bundle;

/** Adds its values to the bundle the analytics build. */
public interface BundleProvider {

    void collect(Bundle bundle);
}
