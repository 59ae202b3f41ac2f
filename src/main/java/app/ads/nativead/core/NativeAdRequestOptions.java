/*
 * Implements AdLoadInfo for native ad requests, reading most values live from a Builder that
 * build() wraps by reference. Because the builder is not copied, builder changes made after build
 * still apply. Ad count and mute are fixed at 1 and false, whatever the builder holds. The
 * builder's fields start at Java defaults: no ad unit, zero delay and timeout, type 0 and false
 * flags. Apart from the format given to the constructor and the one chained setter, values are set
 * through the public fields.
 */
package app.ads.nativead.core;

import androidx.annotation.Nullable;

import app.garnorio.AdLoadInfo;
import ads.format.AdStatusType;
import ads.mediation.core.model.AdParameter;

public class NativeAdRequestOptions implements AdLoadInfo {
    public Builder adInfo;

    public NativeAdRequestOptions(Builder adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public boolean isSupportDeepLink() {
        return Builder.isSupportDeepLink(adInfo);
    }

    @Override
    public int getAdType() {
        return Builder.getType(adInfo);
    }

    @Override
    public boolean isLoaded() {
        return Builder.isExpanded(adInfo);
    }

    @Override
    public AdParameter getAdParameter() {
        // the request of the option carries the format it asks for
        AdStatusType format = Builder.getParameter(adInfo);
        // A builder made with a null format gives no parameter; otherwise each call builds a new
        // AdParameter that carries only that format.
        if (format == null) {
            return null;
        }
        AdParameter request = new AdParameter();
        request.status = format;
        return request;
    }

    @Override
    public long getLoadTime() {
        return Builder.getDelay(adInfo);
    }

    @Override
    @Nullable
    public String getAdUnitId() {
        return Builder.getAdUnitId(adInfo);
    }

    @Override
    public long getExpireTime() {
        return Builder.getTimeout(adInfo);
    }

    @Override
    public int getAdCount() {
        // The value does not depend on the builder, so each request asks for exactly one ad.
        return 1;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    /**
     * The static accessors expose the fields to the outer class; build() hands over this same
     * object rather than a copy.
     */
    public static final class Builder {

        public static AdStatusType getParameter(Builder ab) {
            return ab.parameter;
        }

        public static String getAdUnitId(Builder ab) {
            return ab.adUnitId;
        }

        public static long getDelay(Builder ab) {
            return ab.delay;
        }

        public static int getType(Builder ab) {
            return ab.type;
        }

        public static boolean isExpanded(Builder ab) {
            return ab.expanded;
        }

        public static boolean isSupportDeepLink(Builder ab) {
            return ab.isSupportDeepLink;
        }

        public static long getTimeout(Builder ab) {
            return ab.timeout;
        }

        public boolean isSupportDeepLink;

        @Nullable
        public String adUnitId;

        public long delay;
        public boolean expanded;
        public int type;
        public long timeout;

        /** The format the request asks for. */
        public AdStatusType parameter;

        public Builder(AdStatusType parameter) {
            this.parameter = parameter;
        }

        public Builder setExpanded(boolean expanded) {
            this.isSupportDeepLink = expanded;
            return this;
        }

        public NativeAdRequestOptions build() {
            return new NativeAdRequestOptions(this);
        }
    }
}
