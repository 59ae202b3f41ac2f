package app.adconfig;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.common.base.MoreObjects;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.base.common.StringDecoder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class NetworkEntry {

    public NetworkEntry(@NonNull Class<? extends BaseCustomNetWork<?, ?>> networkClass,
            @NonNull String appId,
            @NonNull String adUnitId) {

        this.networkClass = networkClass;
        this.appId = appId;
        this.adUnitId = adUnitId;

    }

    @NonNull
    public final Class<? extends BaseCustomNetWork<?, ?>> networkClass;

    @NonNull
    public final String appId;

    @NonNull
    public final String adUnitId;

    @NonNull
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(StringDecoder.decode(""))
                .add(StringDecoder.decode(""), networkClass)
                .add(StringDecoder.decode(""), appId)
                .add(StringDecoder.decode(""), adUnitId)
                .toString();
    }

    @NonNull
    public Class<? extends BaseCustomNetWork<?, ?>> getNetworkClass() {
        return networkClass;
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

}
