/*
 * Shows the tracker's string items as a list of round images and marks the selected one with an
 * indicator. Each row loads its image from the item string. A tap passes the item and its position
 * to the sticker listener. A long press opens an AdSlot2 dialog, and confirming it selects that
 * row. The selected index is kept in the EventTracker singleton, not in the adapter, so `bind`
 * reads it back on every rebind.
 */
package app.cache.dl.event.metrics.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import org.n.account.ui.component.widget.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.cache.dl.event.metrics.EventTracker;
import app.cache.dl.event.metrics.holder.AppContextHolder2;
import app.cache.dl.event.metrics.slot.AdSlot2;

public final class Analytics extends RecyclerView.Adapter<Analytics.Companion> {
    /**
     * The list is read from the tracker once, when the adapter is built. Both the item count and
     * `bind` index into this same list.
     */
    public final List<String> showIndicatorView = EventTracker.Companion.getInstance().getItems();
    /**
     * This may be null: `onItemClick` skips the call when it is, so taps made before a listener is
     * set do nothing.
     */
    public Function2<? super String, ? super Integer, Unit> onStickerClick;


    @Override
    public Companion onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Companion(LayoutInflater.from(parent.getContext()).inflate(R.layout.a3i, parent, false));
    }

    public final void setOnStickerClickListener(Function2<? super String, ? super Integer, Unit> listener) {
        this.onStickerClick = listener;
    }

    @Override
    public void onBindViewHolder(Companion holder, int position) {
        // The dismiss callback captures the bound position, so confirming the dialog selects the
        // row that was long-pressed.
        holder.bind(this.showIndicatorView.get(position), position, this.onStickerClick, () -> {
            selectItem(position);
            return Unit.INSTANCE;
        });
    }


    public final void selectItem(int position) {
        EventTracker.Companion.getInstance().setSelectedIndex(position);
        // Every row is rebound so the old row hides its indicator. For example, moving from 0 to 2
        // sets row 0 to GONE and row 2 to VISIBLE.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.showIndicatorView.size();
    }

    public static final class Companion extends RecyclerView.ViewHolder {

        public Companion(View view) {
            super(view);
        }

        /**
         * Returns true even when the context is not an Activity, so the long press is consumed in
         * every case.
         */
        public static final boolean onLongClick(Companion holder, Function0 onDismiss, View v) {
            if (holder.itemView.getContext() instanceof Activity) {
                Context context = holder.itemView.getContext();
                Activity activity = (Activity) context;
                // 30 and the trailing null let the four null arguments take their default values
                new AdSlot2(activity, null, null, null, null, new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialog) {
                        onDismiss.invoke();
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    }
                }, DismissDialogAction.INSTANCE, NoOpDialogAction.INSTANCE, 30, null).show();
            }
            return true;
        }

        public static final void onItemClick(Function2 onClick, String item, int position, View v) {
            if (onClick != null) {
                // The position is boxed because the raw Function2 takes object arguments.
                onClick.invoke(item, Integer.valueOf(position));
            }
        }

        public final void bind(String item, int position, Function2<? super String, ? super Integer, Unit> onClick, Function0<Unit> onDismiss) {
            CircleImageView circleImageView = itemView.findViewById(com.kwad.sdk.R.id.image);
            ImageView indicatorView = itemView.findViewById(R.id.hy);
            AppContextHolder2.loadImage(AppContextHolder2.INSTANCE, item, circleImageView, null, 4, null);
            // Listeners are set again on each bind so that a recycled holder acts on its new item
            // and position.
            circleImageView.setOnClickListener(v -> onItemClick(onClick, item, position, v));
            circleImageView.setOnLongClickListener(v -> onLongClick(this, onDismiss, v));
            // Both visibility states are set because holders are reused, and setting only VISIBLE
            // would leave stale indicators on recycled rows.
            if (EventTracker.Companion.getInstance().getSelectedIndex() == position) {
                indicatorView.setVisibility(View.VISIBLE);
            } else {
                indicatorView.setVisibility(View.GONE);
            }
        }
    }

}
