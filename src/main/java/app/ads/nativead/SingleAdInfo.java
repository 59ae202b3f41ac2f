package app.ads.nativead;

import androidx.annotation.Nullable;

import app.garnorio.AdLoadInfo;
import ads.mediation.core.model.AdParameter;

/**
 * Single-ad view of a Companion: count is always 1 and the ad type always 0. Values are read from the
 * Companion on each call, so later changes to it show through.
 */
public class SingleAdInfo implements AdLoadInfo {

    public Companion helper;

    public SingleAdInfo(Companion helper) {
        this.helper = helper;
    }

    @Override
    public AdParameter getAdParameter() {
        return helper.adParameter;
    }

    @Override
    public int getAdCount() {
        return 1;
    }

    @Override
    public int getAdType() {
        return 0;
    }

    @Override
    public long getExpireTime() {
        return helper.expireTime;
    }

    @Override
    public boolean isLoaded() {
        return helper.loaded;
    }

    @Override
    public long getLoadTime() {
        return helper.timestamp;
    }

    @Nullable
    @Override
    public String getAdUnitId() {
        return helper.adUnitId;
    }

    /**
     * Never reported as muted.
     */
    @Override
    public boolean isMuted() {
        return false;
    }

    /**
     * Deep-link support is answered from the Companion's clickListener flag.
     */
    @Override
    public boolean isSupportDeepLink() {
        return helper.clickListener;
    }

    /**
     * Mutable holder built up before build(); build shares this instance rather than copying it.
     */
    public static final class Companion {

        public AdParameter adParameter;
        public boolean loaded;
        public long timestamp;
        @Nullable
        public String adUnitId;
        public boolean clickListener;
        public long expireTime;


        public Companion(AdParameter adParameter) {
            this.adParameter = adParameter;
        }

        /** A request of the given format (the splash and full-screen ads ask so). */
        public Companion(ads.format.AdStatusType format) {
            this(new AdParameter());
            this.adParameter.status = format;
        }

        public SingleAdInfo build() {
            return new SingleAdInfo(this);
        }

        public Companion setClickListener(boolean click) {
            this.clickListener = click;
            return this;
        }
    }

}
