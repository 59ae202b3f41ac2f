package app.camera.core.ui.home.pager;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.camera.core.ui.feed.ad.BasePanel;
import app.camera.core.ui.home.StoryItem;
import app.camera.videopreview.VideoPreviewHolder;

/**
 * Adapter of the story pager: a page a story item, shown by a preview panel. onFinish ends the
 * host page.
 */
public final class BaseActivity extends RecyclerView.Adapter<BasePanel> {
    public final Fragment fragment;
    public final Function0<Unit> onFinish;
    public final ArrayList<Object> items = new ArrayList<>();
    public WeakReference<RecyclerView> recyclerView;

    public BaseActivity(Fragment fragment, Function0<Unit> onFinish) {
        this.fragment = fragment;
        this.onFinish = onFinish;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = new WeakReference<>(recyclerView);
    }

    @Override
    public BasePanel onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BasePanel(new VideoPreviewHolder(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(BasePanel holder, int position) {
        Object item = getItemAt(position);
        if (item instanceof StoryItem) {
            holder.bindData(((StoryItem) item).getData(), position);
        }
    }

    /** The item at a place, or null out of range. */
    public final Object getItemAt(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** The panel on screen at a place, or null. */
    public final BasePanel getPanel(Integer position) {
        RecyclerView list = recyclerView != null ? recyclerView.get() : null;
        if (position == null || list == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForLayoutPosition(position);
        return holder instanceof BasePanel ? (BasePanel) holder : null;
    }

    public final ArrayList<Object> getItems() {
        return items;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(ArrayList<StoryItem> pages) {
        items.clear();
        items.addAll(pages);
        notifyDataSetChanged();
    }

    public final void clear() {
        items.clear();
        recyclerView = null;
    }
}
