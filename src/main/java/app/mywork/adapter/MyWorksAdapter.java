package app.mywork.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

import noncommercial.camera.R;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class MyWorksAdapter extends RecyclerView.Adapter<MyWorksAdapter.WorkViewHolder> {

    public final List<String> items;

    public MyWorksAdapter(List<String> items) {
        Intrinsics.checkNotNull(items, StringDecoder.decode(""));
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public WorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNull(parent, StringDecoder.decode(""));
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.nc_camera_view_holder_my_works, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(
            ""));
        return new WorkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkViewHolder holder, int position) {
        Intrinsics.checkNotNull(holder, StringDecoder.decode(""));
        holder.loadImage(items.get(position));
    }
    
    public static final class WorkViewHolder extends RecyclerView.ViewHolder {
        
        public WorkViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNull(itemView, StringDecoder.decode(""));
        }
        
        public final void loadImage(String uri) {
            Intrinsics.checkNotNull(uri, StringDecoder.decode(""));
            ImageView imageView = itemView.findViewById(R.id.work);
            if (imageView != null) {
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .load(uri)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .into(new BitmapImageViewTarget(imageView) {
                            @Override
                            public void setResource(Bitmap resource) {
                                imageView.setImageBitmap(resource);
                            }
                        });
            }
        }
    }
}
