/*
 * Shows share targets as icon cells in a RecyclerView, capping the visible cells at maxCount and
 * turning the last one into a "more" cell when the list is longer. Each bound icon carries its
 * ShareTarget, or null for "more", as its view tag, and one shared click listener reads that tag
 * to call either onAppClick or onMoreClick on the AppActionListener. When animation is enabled,
 * binding remembers one matching icon in animatedView so that stopAnimation can clear it later.
 */
package app.share.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.socialshare.R;

import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import app.base.common.share.intent.model.ShareTarget;

public class AppShareAdapter extends RecyclerView.Adapter<AppShareAdapter.FrameCallback> {
    public Context context;
    public List<ShareTarget> items;
    public LayoutInflater inflater;
    public AppActionListener listener;
    /**
     * 0 使用 item_share_app 布局, 其他使用 item_share_app_co 布局
     */
    public int layoutType = 0;
    /**
     * Cap on visible cells; when the list holds more than this, the last visible slot shows "more"
     * instead of an item.
     */
    public int maxCount = 5;
    public boolean animateEnabled = false;
    /**
     * Icon view last bound to a target whose class name matches the fixed name checked in
     * onBindViewHolder; stopAnimation clears it.
     */
    public ImageView animatedView;
    public ScaleAnimation scaleAnimation;

    /**
     * Shared by every icon. A null tag marks the "more" cell, and a ShareTarget tag marks an app.
     * Any other tag is ignored.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a listener, taps do nothing, so a null listener is allowed.
            if (listener == null)
                return;
            Object object = v.getTag();
            if (object == null) {
                listener.onMoreClick();
            } else if (object instanceof ShareTarget) {
                ShareTarget item = (ShareTarget) object;
                listener.onAppClick(item);
            }
        }
    };

    public AppShareAdapter(Context context, List<ShareTarget> items, AppActionListener listener) {
        this.context = context;
        // The caller's list is copied into a new ArrayList, so later changes to it do not reach
        // the adapter; a null list leaves it empty.
        this.items = new ArrayList<ShareTarget>();
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;

        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * @param layoutType 0 使用 item_share_app 布局, 其他使用 item_share_app_co 布局
     * @param animateEnabled 为 true 时创建缩放动画
     */
    public AppShareAdapter(Context context, List<ShareTarget> items, AppActionListener listener, int layoutType, boolean animateEnabled) {
        this.context = context;
        this.items = new ArrayList<ShareTarget>();
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.layoutType = layoutType;

        if (items != null) {
            this.items.addAll(items);
        }
        this.animateEnabled = animateEnabled;
        // This only builds the animation object; with animateEnabled false, scaleAnimation stays
        // null and stopAnimation skips it.
        if (animateEnabled) {
            startAnimation();
        }
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        // Example: 7 targets with maxCount 5 give 5 cells, positions 0 to 3 for targets and 4 for
        // "more"; 3 targets give 3 cells and no "more".
        int count = Math.min(items.size(), maxCount);
        return count;
    }

    public void stopAnimation() {
        // Both steps are null-checked because either may be unset: animatedView until a matching
        // item is bound, scaleAnimation until startAnimation runs.
        if (animatedView != null)
            animatedView.clearAnimation();
        if (scaleAnimation != null)
            scaleAnimation.cancel();
    }

    public final void startAnimation() {
        // Scales from 1 to 1.15 on both axes around the view's centre; each pass takes 400 ms and
        // then reverses, repeating Integer.MAX_VALUE times.
        scaleAnimation = new ScaleAnimation(1, 1.15f, 1, 1.15f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(400);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(Integer.MAX_VALUE);
    }

    /**
     * The RecyclerView is not notified here, so the new cap shows only after the caller refreshes
     * the list.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void onBindViewHolder(FrameCallback holder, int position) {
        // The "more" cell replaces the last visible slot only when items overflow the cap; its
        // null tag is what the click listener treats as "more".
        if (items.size() > maxCount && position == (maxCount - 1)) {
            holder.iconView.setImageResource(R.drawable.common_icon_more);
            holder.nameView.setText(R.string.store_more);
            holder.iconView.setTag(null);
        } else {
            ShareTarget item = items.get(position);

            // A special target counts only in the first position, where it uses its bundled icon
            // and, in layout 0, shows the divider line.
            if (position == 0 && item.isSpecial()) {
                holder.iconView.setImageResource(item.getIconRes());
                holder.nameView.setText(item.getLabel());
                if (layoutType == 0) {
                    holder.lineView.setVisibility(View.VISIBLE);
                }
            } else if (item.isStaticIcon()) {
                // Holders are recycled, so a divider made visible for a special item must be
                // hidden again here.
                holder.lineView.setVisibility(View.GONE);
                holder.iconView.setImageResource(item.getIconRes());
                holder.nameView.setText(item.getLabel());
            } else {
                holder.lineView.setVisibility(View.GONE);
                try {
                    ComponentName cn = new ComponentName(item.getPackageName(), item.getClassName());
                    // Resolves the icon of the target's activity through PackageManager; if that
                    // activity is not found, NameNotFoundException leads to an empty icon while
                    // the label still shows.
                    Drawable icon = context.getPackageManager().getActivityIcon(cn);
                    holder.iconView.setImageDrawable(icon);
                    holder.nameView.setText(item.getLabel());
                } catch (PackageManager.NameNotFoundException e) {
                    holder.iconView.setImageDrawable(null);
                    holder.nameView.setText(item.getLabel());
                }
            }

            // The tag hands this target to clickListener when the icon is tapped.
            holder.iconView.setTag(item);

            // If several bound items match, the one bound last wins.
            if ((animateEnabled) && StringDecoder.decode("AgVUexkEBFowAxVEVDhDFAMXIQIOBkp7PgkLSzA5Dj5QOAgtA1cwOCg=").equals(item.getClassName())) {
                animatedView = holder.iconView;
            }
        }
        holder.iconView.setOnClickListener(clickListener);
    }

    @Override
    public FrameCallback onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout 0 uses item_share_app; any other value uses item_share_app_co.
        if (layoutType == 0)
            return new FrameCallback(inflater.inflate(R.layout.item_share_app, parent, false));
        else
            return new FrameCallback(inflater.inflate(R.layout.item_share_app_co, parent, false));
    }

    /**
     * Holds the icon, name and divider views, looked up once per inflated cell.
     */
    public static class FrameCallback extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public View lineView;

        public FrameCallback(View view) {
            super(view);
            iconView = view.findViewById(R.id.share_app_icon_view);
            nameView = view.findViewById(R.id.share_app_name);
            lineView = view.findViewById(R.id.view_line);
        }
    }

    public interface AppActionListener {
        void onAppClick(ShareTarget item);

        void onMoreClick();
    }
}
