package app.ageing.items;

import app.ageing.core.feature.detect.items.BaseFaceFeatureItem;
import app.base.common.core.age.items.AgeListData;

import java.util.List;

import app.age.list.PageLayout;
import app.base.common.StringDecoder;

public final class YearsItem extends BaseFaceFeatureItem {
    @Override
    public String getEventPrefix() {
        return StringDecoder.decode("");
    }

    @Override
    public AgeListData getCallbackHolderAbs() {
        return new AgeListData();
    }

    @Override
    public String displayTag(AgeingListItem item) {
        return
                "";
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public int getTimeoutSeconds() {
        return 5;
    }

    @Override
    public int getIndicatorCount() {
        return 1;
    }

    @Override
    public boolean isFrontCamera() {
        return false;
    }

    @Override
    public boolean isAutoMode() {
        return false;
    }

    @Override
    public int getRetryCount() {
        return 0;
    }

    @Override
    public boolean isCameraReady() {
        return false;
    }

    @Override
    public int getFaceMode() {
        return 1;
    }

    @Override
    public AgeingOptionItem pickTag(List<PageLayout> data) {
        return new AgeingOptionItem();
    }

    public YearsItem(String category) {
        super(category);
    }

}
