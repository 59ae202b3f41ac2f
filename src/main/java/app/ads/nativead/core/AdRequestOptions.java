/*
 * Implements AdLoadInfo by reading each value live from a mutable Builder rather than copying it.
 * The builder is created with a requested format and adjusted through its chained setters or
 * public fields. build() then wraps that same builder object, so any later change to the builder
 * still shows through the options. getAdParameter turns the format into a new AdParameter on each
 * call, and the ad type is fixed at 0.
 */
package app.ads.nativead.core;

import androidx.annotation.Nullable;

import app.garnorio.AdLoadInfo;
import ads.format.AdStatusType;
import ads.mediation.core.model.AdParameter;

public class AdRequestOptions implements AdLoadInfo {
    public Builder adInfo;

    public AdRequestOptions(Builder adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public int getAdType() {
        // The value is fixed at 0 for every request made through this class, because the builder
        // has no type field to read.
        return 0;
    }

    @Override
    public boolean isMuted() {
        return Builder.isMuted(adInfo);
    }

    @Override
    public boolean isLoaded() {
        return Builder.isLoaded(adInfo);
    }

    public boolean isExpanded() {
        return Builder.isExpanded(adInfo);
    }

    @Override
    public int getAdCount() {
        return Builder.getAdCount(adInfo);
    }

    public int getFlags() {
        return Builder.getFlags(adInfo);
    }

    @Override
    public boolean isSupportDeepLink() {
        return Builder.isSupportDeepLink(adInfo);
    }

    public int getWidth() {
        return Builder.getWidth(adInfo);
    }

    public int getHeight() {
        return Builder.getHeight(adInfo);
    }

    public int getPadding() {
        return Builder.getPadding(adInfo);
    }

    @Override
    public long getLoadTime() {
        // Load time is read from the builder's delay field, which starts at 20000 unless the
        // public field is changed.
        return Builder.getDelay(adInfo);
    }

    @Override
    public long getExpireTime() {
        // Expire time is read from timeout, which stays 0 unless setTimeout or the public field
        // sets it.
        return Builder.getTimeout(adInfo);
    }

    @Override
    @Nullable
    public String getAdUnitId() {
        return Builder.getAdUnitId(adInfo);
    }

    @Override
    public AdParameter getAdParameter() {
        // the request of the option carries the format it asks for
        AdStatusType format = Builder.getParameter(adInfo);
        // A builder created with a null format gives a null parameter, not an empty one.
        if (format == null) {
            return null;
        }
        // A new AdParameter is made on each call, so two callers never get the same instance.
        AdParameter request = new AdParameter();
        request.status = format;
        return request;
    }

    /**
     * The static accessors let the outer class read these fields. Values are set through the
     * chained setters for count, timeout and padding, or by writing the public fields directly.
     */
    public static final class Builder {

        public static boolean isLoaded(Builder ab) {
            return ab.isLoaded;
        }

        public static boolean isSupportDeepLink(Builder ab) {
            return ab.isSupportDeepLink;
        }

        public static int getWidth(Builder ab) {
            return ab.width;
        }

        public static AdStatusType getParameter(Builder ab) {
            return ab.parameter;
        }

        public static boolean isMuted(Builder ab) {
            return ab.muted;
        }

        public static int getHeight(Builder ab) {
            return ab.height;
        }

        public static String getAdUnitId(Builder ab) {
            return ab.adUnitId;
        }

        public static long getTimeout(Builder ab) {
            return ab.timeout;
        }

        public static int getAdCount(Builder ab) {
            return ab.adCount;
        }

        public static int getPadding(Builder ab) {
            return ab.padding;
        }

        public static long getDelay(Builder ab) {
            return ab.delay;
        }

        public static int getFlags(Builder ab) {
            return ab.flags;
        }

        public static boolean isExpanded(Builder ab) {
            return ab.expanded;
        }

        @Nullable
        public String adUnitId;

        public int width;

        public long timeout;

        public boolean expanded;

        public boolean muted = false;

        public long delay = 20000L;

        public boolean isSupportDeepLink = true;

        /**
         * By default the request asks for one ad with no flags, height or padding. Width, timeout
         * and expanded keep the Java defaults of 0 and false, and adUnitId starts null.
         */
        public int adCount = 1;
        public int flags = 0;
        public int height = 0;
        public int padding = 0;

        public boolean isLoaded = false;

        /** The format the request asks for. */
        public AdStatusType parameter;

        public Builder(AdStatusType parameter) {
            this.parameter = parameter;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public AdRequestOptions build() {
            // Calling build twice gives two options objects that share this one builder, so a
            // change made through either path affects both.
            return new AdRequestOptions(this);
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }
    }
}
