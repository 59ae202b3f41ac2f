package app.ui.wallpaper.screen.preview.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bramerel.edit.free.wallpaper.R;

import java.util.List;

import app.report.item.PrevLinkItem;
import app.graphics.bitmap.ScreenUtils;
import app.base.common.StringDecoder;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
    public final Context context;
    public List<PrevLinkItem> items;

    public WallpaperAdapter(Context context) {
        this.context = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Point screenSize = new Point();
        screenSize.x = metrics.widthPixels;
        screenSize.y = metrics.heightPixels;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_wall_paper_holder, parent, false);
        Point screenSize = ScreenUtils.getRealScreenSize(parent.getContext());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = screenSize.x;
        layoutParams.height = screenSize.y;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    public void setItems(List<PrevLinkItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        PrevLinkItem linksItem = items.get(position);
        String url = linksItem.getUrl();
        ImageView image = viewHolder.getThumbnail();

        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                loadThumbnail(viewHolder, url, image);
            }
        }
    }

    public final void loadThumbnail(final ViewHolder viewHolder, String url, final ImageView thumbnail) {
        ViewHolder.rootViewOf(viewHolder).setBackgroundColor(Color.parseColor(StringDecoder.decode("")));

        Glide.with(context)
                .asBitmap()
                .error(R.drawable.ic_default_placeholder_330_600)
                .placeholder(R.drawable.ic_default_placeholder_330_600)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                }).load(url).into(thumbnail);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public FrameLayout playerRoot;
        public ViewGroup rootView;

        public ViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img_thumb);
            playerRoot = view.findViewById(R.id.list_player_root);
            rootView = view.findViewById(R.id.root_view);
        }

        public static ViewGroup rootViewOf(ViewHolder viewHolder) {
            return viewHolder.rootView;
        }

        public ImageView getThumbnail() {
            return thumbnail;
        }

        public ViewGroup getRootView() {
            return rootView;
        }
    }
}
