package album.data;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import bolts.Task;

import com.airbnb.lottie.LottieAnimationView;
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
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.frame.FrameFragment;
import app.base.common.StringDecoder;
import album.view.GalleryAdapter;
import album.view.MediaCallback;
import app.gallery.album.module.contract.AlbumPresenter;
import app.gallery.album.module.contract.PortraitAlbumView;
import app.album.picker.AlbumPicker;
import app.gallery.album.module.host.AnimationConfig;
import app.photo.album.callback.AlbumModel;
import app.gallery.album.module.model.LoadingStripState;
import album.model.MediaItem3;
import app.gallery.album.PhotoDeletePresenter;
import app.album.picker.SelectionState;

public final class PortraitAlbumFragment extends FrameFragment implements PortraitAlbumView, MediaCallback {
  public static final String TAG = StringDecoder.decode("");
  public static boolean DEBUG = false;
  public static final Companion Companion = new Companion(null);
  public final GalleryAdapter adapter = new GalleryAdapter(this);
  public AlbumPresenter presenter;
  public AlbumPicker albumPicker;

  public LoadingStripState loadState = LoadingStripState.IDLE;
  public long loadStartTime;
  public Handler handler = new Handler();
  public ValueAnimator expandAnimator;
  public ValueAnimator collapseAnimator;
  public ValueAnimator doneAnimator;
  public boolean doneRunning;

  public static final class Companion{
    public Companion() {
    }

    public final PortraitAlbumFragment newInstance() {
      return new PortraitAlbumFragment();
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PhotoDeletePresenter presenter = new PhotoDeletePresenter();
    initPresenter(presenter);
    this.presenter = presenter;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    if(DEBUG)
    {
      Log.d(TAG, StringDecoder.decode(""));
    }
    return inflater.inflate(R.layout.fragment_album_portrait, container, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    AlbumPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.release();
    }
  }

  @Override
  public void onDestroyView() {
    handler.removeCallbacksAndMessages(null);
    super.onDestroyView();
    clearViews();
  }

  @Override
  public void onPause() {
    super.onPause();
    AlbumPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.pause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    AlbumPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.resume();
    }
    if (loadState == LoadingStripState.IDLE) {
      checkSelectionCount();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if(DEBUG)
    {
      Log.d(TAG, StringDecoder.decode(""));
    }
    FrameLayout topIndicateContainer = (FrameLayout) findCachedView(R.id.fl_top_indicate_container);
    if (topIndicateContainer != null) {
      AlbumPicker p = SelectionState.INSTANCE.getFirstEntry();
      AlbumModel albumModel;
      boolean show = p != null && (albumModel = p.getAlbumModel()) != null && albumModel.isShown();
      topIndicateContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    RecyclerView listView = (RecyclerView) findCachedView(R.id.list_view);
    if (listView != null) {
      listView.setAdapter(adapter);
      listView.setLayoutManager(new GridLayoutManager(listView.getContext(), 3));
      RecyclerView.ItemAnimator itemAnimator = listView.getItemAnimator();
      SimpleItemAnimator ragTopItemAnimator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
      if (ragTopItemAnimator != null) {
        ragTopItemAnimator.setSupportsChangeAnimations(false);
      }
      listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
          FragmentActivity activity = getActivity();
          if (activity == null) {
            return;
          }
          if (!isAdded() || activity.isDestroyed() || activity.isFinishing()) {
            return;
          }
          switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
              Glide.with(activity).resumeRequests();
              AnimationListener callback = getAnimationListener();
              if (callback != null) {
                callback.onExit();
              }
              break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
              break;
            case 2:
              Glide.with(activity).pauseRequests();
              AnimationListener callback2 = getAnimationListener();
              if (callback2 != null) {
                callback2.onEnter();
              }
              break;
            default:
              break;
          }
        }
      });
    }
    AlbumPicker entry = SelectionState.INSTANCE.getFirstEntry();
    int animationResId = 0;
    if (entry != null) {
      AnimationConfig config = entry.getModel();
      if (config != null) {
        animationResId = config.getAnimationResId();
      }
    }
    if (animationResId > 0) {
      LottieAnimationView laLoadingView = (LoopingLottieView) findCachedView(R.id.la_loading_view);
      if (laLoadingView != null) {
        laLoadingView.setImageAssetsFolder(StringDecoder.decode(""));
        laLoadingView.setAnimation(animationResId);
      }
    }
    AlbumPresenter p = this.presenter;
    if (p != null) {
      p.bind();
    }
  }

  public final void scheduleReset() {
    if(DEBUG)
    {
      Log.d(TAG, StringDecoder.decode(""));
    }
    handler.postDelayed(() -> resetLayoutIfAlive(this), 500);
  }

  @Override
  public void onItemClick(@NonNull MediaItem3 media, int position) {
    if(DEBUG)
    {
      Log.d(TAG, StringDecoder.decode("") + media.position);
    }
    AlbumPicker picker = albumPicker;
    if (picker != null) {
      picker.onItemClick(media);
    }
  }

  @Override
  public boolean canSelect() {
    AlbumPicker aap = this.albumPicker;
    return aap!=null?aap.isSelectable(): false;
  }

  @Override
  public void onItemSelectChanged(@NonNull MediaItem3 media, int position) {
    if(DEBUG)
    {
      Log.i(TAG, StringDecoder.decode("") + media.position);
    }
    AlbumPicker picker = albumPicker;
    if (picker != null) {
      picker.onItemSelectChanged(media);
    }
  }

  @Override
  public void refreshPicker() {
    AlbumPicker picker = albumPicker;
    if (picker != null) {
      picker.refresh();
    }
  }

  public final void refreshAdapter(List<Long> selectedIds, MediaItem3 media) {
    GalleryAdapter adapter = this.adapter;
    adapter.setSelectedIds(selectedIds);
    adapter.addItem(adapter.getItemCount(), media);
  }

  @Override
  public void onMediaListSelected(@NonNull ArrayList<MediaItem3> list, int position) {
    AlbumPresenter p = this.presenter;
    if (p != null) {
      p.onDeleteClick(position);
    }
  }

  @Override
  public void onMediaListSelectedTitled( @NonNull ArrayList<MediaItem3> list, int position) {
    AlbumPicker picker = albumPicker;
    if (picker != null) {
      picker.onMediaListSelected(list, position, getString(R.string.portrait_title));
    }
  }

  @Override
  public void onRefresh() {
    if(DEBUG)
    {
      Log.d(TAG, StringDecoder.decode(""));
    }
    AlbumPicker p = albumPicker;
    if (p != null) {
      p.reload();
    }
  }

  public final void expandLoadingView() {
    if(DEBUG)
    {
      Log.d(TAG, StringDecoder.decode(""));
    }
    loadStartTime = System.currentTimeMillis();
    loadState = LoadingStripState.EXPANDING;
    float expandClose = getResources().getDimension(R.dimen.portrait_loading_view_size);
    float start = getResources().getDimension(R.dimen.portrait_loading_view_min_size);
    float expandHeightFrom = getResources().getDimension(R.dimen.dimen_30dp);
    float expandHeightTo = getResources().getDimension(R.dimen.dp_18);
    LinearLayout llLoadingView = (LinearLayout) findCachedView(R.id.ll_loading_view);
    ViewGroup.LayoutParams layoutParams1 = llLoadingView != null ? llLoadingView.getLayoutParams() : null;
    ConstraintLayout.LayoutParams layoutParams = layoutParams1 instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams1 : null;
    if (layoutParams == null) {
      return;
    }

      if (expandAnimator == null) {
          ValueAnimator animator = sizeAnimator(expandClose, start, expandHeightFrom, expandHeightTo,
                  (this), layoutParams);
          animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              if (isGone(PortraitAlbumFragment.this)) return;
              if (isDoneRunning(PortraitAlbumFragment.this)) {
                Task.delay(250)
                        .continueWith(task -> onDelayDone(PortraitAlbumFragment.this,task), Task.UI_THREAD_EXECUTOR);
              }
            }
          });
          expandAnimator = animator;
          animator.start();
        }
  }

  public static final void updateLoadingLayout(ConstraintLayout.LayoutParams layoutParams,
                                                float expandClose, float start, PortraitAlbumFragment self,
                                                float expandFrom, float expandTo, ValueAnimator it) {
    Object animatedValue = it.getAnimatedValue();
    Float progress = animatedValue instanceof Float ? (Float) animatedValue : null;
    if (progress != null) {
      layoutParams.verticalBias = 0.26f - (0.2f * progress);
      int imageSize = (int) (expandClose - (expandClose - start) * progress);
      ImageView loadingIcon = (LoopingLottieView) self.findCachedView(R.id.la_loading_view);
      ViewGroup.LayoutParams imageLayoutParams = loadingIcon != null ? loadingIcon.getLayoutParams() : null;
      if (imageLayoutParams != null) {
        imageLayoutParams.height = imageLayoutParams.width = imageSize;
      }
      TextView titleView = (TextView) self.findCachedView(R.id.tv_loading_title);
      ViewGroup.LayoutParams textLayoutParams = titleView != null ? titleView.getLayoutParams() : null;
      if (textLayoutParams != null) {
        textLayoutParams.height = (int) (expandFrom - (expandFrom - expandTo) * progress);
      }
      LinearLayout view = (LinearLayout) self.findCachedView(R.id.ll_loading_view);
      if (view != null) {
        view.setLayoutParams(layoutParams);
      }
    }
  }

  public final void showLoadingLayout() {
    if(DEBUG)
    {
      Log.d(TAG, StringDecoder.decode(""));
    }
    loadState = LoadingStripState.SHOWING;
    LinearLayout view = (LinearLayout) findCachedView(R.id.ll_loading_view);
    if (view != null) {
      view.setVisibility(View.VISIBLE);
    }
    RecyclerView listView = (RecyclerView) findCachedView(R.id.list_view);
    ViewGroup.LayoutParams layoutParams1 = listView != null ? listView.getLayoutParams() : null;
    ConstraintLayout.LayoutParams layoutParams = layoutParams1 instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams1 : null;
    if (layoutParams == null) {
      return;
    }
    RecyclerView listTemp = (RecyclerView) findCachedView(R.id.list_view);
    if (listTemp != null) {
      layoutParams.topToBottom = R.id.ll_loading_view;
      layoutParams.topToTop = -1;
      listTemp.setLayoutParams(layoutParams);
      listTemp.setTag(null);
    }
    try {
      LoopingLottieView laLoadingView = (LoopingLottieView) findCachedView(R.id.la_loading_view);
      if (laLoadingView != null) {
          laLoadingView.setVisibility(View.VISIBLE);
          laLoadingView.playLoop();
      }
    } catch (Exception ignore) {
    }
  }

  public final void setAlbumPicker(AlbumPicker albumPicker) {
    this.albumPicker = albumPicker;
  }

  public final void updateSelection(List<Long> selectedIds) {
    GalleryAdapter adapter = this.adapter;
    adapter.setSelectedIds(selectedIds);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onDataLoaded(@NonNull List<? extends Object> datas) {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    if (!activity.isDestroyed() && !activity.isFinishing() && isAdded()) {
      if(DEBUG)
      {
        Log.d(TAG, StringDecoder.decode(""));
      }
      if (isActivityGone()) {
        return;
      }
      updateLoadingState();
      AlbumPicker entry = SelectionState.INSTANCE.getFirstEntry();
      List<Long> ids = entry != null ? entry.getSelectedIds() : null;
      if (ids == null) {
        ids = CollectionsKt.emptyList();
      }
      this.adapter.setSelectedIds(ids);
      this.adapter.setItems(datas);
    }
  }

  @Override
  public void showEmptyView() {
    LinearLayout view = (LinearLayout) findCachedView(R.id.no_photo_gallery_layout);
    if (view != null) {
      view.setVisibility(View.VISIBLE);
    }
    scheduleReset();
  }

  private final void updateListMargin(ValueAnimator it) {
      RecyclerView recyclerView1 = (RecyclerView) this.findCachedView(R.id.list_view);
    if ((recyclerView1 != null ? recyclerView1.getTag() : null) == null) {
      updateListTopMargin();
    }
    Object animatedValue = it.getAnimatedValue();
    Float progress = animatedValue instanceof Float ? (Float) animatedValue : null;
    if (progress == null) {
      return;
    }
      RecyclerView recyclerView2 = (RecyclerView) this.findCachedView(R.id.list_view);
      Object tag = recyclerView2 != null ? recyclerView2.getTag() : null;
    Integer targetMargin = tag instanceof Integer ? (Integer) tag : null;
    if (targetMargin == null) {
      return;
    }
    int originMargin = targetMargin;
    int newMargin = (int) (originMargin - (originMargin * progress));
      RecyclerView recyclerView3 = (RecyclerView) this.findCachedView(R.id.list_view);
      ViewGroup.LayoutParams layoutParams1 = recyclerView3 != null ? recyclerView3.getLayoutParams() : null;
    ConstraintLayout.LayoutParams layoutParams = layoutParams1 instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams1 : null;
    if (layoutParams == null) {
      return;
    }

      RecyclerView listTemp = (RecyclerView) this.findCachedView(R.id.list_view);
      if (listTemp != null) {
      layoutParams.topMargin = newMargin > originMargin ? originMargin : newMargin;

      listTemp.setLayoutParams(layoutParams);
    }
    LinearLayout loadingView = (LinearLayout) findCachedView(R.id.ll_loading_view);
    if (loadingView != null) {
      loadingView.setAlpha(1 - progress);
    }
  }

  public final boolean isActivityGone() {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
        return true;
        } else {
        return activity.isFinishing() || activity.isDestroyed();
        }
        }


  public final void updateListTopMargin() {
    if(DEBUG)
    {
      Log.d(TAG, StringDecoder.decode(""));
    }
    RecyclerView listView = (RecyclerView) findCachedView(R.id.list_view);
    Object conditional = listView != null ? (Object) listView.getTag() : null;
    if (!(conditional == null)) {
       return;
    }
    LinearLayout loadingView = (LinearLayout) findCachedView(R.id.ll_loading_view);
    int loadingViewTop = loadingView != null ? (int) loadingView.getTop() : 0;
    LinearLayout loadingViewTemp1 = (LinearLayout) findCachedView(R.id.ll_loading_view);
    int targetMargin = loadingViewTop + (loadingViewTemp1 != null ? (int) loadingViewTemp1.getHeight() : 0);
    RecyclerView layoutParamsTemp1 = (RecyclerView) findCachedView(R.id.list_view);
    ViewGroup.LayoutParams layoutParams1 = layoutParamsTemp1 != null ? layoutParamsTemp1.getLayoutParams() : null;
    ConstraintLayout.LayoutParams layoutParams = layoutParams1 instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams1 : null;
    if (layoutParams == null) {
      return;
    }
    layoutParams.topToBottom = -1;
    layoutParams.topToTop = 0;
    layoutParams.topMargin = targetMargin;
    RecyclerView listViewTemp = (RecyclerView) this.findCachedView(R.id.list_view);
    if (listViewTemp != null) {
      listViewTemp.setLayoutParams(layoutParams);
      listViewTemp.setTag(targetMargin);
    }
  }

  public final void collapseLoadingView() {
    if(DEBUG)
    {
      Log.d(TAG, StringDecoder.decode(""));
    }
    loadState = LoadingStripState.HIDING;
    ValueAnimator animator = collapseAnimator;
    if (animator == null) {
        animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(500);
            animator.addUpdateListener(anim -> updateListMargin(anim));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    updateListTop(PortraitAlbumFragment.this);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (isGone(PortraitAlbumFragment.this)) {
                        return;
                    }
                    scheduleResetAfterCollapse(PortraitAlbumFragment.this);
                }
            });
            collapseAnimator = animator;
            animator.start();
    }

  }

  private final void resetLayoutIfAlive() {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    if (activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    loadState = LoadingStripState.HIDING;
    LinearLayout loadingView = (LinearLayout) findCachedView(R.id.ll_loading_view);
    if (loadingView == null || loadingView.getVisibility() != 0) {
      return;
    }
    LoopingLottieView laLoadingView = (LoopingLottieView) findCachedView(R.id.la_loading_view);
    if (laLoadingView != null) {
        laLoadingView.setVisibility(View.GONE);
        laLoadingView.stopLoop();
        laLoadingView.setImageBitmap(null);

    }
    LinearLayout loadingViewTemp = (LinearLayout) findCachedView(R.id.ll_loading_view);
    if (loadingViewTemp != null) {
      loadingViewTemp.setVisibility(View.GONE);
    }
    RecyclerView listView = (RecyclerView) findCachedView(R.id.list_view);
    ViewGroup.LayoutParams layoutParams = listView != null ? listView.getLayoutParams() : null;
    ConstraintLayout.LayoutParams lp = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
    if (lp == null) {
      return;
    }
    RecyclerView listViewTemp = (RecyclerView) findCachedView(R.id.list_view);
    if (listViewTemp != null) {
      lp.topToBottom = -1;
      lp.topToTop = 0;
      listViewTemp.setLayoutParams(lp);
    }
  }

  public final void checkSelectionCount() {
    if(DEBUG)
    {
      Log.d(TAG, StringDecoder.decode(""));
    }
    AlbumPicker picker = albumPicker;
    int selectCount = picker != null ? picker.getCount() : 0;
    if (selectCount >= 6) {
      scheduleReset();
    } else {
      showLoadingLayout();
    }
  }

  public final void updateLoadingState() {
    LoadingStripState state = loadState;
    if (state == LoadingStripState.IDLE && state != LoadingStripState.HIDING) {
      scheduleReset();
      return;
    }
    if (loadState == LoadingStripState.SHOWING) {
      expandLoadingView();
    }
    AlbumPresenter p = presenter;
    boolean presenterDone = p != null && p.isDone();
    if (presenterDone) {
      if (loadState == LoadingStripState.EXPANDING) {
        showDoneState();
      } else {
        scheduleReset();
      }
    } else if (loadState == LoadingStripState.EXPANDING && Math.abs(System.currentTimeMillis() - loadStartTime) > 10000) {
      // Give up waiting after ten seconds of expanding.
      collapseLoadingView();
    }
  }

  @Override
  public void openCrop(String data) {
    ComponentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    Intent intent = new Intent(activity, AlbumCropActivity.class);
    intent.putExtra(StringDecoder.decode(""), data);
    activity.startActivityForResult(intent, 5000);
  }

  public final void showDoneState() {
    if(DEBUG)
    {
      Log.d(TAG, StringDecoder.decode(""));
    }
    ValueAnimator animator = expandAnimator;
    doneRunning = (animator != null) && animator.isRunning();
    if (doneRunning) {
      return;
    }
    loadState = LoadingStripState.DONE;
    if (doneAnimator == null) {
          ValueAnimator animator1 = ValueAnimator.ofFloat(0f, 1f);
          animator1.setDuration(500);
          animator1.addUpdateListener(anim -> updateLoadingAlpha(PortraitAlbumFragment.this,anim));
          animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
              super.onAnimationStart(animation);
              LoopingLottieView laLoadingView = (LoopingLottieView) findCachedView(R.id.la_loading_view);
              if (laLoadingView != null) {
                laLoadingView.setImageResource(R.drawable.ic_album_select_state_checked);
                laLoadingView.setAlpha(0.0f);
              }
              TextView title = (TextView) findCachedView(R.id.tv_loading_title);
              if (title != null) {
                title.setText(R.string.done);
              }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              if (isGone(PortraitAlbumFragment.this)) {
                return;
              }
              collapseAfterDone(PortraitAlbumFragment.this);
            }
          });
          doneAnimator = animator1;
          animator1.start();
        }
  }

  public static final Unit onDelayDone(PortraitAlbumFragment self, Task it) {
      if (!isGone(self)) {
          showDoneIfAlive(self);
      }
      return Unit.INSTANCE;
  }

  public static final boolean isGone(PortraitAlbumFragment self) {
        return self.isActivityGone();
    }

  public static final boolean isDoneRunning(PortraitAlbumFragment self) {
        return self.doneRunning;
    }

  public static final void showDoneIfAlive(PortraitAlbumFragment self) {
      self.showDoneState();

    }

  public static final void resetLayoutIfAlive(PortraitAlbumFragment self) {
      self.resetLayoutIfAlive();

    }

  public static final void scheduleResetAfterCollapse(PortraitAlbumFragment self) {
      self.scheduleReset();

    }

  public static final void updateListTop(PortraitAlbumFragment self) {
      self.updateListTopMargin();

    }

  public static final void updateListMargin(PortraitAlbumFragment self, ValueAnimator it) {
      self.updateListMargin(it);

}

  public static final void updateLoadingAlpha(PortraitAlbumFragment self, ValueAnimator it) {
        ImageView laLoadingView = (LoopingLottieView) self.findCachedView(R.id.la_loading_view);
        if (laLoadingView != null) {
            Object animatedValue = it.getAnimatedValue();
            Float alpha = animatedValue instanceof Float ? (Float) animatedValue : null;
            laLoadingView.setAlpha(alpha != null ? alpha : 1.0f);
        }
    
  }

  public static final void collapseAfterDone(PortraitAlbumFragment self) {
      self.collapseLoadingView();
    
  }

  public final AnimationListener getAnimationListener() {
    return animationListener;
  }

  public final void setAnimationListener(AnimationListener animationListener) {
    this.animationListener = animationListener;
  }

    private static ValueAnimator sizeAnimator(
            float expandClose,
            float start,
            float expandFrom,
            float expandTo,
            PortraitAlbumFragment self,
            ConstraintLayout.LayoutParams layoutParams
    ) {
        ValueAnimator animator2 = ValueAnimator.ofFloat(0f, 1f);
        animator2.setDuration(500);
        animator2.addUpdateListener(it -> updateLoadingLayout(
                layoutParams,expandClose,start,self,expandFrom,expandTo,it
        ));
        return animator2;
    }
    public AnimationListener animationListener;
    public PortraitAlbumFragment() {
    }

    // Looks the view up in the fragment's view once and caches the hit.
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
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

    public void clearViews() {
        this.viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
