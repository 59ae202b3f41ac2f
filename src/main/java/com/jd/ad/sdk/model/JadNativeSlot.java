package com.jd.ad.sdk.model;

import app.base.common.StringDecoder;

public class JadNativeSlot  {
    public String placementId;
    public float width;
    public float height;
    public int adType;
    public String ak;
    public String sa;
    public int sen;
    public long delayShowTime;
    public float adImageWidth;
    public float adImageHeight;
    public int skipTime;
    public long loadTime;
    public long loadSucTime;
    public long showTime;
    public long clickTime;
    public final boolean isSupportDeepLink = true;

    public int getSkipTime() {
        return skipTime;
    }

    public void setSkipTime(int skipTime) {
        this.skipTime = skipTime;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public boolean isSupportDeepLink() {
        return isSupportDeepLink;
    }

    public String getAk() {
        return ak;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public String getSa() {
        return sa;
    }

    public void setSa(String sa) {
        this.sa = sa;
    }

    public int getSen() {
        return sen;
    }

    public void setSen(int sen) {
        this.sen = sen;
    }

    public long getDelayShowTime() {
        return delayShowTime;
    }

    public void setDelayShowTime(long delayShowTime) {
        this.delayShowTime = delayShowTime;
    }

    public float getAdImageWidth() {
        return adImageWidth;
    }

    public void setAdImageWidth(float adImageWidth) {
        this.adImageWidth = adImageWidth;
    }

    public float getAdImageHeight() {
        return adImageHeight;
    }

    public void setAdImageHeight(float adImageHeight) {
        this.adImageHeight = adImageHeight;
    }

    public long getLoadTime(){
        return loadTime;
    }

    public void setLoadTime(long loadTime){
        this.loadTime = loadTime;
    }

    public long getLoadSucTime(){
        return loadSucTime;
    }

    public void setLoadSucTime(long loadSucTime){
        this.loadSucTime = loadSucTime;
    }

    public long getShowTime(){
        return showTime;
    }

    public void setShowTime(long showTime){
        this.showTime = showTime;
    }

    public long getClickTime(){
        return clickTime;
    }

    public void setClickTime(long clickTime){
        this.clickTime = clickTime;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") +
                placementId + "'" +
                StringDecoder.decode("") + "true" +
                StringDecoder.decode("") + adType +
                StringDecoder.decode("") + ak + "'" +
                StringDecoder.decode("") + sa + "'" +
                StringDecoder.decode("") + width +
                StringDecoder.decode("") + height +
                StringDecoder.decode("") + adImageWidth +
                StringDecoder.decode("") + adImageHeight +
                StringDecoder.decode("") + skipTime +
                StringDecoder.decode("") + loadTime +
                StringDecoder.decode("") + loadSucTime +
                StringDecoder.decode("") + showTime +
                StringDecoder.decode("") + clickTime +
                "}";
    }

    public static class Builder {
        public String placementId;
        public float width;
        public float height;
        public int skipTime;
        public int adType;

        @Deprecated
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder setImageSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder setSkipTime(int skipTime) {
            this.skipTime = skipTime;
            return this;
        }

        public JadNativeSlot build() {
            JadNativeSlot jadNativeSlot = new JadNativeSlot();
            jadNativeSlot.setPlacementId(this.placementId);
            jadNativeSlot.setAdType(this.adType);
            jadNativeSlot.setWidth(this.width);
            jadNativeSlot.setHeight(this.height);
            jadNativeSlot.setSkipTime(skipTime);
            return jadNativeSlot;
        }
    }
}
