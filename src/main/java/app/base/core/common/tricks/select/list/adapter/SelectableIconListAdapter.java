package app.base.core.common.tricks.select.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.filter.camera.lite.tricks.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.device.CoreSdk;

import app.base.common.StringDecoder;
import app.graphics.bitmap.ScreenUtils;
import app.base.core.common.tricks.select.list.TrickShowItem;

public final class SelectableIconListAdapter extends RecyclerView.Adapter<SelectableIconListAdapter.BackKeyCallback> {
    public List<TrickShowItem> items;
    public Function2<? super Integer, ? super TrickShowItem, Unit> onItemClickListener;
    public TrickShowItem selectedItem;
    public final int type;
    
    public static final class BackKeyCallback extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final ImageView selectView;
        public final TextView titleView;
        
        public BackKeyCallback(View itemView) {
            super(itemView);
            this.selectView = itemView.findViewById(R.id.ivSelect);
            this.iconView = itemView.findViewById(R.id.iv_icon);
            this.titleView = itemView.findViewById(R.id.tv_title);
        }
        
        public final ImageView getIconView() {
            return this.iconView;
        }
        
        public final TextView getTitleView() {
            return this.titleView;
        }
        
        public final ImageView getSelectView() {
            return this.selectView;
        }
    }
    
    public SelectableIconListAdapter(int type) {
        this.type = type;
        ScreenUtils.getScreenWidth(CoreSdk.getContext());
    }
    
    public final int getType() {
        return this.type;
    }
    
    @Override
    public void onBindViewHolder(SelectableIconListAdapter.BackKeyCallback holder, int position) {
        TrickShowItem listDto;
        List<TrickShowItem> list = this.items;
        if (list != null && (listDto = list.get(position)) != null) {
            if (Intrinsics.areEqual(listDto.getType(), StringDecoder.decode(""))) {
                holder.getIconView().setBackgroundResource(R.color.color_ececec);
                holder.getSelectView().setBackgroundResource(R.color.transparent);
                Glide.with(holder.itemView).clear(holder.getIconView());
                holder.getTitleView().setText("");
                holder.getTitleView().getPaint().setFakeBoldText(false);
                holder.itemView.setOnClickListener(null);
                return;
            }
            boolean isSelect = Intrinsics.areEqual(this.selectedItem, listDto);
            holder.getSelectView().setBackgroundResource(isSelect ? R.drawable.rectangle_color_primary_10dp : R.color.transparent);
            holder.getTitleView().getPaint().setFakeBoldText(isSelect);
            holder.getTitleView().setTextColor(ContextCompat.getColor(holder.getTitleView().getContext(), isSelect ? R.color.colorPrimary : R.color.color_666666));
            ImageView iconView = holder.getIconView();
            Glide.with(holder.itemView).load(listDto.getImageUrl()).into(iconView);
            holder.getTitleView().setText(listDto.getTitle());
            holder.itemView.setOnClickListener(view -> onItemClick(this, listDto, position, view));
        }
    }
    
    // clicking the already selected item does nothing
    public static final void onItemClick(SelectableIconListAdapter adapter, TrickShowItem item, int position, View view) {
        if (!Intrinsics.areEqual(adapter.selectedItem, item)) {
            Function2<? super Integer, ? super TrickShowItem, Unit> listener = adapter.onItemClickListener;
            if (listener != null) {
                listener.invoke(position, item);
            }
        }
    }
    
    @Override
    public int getItemCount() {
        List<TrickShowItem> list = this.items;
        return list != null ? list.size() : 0;
    }
    
    public final void setItems(List<TrickShowItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    public final void setSelectedItem(TrickShowItem selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }
    
    public final void setOnItemClickListener(Function2<? super Integer, ? super TrickShowItem, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    
    @Override
    public BackKeyCallback onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (this.type == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tricks_select_less_view, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tricks_select_view, parent, false);
        }
        view.getLayoutParams().width = getItemWidth(this.type);
        return new BackKeyCallback(view);
    }
    
    public final int getItemWidth(int type) {
        Context context = CoreSdk.getContext();
        float screenWidth = ScreenUtils.getScreenWidth(CoreSdk.getContext());
        float availableWidth = screenWidth - ScreenUtils.dp2px(context, 40.0f);
        float spanCount = 3.0f;
        if (type == 2) {
            availableWidth = availableWidth - 3 * getSpacing();
            spanCount = 3.2f;
        } else if (type != 3) {
            availableWidth = availableWidth - 2 * getSpacing();
        } else {
            availableWidth = availableWidth - getSpacing();
            spanCount = 2.0f;
        }
        return (int) (availableWidth / spanCount);
    }
    
    public final int getSpacing() {
        Context context = CoreSdk.getContext();
        int i = this.type;
        return (int) (i != 2 ? i != 3 ? ScreenUtils.dp2px(context, 20.0f) : ScreenUtils.dp2px(context, 14.0f) : ScreenUtils.dp2px(context, 15.0f));
    }
}
