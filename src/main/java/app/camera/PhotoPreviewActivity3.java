package app.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.filter.camera.lite.R;
import com.bramerel.edit.gallery.ui.AlbumPreviewActivity;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.album.picker.MediaFileUtil;
import app.download.core.ui.preview.PreviewRequest;
import album.model.MediaItem3;
import app.cache.model2.PageInfo2;
import app.download.core.template.callback.HistoryPreviewCallback;
import app.toast2.ToastUtils;
import app.graphics.bitmap.ScreenUtils;
import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.base.common.module.item.helper.MediaTypeHelper;
import app.base.common.module.item.model.ListItem;
import app.ui.core.module.home.nav.HomeNavigator;
import app.base.common.module.result.ResultExitInterstitialAd;
import app.core.base.module.page.PageLoadState;
import app.adapter.list.MultiTypeListAdapter;
import app.core.base.module.page.contract.PhotoPreviewView;
import app.base.common.module.result.dialog.ShareConfirmDialog;
import app.core.base.module.page.presenter.PhotoPresenterContract;
import app.core.base.module.page.presenter.impl.PhotoPresenter;
import app.platform.content.sink.AppEventLogger;
import app.camera.util.ClickThrottle;
import app.camera.util.FileUtil;
import app.shell.activity.BaseLayoutActivity;
import app.shell.activity.LoadMoreAdapter;
import app.shell.activity.LoadState;

/**
 * 图片预览页 Activity
 * 负责 UI 展示、交互事件监听、分发处理
 */
public final class PhotoPreviewActivity3 extends BaseLayoutActivity implements PhotoPreviewView {
    private static final long TOAST_HIDE_DELAY = 3000;

    public MultiTypeListAdapter adapter;
    public PhotoPresenter presenter;
    public Drawable successIcon;
    public AnimatorSet showAnimSet;
    public ResultExitInterstitialAd adLoader;
    public PageInfo2 panelInfo;
    public Drawable errorIcon;
    public AnimatorSet hideAnimSet;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public String pageName = "";
    public String pageId = "";
    public int[] firstLastPositions = new int[2];
    public HashSet<Long> reportedIds = new HashSet<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1021 && resultCode == Activity.RESULT_OK) {
            if (adapter != null) {
                adapter.notifyItemChanged(0, StringDecoder.decode(""));
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (((LoadingView) _$_findCachedViewById(R.id.circle_progress_bar)).isLoading()) {
            ((LoadingView) _$_findCachedViewById(R.id.circle_progress_bar)).hide();
            if (presenter != null) {
                presenter.onCancelSave(StringDecoder.decode(""));
            }
        } else {
            if (!isTaskRoot()) {
                overridePendingTransition(com.lanbezo.camerahorcts.R.anim.o, com.lanbezo.camerahorcts.R.anim.p);
            }
            MediaFileUtil.delete(this, FileUtil.getAppDataDir(this) + File.separator
                    + StringDecoder.decode(""));
            if (adLoader != null && adLoader.isReady()) {
                adLoader.show(this, "");
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public String getPageName() {
        return PhotoPreviewView.DefaultImpls.getPageName(this);
    }

    @Override
    public void onPageReady() {
        PhotoPreviewView.DefaultImpls.onPageReady(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(com.lanbezo.camerahorcts.R.anim.bc, com.lanbezo.camerahorcts.R.anim.bd);
        super.onCreate(savedInstanceState);
        PhotoPresenter photoPresenter = new PhotoPresenter();
        bindHost(photoPresenter);
        this.presenter = photoPresenter;
        readIntentExtras();
        initViews();
        if (presenter != null) {
            presenter.initData();
        }
        if (panelInfo != null) {
            String data1 = panelInfo.typeId;
            String data2 = panelInfo.title;
            String data3 = panelInfo.source;
            String data4 = panelInfo.resultId;
            String data6 = panelInfo.tag;
            AppEventLogger.sendConfigured(StringDecoder.decode(""), data2, data1, data3, StringDecoder.decode(""), data4, data6, StringDecoder.decode(""), null, null, 768, null);
        }
    }

    public final void readIntentExtras() {
        this.pageName = getIntent().getStringExtra(StringDecoder.decode(""));
        if (this.pageName == null) this.pageName = "";
        this.pageId = getIntent().getStringExtra(StringDecoder.decode(""));
        if (this.pageId == null) this.pageId = "";
        panelInfo = (PageInfo2) getIntent().getSerializableExtra(StringDecoder.decode(""));
        getIntent().getStringExtra(StringDecoder.decode(""));
        getIntent().getIntExtra(StringDecoder.decode(""), 0);
        if (presenter != null) {
            presenter.setPanel(panelInfo);
        }
        if (presenter != null) {
            presenter.setPageInfo(this.pageName, pageId);
        }
        if (getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
            if (presenter != null) {
                presenter.onSave(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        if (!StringsKt.isBlank(pageId)) {
            MediaFileUtil.delete(this, pageId);
        }
        adapter = null;
        adLoader = null;
    }

    public final void initViews() {
        if (presenter == null) return;
        adLoader = new ResultExitInterstitialAd(this);
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(presenter, (progress) -> {
            PhotoPresenter current = getPresenter(this);
            if (current != null) {
                current.setProgress(((Number) progress).intValue());
            }
            return Unit.INSTANCE;
        });
        if ((presenter != null ? presenter.getPageState() : null) == PageLoadState.SUCCESS) {
            adapter.setOnTagSelect(() -> {
                PhotoPresenter current = getPresenter(this);
                if (current != null) {
                    current.onTagSelect();
                }
                return Unit.INSTANCE;
            });
            adapter.setOnAdClose(() -> {
                PhotoPresenter current = getPresenter(this);
                if (current != null) {
                    current.onTagSelect();
                }
                return Unit.INSTANCE;
            });
        }
        ((RecyclerView) _$_findCachedViewById(R.id.rv_content)).setAdapter(adapter);
        this.adapter = adapter;

        if ((presenter != null ? presenter.getPageState() : null) == PageLoadState.SUCCESS) {
            ((RecyclerView) _$_findCachedViewById(R.id.rv_content)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    super.onScrollStateChanged(rv, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        onScrollIdle(PhotoPreviewActivity3.this);
                    }
                }

                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);
                    RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                    StaggeredGridLayoutManager gLayout = layoutManager instanceof StaggeredGridLayoutManager ? (StaggeredGridLayoutManager) layoutManager : null;
                    if (gLayout == null) return;
                    int firstVisibleItemPosition = gLayout.findFirstVisibleItemPositions(getFirstLastPositions(PhotoPreviewActivity3.this))[0];
                    if (firstVisibleItemPosition > 5) {
                        showBackToTop(PhotoPreviewActivity3.this);
                    } else {
                        onScrollDown(PhotoPreviewActivity3.this);
                    }
                }
            });
        }

        ((CommonTitleBar) _$_findCachedViewById(R.id.title_bar)).setBackClickListener((v) -> onBackClick(this, v));
        ((CommonTitleBar) _$_findCachedViewById(R.id.title_bar)).setMenuClickListener((v) -> onMenuClick(this, v));
        ((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)).setOnClickListener((v) -> onBackToTopClick(this, v));
        ((TextView) _$_findCachedViewById(R.id.tv_open_image)).setOnClickListener((v) -> onOpenImageClick(this, v));

        if (Flags.isEnabled()) {
            ((TextView) _$_findCachedViewById(R.id.tv_save_state_old)).setVisibility(View.GONE);
            _$_findCachedViewById(R.id.view_save_bg).setVisibility(View.VISIBLE);
            ((TextView) _$_findCachedViewById(R.id.tv_save_state)).setVisibility(View.VISIBLE);
            ((TextView) _$_findCachedViewById(R.id.tv_open_image)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) _$_findCachedViewById(R.id.tv_save_state_old)).setVisibility(View.VISIBLE);
            _$_findCachedViewById(R.id.view_save_bg).setVisibility(View.GONE);
            ((TextView) _$_findCachedViewById(R.id.tv_save_state)).setVisibility(View.GONE);
            ((TextView) _$_findCachedViewById(R.id.tv_open_image)).setVisibility(View.GONE);
        }
    }

    public static final void onBackClick(PhotoPreviewActivity3 activity, View view) {
        if (activity.presenter != null) {
            PhotoPresenterContract.DefaultImpls.showMessage(activity.presenter, StringDecoder.decode(""), null, 2, null);
        }
        activity.onBackPressed();
    }

    public static final void onMenuClick(PhotoPreviewActivity3 activity, View view) {
        if (activity.presenter != null) {
            PhotoPresenterContract.DefaultImpls.showMessage(activity.presenter, StringDecoder.decode(""), null, 2, null);
        }
        boolean isLocked = activity.adLoader != null && activity.adLoader.isReady();
        if (isLocked) {
            if (activity.adLoader != null) {
                activity.adLoader.show(activity, "");
            }
        } else {
            activity.exitActivity();
        }
    }

    public static final void onScrollIdle(PhotoPreviewActivity3 activity) {
        activity.reportVisibleItems();
    }

    public static final void showBackToTop(PhotoPreviewActivity3 activity) {
        activity.animateShowBackToTop();
    }

    public static final void onScrollDown(PhotoPreviewActivity3 activity) {
        activity.animateHideBackToTop();
    }

    public static final int[] getFirstLastPositions(PhotoPreviewActivity3 activity) {
        return activity.firstLastPositions;
    }

    public static final PhotoPresenter getPresenter(PhotoPreviewActivity3 activity) {
        return activity.presenter;
    }

    public static final void onBackToTopClick(PhotoPreviewActivity3 activity, View view) {
        if (!ClickThrottle.allowShortClick()) return;
        activity.scrollToTop();
    }

    public static final void onOpenImageClick(PhotoPreviewActivity3 activity, View view) {
        if (activity.presenter != null) {
            PhotoPresenterContract.DefaultImpls.showMessage(activity.presenter, StringDecoder.decode(""), null, 2, null);
        }
        if (activity.presenter != null) {
            String path = PhotoPresenterContract.DefaultImpls.getPath(activity.presenter, false, 1, null);
            if (path != null) {
                PreviewRequest.Builder builder = new PreviewRequest.Builder();
                builder.setMode(3);
                builder.setSource(StringDecoder.decode(""));
                builder.setActivity(activity);
                builder.setPaths(CollectionsKt.listOf(path));
                builder.setShowDelete(false);
                builder.setCallback(new HistoryPreviewCallback());
                AlbumPreviewActivity.start(builder.build());
            }
        }
    }

    @Override
    public void showToast(String msg, boolean isError) {
        final float margin = 17.0F;
        Drawable icon = null;
        if (isError) {
            if (errorIcon == null) {
                errorIcon = ContextCompat.getDrawable(this, com.lanbezo.camerahorcts.R.drawable.ao6);
                final int m = ScreenUtils.dp2px(this, margin);
                if (errorIcon != null) {
                    errorIcon.setBounds(0, 0, m, m);
                }
            }
            icon = errorIcon;
            Intrinsics.checkNotNull(icon);
        } else {
            icon = successIcon;
            if (icon == null) {
                icon = ContextCompat.getDrawable(this, com.lanbezo.camerahorcts.R.drawable.ao5);
                final int m = ScreenUtils.dp2px(this, margin);
                if (icon != null) {
                    icon.setBounds(0, 0, m, m);
                }
            }
            successIcon = icon;
            Intrinsics.checkNotNull(successIcon);
        }
        ((TextView) _$_findCachedViewById(R.id.tv_toast)).setCompoundDrawables(icon, null, null, null);
        ((TextView) _$_findCachedViewById(R.id.tv_toast)).setText(msg);
        ((TextView) _$_findCachedViewById(R.id.tv_toast)).setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat((TextView) _$_findCachedViewById(R.id.tv_toast), StringDecoder.decode(""), 0F, 1F).setDuration(800).start();
        ((TextView) _$_findCachedViewById(R.id.tv_toast)).postDelayed(() -> hideToast(this), TOAST_HIDE_DELAY);
    }

    public static final void hideToast(PhotoPreviewActivity3 activity) {
        ((TextView) activity._$_findCachedViewById(R.id.tv_toast)).setVisibility(View.GONE);
    }

    @Override
    public void onDataLoaded(List<ListItem> data, boolean reset) {
        if (reset) {
            if (adapter != null) {
                adapter.setData(data);
            }
            ViewGroup group = (RecyclerView) _$_findCachedViewById(R.id.rv_content);
            if (group != null) {
                group.post(() -> reportVisibleItems());
            }
        } else {
            if (adapter != null) {
                adapter.appendItems(data);
            }
        }
    }

    @Override
    public void onItemChanged(ListItem data, int position, int type) {
        if (adapter == null) return;
        int maxCount = adapter.getItemCount() - 1;
        if (!(position >= 0 && position <= maxCount)) return;
        if (type == 1) {
            adapter.updateItem(data, position);
        } else {
            adapter.removeItem(data, position);
        }
    }

    @Override
    public void onLoadStart() {
        ((LoadingView) _$_findCachedViewById(R.id.circle_progress_bar)).show();
    }

    @Override
    public void onLoadResult(Boolean isSuccess, String text) {
        if (isSuccess == null) {
            if (text == null || StringsKt.isBlank(text)) {
                return;
            }
            if (adapter != null) {
                adapter.setLoadState(LoadState.NETWORK_ERROR);
            }
            ToastUtils.show(this, text);
        } else if (isSuccess) {
            if (adapter != null) {
                adapter.setLoadState(LoadState.COMPLETE);
            }
        } else {
            if (adapter != null) {
                adapter.setLoadState(LoadState.FAILED);
            }
        }
    }

    @Override
    public void onLoadFinished() {
        ((LoadingView) _$_findCachedViewById(R.id.circle_progress_bar)).hide();
    }

    @Override
    public void onSaveResult(boolean isSuccess) {
        if (isSuccess) {
            showToast(getString(com.lanbezo.camerahorcts.R.string.a9f), false);
            if (adapter != null) {
                adapter.notifyItemChanged(0, StringDecoder.decode(""));
            }
        } else {
            showToast(getString(com.lanbezo.camerahorcts.R.string.r6), true);
        }
    }

    public final void reportVisibleItems() {
        RecyclerView.LayoutManager layoutManger = ((RecyclerView) _$_findCachedViewById(R.id.rv_content)).getLayoutManager();
        StaggeredGridLayoutManager gLayoutManger = layoutManger instanceof StaggeredGridLayoutManager ? (StaggeredGridLayoutManager) layoutManger : null;
        if (gLayoutManger == null) return;
        final int[] firstLastPositions = gLayoutManger.findFirstVisibleItemPositions(this.firstLastPositions);
        final int firstVisibleItemPosition = firstLastPositions[0];
        final int lastPositions = gLayoutManger.findLastVisibleItemPositions(this.firstLastPositions)[1];
        final MultiTypeListAdapter adapter = this.adapter;
        if (adapter == null) return;
        final int dataSize = adapter.getItemCount() - 1;
        if (firstVisibleItemPosition >= 0 && lastPositions <= dataSize && firstVisibleItemPosition <= lastPositions) {
            Iterator<Integer> iterator = new IntRange(firstVisibleItemPosition, lastPositions).iterator();
            while (iterator.hasNext()) {
                final int position = ((IntIterator) iterator).nextInt();
                final ListItem data = adapter.getData(position);
                if (data != null) {
                    Object content = data.getData();
                    if (content != null && content instanceof MediaItem3) {
                        final HashSet<Long> reportedIds = this.reportedIds;
                        final MediaItem3 item = (MediaItem3) content;
                        boolean containsItem = reportedIds.contains(item.id);
                        if (containsItem) {
                            continue;
                        }
                        String item1 = String.valueOf(item.getId());
                        String item2 = String.valueOf(item.getDuration());
                        AppEventLogger.logEvent(item1, item2, StringDecoder.decode(""), MediaTypeHelper.INSTANCE.getType(item), String.valueOf(position - 1), item.getType(), StringDecoder.decode(""), item.getDate());
                        this.reportedIds.add(item.id);
                    }
                }
            }
        }
    }

    public final void scrollToTop() {
        ((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)).setScaleX(0);
        ((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)).setScaleY(0);
        ((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)).setVisibility(View.GONE);
        ((RecyclerView) _$_findCachedViewById(R.id.rv_content)).smoothScrollToPosition(0);
    }

    public final void exitActivity() {
        if (!this.isTaskRoot()) {
            overridePendingTransition(com.lanbezo.camerahorcts.R.anim.o, com.lanbezo.camerahorcts.R.anim.p);
        }
        HomeNavigator.backToHome(this, true);
        this.finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, com.lanbezo.camerahorcts.R.anim.p);
    }

    public final void animateShowBackToTop() {
        ((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)).setVisibility(View.VISIBLE);
        boolean isShow = ((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)).getScaleX() == 1f;
        if (isShow) return;
        boolean isAnimatingShow = this.showAnimSet != null && this.showAnimSet.isStarted();
        if (isAnimatingShow) return;
        boolean isAnimatingHide = this.hideAnimSet != null && this.hideAnimSet.isStarted();
        if (isAnimatingHide && this.hideAnimSet != null) {
            this.hideAnimSet.cancel();
            ((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)).setVisibility(View.VISIBLE);
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)), StringDecoder.decode(""), ((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)).getScaleX(), 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)), StringDecoder.decode(""), ((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)).getScaleY(), 1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(scaleX, scaleY);
        animSet.setDuration(480);
        animSet.start();
        this.showAnimSet = animSet;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) _$_findCachedViewById(R.id.rv_content);
    }

    public final void animateHideBackToTop() {
        boolean isHide = ((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)).getScaleX() == 0f;
        if (isHide) return;
        boolean isAnimatingHide = this.hideAnimSet != null && this.hideAnimSet.isStarted();
        if (isAnimatingHide) return;
        boolean isAnimatingShow = this.showAnimSet != null && this.showAnimSet.isStarted();
        if (isAnimatingShow && this.showAnimSet != null) {
            this.showAnimSet.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)), StringDecoder.decode(""), ((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)).getScaleX(), 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)), StringDecoder.decode(""), ((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)).getScaleY(), 0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.playTogether(scaleX, scaleY);
        animSet.setDuration(480);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ((ImageView) _$_findCachedViewById(R.id.iv_back_to_above)).setVisibility(View.GONE);
            }
        });
        animSet.start();
        this.hideAnimSet = animSet;
    }

    @Override
    public void showShareDialog() {
        ShareConfirmDialog fragment = new ShareConfirmDialog();
        fragment.setOnCancel(() -> {
            PhotoPresenter current = getPresenter(this);
            if (current != null) {
                current.onDialogCancel(StringDecoder.decode(""));
            }
            return Unit.INSTANCE;
        });
        fragment.setOnSave(() -> {
            PhotoPresenter current = getPresenter(this);
            if (current != null) {
                current.onShareCancel();
            }
            return Unit.INSTANCE;
        });
        fragment.show(getSupportFragmentManager(), StringDecoder.decode(""));
    }

    public View _$_findCachedViewById(int i) {
        View view = this.viewCache.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                viewCache.put(i, findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.ac;
    }
}
