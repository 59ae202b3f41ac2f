/*
 * Shows a list of AlbumItem entries in a RecyclerView. setItems stores the list and triggers a
 * full rebind, while getItemCount and getItem read it with null and range guards. Each
 * AlbumViewHolder fills its views from one item. Taps on a row's image or title pass that row's
 * item to the callback given at construction, subject to ClickThrottle.
 */
package app.photo.core.album.list.gallery;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.data.source.local.album.repository.AlbumItem;
import app.base.common.GlideImageLoader;
import app.camera.util.ClickThrottle;

public final class BitmapChecker extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, as with the no-argument constructor; taps are then ignored.
     */
    public final Function1<AlbumItem, Unit> callback;
    /**
     * Null until setItems is first called; the list passed in is kept as given.
     */
    public List<AlbumItem> items;

    public BitmapChecker(Function1<? super AlbumItem, Unit> callback) {
        this.callback = (Function1<AlbumItem, Unit>) callback;
    }

    /**
     * If bit 0 of mask is set, the callback argument is ignored and null is used: mask 1 gives no
     * callback, while mask 0 keeps the callback passed in.
     */
    public BitmapChecker(Function1 callback, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : callback);
    }

    public BitmapChecker() {
        this(null, 1, null);
    }

    @Override
    public int getItemCount() {
        List<AlbumItem> list = this.items;
        // A list that was never set counts as zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // getItem may return null, and bind then only records null, so the row keeps its previous
        // text and image.
        if (viewHolder instanceof AlbumViewHolder) {
            ((AlbumViewHolder) viewHolder).bind(getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every holder shares the same callback.
        return new AlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.s7, viewGroup, false), this.callback);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(List<AlbumItem> list) {
        this.items = list;
        // Every row is rebound, because no finer change information is computed.
        notifyDataSetChanged();
    }

    public final AlbumItem getItem(int position) {
        List<AlbumItem> list;
        int itemCount = getItemCount();
        // Returns null for a negative or out-of-range position (position 3 with 3 items, for
        // example) and whenever no list has been set.
        if (position < 0 || position >= itemCount || (list = this.items) == null) {
            return null;
        }
        return list.get(position);
    }

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        /**
         * Item from the most recent bind, read by the click handlers at tap time, so a tap reports
         * whatever the row currently shows, possibly null.
         */
        public AlbumItem item;
        public final TextView subtitleView;
        public final TextView dateView;
        public final TextView titleView;

        @SuppressLint("SetTextI18n")
        public final void bind(final AlbumItem item) {
            this.item = item;
            if (item == null) {
                return;
            }
            if (subtitleView != null) {
                // A title of Trip with a count of 12 shows Trip(12); titleView is never written in
                // bind and serves only as a tap target.
                subtitleView.setText(item.getTitle() + "(" + item.getCount() + ")");
            }
            if (dateView != null) {
                dateView.setText(item.getDate());
            }

            GlideImageLoader.loadImage$default(imageView, item.getImageUrl(), R.drawable.a4q, R.drawable.a4q, null, false, false, 112, null);
        }

        public AlbumViewHolder(View view, Function1<? super AlbumItem, Unit> callback) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.a1r);
            this.titleView = (TextView) view.findViewById(R.id.b5n);
            this.subtitleView = (TextView) view.findViewById(R.id.b56);
            this.dateView = (TextView) view.findViewById(R.id.az7);
            ImageView imageView = this.imageView;
            if (imageView != null) {
                imageView.setOnClickListener(v -> onImageClick(callback, this, v));
            }
            TextView textView = this.titleView;
            if (textView != null) {
                textView.setOnClickListener(v -> onTitleClick(callback, this, v));
            }
        }

        public static final void onImageClick(Function1 callback, AlbumViewHolder holder, View view) {
            // The throttle is checked first on every tap, before the callback is checked for null;
            // the callback runs only when both pass.
            if (ClickThrottle.allowShortClick() && callback != null) {
                callback.invoke(holder.item);
            }
        }

        /**
         * Same rule as onImageClick, so image and title taps are treated alike.
         */
        public static final void onTitleClick(Function1 callback, AlbumViewHolder holder, View view) {
            if (ClickThrottle.allowShortClick() && callback != null) {
                callback.invoke(holder.item);
            }
        }
    }

}
