/*
 * Supplies the age option list for the Analytics base type. buildData fills the shared item list
 * once: one entry per configured age value, with icons and titles for the first three, plus a
 * leading "now" entry. formatValue normalizes the selected value and builds its label through
 * PayloadFactory, and pick always selects the entry at index 1. Because of the leading entry,
 * index 1 is the first age value, which is also what getDefaultIndex reports.
 */
package app.base.common.core.age.items;

import com.filter.camera.lite.tricks.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt__CollectionsJVMKt;

import app.device.CoreSdk;
import app.base.common.StringDecoder;
import app.age.list.SettingsKeys;
import app.base.common.core.age.FilterKind;
import app.age.list.PayloadFactory;
import app.age.list.PageLayout;

public final class ResultKt extends Analytics {

    public ResultKt() {
        super(StringDecoder.decode("BhhWIjIOBl0="));
    }

    @Override
    public String getName() {
        return StringDecoder.decode("GAVMOwo=");
    }

    @Override
    public int getCount() {
        // The count comes from the base type's page count, not from the item list.
        return getPageCount();
    }

    @Override
    public int getMinValue() {
        return SettingsKeys.getMinValue();
    }

    @Override
    public int getDefaultIndex() {
        // Index 0 holds the prepended "now" entry, so 1 is the first age value.
        return 1;
    }

    @Override
    public int getDefaultSelection() {
        return getSelectedIndex();
    }

    @Override
    public AgeListData buildData() {
        // Builds the items only on the first call; later calls reuse the filled list, so changes
        // to the age values after that are not picked up.
        if (getItems().isEmpty()) {
            int i = 0;
            for (final Object item : SettingsKeys.getAgeValues()) {
                final int index = i++;
                // i++ wraps to a negative number after Integer.MAX_VALUE, and throwIndexOverflow
                // then throws instead of continuing with a bad index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Each age value must be a Number, or the cast throws ClassCastException.
                final int value = ((Number) item).intValue();
                final ArrayList<StringDecoder2> itemsArrayList = getItems();
                final StringDecoder2 newItem1 = new StringDecoder2();
                // The key is the value's decimal form, so 10 becomes "10".
                newItem1.setKey(String.valueOf(value));
                // Only indices 0 to 2 get an icon and title; a fourth value would be added with
                // neither set.
                switch (index) {
                    case 0:
                        newItem1.setIconRes(R.drawable.icon_young_1);
                        newItem1.setTitle((CoreSdk.getContext()).getString(R.string.ten_years_ago));
                        break;
                    case 1:
                        newItem1.setIconRes(R.drawable.icon_young_2);
                        newItem1.setTitle((CoreSdk.getContext()).getString(R.string.twenty_years_ago));
                        break;
                    case 2:
                        newItem1.setIconRes(R.drawable.icon_young_3);
                        newItem1.setTitle((CoreSdk.getContext()).getString(R.string.tongyan));
                        break;
                }
                itemsArrayList.add(newItem1);
            }
            final ArrayList<StringDecoder2> itemsArrayList = getItems();
            final StringDecoder2 item1 = new StringDecoder2();
            item1.setKey(StringDecoder.decode("UQ=="));
            item1.setIconRes(R.drawable.icon_young_now);
            item1.setTitle((CoreSdk.getContext()).getString(R.string.now));
            // Inserting at 0 shifts every age entry up by one, so three age values give [now,
            // first, second, third].
            itemsArrayList.add(0, item1);
        }

        final AgeListData data = new AgeListData();
        // The result shares this object's list rather than a copy.
        data.setItems(getItems());
        return data;
    }

    @Override
    public String formatValue(DisplayUtils displayUtil) {
        try {
            // The parse and store round trip normalizes the value, so "007" is stored as "7". Text
            // that is not a number throws NumberFormatException, which reaches the caller through
            // sneakyThrow.
            int value = Integer.parseInt(displayUtil.getValue());
            displayUtil.setValue(String.valueOf(value));

            // The label comes from the first page, so displayUtil needs at least one page.
            return PayloadFactory.formatAgeLabel(
                    PayloadFactory.INSTANCE,
                    CollectionsKt__CollectionsJVMKt.listOf(value),
                    ((PageLayout) displayUtil.getPages().get(0)).getLabel(), null,
                    FilterKind.INSTANCE.getString(StringDecoder.decode("BhhWIjIOBl0=")),
                    false,
                    4,
                    null
            );
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public StringDecoder2 pick(List<PageLayout> list) {
        // The list argument is ignored. buildData must have run with at least one age value, or
        // get(1) fails.
        setSelectedIndex(1);
        final StringDecoder2 item = getItems().get(getSelectedIndex());
        applyItem(item, getKey());
        return item;
    }

    @Override
    public boolean isMultiSelect() {
        // Only one option can be selected at a time.
        return false;
    }

    @Override
    public boolean isSearchable() {
        return true;
    }

    @Override
    public boolean showHeader() {
        return true;
    }

    @Override
    public boolean isScrollable() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets formatValue rethrow checked exceptions without declaring them.
        throw (T) thrown;
    }
}
