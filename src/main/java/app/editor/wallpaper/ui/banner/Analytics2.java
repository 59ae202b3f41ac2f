package app.editor.wallpaper.ui.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.base.core.common.DefaultSource.Entry;

public class Analytics2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Analytics2.Companion listener;

    public final List<Entry> items = new ArrayList<>();

    public Analytics2(List<Entry> items) {
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder view = (ItemViewHolder) holder;
            Entry info = this.items.get(position);
            view.setTitle(info.getName());
            view.setLabel(info.getLabel(), info.getCount() > 0);
            view.setClickListener(v -> {
                Analytics2.Companion current = listener;
                if (current != null) {
                    current.showIndicatorView(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.s6, parent, false);
        return new ItemViewHolder(view);
    }

    public void setListener(Analytics2.Companion listener) {
        this.listener = listener;
    }

    public interface Companion {

        void showIndicatorView(int position);

    }
}
