/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the options of a banner ad request. */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class GMAdSlotBanner {
    public int bannerSize;
    public boolean allowShowCloseBtn;
    public boolean bidNotify;
    public boolean muted;
    public GMAdSlotGDTOption gdtOption;
    public GMAdmobNativeAdOptions admobOptions;

    public static class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        public Builder setBannerSize(int value) {
            slot.bannerSize = value;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean value) {
            slot.allowShowCloseBtn = value;
            return this;
        }

        public Builder setBidNotify(boolean value) {
            slot.bidNotify = value;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            slot.gdtOption = option;
            return this;
        }

        public Builder setAdmobNativeAdOptions(GMAdmobNativeAdOptions options) {
            slot.admobOptions = options;
            return this;
        }

        public Builder setMuted(boolean value) {
            slot.muted = value;
            return this;
        }

        public GMAdSlotBanner build() {
            return slot;
        }
    }
}
