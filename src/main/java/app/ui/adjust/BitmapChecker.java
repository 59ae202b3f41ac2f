/*
 * Displays a row of ViewController tools, each with an icon and a label, and tracks which item is
 * selected by both object and adapter position. A click reads the item and its position back from
 * tags written during binding, moves the selection, notifies the sink and the callback, and then
 * posts a full rebind. A numeric indicator, set through setIndicator, is handed only to the holder
 * bound at the selected position. That holder then shows the number in place of the icon when its
 * item is selected.
 */
package app.ui.adjust;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import callbacks.EditRendererSink;
import app.graphics.bitmap.ScreenUtils;
import app.photo.model.ViewController;

public class BitmapChecker extends RecyclerView.Adapter<BitmapChecker.Builder> {
    /**
     * Adapter index whose holder receives the indicator value on bind; clearSelection and
     * selectFirst reset it to 0.
     */
    public int selectedPosition;
    public EditRendererSink sink;
    public Companion callback;
    public ViewController selected;
    /**
     * Each holder adds its icon once when it is created; clear() does not empty this list.
     */
    public ArrayList<View> iconViews = new ArrayList<>();
    /**
     * -1 means no number is shown; values of 0 or more replace the selected item's icon with that
     * number.
     */
    public int indicator = -1;
    public List<ViewController> items = new ArrayList<>();

    static {
        StringDecoder.decode("LhpcJwwVA1Y7LAUATCYZIA5YJRkEGA==");
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void addItem(ViewController vc) {
        this.items.add(vc);
    }

    public BitmapChecker.Builder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Builder(LayoutInflater.from(parent.getContext()).inflate(R.layout.te, parent, false), this);
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public void setSink(EditRendererSink sink) {
        this.sink = sink;
    }

    public void setIndicator(int indicator) {
        this.indicator = indicator;
        // A full rebind is needed so that the holder at selectedPosition picks up the new value in
        // onBindViewHolder.
        this.notifyDataSetChanged();
    }

    public void clearSelection() {
        if (this.selected != null) {
            this.selected.setSelected(false);
            this.selected = null;
        }

        this.selectedPosition = 0;
        this.notifyDataSetChanged();
    }

    public void onBindViewHolder(BitmapChecker.Builder holder, int position) {
        ViewController vc = this.items.get(position);
        // Only the holder at the selected position gets the indicator here; other holders keep the
        // value they last received.
        if (position == this.selectedPosition) {
            holder.setIndicator(this.indicator);
        }

        holder.bind(vc, position);
    }

    public void clear() {
        this.items.clear();
        this.selected = null;
    }

    public void setCallback(BitmapChecker.Companion callback) {
        this.callback = callback;
    }

    /**
     * Returns the current selection unchanged if there is one; otherwise marks item 0 selected;
     * returns null for an empty list.
     */
    public ViewController selectFirst() {
        if (this.items != null && this.items.size() != 0) {
            if (this.selected != null) {
                return this.selected;
            } else {
                this.selectedPosition = 0;
                this.selected = this.items.get(0);
                this.selected.setSelected(true);
                return this.selected;
            }
        } else {
            return null;
        }
    }

    public static class Builder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView label;
        public TextView indicatorText;
        public ImageView icon;
        public WeakReference<BitmapChecker> parentRef;
        public int indicator = -1;

        public Builder(View view, BitmapChecker parent) {
            super(view);
            this.parentRef = new WeakReference<>(parent);
            this.icon = (ImageView) view.findViewById(R.id.a0a);
            this.label = (TextView) view.findViewById(R.id.b1z);
            this.indicatorText = (TextView) view.findViewById(R.id.b2p);
            view.setOnClickListener(this);
            if (!parent.iconViews.contains(this.icon)) {
                parent.iconViews.add(this.icon);
            }

        }

        /**
         * Position and item come from the tags written in bind. Moving to another position first
         * sets the indicator to -1, which also triggers a rebind. The old item is always
         * deselected, but the new one is stored and selected only when a sink is set.
         */
        public void onClick(View view) {
            BitmapChecker parent = this.parentRef.get();
            if (parent != null) {
                int position = (Integer) view.getTag(R.id.b9p);
                if (parent.selectedPosition != position) {
                    parent.setIndicator(-1);
                    parent.selectedPosition = position;
                }

                if (parent.selected != null) {
                    parent.selected.setSelected(false);
                }

                ViewController vc = (ViewController) view.getTag();
                if (parent.sink != null) {
                    parent.selected = vc;
                    parent.selected.setSelected(true);
                    parent.sink.onSelect(vc);
                }

                if (parent.callback != null) {
                    parent.callback.showIndicatorView(view);
                }

                // Posting runs the rebind after the current click handling finishes, so every row
                // redraws its selected state.
                view.post(parent::notifyDataSetChanged);

            }
        }

        public void bind(ViewController vc, int position) {
            this.icon.setImageResource(vc.getInfo().iconRes);
            // With indicator 3 on a selected item, the icon is hidden and the text shows "3"; an
            // unselected item always shows its icon.
            if (this.indicator >= 0 && vc.isSelected()) {
                this.icon.setVisibility(View.GONE);
                this.indicatorText.setVisibility(View.VISIBLE);
                this.indicatorText.setText(String.valueOf(this.indicator));
            } else {
                this.icon.setVisibility(View.VISIBLE);
                this.indicatorText.setVisibility(View.GONE);
            }

            if (vc.isSelected()) {
                this.icon.setElevation(ScreenUtils.dp2px(this.icon.getContext(), 6.0F));
                this.icon.setBackgroundResource(R.drawable.qn);
            } else {
                this.icon.setElevation(0.0F);
                this.icon.setBackgroundResource(R.drawable.qm);
            }

            this.label.setText(vc.getInfo().text);
            this.label.setSelected(vc.isSelected());
            // Both tags are read back by onClick, so they must be rewritten on every bind as
            // holders are recycled.
            this.itemView.setTag(vc);
            this.itemView.setTag(R.id.b9p, position);
        }

        public void setIndicator(int indicator) {
            this.indicator = indicator;
        }
    }

    public interface Companion {
        void showIndicatorView(View view);
    }
}
