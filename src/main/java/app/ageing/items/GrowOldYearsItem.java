package app.ageing.items;

import app.ageing.core.feature.detect.items.BaseFaceFeatureItem;
import app.base.common.core.age.items.AgeListData;

import com.filter.camera.lite.tricks.R;

import java.util.ArrayList;
import java.util.List;

import app.device.CoreSdk;

import kotlin.Unit;

import app.age.list.MagicConfig;
import app.age.list.PayloadFactory;
import app.age.list.PageLayout;
import app.age.list.SettingsKeys;
import app.base.common.StringDecoder;

public final class GrowOldYearsItem extends BaseFaceFeatureItem {
    @Override
    public String getEventPrefix() {
        return StringDecoder.decode("");
    }

    @Override
    public AgeListData getCallbackHolderAbs() {
        if (!this.getTagItems().isEmpty()) {
            AgeListData callback = new AgeListData();

            callback.setItems(this.getTagItems());
            return callback;
        } else {
            Iterable options = SettingsKeys.getYearOptions();
            int nextIndex = 0;

            for (Object option : options) {
                final int index = nextIndex++;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }

                Integer years = (Integer) option;

                ArrayList<AgeingOptionItem> items = this.getTagItems();
                AgeingOptionItem entry = new AgeingOptionItem();
                entry.setTitle(String.valueOf(years));
                switch (index) {
                    case 0: {
                        entry.setIconRes(R.drawable.icon_grow_old_1);
                        entry.setLabel(CoreSdk.getContext().getString(R.string.twenty_years_later));
                        break;
                    }
                    case 1: {
                        entry.setIconRes(R.drawable.icon_grow_old_2);
                        entry.setLabel(CoreSdk.getContext().getString(R.string.thirty_years_later));
                        break;
                    }
                    case 2: {
                        entry.setIconRes(R.drawable.icon_grow_old_3);
                        entry.setLabel(CoreSdk.getContext().getString(R.string.forty_years_later));
                        break;
                    }
                }
                items.add(entry);
            }

            ArrayList<AgeingOptionItem> items = this.getTagItems();
            AgeingOptionItem nowEntry = new AgeingOptionItem();
            nowEntry.setTitle(StringDecoder.decode(""));
            nowEntry.setIconRes(R.drawable.icon_grow_old_now);
            nowEntry.setLabel(CoreSdk.getContext().getString(R.string.now));
            Unit value = Unit.INSTANCE;
            items.add(0, nowEntry);
            AgeListData callback = new AgeListData();
            callback.setItems(this.getTagItems());
            return callback;
        }
    }

    @Override
    public String displayTag(AgeingListItem item) {

        int it = Integer.parseInt(item.getValue());
        item.setValue(String.valueOf(it));
        String label = PayloadFactory.buildPayload(PayloadFactory.INSTANCE,
                kotlin.collections.CollectionsKt.listOf(it),
                item.getPages().get(0).getValue(), null,
                MagicConfig.INSTANCE.get(StringDecoder.decode("")), false, 4, null);
        return label;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public int getTimeoutSeconds() {
        return SettingsKeys.getDefaultYear();
    }

    @Override
    public int getIndicatorCount() {
        return this.getLimit();
    }

    @Override
    public boolean isFrontCamera() {
        return true;
    }

    @Override
    public boolean isAutoMode() {
        return true;
    }

    @Override
    public int getRetryCount() {
        return this.getDefaultIndex();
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
        this.setIndex(1);
        AgeingOptionItem selected = this.getTagItems().get(this.getDefaultIndex());
        this.bindItem(selected, this.getText());
        return selected;
    }

    public GrowOldYearsItem() {
        super(StringDecoder.decode(""));
    }

}
