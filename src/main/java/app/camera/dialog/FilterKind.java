package app.camera.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bolts.Task;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbezo.camerahorcts.R;

import app.camera.LoadingView;
import app.camera.GraffitiToolPanel;
import app.camera.MagnifierView;

import app.statusbar.StatusBarHelper;
import app.marquee.model.MarqueeConfig;
import app.base.common.event.EventBus2;
import app.base.common.panel.util.CollectionUtils;
import callbacks.ScrollListener;
import app.base.common.panel.fragment.base.AppContextHolder2;
import app.account.login.PromoManager;
import app.base.common.StringDecoder;
import app.ad.splash.CutGuideDialog;
import app.camera.util.ClickThrottle;
import app.camera.util.NotchScreenFlag;
import app.base.common.util.ScreenUtils;
import app.base.common.graffiti.Callback2;
import app.base.common.graffiti.EventTracker;
import app.base.common.FeatureFlags;
import app.platform.content.sink.SinkAdapter;
import app.platform.content.sink.AppEventLogger;
import app.graphics.bitmap.DialogUtils;
import app.graphics.bitmap.DensityUtils;
import app.graphics.bitmap.BitmapUtils;
import app.config.flags.Flags;
import app.shell.activity.BaseLayoutActivity;

public class FilterKind extends AppContextHolder2<ScrollListener> implements Callback2.LoadingListener {
    private static final String TAG = StringDecoder.decode("");

    @Override
    public boolean onBackPressed() {
        return backEnabled;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public int mode = 0;

    // true: the next toggle shows the bitmap with the graffiti applied
    public boolean isPenMode = true;

    //最终结果是否直接使用原始图片
    public boolean useRawSource = false;
    public int minLoadingMillis = 0;
    public long loadStartTime = 0;
    public Runnable hideDashLineRunnable = new Runnable() {
        @Override
        public void run() {
            if (graffitiView == null) return;
            graffitiView.setDashLineShowState(false);
        }
    };
    public ImageView undoButton;
    public ImageView redoButton;
    public LottieAnimationView lottieView;
    public GraffitiToolPanel graffitiToolPanel;
    public FrameLayout graffitiFrame;
    public ImageView graffitiHost;
    public FrameLayout loadingLayout;
    public RelativeLayout bottomPanel;
    public LoadingView loadingView;
    public MarqueeConfig config;
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    setRedoEnabled(false);
                    setUndoEnabled(false);
                    graffitiToolPanel.beginTouch();
                    touchActive = true;
                    toggleGraffitiMode();
                    SinkAdapter.sendClick(StringDecoder.decode(""), pageInfo != null ? pageInfo.pageId : null,
                            pageInfo != null ? pageInfo.pageName : null,
                            StringDecoder.decode(""), null,
                            null, pageInfo != null ? pageInfo.pageType : null, pageInfo != null ? pageInfo.pageExtra : null);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setUndoEnabled(canUndo);
                    setRedoEnabled(canRedo);
                    graffitiToolPanel.hide();
                    touchActive = false;
                    toggleGraffitiMode();
                    break;
            }
            return true;
        }
    };
    public View closeButton;
    public View saveButton;
    public FrameLayout previewFrame;

    // 1: save once the selection rect is ready, 2: save as soon as the state changes
    public int pendingState = 0;

    public ImageView touchSurface;
    public Callback2.StateListener stateListener = new Callback2.StateListener() {
        @Override
        public void onStateChanged() {
            if (pendingState == 0) {
                showCutGuide(false);
            }
            if(pendingState ==2){
                saveResultWithDelay();
                pendingState = 0;
                return;
            }
            if (graffitiView != null && graffitiView.isRectEnabled()) {
                if(pendingState ==1){
                    saveResultWithDelay();
                    pendingState = 0;
                }else{
                    if (mode == 0) {
                        applyGraffiti();
                    } else {
                        touchSurface.setVisibility(View.VISIBLE);
                        graffitiView.setDisplayBitmap(baseBitmap, false);
                        graffitiToolPanel.showAll();
                        undoButton.setVisibility(View.VISIBLE);
                        redoButton.setVisibility(View.VISIBLE);
                    }
                    graffitiHost.post(() -> stopLoading());
                }
            } else {
                pendingState = 0;
                touchSurface.setVisibility(View.VISIBLE);
                graffitiView.setDisplayBitmap(baseBitmap, false);
                graffitiToolPanel.showAll();
                graffitiHost.post(() -> stopLoading());
                if (rootView != null) {
                    BlurImageProcessor.Companion.process(
                            (BaseLayoutActivity) rootView.getContext(),
                            () -> showCutGuide(true));
                }

            }
        }

    };

    // set once a result has been delivered; blocks a second save
    public boolean resultDelivered = false;
    public MagnifierView magnifier;
    public boolean showLoadingAnim = true;
    public boolean touchActive;
    public boolean canUndo;
    public boolean canRedo;
    public boolean backEnabled = true;
    public float touchY;
    public float touchX;
    public boolean isRightSide;
    public boolean isDragging;

    @Override
    public void initViews() {
        if (rootView != null) {
            if (NotchScreenFlag.Companion.getFlag()) {
                View statusBarView = rootView.findViewById(R.id.aru);
                StatusBarHelper.applyTopInset(
                        (Activity) rootView.getContext(), statusBarView);
            }
        }
        if (PromoManager.shouldShowPromo()) {
            minLoadingMillis = 0;
        }else{
            minLoadingMillis = Flags.getLoadingDelay();
        }

        magnifier = rootView.findViewById(R.id.ku);
        undoButton = rootView.findViewById(R.id.aqn);
        undoButton.setOnClickListener(v -> onUndoClick());
        redoButton = rootView.findViewById(R.id.aqm);
        redoButton.setOnClickListener(v -> onRedoClick());

        graffitiToolPanel = rootView.findViewById(R.id.eq);
        graffitiFrame = rootView.findViewById(R.id.n1);
        graffitiHost = rootView.findViewById(R.id.kt);
        loadingLayout = rootView.findViewById(R.id.rr);
        lottieView = rootView.findViewById(R.id.c5);
        TextView loadingText = rootView.findViewById(R.id.b17);
        lottieView.setImageAssetsFolder(StringDecoder.decode(""));
        lottieView.setAnimation(R.raw.p);
        loadingText.setVisibility(View.VISIBLE);
        bottomPanel = rootView.findViewById(R.id.am3);
        loadingView = rootView.findViewById(R.id.i3);
        touchSurface = rootView.findViewById(R.id.ag4);
        previewFrame = rootView.findViewById(R.id.r3);

        closeButton = rootView.findViewById(R.id.dn);
        closeButton.setOnClickListener(v -> onCloseClick());
        saveButton = rootView.findViewById(R.id.acg);
        saveButton.setOnClickListener(v -> onSaveClick());
        setupToolPanel();
        closeButton.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.ae0).setOnClickListener(v -> {
            if (graffitiView == null) {
                return;
            }
            touchSurface.setVisibility(View.VISIBLE);
            undoButton.setVisibility(View.VISIBLE);
            redoButton.setVisibility(View.VISIBLE);
            graffitiView.setDisplayBitmap(baseBitmap, false);
            graffitiToolPanel.resetState();
                    SinkAdapter.sendClick(StringDecoder.decode(""), pageInfo != null ? pageInfo.pageId : null
                            , pageInfo != null ? pageInfo.pageName : null, StringDecoder.decode(""),
                            null, null, pageInfo != null ? pageInfo.pageType : null
                            , pageInfo != null ? pageInfo.pageExtra : null);
        });
        rootView.findViewById(R.id.ae1).setOnClickListener(v -> {
            if (graffitiView == null) {
                return;
            }
            touchSurface.setVisibility(View.VISIBLE);
            undoButton.setVisibility(View.VISIBLE);
            redoButton.setVisibility(View.VISIBLE);
            graffitiView.setDisplayBitmap(baseBitmap, false);
            graffitiToolPanel.showAll();
                SinkAdapter.sendClick(StringDecoder.decode(""), pageInfo != null ? pageInfo.pageId : null
                        , pageInfo != null ? pageInfo.pageName : null, StringDecoder.decode(""),
                        null, null, pageInfo != null ? pageInfo.pageType : null
                        , pageInfo != null ? pageInfo.pageExtra : null);
        });
        rootView.findViewById(R.id.dh).setOnClickListener(v -> {
            applyGraffiti();
                SinkAdapter.sendClick(StringDecoder.decode(""), pageInfo != null ? pageInfo.pageId : null
                        , pageInfo != null ? pageInfo.pageName : null, StringDecoder.decode(""),
                        null, null, pageInfo != null ? pageInfo.pageType : null
                        , pageInfo != null ? pageInfo.pageExtra : null);
        });

        rootView.findViewById(R.id.z1).setOnClickListener(v -> {
            showCutGuide(true);
        });
        AppEventLogger.logExposure(StringDecoder.decode(""),
                pageInfo != null ? pageInfo.pageId : null,
                pageInfo != null ? pageInfo.pageType : null,
                null,
                pageInfo != null ? pageInfo.pageExtra : null
        );


    }

    public final void onUndoClick() {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        if(graffitiView != null)
        graffitiView.undo();
        SinkAdapter.sendClick(StringDecoder.decode(""),
                pageInfo != null ? pageInfo.pageId : null,
                pageInfo != null ? pageInfo.pageName : null,
                StringDecoder.decode(""),
                null,
                null,
                pageInfo != null ? pageInfo.pageType : null,
                pageInfo != null ? pageInfo.pageExtra : null);
    }

    public void reload() {
        showLoadingAnim = true;
        loadImage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mg;
    }

    public final PhotoItem saveResultBitmap(Bitmap result) {
        CollectionUtils cacheHelper = CollectionUtils.getInstance();
        if (result == null) {
            result = baseBitmap;
        }
        if (cacheEntry == null) {
            cacheEntry = new PhotoItem();
            cacheEntry.path =  String.valueOf(EventBus2.cache());
            cacheHelper.put(cacheEntry.path, baseBitmap);
            if (result == null) {
                cacheEntry.thumbPath = null;
            } else {
                cacheEntry.thumbPath = String.valueOf(EventBus2.cache());
                cacheHelper.putBitmap(cacheEntry.thumbPath, result);
                cacheEntry.bitmap = result;

            }
        } else {
            if (result == null) {
                cacheEntry.thumbPath = null;
            } else {
                cacheEntry.thumbPath = String.valueOf(EventBus2.cache());
                cacheHelper.putBitmap(cacheEntry.thumbPath, result);
                cacheEntry.bitmap = result;
            }
        }
        Bitmap outBitmap = graffitiView.getGraffitiBitmap();
        if (outBitmap != null) {
            cacheEntry.graffitiPath = String.valueOf(EventBus2.cache());
            Bitmap copy = outBitmap.copy(Bitmap.Config.ARGB_8888, true);
            cacheHelper.putBitmap(cacheEntry.graffitiPath, copy);
        }
        return cacheEntry;
    }

    @Override
    public void onPaintChanged() {
        if (graffitiView != null) {
            magnifier.setCenterBlueRadius((int) graffitiView.getPaintSize());
        }
    }

    public final void onRedoClick() {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        if (graffitiView != null)
            graffitiView.redo();
        SinkAdapter.sendClick(StringDecoder.decode(""),
                pageInfo != null ? pageInfo.pageId : null,
                pageInfo != null ? pageInfo.pageName : null,
                StringDecoder.decode(""),
                null,
                null,
                pageInfo != null ? pageInfo.pageType : null,
                pageInfo != null ? pageInfo.pageExtra : null);

    }


    @Override
    public void onLoadingFinished() {
        stopLoading();
    }


    public final Bitmap applyBackgroundColor(Bitmap bitmap, int color) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    public final void showCutGuide(boolean isCreate) {
        if (FeatureFlags.isEnabled(StringDecoder.decode(""), false) && !isCreate) {
            return;
        }
        CutGuideDialog dialog = new CutGuideDialog(rootView.getContext());
        if (isCreate) {
            dialog.setTitleText(StringDecoder.decode(""));
        }
        DialogUtils.showSafely(dialog);
        if (!isCreate) {
            FeatureFlags.setFlag(StringDecoder.decode(""),true);
        }
    }

    public final void setControlsEnabled(boolean enabled) {
        closeButton.setClickable(enabled);
        saveButton.setClickable(enabled);
        undoButton.setClickable(enabled);
        redoButton.setClickable(enabled);
        closeButton.setEnabled(enabled);
        saveButton.setEnabled(enabled);
        undoButton.setEnabled(enabled);
        redoButton.setEnabled(enabled);
    }

    public final void onCloseClick() {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        if (touchActive || isDragging) {
            return;
        }
        if (callback != null) {
            callback.notifyResult(-1, null, mode);
            callback.close();
        }
    }

    @Override
    public void onTouchUp() {
        isDragging = false;
        magnifier.setVisibility(View.INVISIBLE);
        touchSurface.setVisibility(View.VISIBLE);
        if (graffitiToolPanel != null) {
            graffitiToolPanel.hide();
        }
    }

    public final void hideTouchSurface() {
        touchSurface.setVisibility(View.GONE);
    }

    public final void fadeInBottomPanel() {
        bottomPanel.setVisibility(View.VISIBLE);
        ObjectAnimator translation = ObjectAnimator.ofFloat(bottomPanel, StringDecoder.decode(""), 0f, 1f);
        translation.setDuration(500);
        translation.start();
    }

    public final void onSaveClick() {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        if (baseBitmap == null || baseBitmap.isRecycled()) {
            return;
        }
        if(resultDelivered){
            return;
        }
        saveResult();
    }

    public final void slideInToolPanel() {
        graffitiToolPanel.setVisibility(View.VISIBLE);
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(
                graffitiToolPanel, StringDecoder.decode(""), graffitiToolPanel.getHeight(), 0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(
                graffitiToolPanel, StringDecoder.decode(""), 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.play(slideUp).with(fadeIn);
        animatorSet.start();
    }

    public final void stopLoading() {
        if (showLoadingAnim) {
            loadingLayout.setVisibility(View.GONE);
            if (lottieView.isAnimating()) {
                lottieView.cancelAnimation();
            }
            fadeInBottomPanel();
            slideInToolPanel();
            showBackgroundDelayed();
            showLoadingAnim = false;
        }else{
            if(loadingView != null)
                loadingView.dismiss();
        }
        setControlsEnabled(true);
        backEnabled = false;

    }

    public final void applyGraffiti() {
        if (graffitiView == null) {
            return;
        }
        Bitmap b1 = graffitiView.renderWithGraffiti(baseBitmap, false);
        graffitiView.setDisplayBitmap(b1, true);
        graffitiToolPanel.showAppliedState();
        hideTouchSurface();
        undoButton.setVisibility(View.GONE);
        redoButton.setVisibility(View.GONE);
    }

    @Override
    public void onRelease() {
        if (graffitiView != null) {
            // 在容器释放时也释放对 graffitiView 的引用
            graffitiView.release();
            graffitiView = null;
        }
        graffitiFrame.removeAllViews();
        baseBitmap = null;
        magnifier.setBitmap(null);
    }

    public Callback2 graffitiView;

    public Bitmap baseBitmap;

    public PhotoItem cacheEntry;

    public final void hideToolPanel() {
        graffitiToolPanel.setVisibility(View.INVISIBLE);
    }

    public final void hideBottomPanel() {
        bottomPanel.setVisibility(View.INVISIBLE);
    }


    public final void saveResultWithDelay() {
        Task.callInBackground(() -> {
            if (useRawSource) {
                return graffitiView.getCurrentResult();
            } else {
                Rect r1 = new Rect();
                PhotoItem itemOut = saveResultBitmap(graffitiView.buildBitmap(baseBitmap, true, r1));
                if (graffitiView.isRectEnabled()) {
                    itemOut.rect = r1;
                } else {
                    itemOut.rect = null;
                }
                return itemOut;
            }
        }).continueWith(task -> {
            PhotoItem resultItem = task.getResult();
            long finishTime = System.currentTimeMillis();
            long waitTime = minLoadingMillis - (finishTime - loadStartTime);
            if (showLoadingAnim && waitTime > 0) {
                previewFrame.postDelayed(() -> {
                    stopLoading();
                    if (callback != null) {
                        callback.notifyResult(resultItem != null ? 0 : -1, resultItem, mode);
                        callback.onDone();
                    }
                }, waitTime);

            } else {
                stopLoading();
                if (callback != null) {
                    callback.notifyResult(resultItem != null ? 0 : -1, resultItem, mode);
                    callback.onDone();
                }
            }
            resultDelivered = true;
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void clearPreviewBackground() {
        previewFrame.setBackground(null);
    }

    public final void setupToolPanel() {
        graffitiToolPanel.setFromSource(pageInfo != null ? pageInfo.pageId : null);
        graffitiToolPanel.setOnSeekBarProgressChangedListener(new GraffitiToolPanel.ProgressListener() {
            @Override
            public void onStartTracking(boolean isDash) {
                setLineShowState(true, isDash);
            }

            @Override
            public void onStopTracking(boolean isDash) {
                setLineShowState(false, isDash);
            }

            @Override
            public void onProgressChanged(int radius, boolean isDash) {
                if (graffitiView == null) return;
                if (isDash) {
                    float maxRadius = previewFrame.getHeight() / 4f;
                    float tmp = 1.0f * radius / (50);
                    int finalRadius = (int) (tmp * maxRadius);
                    graffitiView.setOffset(finalRadius);
                } else {
                    magnifier.setCenterBlueRadius((int) graffitiView.getPaintSize());
                }
            }
        });
        undoButton.setClickable(false);
        redoButton.setClickable(false);
        touchSurface.setOnTouchListener(touchListener);
    }

    public final void toggleGraffitiMode() {
        if (graffitiView == null) {
            return;
        }
        if (baseBitmap == null || baseBitmap.isRecycled()) {
            return;
        }
        if (isPenMode) {
            // 准备渲染涂鸦内容到基础图片上
            Bitmap result = graffitiView.renderWithGraffiti(baseBitmap, false);
            graffitiView.setDisplayBitmap(result, true);
        } else {
            graffitiView.setDisplayBitmap(baseBitmap, false);
        }
        isPenMode = !isPenMode;
    }

    public String imagePath;

    public final void loadImage() {
        onReset();
        loadStartTime = System.currentTimeMillis();
        boolean isDemo = StringDecoder.decode("").equals(imagePath);
        Task.callInBackground(() -> {
            Point screenSize = ScreenUtils.getScreenSize();
            Bitmap bitmapRaw = null;
            int x = screenSize.x;
            int y = screenSize.y;
            if (isDemo) {
                bitmapRaw = ((BitmapDrawable) rootView.getResources().getDrawable(R.drawable.az6)).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
            } else {
                bitmapRaw = BitmapUtils.decodeBitmap(imagePath, x * 1.0f, y * 1.0f, rootView.getContext());
            }
            if (bitmapRaw == null) {
                return null;
            }
            if (bitmapRaw.hasAlpha()) {
                Bitmap bg = applyBackgroundColor(bitmapRaw, 0xFF000000);
                bitmapRaw = bg;
            }
            int width = bitmapRaw.getWidth();
            int rest = width % 4;
            if (rest != 0) {
                Bitmap bitmap = Bitmap.createScaledBitmap(bitmapRaw, width + (4 - rest), bitmapRaw.getHeight(), true);
                bitmapRaw = bitmap;
            }
            return bitmapRaw;
        }).continueWith(task -> {
            baseBitmap = task.getResult();
            if (baseBitmap == null) {
                // decoding failed: report failure and close
                if (showLoadingAnim) {
                    long finishTimeLoading = System.currentTimeMillis();
                    long waitTimeLoading = minLoadingMillis - (finishTimeLoading - loadStartTime);
                    if (waitTimeLoading > 0) {
                        previewFrame.postDelayed(() -> {
                            stopLoading();
                            if (callback != null) {
                                callback.notifyResult(-1, null, mode);
                                callback.close();
                            }
                        }, waitTimeLoading);
                    } else {
                        stopLoading();
                        if (callback != null) {
                            callback.notifyResult(-1, null, mode);
                            callback.close();
                        }
                    }
                } else {
                    stopLoading();
                    if (callback != null) {
                        callback.notifyResult(-1, null, mode);
                        callback.close();
                    }
                }
                return null;
            }
            setupGraffitiView();
            graffitiView.setSourceSize(baseBitmap.getWidth(), baseBitmap.getHeight());
            if (isDemo) {
                if(graffitiView != null){
                    Bitmap result = ((BitmapDrawable) rootView.getResources().getDrawable(R.drawable.az9)).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    graffitiView.setResultBitmap(result, stateListener, false);
                }else{
                    graffitiHost.post(()->{
                        stopLoading();
                    });
                }
                return null;
            }
            analyzeBaseBitmap();
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void setUndoEnabled(boolean enabled) {
        if (enabled) {
            undoButton.setAlpha(1f);
            undoButton.setClickable(true);
        } else {
            undoButton.setAlpha(0.3f);
            undoButton.setClickable(false);
        }
    }

    public final void showBackgroundDelayed() {
        previewFrame.postDelayed(() -> previewFrame.setBackgroundResource(R.drawable.gg), 500);
    }

    public final void setupGraffitiView() {
        if (config == null) {
            config = new MarqueeConfig();
        }
        if (graffitiView == null) {
            graffitiView = new Callback2(rootView.getContext(), new EventTracker() {
                @Override
                public void onRedoChanged(boolean canRedo) {
                    setRedoEnabled(canRedo);
                    FilterKind.this.canRedo = canRedo;
                }

                @Override
                public void onUndoChanged(boolean canUndo) {
                    setUndoEnabled(canUndo);
                    FilterKind.this.canUndo = canUndo;
                }
            });
            graffitiView.bindTo(this);
            graffitiHost.post(() -> {
                if (graffitiView == null) {
                    return;
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) graffitiFrame.getLayoutParams();
                layoutParams.width = graffitiHost.getMeasuredWidth();
                layoutParams.height = graffitiHost.getMeasuredHeight();
                graffitiView.setViewSize(layoutParams.width, layoutParams.height);
                graffitiFrame.setLayoutParams(layoutParams);
                graffitiView.setIsDrawableOutside(config.drawOutside);
                graffitiFrame.addView(graffitiView, -1, -1);
                graffitiToolPanel.setGraffitiView(graffitiView);
                graffitiToolPanel.show();
                graffitiView.setLoadingListener(this);
                graffitiView.reset();
                graffitiView.setBaseBitmap(baseBitmap);
                graffitiView.setImageBitmap(baseBitmap);
                graffitiView.enableDrawing();
                graffitiView.enterDrawMode();
                magnifier.setGraffitiView(graffitiView);
            });
        }
    }


    @Override
    public void onTouchDown(float screenX, float screenY, boolean isRight) {
        isDragging = true;
        isRightSide = isRight;
        touchX = screenX;
        touchY = screenY;
        isDragging = true;
        if (graffitiToolPanel != null) {
            graffitiToolPanel.beginTouch();
        }
        if (graffitiView != null) {
            updateMagnifierPosition();
        }
        touchSurface.setVisibility(View.INVISIBLE);
    }

    public final void setLineShowState(boolean show, boolean isDash) {
        if (graffitiView == null) return;
        graffitiView.setFullLineShowState(isDash);
        graffitiView.setDashLineShowState(true);
        rootView.removeCallbacks(hideDashLineRunnable);
        if (!show) {
            rootView.postDelayed(hideDashLineRunnable, 100);
        }
    }

    @Override
    public void onReset() {
        if (graffitiToolPanel == null) {
            return;
        }
        if (showLoadingAnim) {
            hideTouchSurface();
            hideBottomPanel();
            hideToolPanel();
            clearPreviewBackground();
            loadingLayout.setVisibility(View.VISIBLE);
            SinkAdapter.sendScreen(StringDecoder.decode(""), null,
                    null);
            if (!lottieView.isAnimating()) {
                lottieView.playAnimation();
            }
        }else{
            if(loadingView != null)
                loadingView.show();
        }
        setControlsEnabled(false);
        backEnabled = true;
    }

    public void onPhotoLoaded(PhotoItem entry, int mode) {
        if (entry == null) {
            return;
        }
        cacheEntry = entry.copy();
        this.mode = mode;
        if (callback != null)
            callback.onModeChanged(mode);
        baseBitmap = entry.loadFullBitmap().copy(Bitmap.Config.ARGB_8888, true);
        resultDelivered = false;
        showLoadingAnim = true;
        setupGraffitiView();
        graffitiView.setSourceSize(baseBitmap.getWidth(), baseBitmap.getHeight());
        onReset();
        Bitmap cachedBitmap = entry.loadGraffitiBitmap();
        if (cachedBitmap == null || cachedBitmap.isRecycled()) {
            analyzeBaseBitmap();
        } else {
            if(graffitiView != null){
                graffitiView.setBaseBitmap(baseBitmap);
                graffitiView.setImageBitmap(cachedBitmap);
                graffitiView.postDelayed(()->{
                    if(graffitiView != null) {
                        graffitiView.animateBitmap(cachedBitmap, () -> {
                            touchSurface.setVisibility(View.VISIBLE);
                            graffitiView.setDisplayBitmap(baseBitmap, false);
                            graffitiToolPanel.showAll();
                        }, true, true);
                        graffitiHost.post(() -> {
                            stopLoading();
                        });
                    }
                },150);
            }
        }
    }

    public final void setRedoEnabled(boolean enabled) {
        if (enabled) {
            redoButton.setAlpha(1f);
            redoButton.setClickable(true);
        } else {
            redoButton.setAlpha(0.3f);
            redoButton.setClickable(false);
        }
    }

    public void onImageSelected(String path, int mode) {
        this.showLoadingAnim = true;
        this.mode = mode;
        this.cacheEntry = null;
        switch(mode){
            case 0:
                pendingState = 2;
                break;
            case 1:
                pendingState = 1;
                break;
            case 3:
                pendingState = 2;
                break;
            case 10:
                pendingState = 1;
                break;
            case 12:
                pendingState = 2;
                break;
            default:
                pendingState = 0;
                break;
        }
        if (callback != null)
            callback.onModeChanged(mode);
        SinkAdapter.sendEventLog(StringDecoder.decode(""),
                pageInfo != null ? pageInfo.pageId : null,
                pageInfo != null ? pageInfo.pageName : null,
                null,
                String.valueOf(mode),
                null, pageInfo != null ? pageInfo.pageType : null,
                pageInfo != null ? pageInfo.pageExtra : null,0L,0L
        );
        this.imagePath = path;
        this.resultDelivered = false;
        loadImage();
    }

    public final void saveResult() {
        onReset();
        Task.callInBackground(() -> {
            if (useRawSource) {
                return graffitiView.getCurrentResult();
            } else {
                Rect r1 = new Rect();
                PhotoItem output = saveResultBitmap(graffitiView.buildBitmap(baseBitmap, true, r1));
                if (graffitiView.isRectEnabled()) {
                    output.rect = r1;
                }
                return output;

            }
        }).continueWith(task -> {
            PhotoItem resultItem = task.getResult();
            stopLoading();
            if (callback != null) {
                callback.notifyResult(resultItem != null ? 0 : -1, resultItem, mode);
                callback.onDone();
            }
            resultDelivered = true;
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void analyzeBaseBitmap() {
        ImageAnalyzer.Companion.analyze(baseBitmap, (state, bs, r) -> {
            if(state == true) {
                if(graffitiView != null){
                    graffitiView.setResultBitmap(r, stateListener, true);
                }else{
                    stopLoading();
                }
            }else{
                if(graffitiToolPanel != null)
                    graffitiToolPanel.showAll();
                if(rootView != null) {
                    BlurImageProcessor.Companion.process((BaseLayoutActivity) rootView.getContext(), () -> showCutGuide(true));
                }
                stopLoading();
            }
            return null;
        });
    }

    public final void updateMagnifierPosition() {
        if (isRightSide) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) magnifier.getLayoutParams();
            params.gravity = Gravity.RIGHT;
            params.setMarginEnd(DensityUtils.dp2px(rootView.getContext(), 20f));
            magnifier.setLayoutParams(params);
            Bitmap result = graffitiView.getMagnifierBitmap(touchX, touchY);
            magnifier.setBitmap(result);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) magnifier.getLayoutParams();
            params.gravity = Gravity.LEFT;
            params.setMarginStart(DensityUtils.dp2px(rootView.getContext(), 20f));
            magnifier.setLayoutParams(params);
            Bitmap result = graffitiView.getMagnifierBitmap(touchX, touchY);
            magnifier.setBitmap(result);
        }
        magnifier.setVisibility(View.VISIBLE);
        magnifier.setPosition(touchX, touchY - graffitiView.getOffset());
    }

}
