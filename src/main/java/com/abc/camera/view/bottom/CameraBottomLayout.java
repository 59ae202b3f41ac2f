package com.abc.camera.view.bottom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Continuation;
import bolts.Task;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import lib.utils.common.io.FileDeleter;

import app.filter.base.core.util.download.FilterListDownloader;
import app.filter.base.core.util.download.DownloadCallback;
import app.filter.base.core.util.download.FilterDownloadInfo;
import app.task.base.core.DownloadError;
import app.base.common.core.filter.model.CameraFilterItem;
import app.base.common.core.flags.CameraPageFlags;
import app.base.common.ConfigRegistry;
import app.base.common.StringDecoder;
import app.camera.util.ClickThrottle;
import app.camera.util.PrefsManager;
import app.camera.util.BitmapTinter;
import app.platform.content.sink.SinkForwarder;
import app.graphics.bitmap.ScreenUtils;
import app.toast2.ToastUtils;
import app.filter.base.core.util.panel.RotationAnimator;
import app.camera.ui.filter.list.adapter.FilterAdapter;

public class CameraBottomLayout extends FrameLayout {
    public static int lastMode = 0;
    private int appliedMode = 0;
    public CameraBottomCallback callback;
    public ImageView shutterButton;
    public ImageView filterToggle;
    public ImageView titleIcon;
    public ImageView tipIcon;
    public ImageView extraIcon;
    public View bottomCover;
    public RecyclerView filterRecycler;
    public OnGuideClickListener guideListener;
    public FilterAdapter filterAdapter;
    public View filterPanel;
    public TextView labelView;
    public TextView labelViewAlt;
    public boolean guideVisible = false;
    public View bottomBar;
    public View guideView;
    public View tipView;
    public boolean tipVisible = false;
    public OnTipClickListener tipListener;
    public int guideCount;
    public int activeIndex = -1;
    public View guideContainer;
    public View guideDismissView;
    public View multiCameraIndicator;

    // 过滤器面板是否显示
    public boolean filterVisible;
    public View guideBubble;
    public boolean growOldUi;
    public View dismissArea;
    public int selectedIndex = 0;

    public int collapsedHeight;  // 折叠高度
    public boolean collapsed;    // 是否已折叠
    public int expandedHeight;   // 展开高度
    public int hiddenOffset;     // 隐藏时相对水平位置
    public ValueAnimator expandAnimator;
    public ValueAnimator collapseAnimator;

    public AnimatorSet showAnimator; // 显示动画集合
    public AnimatorSet hideAnimator; // 隐藏动画集合

    public int currentPosition; // 当前选中位置

    public List<CameraFilterItem> filterItems; // 过滤器项目列表
    public final Drawable dimmedIcon = BitmapTinter.tintResourceDrawable(CameraApp.getGlobalContext(), R.drawable.a72, ContextCompat.getColor(CameraApp.getGlobalContext(), org.lorvaria.mediation.kwad.R.color.black)); // 着色后的快门图标

    public int lastReported = -1; // 上次回调的数量

    public final Context context;

    static {
        StringDecoder.decode("");
    }

    public CameraBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public void applyTheme(boolean isDark) {
        if (!isDark) {
            if (filterAdapter != null) {
                filterAdapter.setHighlight(false);
            }

            filterToggle.setImageResource(R.drawable.a5t);

            labelView.setTextColor(ContextCompat.getColor(context, org.lorvaria.mediation.kwad.R.color.white));
            labelView.setShadowLayer(1, 0, 2, ContextCompat.getColor(context, R.color.b4));

            labelViewAlt.setTextColor(ContextCompat.getColor(context, org.lorvaria.mediation.kwad.R.color.white));
            labelViewAlt.setShadowLayer(1, 0, 2, ContextCompat.getColor(context, R.color.b4));

        } else {
            if (filterAdapter != null) {
                filterAdapter.setHighlight(true);
            }

            filterToggle.setImageResource(R.drawable.a5s);

            labelView.setTextColor(ContextCompat.getColor(context, R.color.d6));
            labelViewAlt.setTextColor(ContextCompat.getColor(context, R.color.d6));
        }
    }
    public void setActiveIndex(int index) {
        currentPosition = index;
        if (activeIndex != index) {
            activeIndex = index;
            CameraFilterItem filterItem = filterItems.get(index);
            FilterDownloadInfo statusBarHelper = filterItem.item;
            if (!statusBarHelper.equals(FilterListDownloader.INSTANCE.getCurrent())
                    && statusBarHelper.path == null && FilterListDownloader.INSTANCE.findTask(statusBarHelper) == null) {
                statusBarHelper.downloading = true;
                final FilterListDownloader instance = FilterListDownloader.INSTANCE;
                instance.enqueue(statusBarHelper);
                DownloadCallback downloadCallback = new DownloadCallback() {

                    @Override
                    public void onProgress(final int variance) {
                        FilterDownloadInfo findItem = FilterListDownloader.INSTANCE.findItem(getPosition());
                        if (findItem != null) {
                            findItem.progress = variance;
                            if (CameraBottomLayout.getFilterAdapter(CameraBottomLayout.this) != null) {
                                CameraBottomLayout.getFilterAdapter(CameraBottomLayout.this).notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(final DownloadError error) {
                        CameraBottomLayout.selectItemAt(CameraBottomLayout.this, this.getPosition());
                    }

                    @Override
                    public void onSuccess(final File zipFile, final File jsonFile) {
                        try {
                            FilterDownloadInfo findItem = this.getItem();
                            if (findItem != null) {
                                findItem.downloading = false;
                                FilterListDownloader.INSTANCE.finishTask(findItem.index);
                            }
                            if (zipFile.exists() && jsonFile.exists() && findItem != null) {
                                FilterListDownloader.INSTANCE.finishTask(findItem.index);
                                String readFile = FileDeleter.readFile(zipFile, StandardCharsets.UTF_8);
                                JSONObject jsonObject = new JSONObject(readFile);
                                int status = jsonObject.optInt(StringDecoder.decode(""));
                                if (status > 1) {
                                    if (CameraBottomLayout.getFilterAdapter(CameraBottomLayout.this) != null) {
                                        CameraBottomLayout.getFilterAdapter(CameraBottomLayout.this).notifyDataSetChanged();
                                    }
                                } else {
                                    findItem.path = jsonFile.getAbsolutePath();
                                    if (CameraBottomLayout.getFilterAdapter(CameraBottomLayout.this) != null) {
                                        if (CameraBottomLayout.getCurrentPosition(CameraBottomLayout.this) == findItem.index) {
                                            CameraBottomLayout.getFilterAdapter(CameraBottomLayout.this).updateSelection(CameraBottomLayout.getActiveIndex(CameraBottomLayout.this), CameraBottomLayout.getCurrentPosition(CameraBottomLayout.this));
                                        } else {
                                            CameraBottomLayout.getFilterAdapter(CameraBottomLayout.this).notifyDataSetChanged();
                                        }
                                    }
                                    if (CameraBottomLayout.getCurrentPosition(CameraBottomLayout.this) == findItem.index) {
                                        CameraBottomLayout.getCallback(CameraBottomLayout.this).onFilterSelected(statusBarHelper);
                                    }
                                }
                            } else {
                                if (CameraBottomLayout.getFilterAdapter(CameraBottomLayout.this) != null) {
                                    CameraBottomLayout.getFilterAdapter(CameraBottomLayout.this).notifyDataSetChanged();
                                }
                                ToastUtils.show(CameraBottomLayout.this.getContext(), StringDecoder.decode(""));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            CameraBottomLayout.selectItemAt(CameraBottomLayout.this, this.getPosition());
                        }
                    }

                    @Override
                    public void onCancel(final DownloadError error) {
                        super.onCancel(error);
                        CameraBottomLayout.selectItemAt(CameraBottomLayout.this, this.getPosition());
                    }

                    @Override
                    public void onStart() {
                        this.markFailure(System.currentTimeMillis());
                        this.report(StringDecoder.decode(""));
                        FilterDownloadInfo findItem = FilterListDownloader.INSTANCE.findItem(getPosition());
                        if (findItem != null) {
                            findItem.progress = 0;
                            if (CameraBottomLayout.getFilterAdapter(CameraBottomLayout.this) != null) {
                                CameraBottomLayout.getFilterAdapter(CameraBottomLayout.this).notifyDataSetChanged();
                            }
                        }
                    }
                };
                downloadCallback.setItem(statusBarHelper);
                instance.download(this.getContext(), statusBarHelper, downloadCallback);
            }
            else{
                callback.onFilterSelected(statusBarHelper);
            }
        }
    }
    public void incrementGuide() {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        if (callback.getCameraState() != 3) {
            return;
        }
        guideCount++;
        reportGuideCount(guideCount);
    }
    public void decrementGuide() {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        int cameraState = callback.getCameraState();
        if (cameraState == 4) {
            return;
        }
        if (cameraState != 3) {
            return;
        }

        guideCount--;
        if (guideCount < 0) {
            guideCount = 0;
        }
        reportGuideCount(guideCount);
    }
    public void setGuideVisible(boolean visible) {
        if (!CameraPageFlags.getFlag(StringDecoder.decode(""),true)) {
            if (guideContainer != null) {
                guideContainer.setVisibility(View.GONE);
            }
            return;
        }

        if (guideContainer != null) {
            guideContainer.setVisibility(visible ? VISIBLE : GONE);
        }
    }
    public void onFilterButtonClick() {
        callback.onShutterClick();
    }
    public void setTipVisible(boolean visible, OnTipClickListener listener) {
        tipVisible = visible;
        tipListener = listener;
        if (!visible) {
            return;
        }
        tipIcon.setVisibility(View.VISIBLE);
    }
    public void setGuideListener(boolean visible, OnGuideClickListener listener) {
        guideVisible = visible;
        guideListener = listener;
        if (!visible) {
            return;
        }
        guideView.setVisibility(View.VISIBLE);
    }
    public void setGuideDismissVisible(boolean visible) {
        if (guideDismissView != null) {
            guideDismissView.setVisibility(visible?VISIBLE:View.INVISIBLE);
        }
    }
    public void setMode(int mode) {
        if (mode != appliedMode) {
            RotationAnimator.animateTo(filterToggle, mode);
            RotationAnimator.animateTo(extraIcon, mode);
            filterAdapter.setSelected(mode);
            appliedMode = mode;
            lastMode = mode;
        }
    }
    public void reportGuideCount(int count) {
        if (count != lastReported) {
            if (callback != null) {
                callback.onTabSelected(count);
                lastReported = count;
            }
        }
    }
    public void setListener(CameraBottomCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        guideCount = PrefsManager.getInstance().getGuideCount();
        reportGuideCount(guideCount);
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    // 加载列表
    public void loadFilters() {
        Task.callInBackground(new Callable<LinkedHashMap<String, List<FilterDownloadInfo>>>() {
                    @Override
                    public LinkedHashMap<String, List<FilterDownloadInfo>> call() {
                        return FilterListDownloader.INSTANCE.loadFilterMap(1);
                    }
                }).continueWith(new Continuation<LinkedHashMap<String, List<FilterDownloadInfo>>, Object>() {
                    @Override
                    public Object then(Task<LinkedHashMap<String, List<FilterDownloadInfo>>> task) {
                        if (!task.isFaulted()) {
                            filterItems = new ArrayList<>();
                            for (String category : FilterListDownloader.INSTANCE.getKeys(1, false)) {
                                List<FilterDownloadInfo> items = task.getResult().get(category);
                                if (items != null) {
                                    for (FilterDownloadInfo item : items) {
                                        filterItems.add(new CameraFilterItem(item.thumbnail, item, true));
                                    }
                                }
                            }
                            filterAdapter.setItems(filterItems);
                            int selectedIndex = CameraBottomLayout.this.indexOfItem(FilterListDownloader.INSTANCE.getDefaultItem());
                            CameraBottomLayout.this.selectedIndex = selectedIndex;
                            filterAdapter.updateSelection(selectedIndex, selectedIndex);
                        }
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
        filterAdapter = new FilterAdapter(context);
        filterAdapter.setOnItemClickListener((view, position) -> {
            filterAdapter.updateSelection(selectedIndex, position);
            selectedIndex = position;
            filterRecycler.smoothScrollBy(getScrollOffset(position), 0);
            setActiveIndex(selectedIndex);
        });
        filterRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        filterRecycler.setAdapter(filterAdapter);
    }

    public final void selectItemAt(int index) {
        FilterDownloadInfo statusBarHelper = FilterListDownloader.INSTANCE.findItem(index);
        if (statusBarHelper != null) {
            statusBarHelper.progress = 0;
            statusBarHelper.downloading = false;
            FilterListDownloader.INSTANCE.finishTask(index);
            if (filterAdapter != null) {
                filterAdapter.notifyDataSetChanged();
            }
        }
        ToastUtils.show(getContext(), getContext().getString(R.string.amg));
    }

    public final int indexOfItem(FilterDownloadInfo item) {
        if (filterItems == null || item == null) {
            return 0;
        }
        for (int i = 0; i < filterItems.size(); i++) {
            if (item.equals(filterItems.get(i).item)) {
                return i;
            }
        }
        return 0;
    }
    public final int getScrollOffset(int position) {
        float itemWidth = dp(72.0f);
        int rawWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        float scrollOffset = (itemWidth * position) - (rawWidth / 2) + (itemWidth / 2);
        return (int) scrollOffset - filterRecycler.computeHorizontalScrollOffset();
    }
    public void selectPrevious() {
        if (filterItems == null || filterItems.isEmpty()) {
            return;
        }
        selectedIndex--;
        if (selectedIndex < 0) {
            selectedIndex = filterItems.size() - 1;
            filterAdapter.updateSelection(0, selectedIndex);
        } else {
            filterAdapter.updateSelection(selectedIndex + 1, selectedIndex);
        }
        setActiveIndex(selectedIndex);
        if (filterVisible) {
            filterRecycler.smoothScrollBy(getScrollOffset(selectedIndex), 0);
        }
    }
    public void selectNext() {
        if (filterItems == null || filterItems.isEmpty()) {
            return;
        }
        selectedIndex++;
        if (selectedIndex >= filterItems.size()) {
            selectedIndex = 0;
            filterAdapter.updateSelection(filterItems.size() - 1, selectedIndex);
        } else {
            filterAdapter.updateSelection(selectedIndex - 1, selectedIndex);
        }
        setActiveIndex(selectedIndex);
        if (filterVisible) {
            filterRecycler.smoothScrollBy(getScrollOffset(selectedIndex), 0);
        }
    }

    public void setMultiCameraIndicateShow(boolean show) {
        if (multiCameraIndicator != null) {
            multiCameraIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setVisibilityWithoutTakePicBtn(int visibility) {
        if (visibility == View.VISIBLE) {
            if (isFilterShown()) {
                filterRecycler.setVisibility(View.VISIBLE);
            } else {
                bottomBar.setVisibility(View.VISIBLE);
            }
            if (!growOldUi) {
                setGuideVisible(true);
                guideDismissView.setVisibility(View.VISIBLE);
                guideBubble.setVisibility(View.VISIBLE);
            } else {
                if (guideVisible) {
                    guideView.setVisibility(View.VISIBLE);
                }
                if (tipVisible) {
                    tipView.setVisibility(View.VISIBLE);
                    // 5 秒后自动隐藏提示
                    tipView.postDelayed(() -> {
                        View view = tipView;
                        if (view != null && view.getContext() != null
                                && tipView.getContext() instanceof Activity) {
                            Activity activity = (Activity) tipView.getContext();
                            if (!activity.isDestroyed() && !activity.isFinishing()) {
                                tipView.setVisibility(View.GONE);
                            }
                        }
                    }, 5000L);
                }
            }
            shutterButton.setImageResource(R.drawable.a5u);
        } else if (visibility == View.INVISIBLE) {
            if (isFilterShown()) {
                filterRecycler.setVisibility(View.INVISIBLE);
            } else {
                bottomBar.setVisibility(View.INVISIBLE);
            }
            setGuideVisible(false);
            guideDismissView.setVisibility(View.INVISIBLE);
            guideBubble.setVisibility(View.INVISIBLE);
            shutterButton.setImageDrawable(dimmedIcon);
        }
    }

    public boolean isFilterShown() {
        return filterVisible;
    }

    public void setGrowOldUI(boolean useOldUI) {
        this.growOldUi = useOldUI;
        guideDismissView.setVisibility(View.INVISIBLE);
        guideBubble.setVisibility(View.INVISIBLE);
    }
    // UI init
    public final void initViews() {
        inflate(context, R.layout.d8, this);
        bottomBar = findViewById(R.id.g5);
        filterRecycler = findViewById(R.id.g3);
        filterPanel = findViewById(R.id.g4);
        filterToggle = findViewById(R.id.g9);
        extraIcon = findViewById(R.id.gb);
        guideBubble = findViewById(R.id.g_);
        shutterButton = (ImageView) findViewById(R.id.at8);
        guideDismissView = findViewById(R.id.gc);
        titleIcon = (ImageView) findViewById(R.id.xl);
        tipIcon = (ImageView) findViewById(R.id.a0g);
        guideView = findViewById(R.id.akd);
        tipView = findViewById(R.id.a8a);
        multiCameraIndicator = findViewById(R.id.al9);
        guideContainer = findViewById(R.id.a7f);
        bottomCover = findViewById(R.id.q7);
        dismissArea = findViewById(R.id.aj4);
        labelViewAlt = (TextView) findViewById(R.id.b00);
        labelView = (TextView) findViewById(R.id.b2v);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        hiddenOffset = screenWidth / 2;
        filterRecycler.setTranslationX(hiddenOffset);
        filterRecycler.setAlpha(0f);
        if (ConfigRegistry.isEnabled(ConfigRegistry.AppContextHolder2.guideKey)) {
            filterToggle.post(() -> {
                Rect filterRect = new Rect();
                filterToggle.getGlobalVisibleRect(filterRect);
                Rect guideRect = new Rect();
                guideBubble.getGlobalVisibleRect(guideRect);

                int positionLg = ((guideRect.width() - filterRect.width()) / 4) - ScreenUtils.dp2px(context, 20f);
                RelativeLayout.LayoutParams guideParams = (RelativeLayout.LayoutParams) guideContainer.getLayoutParams();
                guideParams.rightMargin = positionLg;
                guideContainer.setLayoutParams(guideParams);
            });
        } else {
            filterToggle.post(() -> {
                Rect filterRect = new Rect();
                filterToggle.getGlobalVisibleRect(filterRect);
                // 动态 margin
                RelativeLayout.LayoutParams guideParams = (RelativeLayout.LayoutParams) guideContainer.getLayoutParams();
                guideParams.rightMargin = (int) ((ScreenUtils.getScreenWidth(context) - filterRect.right) - (ScreenUtils.dp2px(context, 18)));
                guideContainer.setLayoutParams(guideParams);
            });
        }
        setupClicks();
    }
    // 点击事件
    public final void setupClicks() {
        // 根据 ui 调整高度
        collapsedHeight = dp(72.0f);
        expandedHeight = dp(120.0f);
        shutterButton.setOnClickListener(v -> onFilterButtonClick());

        filterToggle.setOnClickListener(v -> {
            if (filterVisible) {
                hideFilter();
            } else {
                SinkForwarder.sendMinimal(StringDecoder.decode(""), StringDecoder.decode(""), null);
                if (guideContainer.getVisibility() == View.VISIBLE) {
                    setGuideVisible(false);
                    CameraPageFlags.setFlag(StringDecoder.decode(""),false);

                }
                showFilter();
            }
        });

        guideDismissView.setOnClickListener(v -> onDismissClick());
        dismissArea.setOnClickListener(v -> onDismissClick());

        guideView.setOnClickListener(v -> {
            if (ClickThrottle.allowClick(500)) {
                if (guideListener != null) {
                    guideListener.onGuideClick();
                }
            }
        });
        tipView.setOnClickListener(v -> {
            if (ClickThrottle.allowClick(500)) {
                if (tipListener != null) {
                    tipListener.onTipClick();
                }
            }
        });
    }
    public void clearListeners() {
        guideListener = null;
        tipListener = null;
        callback = null;
    }
    public interface OnTipClickListener {
        void onTipClick();
    }

    public interface OnGuideClickListener {
        void onGuideClick();
    }
    public interface CameraBottomCallback {
        void onCaptureClick();

        void onTabSelected(int count);

        int getCameraState();

        void onShutterClick();

        void onFilterSelected(FilterDownloadInfo item);
    }
    public int dp(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
    public void onDismissClick() {
        callback.onCaptureClick();
    }

    public static int getActiveIndex(CameraBottomLayout cameraBottomLayout) {
        return cameraBottomLayout.activeIndex;
    }


    public static RecyclerView getFilterRecycler(CameraBottomLayout cameraBottomLayout) {
        return cameraBottomLayout.filterRecycler;
    }

    public static CameraBottomCallback getCallback(CameraBottomLayout cameraBottomLayout) {
        return cameraBottomLayout.callback;
    }

    public static void selectItemAt(CameraBottomLayout cameraBottomLayout, int index) {
        cameraBottomLayout.selectItemAt(index);
    }

    public static int getCurrentPosition(CameraBottomLayout cameraBottomLayout) {
        return cameraBottomLayout.currentPosition;
    }

    public static FilterAdapter getFilterAdapter(CameraBottomLayout cameraBottomLayout) {
        return cameraBottomLayout.filterAdapter;
    }

    public final int getPaddingFor(int height) {
        int maxPadding = dp(24.0f) - dp(6.0f);
        int minPadding = dp(6.0f);
        float paddingValue = minPadding + (maxPadding * ((float) (height - collapsedHeight) / (expandedHeight - collapsedHeight)));
        return (int) paddingValue;
    }
    public final void collapsePanel() {
        if (collapsed) {
            return;
        }
        if (expandAnimator != null) {
            expandAnimator.cancel();
        }
        collapsed = true;
        ViewGroup.LayoutParams params = filterPanel.getLayoutParams();
        int startHeight = params.height;
        long duration = (long) ((float) (startHeight - collapsedHeight) / (expandedHeight - collapsedHeight) * 200.0f);
        collapseAnimator = ValueAnimator.ofInt(startHeight, collapsedHeight);
        collapseAnimator.addUpdateListener(animation -> {
            Integer newHeight = (Integer) animation.getAnimatedValue();
            params.height = newHeight;
            filterPanel.setLayoutParams(params);
            filterPanel.setPadding(0, getPaddingFor(newHeight), 0, getPaddingFor(newHeight));
        });
        collapseAnimator.setDuration(Math.abs(duration));
        collapseAnimator.start();
        collapseAnimator.start();
    }
    public void hideFilter() {
        if (!filterVisible) {
            return;
        }
        if (showAnimator != null) {
            showAnimator.cancel(); // 取消显示动画
        }
        filterVisible = false;

        float startX = filterRecycler.getTranslationX();
        float endX = hiddenOffset;
        long duration = (long) ((endX - startX) / hiddenOffset * 200.0f);

        hideAnimator = new AnimatorSet();
        hideAnimator.playTogether(
                ObjectAnimator.ofFloat(filterRecycler, StringDecoder.decode(""),
                        filterRecycler.getTranslationX(), endX),
                ObjectAnimator.ofFloat(filterRecycler, StringDecoder.decode(""),
                        filterRecycler.getAlpha(), 0f)
        );
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                filterRecycler.setVisibility(GONE);
            }
        });
        hideAnimator.setDuration(Math.abs(duration));
        hideAnimator.start();

        expandPanel((int) Math.abs(duration));
    }
    public void showFilter() {
        if (filterVisible) {
            return;
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        filterVisible = true;
        filterRecycler.setVisibility(View.VISIBLE);
        filterAdapter.notifyDataSetChanged();
        long duration = (long) (filterRecycler.getTranslationX() / hiddenOffset * 200.0f);

        showAnimator = new AnimatorSet();
        showAnimator.playTogether(
                ObjectAnimator.ofFloat(filterRecycler, StringDecoder.decode(""),
                        filterRecycler.getTranslationX(), 0f),
                ObjectAnimator.ofFloat(filterRecycler, StringDecoder.decode(""),
                        filterRecycler.getAlpha(), 1f)
        );
        showAnimator.setDuration(Math.abs(duration));
        if (!collapsed) {
            collapsePanel();
            showAnimator.setStartDelay(Math.abs(duration));
        }
        showAnimator.start();

        filterRecycler.post(() -> {
            filterRecycler.scrollBy(getScrollOffset(selectedIndex), 0);
        });
    }
    public final void expandPanel(int delay) {
        if (!collapsed) {
            return;
        }
        if (collapseAnimator != null) {
            collapseAnimator.cancel();
        }
        collapsed = false;

        ViewGroup.LayoutParams params = filterPanel.getLayoutParams();
        int startHeight = params.height;
        long duration = (long) ((float) (expandedHeight - startHeight) / (expandedHeight - collapsedHeight) * 200.0f);
        expandAnimator = ValueAnimator.ofInt(startHeight, expandedHeight);
        expandAnimator.addUpdateListener(animation -> {
            Integer newHeight = (Integer) animation.getAnimatedValue();
            params.height = newHeight;
            filterPanel.setLayoutParams(params);
            filterPanel.setPadding(0, getPaddingFor(newHeight), 0, getPaddingFor(newHeight));
        });
        expandAnimator.setDuration(Math.abs(duration)).setStartDelay(delay);
        expandAnimator.start();
    }
}
