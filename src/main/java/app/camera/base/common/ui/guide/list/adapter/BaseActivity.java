/*
 * A RecyclerView adapter for items that are supplied later through setItems. Each row shows an
 * image loaded by URL, a badge chosen by the item's type, and an overlay when the item's count is
 * positive. A click passes the row's bound position, not the item, straight from the holder to the
 * listener. Clicking does not change the highlight. Selection changes only through
 * setSelectedPosition, and both setters rebind every row.
 */
package app.camera.base.common.ui.guide.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import java.util.List;

import DefaultSource.collections.ColorArrays;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.base.common.GlideImageLoader;
import app.camera.base.common.config.AppSettings;
import app.camera.base.common.util.holder.Analytics.AppContextHolder2.AppContextHolder2;

public final class BaseActivity extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final Function1<Integer, Unit> listener;
    public int selectedPosition;
    /**
     * Stays null until setItems is called, and until then getItemCount returns 0.
     */
    public List<? extends AppContextHolder2> items;

    public BaseActivity(Context context,
                        Function1<? super Integer, Unit> listener) {
        this.context = context;
        this.listener = (Function1<Integer, Unit>) listener;
        // -1 matches no position, so no row starts out selected.
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        List<? extends AppContextHolder2> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<? extends AppContextHolder2> list = this.items;
        if (list != null) {
            // If the lookup gives null or the holder is of another type, the row is left as it was
            // last bound.
            AppContextHolder2 item2 = ColorArrays.getItem(list, position);
            if (item2 != null && (holder instanceof Companion)) {
                ((Companion) holder).bind(this.selectedPosition == position, item2, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        Function1<Integer, Unit> listener = this.listener;
        // Inflates with the adapter's own context, without attaching, since RecyclerView adds the
        // row itself.
        View layout = LayoutInflater.from(context).inflate(R.layout.su, parent, false);
        // Each holder keeps the listener, so clicks reach it without going through the adapter.
        return new Companion(layout, listener);
    }

    /**
     * A tap only reports a position. The highlight moves only when this is called. For example,
     * calling it with 3 rebinds every row and marks only row 3 as selected.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list reference and redraws all rows. Passing null empties the list.
     */
    public final void setItems(List<? extends AppContextHolder2> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static final class Companion extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ImageView iconView;
        public final ImageView overlayView;
        public final View selectedView;
        public final View extraView;
        public final View flagView;
        public final Function1<Integer, Unit> listener;
        /**
         * The last position bound to this holder, or -1 before the first bind.
         */
        public int position;

        public Companion(View view,
                         Function1<? super Integer, Unit> listener) {
            super(view);
            this.listener = (Function1<Integer, Unit>) listener;
            View findViewById = view.findViewById(R.id.a0a);
            this.imageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.a1e);
            this.iconView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.a1d);
            this.overlayView = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.a09);
            this.selectedView = findViewById4;
            View findViewById5 = view.findViewById(R.id.a91);
            this.extraView = findViewById5;
            View findViewById6 = view.findViewById(R.id.a0f);
            this.flagView = findViewById6;
            this.position = -1;
            // The listener is set once per holder but reads position at click time. A reused
            // holder therefore reports the position of its current binding.
            view.setOnClickListener(v -> Companion.handleClick(this, v));
        }

        // Reports the bound position once the holder has been bound
        public static final void handleClick(Companion holder, View it) {
            int n = holder.position;
            // Position 0 is valid, which is why the test is > -1 and not > 0.
            if (n > -1) {
                holder.listener.invoke(n);
            }
        }

        public final void bind(boolean selected, AppContextHolder2 item, int position) {
            this.position = position;
            this.extraView.setVisibility(View.GONE);
            // Selection is shown through the view's selected state, not through its visibility.
            this.selectedView.setSelected(selected);
            this.extraView.setVisibility(View.GONE);
            // The item type picks the badge icon; other types show none
            switch (item.getType()) {
                case 1:
                    this.iconView.setVisibility(View.VISIBLE);
                    this.iconView.setImageResource(R.drawable.ake);
                    break;
                case 2:
                    this.iconView.setVisibility(View.VISIBLE);
                    this.iconView.setImageResource(R.drawable.alp);
                    break;
                // Hiding the badge here stops a reused holder from showing the badge of an earlier
                // item.
                case 0:
                default:
                    this.iconView.setVisibility(View.GONE);
                    break;
            }

            // Both views are reset first because holders are reused. Only the count branch below
            // shows the overlay again, and flagView stays hidden.
            this.overlayView.setVisibility(View.GONE);
            this.flagView.setVisibility(View.GONE);
            // A positive count shows the overlay; the setting picks its drawable.
            if (item.getCount() > 0) {
                // The setting is read on every bind, so a change appears when the rows are next
                // rebound.
                if (AppSettings.Holder.INSTANCE.isEnabled()) {
                    this.overlayView.setVisibility(View.VISIBLE);
                    this.overlayView.setImageResource(R.drawable.aoh);
                } else {
                    this.overlayView.setVisibility(View.VISIBLE);
                    this.overlayView.setImageResource(R.drawable.aoa);
                }
            }

            // The same drawable serves as placeholder and error image. DiskCacheStrategy.ALL lets
            // Glide cache both the source data and the decoded result on disk.
            GlideImageLoader.loadImage(this.imageView, item.getUrl(), R.drawable.a4p, R.drawable.a4p, DiskCacheStrategy.ALL, false, false, 96, null);
        }
    }
}
