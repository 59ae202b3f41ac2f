package app.gallery.lib.album.data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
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

import app.camera.LoopingLottieView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import album.data.AnimationListener;
import album.view.GalleryAdapter;
import album.view.MediaCallback;
import app.gallery.lib.album.contract.AlbumMediaView;
import app.photo.album.callback.AlbumBucketView;
import app.gallery.album.module.host.AnimationConfig;
import album.model.AdLoader;
import app.gallery.lib.album.model.AdRenderer;
import album.model.AlbumPickerSettings;
import album.model.AlbumItem;
import album.model.MediaItem3;
import app.gallery.lib.album.model.MediaItemListener;
import app.gallery.lib.album.model.AlbumGridGuide;
import app.album.picker.AlbumPicker;
import app.album.picker.SelectionState;
import app.album.picker.SettingsStore;
import app.gallery.lib.album.presenter.AlbumMediaPresenter;
import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.base.lib.common.state.AlbumStepState;
import app.ui.frame.FrameFragment;

public final class AlbumMediaFragment extends FrameFragment implements AlbumMediaView, MediaCallback {

    public static final String TAG = StringDecoder.decode("");
    public static boolean DEBUG = false;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        public final AlbumMediaFragment newInstance(AlbumItem item) {
            AlbumMediaFragment fragment = new AlbumMediaFragment();
            fragment.setAlbumItem(item);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final GalleryAdapter adapter;
    public final Handler handler;
    public AlbumBucketView bucketView = null;
    public boolean pendingShow = false;
    public AlbumMediaPresenter presenter = null;
    public AnimationListener animationListener = null;

    public AlbumItem albumItem;
    public boolean shouldShowAd = true;

    // Views looked up by id, kept until the fragment's view is destroyed.
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public AlbumMediaFragment() {
        adapter = new GalleryAdapter(this);
        adapter.setItemRemover(new Function1<Number, Unit>() {
            @Override
            public Unit invoke(Number number) {
                if (presenter != null) {
                    presenter.removeItem(number.intValue());
                    return Unit.INSTANCE;
                }
                return null;
            }
        });
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean handleBackPressed() {
        return bucketView != null && bucketView.isLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlbumMediaPresenter result = new AlbumMediaPresenter();
        initPresenter(result);
        this.presenter = result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album_media, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bucketView = null;
        adapter.release();

        if (DEBUG) Log.d(TAG, StringDecoder.decode(""));

        handler.removeCallbacksAndMessages(null);

        if (SettingsStore.INSTANCE.isAvailable() && SettingsStore.INSTANCE.isEnabled()) {
            SettingsStore.INSTANCE.setEnabled(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (DEBUG) Log.v(TAG, StringDecoder.decode(""));

        if (this.presenter != null) {
            this.presenter.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SelectionState.INSTANCE.setEnabled(false);

        FragmentActivity activity = getActivity();
        if (activity == null) return;

        if (!isAdded() || activity.isDestroyed() || activity.isFinishing()) return;

        if (DEBUG) Log.v(TAG, StringDecoder.decode(""));

        long lastModified = albumItem != null ? albumItem.getLastModified() : -1;
        if (this.presenter != null) {
            this.presenter.resume(lastModified);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.isHeader(position) ? 3 : 1;
            }
        });

        RecyclerView listView = (RecyclerView) findCachedView(R.id.recyclerView);
        if (listView != null) {
            listView.setAdapter(adapter);
            listView.setLayoutManager(manager);

            RecyclerView.ItemAnimator itemAnimator = listView.getItemAnimator();
            SimpleItemAnimator animator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;

            if (animator != null) {
                animator.setSupportsChangeAnimations(false);
            }

            listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    FragmentActivity activity = getActivity();
                    if (activity == null) return;

                    if (!isAdded() || activity.isDestroyed() || activity.isFinishing()) return;

                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            Glide.with(activity).pauseRequests();
                            AnimationListener animationListener = getAnimationListener();
                            if (animationListener != null) {
                                animationListener.onEnter();
                            }
                            break;
                        case RecyclerView.SCROLL_STATE_IDLE:
                            Glide.with(activity).resumeRequests();
                            AnimationListener animationListener1 = getAnimationListener();
                            if (animationListener1 != null) {
                                animationListener1.onExit();
                            }
                            break;
                    }
                }
            });

            if (Flags.isEnabled()) {
                AlbumPicker picker = SelectionState.INSTANCE.getPicker();
                if (picker != null) {
                    AlbumPickerSettings model = picker.getSettings();
                    if (model != null) {
                        AdLoader adLoader = model.getAdLoader();
                        if (adLoader != null) {
                            adLoader.attachAdView(listView, StringDecoder.decode(""), new MediaItemListener() {
                                @Override
                                public void onItemClick(int position, MediaItem3 item) {
                                    if (AlbumMediaFragment.this.presenter != null) {
                                        AlbumMediaFragment.this.presenter.onItemClick(position, item);
                                    }
                                }

                                @Override
                                public void onItemLongClick(int position, MediaItem3 item, boolean checked) {
                                    if (AlbumMediaFragment.this.presenter != null) {
                                        AlbumMediaFragment.this.presenter.onItemLongClick(position, item, checked);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onMediaLoaded(List<?> items) {
        Activity activity = getActivity();
        if (activity == null) return;

        if (!isAdded() || activity.isDestroyed() || activity.isFinishing()) return;

        if (DEBUG) Log.d(TAG, StringDecoder.decode("") + items.size() + "]");

        if (pendingShow) {
            AlbumPicker picker = SelectionState.INSTANCE.getPicker();
            AlbumPickerSettings model = picker != null ? picker.getSettings() : null;
            AlbumGridGuide checker = model != null ? model.getChecker() : null;
            if (checker != null && checker.canShow()) {
                return;
            }
        }

        if (items.isEmpty()) {
            RelativeLayout empty = (RelativeLayout) findCachedView(R.id.no_photo_gallery_layout);
            if (empty != null) {
                empty.setVisibility(View.VISIBLE);
            }
        } else {
            RelativeLayout empty = (RelativeLayout) findCachedView(R.id.no_photo_gallery_layout);
            if (empty != null) {
                empty.setVisibility(View.GONE);
            }

            AlbumPicker picker = SelectionState.INSTANCE.getPicker();
            List<Long> ids = picker != null ? picker.getSelectedIds() : null;
            if (ids == null) {
                ids = CollectionsKt.emptyList();
            }
            adapter.setSelectedIds(ids);

            List<Object> newList = new ArrayList<>();
            newList.addAll(items);

            adapter.setItems(newList);

            RecyclerView content = (RecyclerView) findCachedView(R.id.recyclerView);
            if (content != null) {
                content.post(new Runnable() {
                    @Override
                    public void run() {
                        AlbumMediaFragment.this.showPreview();
                    }
                });
            }
        }

        if (items.size() > 100) {
            showAdIfNeeded();
        } else {
            if (DEBUG) Log.d(TAG, StringDecoder.decode("") + items.size() + StringDecoder.decode(""));
        }

        hideLoading();
    }

    @Override
    public void onItemClick(MediaItem3 mediaItem, int position) {
        if (DEBUG) Log.d(TAG, StringDecoder.decode("") + mediaItem.title);

        if (bucketView != null) {
            bucketView.addItem(mediaItem);
        }
    }

    @Override
    public void onItemLongClick(MediaItem3 mediaItem, int position) {
        if (DEBUG) Log.e(TAG, StringDecoder.decode("") + mediaItem + StringDecoder.decode("") + position);

        onItemClick(mediaItem, position);
    }

    @Override
    public void onMediaListSelected(ArrayList<MediaItem3> mediaList, int position) {
        if (presenter != null) {
            presenter.setIndex(position);
        }

        if (AlbumStepState.Companion.getState() == 1) {
            AlbumStepState.Companion.setState(2);
        }
    }

    @Override
    public void onRefresh() {
        if (bucketView != null) {
            bucketView.notifyChanged();
        }
    }

    @Override
    public void onReload() {
        if (DEBUG) Log.d(TAG, StringDecoder.decode(""));

        if (bucketView != null) {
            bucketView.clearSelection();
        }
    }

    @Override
    public void onMediaItemSelected(MediaItem3 mediaItem, int position) {
        if (DEBUG) Log.i(TAG, StringDecoder.decode("") + mediaItem.title);

        if (bucketView != null) {
            bucketView.removeItem(mediaItem);
        }
    }

    @Override
    public void onMediaPreview(ArrayList<MediaItem3> mediaList, int position) {
        if (bucketView != null) {
            AlbumItem item = albumItem;
            String name;
            if (item == null || (name = item.getName()) == null) {
                name = getString(R.string.album_recent);
            }
            bucketView.showItems(mediaList, position, name);
        }
    }

    @Override
    public void onCropRequested(String source) {
        ComponentActivity activity = getActivity();
        if (activity == null) return;

        Intent intent = new Intent(activity, AlbumCropActivity.class);
        intent.putExtra(StringDecoder.decode(""), source);
        activity.startActivityForResult(intent, 5000);
    }

    @Override
    public void onResumeAnimation() {
        if (bucketView != null) {
            bucketView.hideProgress();
        }
        handler.removeCallbacksAndMessages(null);

        AlbumPicker picker = SelectionState.INSTANCE.getPicker();
        AnimationConfig loadingConfig = picker != null ? picker.getModel() : null;
        int animationRes = loadingConfig != null ? loadingConfig.getAnimationResId() : 0;
        if (animationRes > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showLoadingAnimation(AlbumMediaFragment.this, animationRes);
                }
            }, 1000L);
        }
    }

    public final void hideLoading() {
        if (bucketView != null) {
            bucketView.hideProgress();
        }

        handler.removeCallbacksAndMessages(null);

        LoopingLottieView loader = (LoopingLottieView) findCachedView(R.id.la_loading_view);
        if (loader != null) {
            loader.cancelAnimation();
        }

        RelativeLayout container = (RelativeLayout) findCachedView(R.id.rl_anim_container);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    public final void setAlbumItem(AlbumItem item) {
        albumItem = item;
    }

    public final void setBucketName(String name) {
        if (presenter != null) {
            presenter.setBucketName(name);
        }
    }

    public final void refreshData() {
        AlbumPicker picker = SelectionState.INSTANCE.getPicker();
        List<Long> ids = picker != null ? picker.getSelectedIds() : null;
        if (ids == null) {
            ids = CollectionsKt.emptyList();
        }
        adapter.setSelectedIds(ids);
        adapter.notifyDataSetChanged();
    }

    public final void setBucketView(AlbumBucketView view) {
        bucketView = view;
    }

    public final void setAnimationListener(AnimationListener listener) {
        animationListener = listener;
    }

    public final AnimationListener getAnimationListener() {
        return animationListener;
    }

    public final void showAdIfNeeded() {
        if (getView() != null && getView().getContext() != null && shouldShowAd) {
            FrameLayout adContainer = (FrameLayout) findCachedView(R.id.shot_ad_view);
            adContainer.setVisibility(View.VISIBLE);

            AlbumPicker picker = SelectionState.INSTANCE.getPicker();
            AlbumPickerSettings info = picker != null ? picker.getSettings() : null;
            AdRenderer renderer = info != null ? info.getAdRenderer() : null;
            if (renderer != null) {
                renderer.render(requireView().getContext(), (FrameLayout) findCachedView(R.id.shot_ad_view));
            }

            shouldShowAd = false;
        }
    }

    @Override
    public void onMediaUpdate(List<Object> items) {
        adapter.setItems(items);
    }

    public static final void showLoadingAnimation(AlbumMediaFragment fragment, int i) {
        RelativeLayout container = (RelativeLayout) fragment.findCachedView(R.id.rl_anim_container);
        if (container != null) {
            container.setVisibility(View.VISIBLE);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // no-op
                }
            });
        }

        final LoopingLottieView loader = (LoopingLottieView) fragment.findCachedView(R.id.la_loading_view);
        if (loader != null) {
            loader.setImageAssetsFolder(StringDecoder.decode(""));
            loader.setAnimation(i);
            loader.playAnimation();
        }
    }

    public final void updateSelection(List<Long> ids, MediaItem3 selected) {
        adapter.setSelectedIds(ids);
        adapter.updateSelection(selected);
    }

    public static final void postShowPreview(AlbumMediaFragment fragment) {
        fragment.showPreview();
    }

    public final void showPreview() {
        if (DEBUG) Log.d(TAG, StringDecoder.decode(""));

        AlbumPicker picker = SelectionState.INSTANCE.getPicker();
        AlbumPickerSettings model = picker != null ? picker.getSettings() : null;
        CharSequence title = model != null ? model.getLabel() : null;
        if (title == null) {
            title = "";
        }

        if (title.length() == 0 && !Intrinsics.areEqual(title, StringDecoder.decode(""))) {
            return;
        }

        if (DEBUG) Log.d(TAG, StringDecoder.decode("") + adapter.getFirstView());

        View view = adapter.getFirstView();
        if (view == null) return;

        AlbumPicker picker2 = SelectionState.INSTANCE.getPicker();
        AlbumPickerSettings model2 = picker2 != null ? picker2.getSettings() : null;
        AlbumGridGuide checker = model2 != null ? model2.getChecker() : null;
        if (checker != null) {
            if (checker.canShow()) {
                this.pendingShow = true;
                checker.show(view);
                adapter.clearPending(null);
            } else if (DEBUG) {
                Log.e(TAG, StringDecoder.decode(""));
            }
        }
    }

    public static final void onAnimContainerClick(View view) {
    }

    public final void setPendingShow(boolean pendingShow) {
        this.pendingShow = pendingShow;
    }

    public final boolean isPendingShow() {
        return pendingShow;
    }

    public final void updateIds(List<Long> ids) {
        adapter.setSelectedIds(ids);
        adapter.notifyDataSetChanged();
    }

    public final void update(AlbumItem item) {
        if (DEBUG) Log.d(TAG, StringDecoder.decode("") + item);

        if (this.pendingShow) {
            if (DEBUG) Log.v(TAG, StringDecoder.decode(""));
            return;
        }

        albumItem = item;

        long lastModified = albumItem != null ? albumItem.getLastModified() : -1;
        if (this.presenter != null) {
            this.presenter.updateTime(lastModified);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }
}
