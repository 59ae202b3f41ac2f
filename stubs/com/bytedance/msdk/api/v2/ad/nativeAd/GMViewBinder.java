/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the binding of a native ad's views (the ids of its
 * layout's views, taken and not kept: nothing reads them), held by the app's native ad views and built by its renderer. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    public GMViewBinder(Builder builder) {
    }

    public static class Builder {
        public Builder(int layoutId) {
        }

        public final Builder titleId(int id) {
            return this;
        }

        public final Builder descriptionTextId(int id) {
            return this;
        }

        public final Builder sourceId(int id) {
            return this;
        }

        public final Builder callToActionId(int id) {
            return this;
        }

        public final Builder iconImageId(int id) {
            return this;
        }

        public final Builder mainImageId(int id) {
            return this;
        }

        public final Builder mediaViewIdId(int id) {
            return this;
        }

        public final Builder logoLayoutId(int id) {
            return this;
        }

        public final Builder groupImage1Id(int id) {
            return this;
        }

        public final Builder groupImage2Id(int id) {
            return this;
        }

        public final Builder groupImage3Id(int id) {
            return this;
        }

        public final GMViewBinder build() {
            return new GMViewBinder(this);
        }
    }
}
