/*
 * Feeds a MenuModel's options into a RecyclerView, one row per option. setData stores the model
 * and its option list, then asks the list to rebind. Each row's ItemHolder reads its title and the
 * selection state from the model and styles the label to match. A click on the row's button is
 * passed back to the model's select with that row's position. The right-to-left flag is read once
 * from the context at construction and, when it is set, makes every row reshape itself by
 * position.
 */
package camera.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.List;

import app.camera.core.ui.menu.model.base.MenuModel;
import app.camera.core.ui.menu.model.base.MenuOption;
import app.camera.util.DisplayUtils;
import app.lib.core.core.core.locale.LocaleHelper;

public class MenuListAdapter extends RecyclerView.Adapter {

    public MenuModel menuModel;
    public List<MenuOption> holders;
    public Context appContext;
    /**
     * Fixed when the adapter is built, so a later locale change is not picked up by this instance.
     */
    public Boolean rtl;

    public MenuListAdapter(@NonNull Context c) {
        appContext = c;
        rtl = LocaleHelper.isRtl(c);
    }

    public void setData(MenuModel panel) {
        this.menuModel = panel;
        // holders only supplies the count, while bind looks the option up again through
        // data.getOptions(), so both lists must agree or get(position) can go out of range.
        this.holders = this.menuModel.getOptions();
        notifyDataSetChanged();
    }

    public void setCompact(boolean b){

    }

    @Override
    public int getItemCount() {
        // Zero until setData is first called, so the list shows no rows before then.
        return holders == null ? 0 : holders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder myHolder = (ItemHolder) holder;
            myHolder.bind(menuModel, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType; passing false leaves attaching the
        // view to the RecyclerView.
        return new ItemHolder(LayoutInflater.from(appContext).inflate(R.layout.di, parent, false));
    }

    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View itemView;
        public View button;
        public TextView labelText;

        public MenuModel data;
        /**
         * The adapter position at bind time, kept so that a click selects the row this holder was
         * last bound to.
         */
        public int position;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            button = itemView.findViewById(R.id.a8j);
            labelText = itemView.findViewById(R.id.b4c);
            button.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click before any bind does nothing, because data is still null.
            if (data != null)
                data.select(position);
        }

        public void bind(MenuModel data, int position) {
            this.data = data;
            this.position = position;

            // 当前项的数据
            MenuOption viewModel = data.getOptions().get(position);
            labelText.setText(viewModel.getTitle());
            // Example: with getSelected() returning 2, row 2 gets the drawable background and
            // white text, while every other row gets a transparent background and white or themed
            // text.
            if (data.getSelected() == position) {
                // 选中时，背景为Label，文字为白色
                labelText.setBackgroundResource(R.drawable.fd);
                labelText.setTextColor(0xffffffff);
            } else {
                labelText.setBackgroundColor(0);
                if (data.isDarkTheme()) {
                    labelText.setTextColor(labelText.getContext().getResources().getColor(R.color.i3));
                } else {
                    labelText.setTextColor(0xffffffff);
                }
            }
            if (MenuListAdapter.this.rtl) {
                adjustLayout(position);
            }
        }

        /**
         * Receives the row position; because views are recycled, the default branch must restore
         * visibility and a 40dp height, or a view once bound at position 1 would stay hidden when
         * it is reused for another row.
         */
        public final void adjustLayout(int type) {
            // 获取布局参数
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            switch (type) {
                // The item at position 1 is hidden in this mode
                case 1:
                    itemView.setVisibility(View.GONE);
                    params.height = 0;
                    params.width = 0;
                    break;
                default:
                    itemView.setVisibility(View.VISIBLE);
                    params.height = DisplayUtils.dpToPx(CameraApp.getGlobalContext(), 40.0F);
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
            }

            // 应用修改过的布局参数
            itemView.setLayoutParams(params);
        }
    }
}
