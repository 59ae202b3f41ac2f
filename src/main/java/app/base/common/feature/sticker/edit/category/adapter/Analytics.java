/*
 * Shows a list of category items in a RecyclerView, where each item is a folder (type 1), a
 * sticker (type 2) or a type-3 entry, and tracks one selected row. setItems stores the list, and
 * onBindViewHolder fills each row and wires its two click targets. Those click handlers,
 * setSelectedItem and deselect all share the same state: each item's own selected flag and the
 * selectedPosition index, kept in step by hand. Taps reach the listener as action codes 0, 1 or 2.
 */
package app.base.common.feature.sticker.edit.category.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ui.view.widget.SelectableView;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.feature.data.entity.Sticker;

import app.base.common.feature.folder.Folder;

import app.base.common.feature.sticker.edit.category.model.CategoryItem;

public final class Analytics extends RecyclerView.Adapter<Analytics.Holder> {

    /**
     * Null until setItems runs. getItemCount then reports 0, so no rows are bound and deselect
     * does nothing.
     */
    public List<? extends CategoryItem> showIndicatorView;

    /**
     * -1 means nothing is selected. Every use of this index goes through a range check, so -1 or a
     * stale index is ignored rather than indexed.
     */
    public int selectedPosition = -1;

    public Companion listener;

    public static final class Holder extends RecyclerView.ViewHolder {

        public final ImageView icon;

        public final TextView label;

        public final TextView title;

        public final ImageView indicator;

        public final SelectableView selectView;

        public Holder(View itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.findViewById(R.id.a1r);
            this.label = (TextView) itemView.findViewById(R.id.b31);
            this.title = (TextView) itemView.findViewById(R.id.b56);
            this.indicator = (ImageView) itemView.findViewById(R.id.z2);
            this.selectView = (SelectableView) itemView.findViewById(R.id.akp);
        }

        /**
         * A selected item shows the indicator and the label. The icon and title then depend on the
         * item type, and a null item gets none of the type branches.
         */
        public final void bind(CategoryItem item, Folder parent) {
            boolean z;
            if (item != null) {
                z = item.isSelected();
            } else {
                z = false;
            }
            if (z) {
                this.indicator.setVisibility(View.VISIBLE);
                this.label.setVisibility(View.VISIBLE);
                this.label.setText(R.string.f4);
                // item is known to be non-null here, because the selected flag could only be true
                // for a non-null item. The label is blanked only when the parent folder and the
                // sticker's group both have type 1.
                if (!(parent == null || item.getSticker() == null || parent.type != 1 || item.getSticker().getGroup().type != 1)) {
                    this.label.setText("");
                }
            } else {
                this.indicator.setVisibility(View.INVISIBLE);
                this.label.setVisibility(View.INVISIBLE);
            }
            // Rows are recycled, so the background is reset on every bind. Only a type-2 item with
            // a thumbnail replaces it.
            this.icon.setBackground(ContextCompat.getDrawable(this.icon.getContext(), R.color.fp));
            Integer num = null;
            if (item != null) {
                num = Integer.valueOf(item.getType());
            }
            if (num != null && num.intValue() == 1) {
                if (item.getFolder() == null || item.getFolder().getCover() == null) {
                    this.icon.setImageResource(R.drawable.anj);
                } else {
                    ImageView imageView = this.icon;
                    Folder folder = item.getFolder();
                    imageView.setImageBitmap(folder.getCover());
                }
                TextView textView = this.title;
                textView.setText(textView.getContext().getString(R.string.ct));
            } else if (num != null && num.intValue() == 2) {
                if (!(item.getSticker() == null || item.getSticker().getThumbnail() == null)) {
                    ImageView imageView2 = this.icon;
                    imageView2.setImageBitmap(item.getSticker().getThumbnail());
                    ImageView imageView3 = this.icon;
                    imageView3.setBackground(ContextCompat.getDrawable(imageView3.getContext(), R.drawable.anl));
                } else {
                    this.icon.setImageResource(R.drawable.a4r);
                }
                if (!TextUtils.isEmpty(item.getTitle())) {
                    this.title.setText(item.getTitle());
                } else {
                    TextView textView2 = this.title;
                    textView2.setText(textView2.getContext().getString(R.string.aas));
                }
            } else if (num != null && num.intValue() == 3) {
                // Type 3 hides the indicator and the label even when the item is selected, which
                // overrides the first branch.
                this.indicator.setVisibility(View.INVISIBLE);
                this.label.setVisibility(View.INVISIBLE);
                this.icon.setImageResource(R.drawable.ank);
                this.title.setText(this.title.getContext().getString(R.string.ai) + this.title.getContext().getString(R.string.aas));
            }
        }

        public final SelectableView getSelectView() {
            return this.selectView;
        }

        public final ImageView getIndicator() {
            return this.indicator;
        }
    }

    // Action codes: 0 and 1 come from the item view, 2 from the indicator.
    public interface Companion {
        void onAction(int i, CategoryItem companion);
    }

    public final void setItems(List<? extends CategoryItem> items) {
        this.showIndicatorView = items;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.st, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        List<? extends CategoryItem> list = this.showIndicatorView;
        // Intrinsics.checkNotNull throws if setItems was never called. A bind should not happen
        // then anyway, since getItemCount would be 0.
        Intrinsics.checkNotNull(list);
        CategoryItem companion = list.get(position);
        List<? extends CategoryItem> list2 = this.showIndicatorView;
        Folder folder = null;
        if (list2 != null) {
            // Every row gets the first item's folder as its parent. The list is non-empty here
            // because position is a valid index.
            CategoryItem imageLoader2 = list2.get(0);
            if (imageLoader2 != null) {
                folder = imageLoader2.getFolder();
            }
        }
        holder.bind(companion, folder);
        // The listeners are set again on every bind, so they capture this row's current item and
        // position.
        holder.getSelectView().setOnClickListener(v -> onSelectClick(companion, this, position, v));
        holder.getIndicator().setOnClickListener(v -> onRemoveClick(companion, this, position, v));
    }

    /**
     * A tap counts as "passive" when the item is already selected, has type 3, or is a folder
     * without a cover. A passive tap sends action 0 and does not set the item's own flag. Any
     * other tap sends action 1, clears the old row, marks this one and refreshes it. Example: row
     * 2 is selected and an unselected sticker at row 4 is tapped, so action 1 fires, row 2 is
     * cleared, row 4 is marked and selectedPosition becomes 4.
     */
    public static final void onSelectClick(CategoryItem item, Analytics this$0, int position, View it) {
        boolean z = false;
        if (item.isSelected() || item.getType() == 3) {
            z = true;
        }
        // A folder item without a cover is not selectable.
        if (!z && item.getType() == 1) {
            Folder folder = item.getFolder();
            if ((folder != null ? folder.getCover() : null) == null) {
                z = true;
            }
        }
        if (z) {
            if (!item.isSelected()) {
                // The old row is cleared only when this item was not already selected, so tapping
                // the selected row keeps it selected.
                this$0.deselect(this$0.selectedPosition);
            }
            Companion companion = this$0.listener;
            if (companion != null) {
                companion.onAction(0, item);
            }
            // The index moves here even when the item's flag stays false, for example for a type-3
            // row.
            this$0.selectedPosition = position;
            return;
        }
        Companion companion2 = this$0.listener;
        if (companion2 != null) {
            companion2.onAction(1, item);
        }
        this$0.deselect(this$0.selectedPosition);
        item.setSelected(true);
        this$0.notifyItemChanged(position);
        this$0.selectedPosition = position;
    }

    /**
     * Only a folder item has its folder and selection cleared. The listener gets action 2 for any
     * type, and selectedPosition is left unchanged.
     */
    public static final void onRemoveClick(CategoryItem item, Analytics this$0, int position, View it) {
        if (item.getType() == 1) {
            item.setFolder(null);
            item.setSelected(false);
            this$0.notifyItemChanged(position);
        }
        Companion companion = this$0.listener;
        if (companion != null) {
            companion.onAction(2, item);
        }
    }

    public final void setListener(Companion listener2) {
        this.listener = listener2;
    }

    /**
     * The current selection is cleared first. If both arguments are null nothing else happens, and
     * selectedPosition keeps its old value.
     */
    public final void setSelectedItem(Sticker selected, Folder parent) {
        deselect(this.selectedPosition);
        if (selected != null || parent != null) {
            if (parent != null) {
                // A non-null parent takes priority over selected and always picks row 0.
                this.selectedPosition = 0;
            } else if (selected != null) {
                // Starts from -1 so that a sticker missing from the list leaves nothing selected.
                this.selectedPosition = -1;
                List<? extends CategoryItem> list = this.showIndicatorView;
                if (list != null) {
                    int itemCount = getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        Sticker sticker = list.get(i).getSticker();
                        // Matches by equality and stops at the first hit, so a duplicate sticker
                        // later in the list is never chosen.
                        if (Intrinsics.areEqual(sticker, selected)) {
                            this.selectedPosition = i;
                            break;
                        }
                    }
                }
            }
            int i2 = this.selectedPosition;
            // This guards the -1 left by a failed search and row 0 on an empty list.
            if (i2 >= 0 && i2 < getItemCount()) {
                List<? extends CategoryItem> list2 = this.showIndicatorView;
                if (list2 != null) {
                    list2.get(this.selectedPosition).setSelected(true);
                    notifyItemChanged(this.selectedPosition);
                }
            }
        }
    }

    /**
     * Clears both the item's flag and its row view. An out-of-range position, including -1, is
     * silently ignored.
     */
    public final void deselect(int position) {
        if (position >= 0 && position < getItemCount()) {
            List<? extends CategoryItem> list = this.showIndicatorView;
            if (list != null) {
                list.get(position).setSelected(false);
                notifyItemChanged(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        List<? extends CategoryItem> list = this.showIndicatorView;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
