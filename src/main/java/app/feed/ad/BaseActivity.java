/*
 * Feeds a RecyclerView with a list of image templates, skipping any template whose key was already
 * added, as tracked in addedKeys alongside items. Each bound row is a BasePanel whose ad loader
 * gets listeners that look up the adapter's click callbacks only when fired, so callbacks assigned
 * after binding still take effect and a null callback just drops the click. The attached
 * RecyclerView is held weakly so findPanel can reach visible panels without keeping the view
 * alive, and release empties both collections and drops that reference.
 */
package app.feed.ad;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.cache.dl.event.metrics.ImageTemplate;
import app.camera.videopreview.VideoPreviewHolder;
import app.core.main.feature.feed.tabs.ShowChecker;

public final class BaseActivity extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to each holder when it is created, not when it is bound.
     */
    public final Function0<Unit> showIndicatorView;
    public ArrayList<Object> items;
    /**
     * Keys of the templates in items, kept in step with items so addItems can reject duplicates;
     * setItems and release clear both together.
     */
    public final HashSet<Integer> addedKeys;
    /**
     * Copied into a holder only when it is created, so a later change reaches only holders created
     * afterwards.
     */
    public int spanCount;
    /**
     * Weak, so the adapter does not keep a detached list view alive; set on attach and cleared by
     * release.
     */
    public WeakReference<RecyclerView> recyclerView;
    public Function1<? super ImageTemplate, Unit> onItemClick;
    public Function1<? super ImageTemplate, Unit> onAdClick;
    public Function2<? super View, ? super Integer, Unit> onLabelClick;
    public Function2<? super View, ? super Integer, Unit> onCheckClick;

    public BaseActivity(ShowChecker showChecker, Function0<Unit> callback2) {
        this.showIndicatorView = callback2;
        this.items = new ArrayList<Object>();
        this.addedKeys = new HashSet<Integer>();
        this.spanCount = 1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.items.get(position);
        // Templates get type 1 and anything else type 2, though onCreateViewHolder builds the same
        // kind of panel for both.
        if (item instanceof ImageTemplate) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = new WeakReference<RecyclerView>(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Object item = this.getItem(position);
        // Non-template items are left unbound; the cast below relies on every holder coming from
        // onCreateViewHolder as a BasePanel.
        if (!(item instanceof ImageTemplate)) {
            return;
        }
        BasePanel panel = (BasePanel)holder;
        panel.bind((ImageTemplate)item, position);
        final class ItemClickAction extends Lambda
        implements Function0 {
            @Override
            public Object invoke() {
                this.invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                // The callback is read when the click happens, so a null or replaced callback at
                // bind time does not matter.
                Function1<ImageTemplate, Unit> resultCallback = BaseActivity.this.getOnItemClick();
                if (resultCallback != null) {
                    resultCallback.invoke((ImageTemplate)item);
                }
            }

            public ItemClickAction() {
                super(0);
            }
        }
        panel.getAdLoader().setOnItemClickListener(new ItemClickAction());
        final class LabelClickAction extends Lambda
        implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                this.onClick((View)p1, ((Number)p2).intValue());
                return Unit.INSTANCE;
            }

            public final void onClick(View view, int n) {
                Function2<View, Integer, Unit> submitCallback = BaseActivity.this.getOnLabelClick();
                if (submitCallback != null) {
                    // Reports the position captured when the row was bound rather than the
                    // listener's own integer argument.
                    submitCallback.invoke(view, position);
                }
            }

            public LabelClickAction() {
                super(2);
            }
        }
        panel.getAdLoader().setOnLabelClickListener(new LabelClickAction());
        final class CheckClickAction extends Lambda
        implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                this.onClick((View)p1, ((Number)p2).intValue());
                return Unit.INSTANCE;
            }

            public final void onClick(View view, int n) {
                Function2<View, Integer, Unit> submitCallback = BaseActivity.this.getOnCheckClick();
                if (submitCallback != null) {
                    submitCallback.invoke(view, position);
                }
            }

            public CheckClickAction() {
                super(2);
            }
        }
        panel.getAdLoader().setOnCheckClickListener(new CheckClickAction());
        final class AdCloseAction extends Lambda
        implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                this.onClick((View)p1, ((Number)p2).intValue());
                return Unit.INSTANCE;
            }

            public final void onClick(View view, int n) {
                // A close on the ad is reported through onAdClick with the bound template.
                Function1<ImageTemplate, Unit> resultCallback = BaseActivity.this.getOnAdClick();
                if (resultCallback != null) {
                    resultCallback.invoke((ImageTemplate)item);
                }
            }

            public AdCloseAction() {
                super(2);
            }
        }
        panel.getAdLoader().setOnAdCloseListener(new AdCloseAction());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is not consulted here; every row gets a VideoPreviewHolder wrapped in a
        // BasePanel.
        VideoPreviewHolder items = new VideoPreviewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        items.setSpanCount(this.spanCount);
        items.setShowIndicatorView(this.showIndicatorView);
        return new BasePanel(items);
    }

    // Returns null for a missing or out-of-range position
    public final Object getItem(Integer n) {
        if (n == null) {
            return null;
        }
        if (n < 0) {
            return null;
        }
        // With three items, n = 3 returns null here, as n = -1 does above; only 0 to 2 reach the
        // list.
        if (n >= this.items.size()) {
            return null;
        }
        return this.items.get(n);
    }

    /**
     * Finds the holder at a layout position, returning null when n is null, no list is attached or
     * it was collected, the row is not laid out, or the holder is not a BasePanel.
     */
    public final BasePanel findPanel(Integer n) {
        if (n == null) {
            return null;
        }
        WeakReference<RecyclerView> weakReference = this.recyclerView;
        RecyclerView recyclerView = weakReference != null ? weakReference.get() : null;
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(n);
        if (viewHolder == null) {
            return null;
        }
        return viewHolder instanceof BasePanel ? (BasePanel)viewHolder : null;
    }

    public final Function1<ImageTemplate, Unit> getOnItemClick() {
        return (Function1<ImageTemplate, Unit>) this.onItemClick;
    }

    public final Function1<ImageTemplate, Unit> getOnAdClick() {
        return (Function1<ImageTemplate, Unit>) this.onAdClick;
    }

    public final Function2<View, Integer, Unit> getOnLabelClick() {
        return (Function2<View, Integer, Unit>) this.onLabelClick;
    }

    public final Function2<View, Integer, Unit> getOnCheckClick() {
        return (Function2<View, Integer, Unit>) this.onCheckClick;
    }

    // Appends only templates whose key has not been added yet
    public final void addItems(ArrayList<ImageTemplate> arrayList) {
        for (ImageTemplate it : arrayList) {
            // For keys 4, 4, 9 only the first 4 and the 9 are appended, and keys already added by
            // earlier calls are skipped too.
            if (this.addedKeys.contains(it.getKey())) continue;
            this.addedKeys.add(it.getKey());
            this.items.add(it);
        }
    }

    /**
     * Returns the live list, so changes made through it bypass addedKeys and send no change
     * notification.
     */
    public final ArrayList<Object> getItems() {
        return this.items;
    }

    @SuppressLint(value={"NotifyDataSetChanged"})
    public final void setItems(ArrayList<ImageTemplate> arrayList) {
        // Clearing the keys first lets the new list reuse keys from the old one; a full refresh
        // follows because every position may have changed.
        this.addedKeys.clear();
        this.items.clear();
        this.addItems(arrayList);
        this.notifyDataSetChanged();
    }

    /**
     * Empties items and keys and drops the list reference, after which findPanel returns null
     * until the adapter is attached again.
     */
    public final void release() {
        this.items.clear();
        this.addedKeys.clear();
        WeakReference<RecyclerView> weakReference = this.recyclerView;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.recyclerView = null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row and reattaches all four
        // listeners.
        this.onBindViewHolder(holder, position);
    }
}
