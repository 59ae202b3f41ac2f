/*
 * Lists image items as thumbnails with titles, fitting four and a half cells per screen width, and
 * highlights one selected item matched by id. Selection is set by item or by id, and either way
 * every row rebinds. A tap on a cell's indicator area is passed to the supplied click listener
 * with the row position and item.
 */
package app.preview.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.abc.camera.view.MaterialListLayout;
import com.bumptech.glide.Glide;
import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;
import app.preview.ui.ImageItem;
import app.base.core.common.util.ScreenUtils;

public class MaterialListAdapter extends BaseListAdapter<ImageItem> {
    public ImageItem selectedItem = null;
    public final MaterialListLayout.OnMaterialItemClickListener listener;
    public MaterialListAdapter(MaterialListLayout.OnMaterialItemClickListener _listener) {
        super();
        this.listener = _listener;
    }

    /**
     * Scans in list order, selects the first item whose id equals id and returns its index. When
     * none match, the selection is left unchanged and the list size is returned, e.g. 6 for a
     * six-item list.
     */
    public int selectById(String id) {
        int i = 0;
        for (ImageItem item: getItemList()) {
            if (item.getId().equals(id)) {
                setSelectedItem(item);
                return i;
            }
            i++;
        }
        return i;
    }

    public void setSelectedItem(ImageItem item) {
        this.selectedItem = item;

        // Rebinds every row so the old highlight is cleared and the new one drawn; the payload
        // false is handed to the base adapter.
        this.notifyItemRangeChanged(0, getItemList().size(), false);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int i) {
        View view = getLayoutInflater(parent.getContext()).inflate(R.layout.sk, parent, false);
        int screenWidth = (int) ScreenUtils.getScreenWidth(view.getContext());
        // Cell width is screen width over 4.5, so a 1080-pixel screen gives 240-pixel cells.
        view.getLayoutParams().width = (int) (screenWidth / 4.5f);
        return new MaterialListHolder(view, listener);
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder baseViewHolder, int position) {
        ImageItem data = getData(position);
        if (data == null) {
            return;
        }

        if (baseViewHolder instanceof MaterialListHolder) {
            ((MaterialListHolder) baseViewHolder).bind(data, selectedItem, position);
        }
    }

    public static class MaterialListHolder extends BaseViewHolder {
        public final FrameLayout showIndicatorView;
        public final ImageView thumbnail;
        public final TextView titleText;
        public final MaterialListLayout.OnMaterialItemClickListener listener;

        public MaterialListHolder(View itemView, MaterialListLayout.OnMaterialItemClickListener _listener) {
            super(itemView);

            showIndicatorView = itemView.findViewById(R.id.rb);
            thumbnail =  itemView.findViewById(R.id.a06);
            titleText = itemView.findViewById(R.id.b56);

            listener = _listener;
        }

        public void bind(ImageItem _item, ImageItem selectedItem, int i) {
            // Matching uses exact id equality, so only the item with the selected id shows as
            // selected.
            boolean isSelected = selectedItem != null && _item.getId().equals(selectedItem.getId());
            showIndicatorView.setBackgroundResource(isSelected ? R.drawable.oy: R.color.t8);
            // Glide decodes the image at 400 by 400 pixels whatever the cell size.
            Glide.with(itemView).load(_item.getPath()).override(400, 400).into(thumbnail);
            titleText.setText(_item.getTitle());

            // Clicks report the position given at this bind along with the item.
            showIndicatorView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(i, _item);
                }
            });
        }
    }
}
