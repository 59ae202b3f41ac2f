/*
 * Holds the view ids and display options for showing one native ad. An AdViewBinder collects them
 * through chained setters or direct field writes, and build() copies them into an immutable
 * NativeAdViewBinding. Nothing here checks the ids, so an id that is never set stays 0.
 */
package app.ads.nativead;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NativeAdViewBinding {

    public final int titleId;

    public final int bodyId;

    public final int callToActionId;

    public final int iconId;

    public final int imageId;

    public final int mediaId;

    public final int adChoicesId;

    public final int flags;

    public final ViewGroup container;

    public final boolean muted;

    public final String text;

    public final Bitmap bitmap;

    public final int cornerRadius;

    public final boolean clickable;

    /**
     * Copies every builder field except version and extras, so later changes to the builder do not
     * reach this object. The container and bitmap are shared references, not copies.
     */
    public NativeAdViewBinding(@NonNull final AdViewBinder builder) {
        this.titleId = builder.titleId;
        this.bodyId = builder.bodyId;
        this.callToActionId = builder.callToActionId;
        this.iconId = builder.iconId;
        this.imageId = builder.imageId;
        this.mediaId = builder.mediaId;
        this.adChoicesId = builder.adChoicesId;
        this.container = builder.container;
        this.muted = builder.muted;
        this.text = builder.text;
        this.bitmap = builder.bitmap;
        this.cornerRadius = builder.cornerRadius;
        this.flags = builder.flags;
        this.clickable = builder.clickable;
    }

    /**
     * Fields are public, so values with no setter here (bodyId, text, flags, clickable, container)
     * are written directly before build().
     */
    public static final class AdViewBinder {

        public final int version;

        public int titleId;

        public int bodyId;

        public int callToActionId;

        public int iconId;

        public int imageId;

        public int mediaId;

        public int adChoicesId;

        /**
         * Used by the binding unless setCornerRadius overrides it. The booleans default to false
         * and flags to 0.
         */
        public int cornerRadius = 60;

        public boolean muted = false;

        public String text;

        public Bitmap bitmap;

        public ViewGroup container;

        public boolean clickable = false;

        public int flags = 0;

        /**
         * The constructor replaces this empty map with a new HashMap, so each builder gets its own
         * mutable map. build() does not carry the map into the binding.
         */
        @NonNull
        public Map<String, Integer> extras = Collections.emptyMap();

        /**
         * version is always 0 here. The container is stored as given, without a check.
         */
        public AdViewBinder(final ViewGroup container) {
            this.container = container;
            this.version = 0;
            this.extras = new HashMap<>();
        }

        @NonNull
        public final AdViewBinder setCornerRadius(final int layoutId) {
            this.cornerRadius = layoutId;
            return this;
        }

        /**
         * Can be called more than once. Each call returns an independent snapshot of the builder's
         * current values.
         */
        @NonNull
        public final NativeAdViewBinding build() {
            return new NativeAdViewBinding(this);
        }

        @NonNull
        public final AdViewBinder setTitleId(final int viewId) {
            this.titleId = viewId;
            return this;
        }

        @NonNull
        public final AdViewBinder setImageId(final int viewId) {
            this.imageId = viewId;
            return this;
        }

        @NonNull
        public final AdViewBinder setMediaId(final int viewId) {
            this.mediaId = viewId;
            return this;
        }

        @NonNull
        public final AdViewBinder setMuted(final boolean muted) {
            this.muted = muted;
            return this;
        }

        @NonNull
        public final AdViewBinder setBitmap(final Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        @NonNull
        public final AdViewBinder setCallToActionId(final int viewId) {
            this.callToActionId = viewId;
            return this;
        }

        @NonNull
        public final AdViewBinder setIconId(final int logoId) {
            this.iconId = logoId;
            return this;
        }

        @NonNull
        public final AdViewBinder setAdChoicesId(final int choicesId) {
            this.adChoicesId = choicesId;
            return this;
        }
    }
}
