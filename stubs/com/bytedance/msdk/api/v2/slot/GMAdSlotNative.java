/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the request of native ads: how many, the image
 * size, the download type and the options for each network. */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class GMAdSlotNative {
    public GMAdSlotBaiduOption baiduOption;
    public GMAdSlotGDTOption gdtOption;
    public GMAdmobNativeAdOptions admobOptions;
    public int imageWidth;
    public int imageHeight;
    public int adCount = 1;
    public int downloadType;
    public boolean muted;
    public boolean bidNotify;

    public static class Builder {
        private final GMAdSlotNative slot = new GMAdSlotNative();

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            slot.baiduOption = option;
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

        public Builder setImageAdSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            slot.downloadType = downloadType;
            return this;
        }

        public Builder setMuted(boolean value) {
            slot.muted = value;
            return this;
        }

        public Builder setBidNotify(boolean value) {
            slot.bidNotify = value;
            return this;
        }

        public GMAdSlotNative build() {
            return slot;
        }
    }
}
