/*
 * Shows a list of photo items, each with a title, an image, a selection indicator and a circular
 * progress view, and highlights one selected item and one item with progress. Callers push state
 * through updateSelectedItem and the three pending-item methods. Each of these stores the state
 * and rebinds the whole list, and onBindItemViewHolder then restyles every row from that state. A
 * static highlight position, shared by all instances, makes the adapter fire one synthetic item
 * click after each addAll.
 */
package app.download2;

import android.annotation.SuppressLint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.camera.CircleProgressView;

import app.base.common.GlideImageLoader;

import app.shell.activity.BaseListAdapter;

public final class PhotoListAdapter extends BaseListAdapter<MusicPhotoItem> {
    /**
     * Starts true and is set true again by addAll, so one synthetic click is allowed after each
     * load. The first bind of the highlight position sets it back to false.
     */
    public boolean highlightPending = true;
    public static final PhotoListAdapter.Companion companion = new PhotoListAdapter.Companion((DefaultConstructorMarker)null);
    /**
     * Rows whose id matches this item's id are drawn as selected; null means no row is selected.
     */
    public MusicPhotoItem selectedItem;
    /**
     * The row that shows progress. It is cleared once a matching row has been bound, so a later
     * rebind does not reapply progress until another pending-item call sets it again.
     */
    public MusicPhotoItem pendingItem;
    public int progress;
    /**
     * Static, so every adapter instance reads the same value; it is set through the companion.
     */
    public static int highlightPosition;

    /**
     * Runs from a posted runnable after the row is bound, and forwards the row's view and position
     * to the registered click listener if there is one.
     */
    public static final void performHighlightClick(final PhotoListAdapter adapter, final ItemViewHolder holder, final int itemPosition) {
        Function2<View, Integer, Unit> itemClickListener = adapter.getOnItemClickListener();
        if (itemClickListener != null) {
            itemClickListener.invoke(holder.itemView, itemPosition);
            return;
        }

    }

    public static final void setHighlightPosition(int i) {
        PhotoListAdapter.highlightPosition = i;
    }

    /**
     * The check uses null-safe equals on the whole item, while the selected styling compares ids.
     */
    public static final void onItemClicked(final PhotoListAdapter adapter, final MusicPhotoItem item, final int itemPosition, final View it) {
        // Clicking the already selected item does nothing
        if (!Intrinsics.areEqual(adapter.selectedItem, item)) {
            Function2<View, Integer, Unit> itemClickListener = adapter.getOnItemClickListener();
            if (itemClickListener != null) {
                itemClickListener.invoke(it, itemPosition);
                return;
            }
        }

    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void updateSelectedItem(MusicPhotoItem item) {
        this.selectedItem = item;
        this.notifyDataSetChanged();
    }

    /**
     * These three setters differ only in the progress value they store: 0, the given value, or
     * 100.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void resetPendingItem(MusicPhotoItem item) {
        this.pendingItem = item;
        this.progress = 0;
        this.notifyDataSetChanged();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void updatePendingItem(MusicPhotoItem item, int progress) {
        this.pendingItem = item;
        this.progress = progress;
        this.notifyDataSetChanged();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void completePendingItem(MusicPhotoItem item) {
        this.pendingItem = item;
        this.progress = 100;
        this.notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sn, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int i) {
        // A null item leaves the recycled row exactly as it was.
        final MusicPhotoItem item = this.getData(i);
        if (item != null) {
            ItemViewHolder itemHolder = holder instanceof ItemViewHolder ? (ItemViewHolder)holder : null;
            if (itemHolder != null) {
                TextView titleView = itemHolder.getTitleView();
                if (titleView != null) {
                    String title = item.title;
                    titleView.setText(title == null ? "" : title);
                }

                // Click the highlighted position once after the data was (re)loaded
                if (i == highlightPosition && this.highlightPending) {
                    this.highlightPending = false;
                    // Posting defers the click until after the current layout pass, so the
                    // listener does not run in the middle of binding.
                    itemHolder.itemView.post(() -> performHighlightClick(this, itemHolder, i));
                }

                ImageView imageView = itemHolder.getImageView();
                if (imageView != null) {
                    // The same drawable is used as both the placeholder and the error image.
                    GlideImageLoader.loadImage$default(imageView, item.imageUrl, R.drawable.a4u, R.drawable.a4u, (String)null, false, false, 56, (Object)null);
                }

                itemHolder.itemView.setOnClickListener((View it) -> onItemClicked(this, item, i, it));
                // Both branches set all three states explicitly, because a recycled row may still
                // carry the styling of the item it showed before.
                if (Intrinsics.areEqual(this.selectedItem != null ? this.selectedItem.getId() : null, item.getId())) {
                    View indicatorView = itemHolder.getIndicatorView();
                    if (indicatorView != null) {
                        indicatorView.setSelected(true);
                    }

                    TextView selectedTitleView = itemHolder.getTitleView();
                    if (selectedTitleView != null) {
                        selectedTitleView.setSelected(true);
                    }

                    TextView boldTitleView = itemHolder.getTitleView();
                    TextPaint paint = boldTitleView != null ? boldTitleView.getPaint() : null;
                    if (paint != null) {
                        paint.setFakeBoldText(true);
                    }
                } else {
                    View indicatorView = itemHolder.getIndicatorView();
                    if (indicatorView != null) {
                        indicatorView.setSelected(false);
                    }

                    TextView selectedTitleView = itemHolder.getTitleView();
                    if (selectedTitleView != null) {
                        selectedTitleView.setSelected(false);
                    }

                    TextView boldTitleView = itemHolder.getTitleView();
                    TextPaint paint = boldTitleView != null ? boldTitleView.getPaint() : null;
                    if (paint != null) {
                        paint.setFakeBoldText(false);
                    }
                }

                // Only the single row whose id matches the pending item is touched; every other
                // row keeps whatever progress view state its recycled view already had.
                if (Intrinsics.areEqual(this.pendingItem != null ? this.pendingItem.getId() : null, item.getId())) {
                    CircleProgressView progressView = itemHolder.getProgressView();
                    if (progressView != null) {
                        // Hidden (GONE) once the progress reached 100, visible otherwise
                        boolean finished = this.progress >= 100;
                        // With progress 100, finished is true, visibleFlag becomes 0, and the view
                        // gets 8 (View.GONE). With progress 40 it gets 0 (View.VISIBLE).
                        int visibleFlag = finished ? 0 : 1;
                        progressView.setVisibility(visibleFlag != 0 ? 0 : 8);
                    }

                    progressView = itemHolder.getProgressView();
                    if (progressView != null) {
                        progressView.setProgress(this.progress);
                    }

                    // Clearing the field here means the progress is applied once, on the first
                    // bind that matches.
                    this.pendingItem = null;
                }
            }
        }

    }

    @Override
    public void addAll(Collection<? extends MusicPhotoItem> elements) {
        super.addAll(elements);
        // The flag is re-armed after the data is added, so the highlight click fires again for the
        // new data once that position is bound.
        this.highlightPending = true;
    }

    /**
     * Gives callers a place to set the shared static highlight position; the marker constructor
     * simply delegates to the no-argument one.
     */
    public static final class Companion {
        public void setHighlightPosition(int position) {
            PhotoListAdapter.setHighlightPosition(position);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Looks up the child views once per inflated row, so each bind only reads them; any field is
     * null if its id is missing from the layout.
     */
    public static final class ItemViewHolder extends BaseViewHolder {
        public final TextView titleView;
        public final ImageView imageView;
        public final View indicatorView;
        public final CircleProgressView progressView;

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final View getIndicatorView() {
            return this.indicatorView;
        }

        public final CircleProgressView getProgressView() {
            return this.progressView;
        }

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.indicatorView = itemView.findViewById(R.id.aph);
            this.titleView = (TextView)itemView.findViewById(R.id.b4v);
            this.imageView = (ImageView)itemView.findViewById(R.id.a3h);
            CircleProgressView progressView = (CircleProgressView)itemView.findViewById(R.id.ao9);
            if (progressView != null) {
                // The mode is set once, when the view holder is created, and is not changed by
                // binding.
                progressView.setMode(1001);
            }

            this.progressView = progressView;
        }
    }
}
