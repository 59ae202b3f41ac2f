/*
 * Builds a fixed row of collage editing tools (layout, background, warp_twirl, mirror, flip,
 * border and, for most types, replace) with each cell sized from the screen width. A tap passes
 * the tool's localized label string to OnToolClickListener, so receivers identify tools by that
 * text. setEnabledState dims and disables only the warp_twirl, mirror, flip and replace tools and
 * rebinds every row.
 */
package app.puzzle.core.editor.collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.puzzle.R;

import java.util.ArrayList;
import java.util.List;

import app.graphics.bitmap.ScreenUtils;

public class CollageToolAdapter extends RecyclerView.Adapter<CollageToolAdapter.ToolHolder> {
    public List<ToolItem> items = new ArrayList<>();

    public int itemWidth;
    public Context context;
    public Boolean enabled = true;

    public OnToolClickListener listener;


    /**
     * A type of 1 leaves out the replace tool, giving six tools; any other value gives seven.
     */
    public CollageToolAdapter(Context context, int type) {
        this.context = context;
        items.add(new ToolItem(R.string.layout, R.drawable.puzzle_icon_layout));
        items.add(new ToolItem(R.string.background, R.drawable.puzzle_icon_backround));
        items.add(new ToolItem(R.string.warp_twirl, R.drawable.puzzle_icon_rotate));
        items.add(new ToolItem(R.string.mirror, R.drawable.puzzle_icon_mirror));
        items.add(new ToolItem(R.string.flip, R.drawable.puzzle_icon_flip));
        items.add(new ToolItem(R.string.border, R.drawable.puzzle_icon_border_new));
        if (type != 1) {
            items.add(new ToolItem(R.string.replace, R.drawable.puzzle_icon_replace));
        }

        // About 5.8 cells fit across the screen; on a 1080 px wide screen, 1080 / 5.8 = 186.2,
        // truncated to 186 px.
        itemWidth = (int) (ScreenUtils.getRealScreenSize(context).x / 5.8);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ToolHolder holder, int position) {
        ToolItem item = items.get(position);
        int iconRes = item.getIcon();
        holder.icon.setImageResource(iconRes);
        int nameRes = item.getName();
        String name = context.getResources().getString(nameRes);
        holder.name.setText(name);

        // The click listener is attached only if a listener is set at bind time, and setListener
        // does not rebind, so it has to be set before the rows are bound.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onToolClick(name));
        }

        float alpha = enabled ? 1.0F : 0.5F;
        // Other tools are reset to enabled and opaque on each bind because a recycled holder may
        // still carry the dimmed state from one of these four.
        if (nameRes == R.string.warp_twirl || nameRes == R.string.mirror ||
                nameRes == R.string.flip || nameRes == R.string.replace) {
            holder.itemView.setEnabled(enabled);
            holder.itemView.setAlpha(alpha);
        } else {
            holder.itemView.setEnabled(true);
            holder.itemView.setAlpha(1.0F);
        }
    }

    @NonNull
    @Override
    public ToolHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_puzzle_bottom_edit, parent, false);
        // Inflating with the parent but without attaching gives params generated by the
        // RecyclerView, which is what this cast expects.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.width = itemWidth;
        itemView.setLayoutParams(params);
        return new ToolHolder(itemView);
    }

    public void setListener(OnToolClickListener listener) {
        this.listener = listener;
    }

    public void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    public class ToolItem {
        public int icon;
        public int name;

        /**
         * Both fields are resource ids; the constructor takes the name first and the icon second.
         */
        public ToolItem(int name, int icon) {
            this.icon = icon;
            this.name = name;
        }

        public int getIcon() {
            return icon;
        }

        public int getName() {
            return name;
        }
    }

    public interface OnToolClickListener {
        void onToolClick(String str);
    }

    public static class ToolHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView icon;

        public ToolHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
