package app.ageing.items;

import java.util.List;

import app.age.list.PageLayout;
import app.ageing.core.feature.detect.items.BaseFaceFeatureItem;
import app.base.common.core.age.items.AgeListData;

/** The preset effect item (ItemFactory): one fixed effect, no options to choose, the first face. */
public final class PresetItem extends BaseFaceFeatureItem {

    public PresetItem() {
        super("");
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String getEventPrefix() {
        return getShowIndicatorView();
    }

    @Override
    public AgeListData getCallbackHolderAbs() {
        return new AgeListData();
    }

    @Override
    public int getIndicatorCount() {
        return 1;
    }

    @Override
    public int getTimeoutSeconds() {
        return 5;
    }

    @Override
    public boolean isFrontCamera() {
        return false;
    }

    @Override
    public boolean isAutoMode() {
        return true;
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
    public String displayTag(AgeingListItem view) {
        return "";
    }

    @Override
    public int getFaceMode() {
        return 1;
    }

    @Override
    public AgeingOptionItem pickTag(List<PageLayout> faces) {
        return new AgeingOptionItem();
    }
}
