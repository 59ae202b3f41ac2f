/*
 * A list adapter of WatermarkItem that picks one of four holder classes for each row from the
 * item's type. It keeps one selected key that each holder uses to mark its row. getItemViewType
 * returns the type's ordinal, and onCreateViewHolder uses that number as an index into EventBus2
 * to choose a layout and holder. onBindViewHolder dispatches on the holder's class and calls its
 * showIndicatorView with the row's item and the selected key.
 */
package app.base.common.feature.gallery.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lanbezo.camerahorcts.R;

import app.base.common.feature.watermark.panel.model.EventBus2;
import app.base.common.feature.watermark.panel.model.WatermarkItem;
import app.shell.activity.BaseListAdapter;

public final class EventTracker extends BaseListAdapter<WatermarkItem> {

    public String selectedKey;

    @Override
    public final int getItemViewType(final int position) {
        final WatermarkItem m = getData(position);
        // The ordinal becomes the view type; for example, ordinal 2 selects EventBus2.values()[2]
        // in onCreateViewHolder.
        return m != null ? m.getType().ordinal() : super.getItemViewType(position);
    }

    public final void setSelectedKey(final String key) {
        this.selectedKey = key;
        // The whole list is rebound because both the previously selected row and the new one
        // change appearance.
        notifyDataSetChanged();
    }

    public final String getSelectedKey() {
        return selectedKey;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType must be a valid EventBus2 ordinal, or the array lookup throws.
        final EventBus2 event2 = EventBus2.values()[viewType];
        final BaseViewHolder viewHolder;
        if (event2 == EventBus2.ANALYTICS) {
            final View view = getInflater(parent.getContext()).inflate(R.layout.vf, parent, false);
            viewHolder = new Analytics(view);
        } else if (event2 == EventBus2.PANEL) {
            final View view = getInflater(parent.getContext()).inflate(R.layout.vg, parent, false);
            viewHolder = new PanelImageViewHolder(view);
        } else if (event2 == EventBus2.ACTIVITY) {
            final View view = getInflater(parent.getContext()).inflate(R.layout.vj, parent, false);
            viewHolder = new BaseActivity(view);
        } else {
            // Any constant other than the three named ones gets the ApiException holder and layout
            // vh.
            final View view = getInflater(parent.getContext()).inflate(R.layout.vh, parent, false);
            viewHolder = new ApiException(view);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // A holder of any other class is left unbound; each branch passes the row's item, which
        // may be null.
        if (holder instanceof Analytics) {
            ((Analytics) holder).showIndicatorView(getData(position), selectedKey);
        } else if (holder instanceof PanelImageViewHolder) {
            ((PanelImageViewHolder) holder).showIndicatorView(getData(position), selectedKey);
        } else if (holder instanceof BaseActivity) {
            ((BaseActivity) holder).showIndicatorView(getData(position), selectedKey);
        } else if (holder instanceof ApiException) {
            ((ApiException) holder).showIndicatorView(getData(position), selectedKey);
        }
    }

}
