/*
 * Shows media items in a three-column grid through a GalleryAdapter, which calls back into this
 * fragment as its MediaCallback. Taps, moves, clears and list picks are passed to the
 * MediaSelectionHost set through setChecker. List selections and back handling go to the
 * AlbumFragmentImpl presenter built in onCreate. Selection marks come either from the first picker
 * entry of the shared SelectionState or from ids pushed in through setSelectedIds and
 * updateEntries. View lookups go through findViewCached, whose cache is emptied in onDestroyView,
 * so lookups after the view is recreated reach the new hierarchy.
 */
package album.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bramerel.edit.gallery.R;
import com.bramerel.edit.gallery.ui.AlbumCropActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import album.contract.AlbumGridView;
import album.host.MediaSelectionHost;
import album.view.GalleryAdapter;
import album.view.MediaCallback;
import album.model.MediaItem3;
import album.presenter.AlbumFragmentImpl;
import app.album.picker.AlbumPicker;
import app.album.picker.SelectionState;
import app.ui.frame.FrameFragment;
import app.base.common.StringDecoder;
import kotlin.collections.CollectionsKt;

/**
 * Grid panel of media items; selection and list actions are forwarded to the MediaSelectionHost host,
 * while selection-count and back handling go to the presenter, so every forward is a no-op until
 * the matching setter or onCreate has run.
 */
public final class AlbumMediaFragment extends FrameFragment implements AlbumGridView, MediaCallback {
    /**
     * Told onEnter when the grid starts settling after a fling and onExit when it comes to rest.
     */
    public AnimationListener listener;
    public AlbumFragmentImpl backPressHandler;
    /**
     * Built once with this fragment as its callback, so it outlives view recreation and is
     * attached again in each onViewCreated.
     */
    public GalleryAdapter adapter = new GalleryAdapter(this);
    public MediaSelectionHost checker;
    /**
     * Maps view ids to views found in the current view hierarchy; only successful lookups are
     * stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlbumFragmentImpl presenter = new AlbumFragmentImpl();
        // The presenter is registered with the frame and also kept as backPressHandler; calls that
        // reach the presenter before this point find null and are dropped.
        this.initPresenter(presenter);
        this.backPressHandler = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album_media, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        SelectionState.INSTANCE.setEnabled(false);
        AlbumFragmentImpl handler = this.backPressHandler;
        if (handler != null) {
            handler.onBackPressed();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
            RecyclerView.ItemAnimator anim = recyclerView.getItemAnimator();
            // Change animations are only turned off when the animator is a SimpleItemAnimator; any
            // other animator is left as it is.
            anim = anim instanceof SimpleItemAnimator?anim :null;
            if (anim != null) {
                SimpleItemAnimator animator = (SimpleItemAnimator)anim;
                // Without change animations, rebinding a cell to update its selection mark redraws
                // it in place instead of cross-fading.
                animator.setSupportsChangeAnimations(false);
            }

            // Pause image loading while the list flings and resume it once scrolling stops.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    FragmentActivity activity = AlbumMediaFragment.this.getActivity();
                    if (activity == null) {
                        return;
                    }
                    // Once the fragment is detached or its activity is finishing or destroyed,
                    // scroll changes no longer touch Glide or the listener.
                    if (AlbumMediaFragment.this.isAdded() && !activity.isDestroyed() && !activity.isFinishing()) {
                        // 0 is idle, 1 is dragging and 2 is settling; a finger drag leaves loading
                        // running, and only the settling phase after a fling pauses it.
                        switch(newState) {
                            case 0:
                                Glide.with(activity).resumeRequests();
                                AnimationListener animationListener = AlbumMediaFragment.this.getListener();
                                if (animationListener != null) {
                                    animationListener.onExit();
                                }
                                break;
                            case 1:
                            default:
                                break;
                            case 2:
                                Glide.with(activity).pauseRequests();
                                animationListener = AlbumMediaFragment.this.getListener();
                                if (animationListener != null) {
                                    animationListener.onEnter();
                                }
                        }

                    }
                }
            });
        }
    }

    @Override
    public void onMediaClick(MediaItem3 data, int code) {
        MediaSelectionHost host = this.checker;
        if (host != null) {
            host.onItemSelected(data);
        }
    }

    @Override
    public void onItemSelected(MediaItem3 data, int position) {
        // Selecting and unselecting both take the tap path, so the host receives the same
        // onItemSelected call for either direction.
        onMediaClick(data, position);
    }

    @Override
    public void onItemUnselected(MediaItem3 data, int position) {
        onMediaClick(data, position);
    }

    @Override
    public void onMediaListPicked(ArrayList<MediaItem3> list, int code) {
        MediaSelectionHost host = this.checker;
        if (host != null) {
            // The localized sticker string is passed to the host along with the list and its code.
            host.showList(list, code, this.getString(R.string.sticker));
        }
    }

    public final AnimationListener getListener() {
        return this.listener;
    }

    public final void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    public final void setChecker(MediaSelectionHost checker) {
        this.checker = checker;
    }

    @Override
    public void onMediaListSelected(ArrayList<MediaItem3> list, int code) {
        AlbumFragmentImpl handler = this.backPressHandler;
        if (handler != null) {
            // Only the code reaches the presenter; the list itself is not passed on.
            handler.onSelected(code);
        }
    }

    @Override
    public void onClearSelection() {
        MediaSelectionHost host = this.checker;
        if (host != null) {
            host.onClear();
        }
    }

    @Override
    public boolean isSelectionEmpty() {
        MediaSelectionHost host = this.checker;
        // With no host set, the selection is reported as not empty.
        return host != null? host.isEmpty() : false;
    }

    @Override
    public void onSelectionChanged(List<? extends MediaItem3> items) {
        GalleryAdapter galleryAdapter = this.adapter;

        AlbumPicker picker = SelectionState.INSTANCE.getFirstEntry();
        List<Long> ids;
        // No picker entry, or an entry without ids, falls back to an empty list, which clears
        // every selection mark in the grid.
        if (picker == null || (ids = picker.getSelectedIds()) == null) {
            ids = CollectionsKt.emptyList();
        }

        galleryAdapter.setSelectedIds(ids);
        this.adapter.setItems(items);
    }

    @Override
    public void onItemMoved(MediaItem3 itemData, int currentIndex) {
        MediaSelectionHost host = this.checker;
        if (host != null) {
            host.moveItem(itemData);
        }
    }

    @Override
    public void onClearItems() {
        MediaSelectionHost host = this.checker;
        if (host != null) {
            host.clearItems();
        }
    }

    public final void setSelectedIds(List<Long> selectedIds, MediaItem3 itemOrNull) {
        this.adapter.setSelectedIds(selectedIds);
        // itemOrNull may be null; it is passed to the adapter unchanged after the new ids are set.
        this.adapter.updateSelection(itemOrNull);
    }

    public final void updateEntries(List<Long> ids) {
        this.adapter.setSelectedIds(ids);
        // Every cell is rebound so each one redraws its mark against the new id list.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onStickerClick(String key) {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AlbumCropActivity.class);
        intent.putExtra(StringDecoder.decode("CAdYMgg+GlghBQ=="), key);
        // The crop screen is started from the activity, so its result with request code 5000 is
        // delivered to the activity's onActivityResult, not to this fragment's.
        activity.startActivityForResult(intent, 5000);
    }

    @Override
    public Context getHostContext() {
        return this.getContext();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views here keeps no references into the destroyed hierarchy.
        this.clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Misses are never cached, so a lookup made before the view exists, or for an id absent from
     * the layout, returns null and is tried again on the next call.
     */
    public View findViewCached(int viewId) {
        Map<Integer, View> cache = this.viewCache;
        View cached = cache.get(viewId);
        if (cached == null) {
            View root = this.getView();
            if (root != null) {
                View found = root.findViewById(viewId);
                if (found != null) {
                    cached = found;
                    cache.put(viewId, found);
                } else {
                    cached = null;
                }
            } else {
                cached = null;
            }
        }

        return cached;
    }
}
