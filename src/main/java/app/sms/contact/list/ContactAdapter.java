/*
 * Adapter that shows ContactItem entries as two kinds of row: type 1 becomes a header row showing
 * only the name, and any other type becomes a contact row with name, number and a selectable view.
 * Selection lives in each item's selected flag and is mirrored in selectedItems, which binding and
 * clicks keep in step. Callers pass data through setItems and read choices through
 * getSelectedItems, and indexOfName finds a row position by exact name.
 */
package app.sms.contact.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.n.share.R;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ContactItem> items;
    /**
     * This list is kept across setItems calls. Items are added on bind or click and removed only
     * by a click that deselects them.
     */
    public List<ContactItem> selectedItems = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry reports type 0, so it is given the contact row layout.
        ContactItem item = items.get(position);
        if (null == item) {
            return 0;
        }
        return item.type;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ContactItem item = items.get(position);
        // The view type picks the holder class the same way onCreateViewHolder does, so the casts
        // hold only while an item's type stays the same between create and bind.
        if (getItemViewType(position) == 1) {
            PinyinViewHolder holderT = (PinyinViewHolder) holder;
            holderT.getPinyinText().setText(item.name);
        } else {
            final ContactViewHolder holderT = (ContactViewHolder) holder;
            holderT.getNameText().setText(item.name);
            holderT.getNumberText().setText(item.number);
            // Items already marked selected in the data join selectedItems once they are bound,
            // and the contains check prevents a second copy on rebind.
            if (item.selected && !selectedItems.contains(item)) {
                selectedItems.add(item);
            }
            holderT.getSelectView().setSelected(item.selected);
            //toggle the selection when the item is clicked
            holderT.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new state is read from the view rather than the item and then written to
                    // both. The listener captures the item from this bind and is replaced on every
                    // rebind.
                    final boolean selected = !holderT.getSelectView().isSelected();
                    item.selected = selected;
                    holderT.getSelectView().setSelected(item.selected);
                    if (selected) {
                        selectedItems.add(item);
                    } else if (selectedItems.contains(item)) {
                        selectedItems.remove(item);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new PinyinViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_sms_pinyin_item, parent, false));
        }
        return new ContactViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_sms_contact_item, parent, false));
    }

    /**
     * Get user selected contact items.
     *
     * @return Selected contact items.
     */
    public List<ContactItem> getSelectedItems() {
        return selectedItems;
    }
    /**
     * Set data to adapter.
     * @param data
     * Contact data.
     */
    public void setItems(List<ContactItem> data) {
        // The list is stored as given and no notify call happens here, so the caller must refresh
        // the adapter.
        items = data;
    }

    public int indexOfName(String name) {
        if (items == null || items.isEmpty()) {
            // An unset or empty list gives 0, while a name that is not found gives -1.
            // TextUtils.equals makes a null name match a null name, and the first match wins.
            return 0;
        }
        int pos = -1;
        for (int index = 0; index < items.size(); index++) {
            if (TextUtils.equals(items.get(index).name, name)) {
                pos = index;
                break;
            }
        }
        return pos;
    }

    /**
     * Holder for contact rows, whose views are looked up once by id from layout_sms_contact_item.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView numberText;
        public final TextView selectView;

        public final ImageView headerImage;
        public final View root;

        public ContactViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.rl_sms_root);
            headerImage = itemView.findViewById(R.id.img_sms_header);
            nameText = itemView.findViewById(R.id.tv_sms_name);
            numberText = itemView.findViewById(R.id.tv_sms_number);
            selectView = itemView.findViewById(R.id.cb_sms_select);
        }

        public TextView getNumberText() {
            return numberText;
        }

        public TextView getSelectView() {
            return selectView;
        }

        public TextView getNameText() {
            return nameText;
        }

        public View getRootView() {
            return root;
        }
    }

    /**
     * Holder for header rows inflated from layout_sms_pinyin_item.
     */
    public class PinyinViewHolder extends RecyclerView.ViewHolder {
        public final TextView pinyinText;

        public PinyinViewHolder(View itemView) {
            super(itemView);
            pinyinText = itemView.findViewById(R.id.tv_pinyin);
        }

        public TextView getPinyinText() {
            return pinyinText;
        }
    }
}
