/*
 * A RecyclerView adapter that shows a list of ViewController items as rows, each with a text label
 * and an icon, and tracks which item is selected. Data enters through addItems and leaves through
 * clear. onBindViewHolder passes each model to bind, which sets the label, the icon visibility and
 * the selected flags, then tags the row view with its model. A tap reads that tag back, moves the
 * selection to that item, notifies the PageListener and the cardLayout indicator, and redraws
 * every row. select makes the same selection change from code but does not call the listener.
 */
package app.sticker.edit.filter.ui.lut.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.photo.model.AbstractViewController;
import app.photo.model.ViewController;
import callbacks.PageListener;

public class EventTracker extends RecyclerView.Adapter<EventTracker.LutData> {

    /**
     * Backing list whose order defines the adapter positions used by indexOf and by showIndicator.
     */
    public List<ViewController> showIndicatorView = new ArrayList<>();
    /**
     * Optional; when set, both select and a tap pass it the position of the newly selected item.
     */
    public ApiException.INSTANCE cardLayout;

    @Override
    public int getItemCount() {
        return showIndicatorView.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row inflates the same layout, so a single view type is enough.
        return 0;
    }

    public void addItems(List<ViewController> viewControllers) {
        showIndicatorView.addAll(viewControllers);
        // Appends to the existing items and then refreshes the whole list rather than a range.
        notifyDataSetChanged();
    }

    /**
     * Only resets the flags and does not notify, so the caller must trigger the redraw, as onClick
     * does.
     */
    public void clearSelection() {
        for (ViewController viewController : showIndicatorView) {
            viewController.setSelected(false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LutData holder, int position) {
        holder.bind(showIndicatorView.get(position));
    }

    /**
     * Compares by reference, not equals. An item that is not in the list yields 0, which cannot be
     * told apart from the first position.
     */
    public int indexOf(ViewController realLutData) {
        for (int i = 0; i < showIndicatorView.size(); i++) {
            if (showIndicatorView.get(i) == realLutData) return i;
        }
        return 0;
    }

    public PageListener listener;

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    public void clear() {
        showIndicatorView.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LutData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LutData(LayoutInflater.from(parent.getContext()).inflate(R.layout.t9, parent, false));
    }

    /**
     * If the same reference appears more than once, each occurrence is selected and showIndicator
     * runs once per match.
     */
    public void select(ViewController top) {
        for (int i = 0; i < showIndicatorView.size(); i++) {
            ViewController data = showIndicatorView.get(i);
            if (data == top) {
                data.setSelected(true);
                if (cardLayout != null) {
                    cardLayout.showIndicator(i);
                }
            } else {
                data.setSelected(false);
            }
        }
        // Full redraw so every row rebinds its selected state, including the row that lost
        // selection.
        notifyDataSetChanged();
    }

    public void setCardLayout(ApiException.INSTANCE cardLayout) {
        this.cardLayout = cardLayout;
    }

    public class LutData extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public ImageView iconView;

        public LutData(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.b1z);
            iconView = itemView.findViewById(R.id.a14);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag was set in bind, so a tap depends on this view having been bound.
            ViewController controller = (ViewController) v.getTag();
            int index = EventTracker.this.indexOf(controller);
            EventTracker.this.clearSelection();
            controller.setSelected(true);
            // The listener runs before the indicator update and before the redraw.
            if (listener != null) {
                listener.onItemSelected(controller);
            }
            if (cardLayout != null) {
                cardLayout.showIndicator(index);
            }
            EventTracker.this.notifyDataSetChanged();
        }

        public void bind(ViewController model) {
            // At 21450 and above, the label comes from the model's state and depth, and only
            // AbstractViewController models are handled here.
            if (model.getResult().code >= 21450) {
                if (model instanceof AbstractViewController) {
                    AbstractViewController abstractViewController = (AbstractViewController) model;
                    String label = formatLabel(abstractViewController.getState(), abstractViewController.getDepth());
                    titleView.setText(label);
                    iconView.setVisibility(View.VISIBLE);
                }
            } else {
                // Below 21450, the label comes from the result's code and message, and the icon is
                // shown only when the code is exactly 21102.
                String label = formatLabel(model.getResult().code, model.getResult().message);
                titleView.setText(label);
                if (model.getResult().code == 21102) {
                    iconView.setVisibility(View.VISIBLE);
                } else {
                    iconView.setVisibility(View.GONE);
                }
            }
            // Both views mirror the model's flag so their appearance follows the selection.
            iconView.setSelected(model.isSelected());
            titleView.setSelected(model.isSelected());
            // Read back by onClick to find which model was tapped.
            itemView.setTag(model);
        }

        // Picks the label for the code's range; later entries in a range get a number appended.
        public final String formatLabel(int code, int message) {
            // Ranges are tested from the highest base down, so each code lands in the first base
            // it reaches. For example, 21452 gives an offset of 2 and returns the a2j string
            // followed by " 3".
            if (code >= 21450) {
                int i = code - 21450;
                if (i > 0) {
                    return resolveString(R.string.a2j) + " " + (i + 1);
                } else {
                    return resolveString(R.string.a2j);
                }
            } else if (code >= 21400) {
                int i = code - 21400;
                if (i > 0) {
                    return resolveString(R.string.a1u) + " " + (i + 1);
                } else {
                    return resolveString(R.string.a1u);
                }
            } else if (code >= 21350) {
                int i = code - 21350;
                if (i > 0) {
                    return resolveString(R.string.amu) + " " + (i + 1);
                } else {
                    return resolveString(R.string.amu);
                }
            } else if (code >= 21300) {
                // From this range down, the suffix is the offset itself rather than offset plus
                // one, so 21302 returns the amb string followed by " 2".
                int i = code - 21300;
                if (i > 0) {
                    return resolveString(R.string.amb) + " " + i;
                } else {
                    return resolveString(R.string.amb);
                }
            } else if (code >= 21250) {
                int i = code - 21250;
                if (i > 0) {
                    return resolveString(R.string.amd) + " " + i;
                } else {
                    return resolveString(R.string.amd);
                }
            } else if (code >= 21200) {
                int i = code - 21200;
                if (i > 0) {
                    return resolveString(R.string.sn) + " " + i;
                } else {
                    return resolveString(R.string.sn);
                }
            } else if (code >= 21150) {
                int i = code - 21150;
                if (i > 0) {
                    return resolveString(R.string.aas) + " " + i;
                } else {
                    return resolveString(R.string.aas);
                }
            } else if (code > 21101) {
                return resolveString(R.string.ct);
            }
            // At 21101 and below, message is treated as a string resource id.
            return resolveString(message);
        }

        public final String resolveString(int message) {
            // Zero is never a valid Android resource id, so it falls back to R.string.aas.
            if (message == 0) {
                return itemView.getContext().getResources().getString(R.string.aas);
            }
            return itemView.getContext().getResources().getString(message);
        }
    }

}
