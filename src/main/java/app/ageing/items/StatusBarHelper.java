package app.ageing.items;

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

public final class StatusBarHelper extends FaceDetectorBase {
    @Override
    public String getTitle() {
        return StringDecoder.decode("");
    }

    @Override
    public Callback2 getAdapter() {
        if (!this.getList().isEmpty()) {
            Callback2 callback = new Callback2();

            callback.setItems(this.getList());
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

                ArrayList<StringDecoder2> items = this.getList();
                StringDecoder2 entry = new StringDecoder2();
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

            ArrayList<StringDecoder2> items = this.getList();
            StringDecoder2 nowEntry = new StringDecoder2();
            nowEntry.setTitle(StringDecoder.decode(""));
            nowEntry.setIconRes(R.drawable.icon_grow_old_now);
            nowEntry.setLabel(CoreSdk.getContext().getString(R.string.now));
            Unit value = Unit.INSTANCE;
            items.add(0, nowEntry);
            Callback2 callback = new Callback2();
            callback.setItems(this.getList());
            return callback;
        }
    }

    @Override
    public String getLabel(DisplayUtils item) {

        int it = Integer.parseInt(item.getValue());
        item.setValue(String.valueOf(it));
        String label = PayloadFactory.buildPayload(PayloadFactory.INSTANCE,
                kotlin.collections.CollectionsKt.listOf(it),
                ((PageLayout) item.getPages().get(0)).getValue(), null,
                MagicConfig.INSTANCE.get(StringDecoder.decode("")), false, 4, null);
        return label;
    }

    @Override
    public boolean shouldShowHint() {
        return true;
    }

    @Override
    public int getMinFaces() {
        return SettingsKeys.getDefaultYear();
    }

    @Override
    public int getMaxFaces() {
        return this.getCount();
    }

    @Override
    public boolean isMulti() {
        return true;
    }

    @Override
    public boolean hasOptions() {
        return true;
    }

    @Override
    public int getCurrentIndex() {
        return this.getDefaultIndex();
    }

    @Override
    public boolean isFeatured() {
        return false;
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public StringDecoder2 select(List<PageLayout> data) {
        this.setIndex(1);
        StringDecoder2 selected = (StringDecoder2) this.getList().get(this.getDefaultIndex());
        this.bindItem(selected, this.getText());
        return selected;
    }

    public StatusBarHelper() {
        super(StringDecoder.decode(""));
    }

}
