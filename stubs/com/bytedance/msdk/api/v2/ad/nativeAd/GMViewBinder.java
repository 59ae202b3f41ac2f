/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the binding of a native ad's views (the ids of its
 * layout's views), held by the app's native ad views and built by its renderer. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int descriptionTextId;
    public final int sourceId;
    public final int callToActionId;
    public final int iconImageId;
    public final int mainImageId;
    public final int mediaViewId;
    public final int logoLayoutId;
    public final int groupImage1Id;
    public final int groupImage2Id;
    public final int groupImage3Id;

    public GMViewBinder(Builder builder) {
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleId;
        this.descriptionTextId = builder.descriptionTextId;
        this.sourceId = builder.sourceId;
        this.callToActionId = builder.callToActionId;
        this.iconImageId = builder.iconImageId;
        this.mainImageId = builder.mainImageId;
        this.mediaViewId = builder.mediaViewId;
        this.logoLayoutId = builder.logoLayoutId;
        this.groupImage1Id = builder.groupImage1Id;
        this.groupImage2Id = builder.groupImage2Id;
        this.groupImage3Id = builder.groupImage3Id;
    }

    public static class Builder {
        public final int layoutId;
        public int titleId;
        public int descriptionTextId;
        public int sourceId;
        public int callToActionId;
        public int iconImageId;
        public int mainImageId;
        public int mediaViewId;
        public int logoLayoutId;
        public int groupImage1Id;
        public int groupImage2Id;
        public int groupImage3Id;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public final Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public final Builder descriptionTextId(int id) {
            descriptionTextId = id;
            return this;
        }

        public final Builder sourceId(int id) {
            sourceId = id;
            return this;
        }

        public final Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public final Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public final Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public final Builder mediaViewIdId(int id) {
            mediaViewId = id;
            return this;
        }

        public final Builder logoLayoutId(int id) {
            logoLayoutId = id;
            return this;
        }

        public final Builder groupImage1Id(int id) {
            groupImage1Id = id;
            return this;
        }

        public final Builder groupImage2Id(int id) {
            groupImage2Id = id;
            return this;
        }

        public final Builder groupImage3Id(int id) {
            groupImage3Id = id;
            return this;
        }

        public final GMViewBinder build() {
            return new GMViewBinder(this);
        }
    }
}
