/*
 * Adapts a list of SheetElement items into square icon cells. Callers set itemSize, spacing and
 * scale first: createItemViewHolder sizes each inflated cell to itemSize, and a full bind sets the
 * cell's end margin and passes the element and scale to ItemViewHolder.bind. A bind that carries
 * payloads only refreshes the icon state and leaves the margins alone. A bind without payloads
 * goes to the base class's normal binding path.
 */
package app.base.common.feature.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import app.base.common.core.widget.sheet.SheetElement;
import app.camera.IconItemView;
import app.shell.activity.BaseListAdapter;
import DefaultSource.collections.ColorArrays;
import DefaultSource.runtime.ContextProvider.Preconditions2;

public final class BaseAdapter extends BaseListAdapter<SheetElement> {

    /**
     * Read only at bind time. After a change, icons already on screen keep their old rotation
     * until they are rebound, for example by a notify call that carries a payload.
     */
    public float scale;
    public int itemSize;
    public int spacing;

    public final void setScale(float value) {
        scale = value;
    }

    public final void setSpacing(int value) {
        spacing = value;
    }

    public final float getScale() {
        return scale;
    }

    public final void setItemSize(int value) {
        itemSize = value;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = getInflater(parent.getContext());
        View view = from.inflate(R.layout.ry, parent, false);
        // Width and height are both set to itemSize, so each cell is square. itemSize must be set
        // before the first cell is created; otherwise it is still 0 and the cells have zero size.
        view.getLayoutParams().width = itemSize;
        view.getLayoutParams().height = itemSize;
        return new ItemViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        SheetElement event = getData(position);
        if (event == null) {
            return;
        }
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder vh = (ItemViewHolder) holder;
            // Only the end margin is set, to twice spacing: spacing 4 gives a start margin of 0
            // and an end margin of 8 pixels. This runs on full binds only, not on payload rebinds.
            vh.setMargins(0, 2 * spacing);
            vh.bind(event, scale);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        SheetElement event = getData(position);
        // This is a partial update. When there is at least one payload and a non-null element,
        // only visibility, element info, icon and rotation are refreshed. The payload contents are
        // never read. An empty payload list or a null element goes to the full base path.
        if (Preconditions2.isAtLeast(ColorArrays.sizeOf(payloads), 1) && event != null) {
            ItemViewHolder vh = null;
            if (holder instanceof ItemViewHolder) {
                vh = (ItemViewHolder) holder;
            }
            if (vh != null) {
                vh.bind(event, scale);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public static final class ItemViewHolder extends BaseListAdapter.BaseViewHolder {
        public final IconItemView iconView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.g7);
        }

        public final void bind(SheetElement event, float scale) {
            // Hidden elements use INVISIBLE rather than GONE, so the icon keeps its layout space
            // inside the cell.
            if (event.isHidden()) {
                FrameLayout icon = iconView;
                if (icon != null) {
                    icon.setVisibility(View.INVISIBLE);
                }
            } else {
                FrameLayout icon = iconView;
                if (icon != null) {
                    icon.setVisibility(View.VISIBLE);
                }
            }
            IconItemView iconView = this.iconView;
            if (iconView != null) {
                iconView.setElementInfo(event);
                iconView.setIcon(event.getIcon());
                // The adapter's scale value is applied as the icon's rotation.
                if (iconView.getRotation() != scale) {
                    iconView.setRotation(scale);
                }
            }
        }

        public final void setMargins(int start, int end) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Margins are applied only when the parent supplied MarginLayoutParams; otherwise the
            // call does nothing.
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                layoutParams = null;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            if (params != null) {
                params.setMarginStart(start);
                params.setMarginEnd(end);
            }
        }
    }
}
