package app.wallpaper.category.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.wallpaper.R;

import java.util.List;

import app.report.item.ChannelInfo;

/**
 * The channel tabs of the wallpaper page: one ClassifyTabHolder per channel, marked as the
 * channel's selection says (in the static wallpapers' colours when asked), and a tap reports the
 * tab's index and name.
 */
public class WallpaperClassifyAdapter extends RecyclerView.Adapter<ClassifyTabHolder> {
    public final List<ChannelInfo> channels;
    public final boolean staticStyle;
    public OnItemClickListener listener;

    public WallpaperClassifyAdapter(List<ChannelInfo> channels, boolean staticStyle) {
        this.channels = channels;
        this.staticStyle = staticStyle;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ClassifyTabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassifyTabHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wallpaper_classify_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyTabHolder holder, int position) {
        ChannelInfo channel = channels.get(position);
        holder.setDesc(channel.getName());
        if (staticStyle) {
            holder.setStaticSelected(channel.selected);
        } else {
            holder.setSelected(channel.selected);
        }
        holder.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.onItemClick(index, channels.get(index).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return channels == null ? 0 : channels.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int index, String name);
    }
}
