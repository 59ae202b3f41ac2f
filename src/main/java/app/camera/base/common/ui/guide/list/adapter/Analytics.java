/*
 * A RecyclerView adapter that shows a fixed list of items, each as an image with its name, and
 * lets the user pick one. Tapping a row stores its position as the selection, passes the row's
 * item to the callback, then redraws every row. The selected row shows its indicator view in place
 * of its title. The selection starts at -1, so no row is selected until the first tap.
 */
package app.camera.base.common.ui.guide.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanbezo.camerahorcts.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.base.common.GlideImageLoader;
import app.camera.base.common.ui.guide.list.BaseAdapter;

public final class Analytics extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<BaseAdapter> items;
    public final Function1<BaseAdapter, Unit> onItemClick;
    /**
     * Holds the selected adapter position, or -1 for none. Only handleClick changes it, and
     * onBindViewHolder compares it with each bound position.
     */
    public int selectedPosition;

    public Analytics(Context context, List<? extends BaseAdapter> items, Function1<? super BaseAdapter, Unit> listener) {
        this.context = context;
        this.items = (List<BaseAdapter>) items;
        this.onItemClick = (Function1<BaseAdapter, Unit>) listener;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        List<BaseAdapter> list = this.items;
        // A null list counts as zero rows, so nothing is bound.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Companion) {
            // The selected item shows its indicator instead of its title
            if (this.selectedPosition == position) {
                ((Companion) holder).showIndicatorView().setVisibility(View.VISIBLE);
                ((Companion) holder).getTitleView().setVisibility(View.GONE);
            } else {
                ((Companion) holder).showIndicatorView().setVisibility(View.GONE);
                ((Companion) holder).getTitleView().setVisibility(View.VISIBLE);
            }

            List<BaseAdapter> list = this.items;
            // RecyclerView binds only positions below getItemCount, so this lookup is never
            // reached with a null list.
            final BaseAdapter item = list.get(position);
            TextView titleView = ((Companion) holder).getTitleView();
            String name = item.getName();
            // A null name is shown as an empty title.
            titleView.setText(name != null ? name : "");
            // The image path goes through GlideImageLoader.resolve before Glide loads it, tied to
            // the adapter's context. Below it, the click lambda captures this position and item.
            Glide.with(this.context).load(GlideImageLoader.resolve(item.getPath())).into(((Companion) holder).getImageView());
            ((Companion) holder).getItemView().setOnClickListener(v -> Analytics.handleClick(this, position, item, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.si, parent, false);
        return new Companion(layout);
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binding does no view
     * searches.
     */
    public static final class Companion extends RecyclerView.ViewHolder {
        public final View rootView;
        public final ImageView imageView;
        public final TextView titleView;
        public final View indicatorView;

        public Companion(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.imageView = rootView.findViewById(R.id.a0a);
            this.indicatorView = rootView.findViewById(R.id.adc);
            this.titleView = rootView.findViewById(R.id.az5);
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final View showIndicatorView() {
            return indicatorView;
        }

        public final ImageView getImageView() {
            return imageView;
        }

        public final View getItemView() {
            return rootView;
        }
    }

    /**
     * The order of steps matters. The selection is stored first, then the callback gets the tapped
     * item, then a full rebind redraws the rows. For example, with row 2 selected, a tap on row 5
     * sets the selection to 5. Row 2 gets its title back and row 5 shows its indicator.
     */
    public static final void handleClick(Analytics adapter, int position, BaseAdapter item, View v) {
        adapter.selectedPosition = position;
        adapter.onItemClick.invoke(item);
        adapter.notifyDataSetChanged();
    }
}
