/*
 * Shows share targets as fixed-width square cells in a RecyclerView, each width being the screen
 * width less two side margins, divided evenly among spaceCount columns. At most maxCount cells
 * appear, and when the list is longer the last one becomes a "more" cell. Each icon's tag holds
 * its ShareTarget or null, and one shared listener maps that tag to onItemClick or onMoreClick on
 * the SquareActionListener.
 */
package app.share.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.socialshare.R;

import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import app.base.common.share.intent.model.ShareTarget;
import app.graphics.bitmap.ScreenUtils;

public class SquareShareAdapter extends RecyclerView.Adapter<SquareShareAdapter.SquareViewHolder> {
    public Context context;
    public List<ShareTarget> items;
    public LayoutInflater inflater;
    public SquareActionListener listener;
    /**
     * Default cap of 8 visible cells, counting the "more" cell when items overflow.
     */
    public int maxCount = 8;

    /**
     * Pixel width given to every cell, computed once in the constructor and passed to each new
     * holder.
     */
    public int itemWidth;

    /**
     * 1 使用 square_share_item_view_cancel 布局, 其他使用 square_share_item_view 布局
     */
    public int layoutType = 0;

    /**
     * A null tag means the "more" cell, and a ShareTarget tag means an item.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener == null)
                return;
            Object object = v.getTag();
            if (object == null) {
                listener.onMoreClick();
            } else if (object instanceof ShareTarget) {
                ShareTarget item = (ShareTarget) object;
                listener.onItemClick(item);
            }
        }
    };

    static {
        StringDecoder.decode("MhtMNB8EOVE0HwQ4bxQJABpNMB8=");
    }

    /**
     * @param spaceCount 屏幕宽度(去除两侧边距)平分的份数
     */
    public SquareShareAdapter(Context context, List<ShareTarget> icons,int spaceCount, SquareActionListener listener,int layoutType) {
        this.context = context;
        this.items = new ArrayList<ShareTarget>();
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.layoutType = layoutType;
        // Subtracts the pixel value ScreenUtils gives for 10 dp once per side. Example: a 1080 px
        // wide screen with 30 px per margin leaves 1020, and with spaceCount 4 each cell gets 255
        // px, any fraction dropped by the int cast.
        float screenWidth = (float) context.getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(context,10.0F)*2;
        this.itemWidth = (int) (screenWidth/spaceCount);

        // Copies into the adapter's own list; a null list leaves it empty.
        if (icons != null) {
            this.items.addAll(icons);
        }
    }

    public interface SquareActionListener {
        void onItemClick(ShareTarget item);

        void onMoreClick();
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        // Example: 10 targets with the default cap give 8 cells, the eighth being "more"; 5
        // targets give 5 cells.
        if (items.size() > maxCount) {
            return maxCount;
        }
        return items.size();
    }

    public static class SquareViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;

        public SquareViewHolder(View view, int width) {
            super(view);
            // Inflating with a parent but without attaching gives the root view layout params from
            // that parent, which are reused here with only the width replaced.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = width;
            view.setLayoutParams(lp);

            iconView = view.findViewById(R.id.share_app_icon_view);
            nameView = view.findViewById(R.id.share_app_name);
        }

    }

    /**
     * "更多"默认显示8个
     */
    public void setMaxCount(int maxCount) {
        // Zero or negative values are ignored, keeping the previous cap.
        if (maxCount > 0) {
            this.maxCount = maxCount;
        }
    }

    @Override
    public SquareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(layoutType == 1)
        return new SquareViewHolder(inflater.inflate(R.layout.square_share_item_view_cancel, parent, false),itemWidth);

        return new SquareViewHolder(inflater.inflate(R.layout.square_share_item_view, parent, false),itemWidth);
    }

    @Override
    public void onBindViewHolder(SquareViewHolder holder, int position) {
        if (items.size() > maxCount && position == (maxCount - 1)) {
            holder.iconView.setImageResource(R.drawable.icon_share_more_orange);
            holder.nameView.setText(R.string.store_more);
            holder.iconView.setTag(null);
        } else {
            ShareTarget item = items.get(position);
            // Only layout 1 uses a bundled resource, and only when the target has a positive icon
            // id; otherwise the installed activity's icon is looked up.
            if(layoutType == 1 && item.getIconRes() > 0){
                holder.iconView.setImageResource(item.getIconRes());
            }else{
                // app icon
                try {
                    ComponentName cn = new ComponentName(item.getPackageName(), item.getClassName());
                    Drawable icon = context.getPackageManager().getActivityIcon(cn);
                    holder.iconView.setImageDrawable(icon);
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing activity falls back to the system default activity icon rather
                    // than an empty image.
                    holder.iconView.setImageDrawable(context.getPackageManager().getDefaultActivityIcon());
                }
            }
            holder.nameView.setText(item.getLabel());
            // clickListener reads this tag to call onItemClick with the target.
            holder.iconView.setTag(item);
        }
        holder.iconView.setOnClickListener(clickListener);
    }
}
