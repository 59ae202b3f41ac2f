package app.category.fragment;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;
import app.ui.core.module.remote.loader.model.CategoryItem;
import app.shell.util.AppContextHolder;

public final class TextListAdapter extends BaseListAdapter<CategoryItem> {
    public int selectedId = -1;

    public final void setSelected(int index) {
        CategoryItem item = getData(index);
        if (item == null) {
            return;
        }
        this.selectedId = item.getId();
        notifyDataSetChanged();
    }

    public final int getSelected() {
        return this.selectedId;
    }

    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(getInflater(parent.getContext()).inflate(R.layout.sa, parent, false));
    }

    @Override
    public void bindItem(BaseListAdapter.BaseViewHolder holder, int position) {
        CategoryItem item = getData(position);
        if (item == null) {
            return;
        }
        TextViewHolder vh;
        if (holder instanceof TextViewHolder) {
            vh = (TextViewHolder) holder;
        } else {
            vh = null;
        }
        if (vh != null) {
            TextView it = vh.getTextView();
            if (it != null) {
                it.setText(item.getTitle());
                if (this.selectedId == item.getId()) {
                    it.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), org.lorvaria.mediation.kwad.R.color.white));
                } else {
                    it.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.bg));
                }
            }
        }
    }
}
