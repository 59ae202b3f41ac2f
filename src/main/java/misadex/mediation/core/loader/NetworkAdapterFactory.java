package misadex.mediation.core.loader;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.adconfig.AdConfigLookup;
import app.device.CoreSdk;

/**
 * Makes the network adapter of a placement. A placement id names its source first ("source:unit"); the
 * source is the ad unit id under which an adapter class is registered.
 */
public final class NetworkAdapterFactory {
    public static final String SEPARATOR = ":";

    private NetworkAdapterFactory() {
    }

    /** The source part of a placement id. */
    public static String sourceOf(String placementId) {
        int index = placementId.indexOf(SEPARATOR);
        return index < 0 ? placementId : placementId.substring(0, index);
    }

    /** A new adapter for the placement, started once, or null when no adapter is registered for its source. */
    @Nullable
    public static BaseCustomNetWork showIndicatorView(String placementId) throws ReflectiveOperationException {
        if (TextUtils.isEmpty(placementId)) {
            return null;
        }
        String className = AdConfigLookup.findClassNameByAdUnitId(sourceOf(placementId)).orNull();
        if (className == null) {
            return null;
        }
        BaseCustomNetWork network = (BaseCustomNetWork) Class.forName(className).getDeclaredConstructor().newInstance();
        network.init(CoreSdk.getContext());
        return network;
    }
}
