package app.ad.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.camera.util.PortraitItem;

public final class PromoBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final View.OnClickListener clickListener;
    public final List<PortraitItem> items;
    public final Function0<Unit> selectionListener;

    public PromoBannerAdapter(List<PortraitItem> items, View.OnClickListener clickListener, Function0<Unit> selectionListener) {
        this.items = items;
        this.clickListener = clickListener;
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size() > 1 ? Integer.MAX_VALUE : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PromoImageViewHolder) {
            ((PromoImageViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.s2, parent, false);
        return new PromoImageViewHolder(inflate, this.selectionListener, this.clickListener);
    }

    public final PortraitItem getItem(int position) {
        return this.items.get(position % this.items.size());
    }
}
