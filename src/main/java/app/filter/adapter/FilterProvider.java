/*
 * Builds and caches the ordered list of entries shown in the filter picker: one entry with id 1000
 * and the origin label, followed by sixteen entries made by createFilter. createFilter maps an id
 * to a new item with its icon drawable and localized label, and sets needBuy for some ids.
 * getFilters fills the static list on its first call and returns that same list object on every
 * later call. Labels are therefore resolved once, with whichever Context arrives first, and later
 * callers share the same mutable items, including their selected flags.
 */
package app.filter.adapter;

import android.content.Context;

import com.filter.camera.lite.business.R;

import java.util.ArrayList;
import java.util.List;

import app.filter.model.FilterPickerItem;

/**
 * Builds the filter entries shown in the picker. The list is built once per process and shared, so
 * the same FilterPickerItem objects are seen by every adapter that receives it.
 */
public class FilterProvider {

    /**
     * Null until the first getFilters call. Nothing here clears it, so once filled the list and
     * its items last as long as the class stays loaded.
     */
    public static List<FilterPickerItem> cachedFilters;

    /**
     * Only the first call builds the list. Later calls ignore context and return the same
     * instance, always holding 17 entries in the order added below.
     */
    public static List<FilterPickerItem> getFilters(Context context) {
        if (cachedFilters == null) {
            cachedFilters = new ArrayList<>();

            // Built inline rather than through createFilter, which has no case for 1000 and would
            // return null for it.
            FilterPickerItem original = new FilterPickerItem();
            original.id = 1000;
            original.iconRes = com.filter.camera.lite.business.R.drawable.res_original_bg;
            original.label = context.getString(R.string.origin);
            original.selected = false;
            cachedFilters.add(original);

            // Display order comes from the order of these adds, not from id order. For example,
            // index 1 is 1013 and the last index, 16, is 1017.
            cachedFilters.add(createFilter(context, 1013));
            cachedFilters.add(createFilter(context, 1006));
            cachedFilters.add(createFilter(context, 1010));
            cachedFilters.add(createFilter(context, 1005));
            cachedFilters.add(createFilter(context, 1012));
            cachedFilters.add(createFilter(context, 1007));
            cachedFilters.add(createFilter(context, 1016));
            cachedFilters.add(createFilter(context, 1011));
            cachedFilters.add(createFilter(context, 1002));
            cachedFilters.add(createFilter(context, 1015));
            cachedFilters.add(createFilter(context, 1014));
            cachedFilters.add(createFilter(context, 1001));
            cachedFilters.add(createFilter(context, 1003));
            cachedFilters.add(createFilter(context, 1009));
            cachedFilters.add(createFilter(context, 1008));
            cachedFilters.add(createFilter(context, 1017));
        }
        return cachedFilters;
    }

    /**
     * Returns a new object on each call, so two calls with the same id give distinct items. Any id
     * without a case, such as 1000 or 1004, leaves filter null, and null is returned. Only 1003,
     * 1005, 1006, 1007, 1012, 1015, 1016 and 1017 set needBuy to true. The other cases leave it at
     * whatever FilterPickerItem starts it with.
     */
    public static FilterPickerItem createFilter(Context context, int id) {
        FilterPickerItem filter = null;
        switch (id) {
            case 1001:
                filter = new FilterPickerItem();
                filter.id = 1001;
                // The fully qualified R used in some cases and the imported R used in others name
                // the same class, because the import is com.filter.camera.lite.business.R.
                filter.iconRes = com.filter.camera.lite.business.R.drawable.icon_canvas;
                filter.label = context.getString(R.string.filter_label_canvas);
                break;
            case 1002:
                filter = new FilterPickerItem();
                filter.id = 1002;
                filter.iconRes = com.filter.camera.lite.business.R.drawable.icon_coal;
                filter.label = context.getString(R.string.filter_label_coal);
                break;
            case 1003:
                filter = new FilterPickerItem();
                filter.id = 1003;
                filter.iconRes = com.filter.camera.lite.business.R.drawable.icon_colorpencil;
                filter.label = context.getString(R.string.filter_label_color_pencil);
                filter.needBuy = true;
                break;
            case 1005:
                filter = new FilterPickerItem();
                filter.id = 1005;
                filter.iconRes = R.drawable.icon_flow;
                filter.label = context.getString(R.string.filter_label_flow);
                filter.needBuy = true;
                break;
            case 1006:
                filter = new FilterPickerItem();
                filter.id = 1006;
                filter.iconRes = R.drawable.icon_frappa;
                filter.label = context.getString(R.string.filter_label_frappa);
                filter.needBuy = true;
                break;
            case 1007:
                filter = new FilterPickerItem();
                filter.id = 1007;
                filter.iconRes = R.drawable.icon_gradient;
                filter.label = context.getString(R.string.filter_label_gradient);
                filter.needBuy = true;
                break;
            case 1008:
                filter = new FilterPickerItem();
                filter.id = 1008;
                filter.iconRes = com.filter.camera.lite.business.R.drawable.icon_group;
                filter.label = context.getString(R.string.filter_label_group);
                break;
            case 1009:
                filter = new FilterPickerItem();
                filter.id = 1009;
                filter.iconRes = com.filter.camera.lite.business.R.drawable.icon_hatch;
                filter.label = context.getString(R.string.filter_label_hatch);
                break;
            case 1010:
                filter = new FilterPickerItem();
                filter.id = 1010;
                filter.iconRes = R.drawable.icon_oil;
                filter.label = context.getString(R.string.filter_label_oil);
                break;
            case 1011:
                filter = new FilterPickerItem();
                filter.id = 1011;
                filter.iconRes = R.drawable.icon_pencil;
                filter.label = context.getString(R.string.filter_label_pencil);
                break;
            case 1012:
                filter = new FilterPickerItem();
                filter.id = 1012;
                filter.iconRes = R.drawable.icon_pixy;
                filter.label = context.getString(R.string.filter_label_pixy);
                filter.needBuy = true;
                break;
            case 1013:
                filter = new FilterPickerItem();
                filter.id = 1013;
                filter.iconRes = R.drawable.icon_rich;
                filter.label = context.getString(R.string.filter_label_rich);
                break;
            case 1014:
                filter = new FilterPickerItem();
                filter.id = 1014;
                filter.iconRes = R.drawable.icon_ringo;
                filter.label = context.getString(R.string.filter_label_ringo);
                break;
            case 1015:
                filter = new FilterPickerItem();
                filter.id = 1015;
                filter.iconRes = R.drawable.icon_sketch;
                filter.label = context.getString(R.string.filter_label_sketch);
                filter.needBuy = true;
                break;
            case 1016:
                filter = new FilterPickerItem();
                filter.id = 1016;
                filter.iconRes = R.drawable.icon_stamp;
                filter.label = context.getString(R.string.filter_label_stamp);
                filter.needBuy = true;
                break;
            case 1017:
                filter = new FilterPickerItem();
                filter.id = 1017;
                filter.iconRes = R.drawable.icon_watercolor;
                filter.label = context.getString(R.string.filter_label_watercolor);
                filter.needBuy = true;
                break;
        }
        // Null only when no case matched. Every id that getFilters passes has a case, so
        // getFilters never adds null.
        return filter;
    }
}
