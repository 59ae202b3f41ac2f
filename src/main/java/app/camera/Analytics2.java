/*
 * Adapter for a mixed style list in which each item's Kind picks both its view type and its row
 * holder. getItemViewType returns the Kind ordinal, and createHolder maps that ordinal back to a
 * Kind to inflate the matching layout. bindHolder hands each holder its item and the current
 * selectedKey so the holder can mark the selected row. Changing the key through setSelectedKey
 * rebinds every visible row.
 */
package app.camera;

import android.view.ViewGroup;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;

public final class Analytics2 extends BaseListAdapter<StyleItem> {
    /**
     * Key of the currently selected item, compared by each holder against its item; it may be null
     * when nothing is selected.
     */
    public String selectedKey;

    @Override
    public int getItemViewType(int position) {
        StyleItem itemData = getData(position);
        // The ordinal is used so createHolder can map the view type back through Kind.values(),
        // for example HEADER to the header layout.
        if (itemData != null) {
            return itemData.getKind().ordinal();
        }
        return super.getItemViewType(position);
    }

    public final void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
        // The whole list is refreshed because both the old and the new selected rows need
        // rebinding.
        notifyDataSetChanged();
    }

    public final String getSelectedKey() {
        return selectedKey;
    }


    @Override
    public BaseViewHolder createHolder(final ViewGroup parent, int viewType) {
        Kind kind = Kind.values()[viewType];
        BaseViewHolder holder;
        switch (kind) {
            // Any Kind not listed below, including one with no dedicated layout, falls back to
            // FontItemHolder. FONT_ITEM itself uses FontPreviewHolder.
            default:
                holder = new FontItemHolder(inflater(parent.getContext()).inflate(R.layout.vh, parent, false));
                break;
            case HEADER:
                holder = new HeaderItemHolder(inflater(parent.getContext()).inflate(R.layout.vj, parent, false));
                break;
            case WATERMARK:
                holder = new WatermarkItemHolder(inflater(parent.getContext()).inflate(R.layout.vg, parent, false));
                break;
            case FONT_ITEM:
                holder = new FontPreviewHolder(inflater(parent.getContext()).inflate(R.layout.vf, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        // Dispatch is by the runtime holder class, so a holder is bound with its own bind
        // signature whatever position it came from.
        if (holder instanceof FontPreviewHolder) {
            ((FontPreviewHolder) holder).bind(getData(position), selectedKey);
        } else if (holder instanceof WatermarkItemHolder) {
            ((WatermarkItemHolder) holder).bind(getData(position), selectedKey);
        } else if (holder instanceof HeaderItemHolder) {
            ((HeaderItemHolder) holder).bind(getData(position), selectedKey);
        } else if (holder instanceof FontItemHolder) {
            ((FontItemHolder) holder).bind(getData(position), selectedKey);
        }
    }
}
