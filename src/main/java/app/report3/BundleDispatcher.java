package app.report3;

import android.os.Bundle;

import app.sdk.registry.SdkRegistry;

/** Hands the analytics' state bundles to the receivers registered with SdkRegistry. */
public final class BundleDispatcher {

    public void dispatch(Bundle bundle) {
        for (SdkRegistry.BundleReceiver receiver : SdkRegistry.getReceivers()) {
            receiver.onReceive(null, 0, bundle);
        }
    }
}
