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

import DefaultSource.runtime.ContextProvider.Preconditions2;

import app.base.common.StringDecoder;

public final class MyWorksAdapter extends RecyclerView.Adapter<MyWorksAdapter.WorkViewHolder> {

    public final List<String> items;

    public MyWorksAdapter(List<String> items) {
        Preconditions2.checkNotNull(items, StringDecoder.decode(""));
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public WorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions2.checkNotNull(parent, StringDecoder.decode(""));
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.nc_camera_view_holder_my_works, parent, false);
        Preconditions2.checkNotNullView(view, StringDecoder.decode(
            ""));
        return new WorkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkViewHolder holder, int position) {
        Preconditions2.checkNotNull(holder, StringDecoder.decode(""));
        holder.loadImage(items.get(position));
    }
    
    public static final class WorkViewHolder extends RecyclerView.ViewHolder {
        
        public WorkViewHolder(View itemView) {
            super(itemView);
            Preconditions2.checkNotNull(itemView, StringDecoder.decode(""));
        }
        
        public final void loadImage(String uri) {
            Preconditions2.checkNotNull(uri, StringDecoder.decode(""));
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
