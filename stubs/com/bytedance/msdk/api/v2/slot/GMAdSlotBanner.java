/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the options of a banner ad request. */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class GMAdSlotBanner {
    public static class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        public Builder setBannerSize(int value) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean value) {
            return this;
        }

        public Builder setBidNotify(boolean value) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        public Builder setAdmobNativeAdOptions(GMAdmobNativeAdOptions options) {
            return this;
        }

        public Builder setMuted(boolean value) {
            return this;
        }

        public GMAdSlotBanner build() {
            return slot;
        }
    }
}
