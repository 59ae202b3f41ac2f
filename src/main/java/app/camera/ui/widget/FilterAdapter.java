package app.camera.ui.widget;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.cache.model3.PhotoEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.BaseViewHolder> {
    public final String placeholderUrl;
    public int selectedPosition;
    public final Function3<Integer, PhotoEntry, String, Unit> listener;
    public List<PhotoEntry> items;
    public long lastClickTime;

    public FilterAdapter(String str, Function3<? super Integer, ? super PhotoEntry, ? super String, Unit> action) {
        this.placeholderUrl = str;
        this.listener = (Function3<Integer, PhotoEntry, String, Unit>) action;
        this.items = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        final int layoutPosition = baseViewHolder.getLayoutPosition();
        final PhotoEntry photoEntry = this.items.get(i);
        if (this.selectedPosition == i) {
            baseViewHolder.getFrame().setBackground(ContextCompat.getDrawable(baseViewHolder.getFrame().getContext(), R.drawable.pg));
        } else {
            baseViewHolder.getFrame().setBackground(ContextCompat.getDrawable(baseViewHolder.getFrame().getContext(), R.color.ba));
        }
        baseViewHolder.getTitle().setText(photoEntry.getTitle());
        try {
            RequestBuilder<Bitmap> requestBuilderAsBitmap = Glide.with(baseViewHolder.getImageView().getContext()).asBitmap();
            String str;
            if (i != 0) {
                str = photoEntry.getUrl();
            } else {
                str = this.placeholderUrl;
                if (str == null) {
                    str = "";
                }
            }
            requestBuilderAsBitmap.load(str).placeholder(R.drawable.a4p).error(R.drawable.a4p).into(baseViewHolder.getImageView());
        } catch (Exception unused) {
        }
        baseViewHolder.itemView.setOnClickListener(view -> onItemClick(this, layoutPosition, photoEntry, view));
    }

    public static final void onItemClick(FilterAdapter filterAdapter, int i, PhotoEntry photoEntry, View view) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (jCurrentTimeMillis - filterAdapter.lastClickTime >= 300) {
            filterAdapter.lastClickTime = jCurrentTimeMillis;
            filterAdapter.selectedPosition = i;
            filterAdapter.listener.invoke(Integer.valueOf(i), photoEntry,
                    photoEntry.formatCount(StringsKt.toIntOrNull(photoEntry.getCount()) != null ? Integer.parseInt(photoEntry.getCount()) : 1));
        }
    }

    public final class BaseViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout frame;
        public final ImageView imageView;
        public final TextView title;

        public BaseViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.b56);
            this.imageView = (ImageView) view.findViewById(R.id.a06);
            this.frame = (FrameLayout) view.findViewById(R.id.rb);
        }

        public final FrameLayout getFrame() {
            return this.frame;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final TextView getTitle() {
            return this.title;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sl, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setItems(List<PhotoEntry> list) {
        if (list != null) {
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }
}
