package app.ads.mediation.adapter.activity;

import androidx.annotation.NonNull;

import org.galmera.mediation.activity.alias.InterActivityAlias;
import org.galmera.mediation.activity.alias.NatActivityAlias;
import org.galmera.mediation.activity.alias.SplActivityAlias;

/** The host activity (an alias the manifest declares) that shows an ad of the given kind. */
public final class AdHostActivityRouter {

    private AdHostActivityRouter() {
    }

    @NonNull
    public static Class<?> getActivity(@NonNull ActivityType type) {
        switch (type) {
            case TYPE_NAT:
                return NatActivityAlias.class;
            case TYPE_SPL:
                return SplActivityAlias.class;
            case TYPE_MAIN:
            default:
                return InterActivityAlias.class;
        }
    }
}
