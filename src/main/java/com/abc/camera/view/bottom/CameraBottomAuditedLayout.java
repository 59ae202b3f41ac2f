package com.abc.camera.view.bottom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import app.camera.ui.filter.list.adapter.FilterAdapter;
import app.base.common.StringDecoder;
import app.permission.check.PermissionHelper;
import app.camera.util.ClickThrottle;
import app.camera.util.PrefsManager;
import app.camera.util.BitmapTinter;
import app.platform.content.sink.SinkForwarder;
import app.base.common.core.flags.CameraPageFlags;
import app.graphics.bitmap.ScreenUtils;

public class CameraBottomAuditedLayout extends FrameLayout {
    public View container;

    static {
        StringDecoder.decode("");
    }

    public static RecyclerView getRecyclerView (CameraBottomAuditedLayout layout) {
        return layout.recyclerView;
    }

    // region Views and Members
    public Context context;
    public RecyclerView recyclerView;
    public View bottomContainer;
    public ImageView toggleButton;
    public View controlsView;
    public ImageView rightButton;
    public ImageView leftButton;
    public View takePicView;
    public ImageView retakeButton;
    public FilterAdapter adapter;
    public ImageView extraButton;
    public View bubbleView;
    public View hintView;
    public View tipView;
    public View multiCameraIndicator;

    public int minHeight;
    public int maxHeight;

    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;
    public ValueAnimator expandAnimator;
    public ValueAnimator collapseAnimator;

    public int scrollIndex = 0;

    public boolean visible;
    public boolean expanded;
    public int screenHalfWidth;

    public boolean hintShown = false;
    public boolean tipShown = false;

    public int currentState = -1;

    public ActionListener actionListener;
    public RetakeListener retakeListener;
    public TipCloseListener tipCloseListener;

    public boolean growOld;
    // endregion

    public void setGrowOldUI(boolean growOldUI) {
        this.growOld = growOldUI;
        this.takePicView.setVisibility(INVISIBLE);
        this.controlsView.setVisibility(INVISIBLE);
    }

    public void setListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void setMultiCameraIndicateShow(boolean isShow) {
        if (null != multiCameraIndicator) {
            multiCameraIndicator.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public  void setVisibilityWithoutTakePicBtn (int visibility) {
        if (visibility == VISIBLE) {
            container.setVisibility(VISIBLE);
            if (isVisibleState()) {
                recyclerView.setVisibility(VISIBLE);
            }
            if (!growOld) {
                takePicView.setVisibility(VISIBLE);
                controlsView.setVisibility(VISIBLE);
            } else {
                if (hintShown) {
                    hintView.setVisibility(VISIBLE);
                }
                if (tipShown) {
                    tipView.setVisibility(VISIBLE);
                    tipView.postDelayed(() -> {
                        if (tipView != null && tipView.getContext() != null) {
                            if (tipView.getContext() instanceof Activity) {
                                Activity activityContext = (Activity) tipView.getContext();
                                if (!activityContext.isDestroyed() && !activityContext.isFinishing())
                                    tipView.setVisibility(GONE);
                            }
                        }
                    }, 5000);
                }
            }
        } else if (visibility == INVISIBLE) {
            if (isVisibleState()) {
                recyclerView.setVisibility(INVISIBLE);
            } else {
                container.setVisibility(INVISIBLE);
            }

            takePicView.setVisibility(INVISIBLE);
            controlsView.setVisibility(INVISIBLE);
        }
    }

    public CameraBottomAuditedLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        BitmapTinter.tintResourceDrawable(CameraApp.getGlobalContext(), R.drawable.a72, org.lorvaria.mediation.kwad.R.color.black);
        this.context = context;
        initViews();
    }

    public interface ActionListener {
        void onRetake();
        void hide();
        void onStateChanged(int stateCode);
    }

    public interface TipCloseListener {
        void onClose();
    }



    public interface RetakeListener {
        void onClick();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        PrefsManager.getInstance().markShown();
        notifyState(0);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // region Public Methods
    public void show() {
        if (visible) {
            return;
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        visible = true;

        recyclerView.setVisibility(VISIBLE);
        adapter.notifyDataSetChanged();

        float ratio = (recyclerView.getTranslationX() / screenHalfWidth);
        long duration = (long) (ratio * 200);

        showAnimator = new AnimatorSet();
        showAnimator.playTogether(
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), recyclerView.getTranslationX(), 0),
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), recyclerView.getAlpha(), 1f)
        );
        showAnimator.setDuration(Math.abs(duration));

        // 展示后自动展开
        if (!expanded) {
            expand();
            showAnimator.setStartDelay(Math.abs(duration));
        }

        showAnimator.start();
        recyclerView.post(() -> recyclerView.scrollBy(scrollOffset(scrollIndex), 0));
    }

    public void hide() {
        if (!visible) {
            return;
        }
        if (showAnimator != null) {
            showAnimator.cancel();
        }

        visible = false;
        float ratio = ((screenHalfWidth - recyclerView.getTranslationX()) / screenHalfWidth);
        long duration = (long) (ratio * 200);

        hideAnimator = new AnimatorSet();
        hideAnimator.playTogether(
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), recyclerView.getTranslationX(), screenHalfWidth),
                ObjectAnimator.ofFloat(recyclerView, StringDecoder.decode(""), recyclerView.getAlpha(), 0)
        );
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                recyclerView.setVisibility(GONE);
            }
        });
        hideAnimator.setDuration(Math.abs(duration)).start();

        collapse((int) Math.abs(duration));
    }

    // 通知拍照
    public void retake() {
        actionListener.onRetake();
    }


    public void setBubbleVisible(boolean isShow) {
        if (bubbleView != null) {
            bubbleView.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void notifyState(int state) {
        if (state != currentState && actionListener != null) {
            actionListener.onStateChanged(state);
            currentState = state;
        }
    }

    public boolean isVisibleState() {
        return visible;
    }

    // endregion


    // region Internal Methods
    public final void initViews() {
        inflate(context, R.layout.d6, this);

        container = findViewById(R.id.g5);
        recyclerView = findViewById(R.id.g3);
        bottomContainer = findViewById(R.id.g4);
        toggleButton = findViewById(R.id.g9);
        rightButton = findViewById(R.id.gb);
        controlsView = findViewById(R.id.g_);
        leftButton = findViewById(R.id.at8);
        takePicView = findViewById(R.id.gc);
        retakeButton = findViewById(R.id.xl);
        extraButton = findViewById(R.id.a0g);
        hintView = findViewById(R.id.akd);
        tipView = findViewById(R.id.a8a);
        multiCameraIndicator = findViewById(R.id.al9);
        bubbleView = findViewById(R.id.a7f);

        screenHalfWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        recyclerView.setTranslationX(screenHalfWidth);
        recyclerView.setAlpha(0f);

        toggleButton.post(()->{
            Rect rectVideo = new Rect();
            toggleButton.getGlobalVisibleRect(rectVideo);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bubbleView.getLayoutParams();
            params.rightMargin = (int)(ScreenUtils.getScreenWidth(context) - rectVideo.right - ScreenUtils.dp2px(context, 18));
            bubbleView.setLayoutParams(params);
        });

        initListeners();
    }
    public final void initListeners() {
        minHeight = dpToPx(72);
        maxHeight = dpToPx(120);

        leftButton.setOnClickListener(v -> onHideClick());
        toggleButton.setOnClickListener(v -> {
            if(!canRetake()) return;

            if (visible) {
                hide();
            } else {
                SinkForwarder.sendMinimal(StringDecoder.decode(""), StringDecoder.decode(""), null);

                if (bubbleView.getVisibility() == View.VISIBLE) {
                    setBubbleVisible(false);
                    CameraPageFlags.setFlag(StringDecoder.decode(""), false);
                }
                show();
            }
        });

        controlsView.setOnClickListener(v->retake());
        rightButton.setOnClickListener(v-> retake());
        retakeButton.setOnClickListener(v->{
            if (ClickThrottle.allow(500)) {
                if (null != retakeListener) {
                    retakeListener.onClick();
                }
            }
        });

        tipView.setOnClickListener(v ->{
            if (ClickThrottle.allow(500)) {
                if (null != tipCloseListener) {
                    tipCloseListener.onClose();
                }
            }
        });
    }


    public void onHideClick() {
        actionListener.hide();
    }

    public final void expand() {
        if (expanded) {
            return;
        }

        if (collapseAnimator != null) {
            collapseAnimator.cancel();
        }

        expanded = true;

        final ViewGroup.LayoutParams layoutParams = bottomContainer.getLayoutParams();
        int maxWidth = layoutParams.height;

        float ratio = (float) ((maxWidth - minHeight) / (float) (maxHeight - minHeight));
        long duration = (long) (ratio * 200);

        expandAnimator = ValueAnimator.ofInt(maxWidth, minHeight);
        expandAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            layoutParams.height = animatedValue;
            bottomContainer.setLayoutParams(layoutParams);
            bottomContainer.setPadding(0, paddingForHeight(animatedValue), 0, paddingForHeight(animatedValue));
        });

        expandAnimator.setDuration(Math.abs(duration)).start();
        expandAnimator.start();
    }

    public final void collapse(int delay) {
        if (!expanded) {
            return;
        }

        if (expandAnimator != null) {
            expandAnimator.cancel();
        }

        expanded = false;

        int maxWidth = maxHeight;
        final ViewGroup.LayoutParams layoutParams = bottomContainer.getLayoutParams();

        float ratio = (float) (((float) (maxWidth - layoutParams.height) / (float) (maxWidth - minHeight)));
        long duration = (long) (ratio * 200);

        int height = layoutParams.height;
        collapseAnimator = ValueAnimator.ofInt(height, maxWidth);
        collapseAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            layoutParams.height = animatedValue;
            bottomContainer.setLayoutParams(layoutParams);
            bottomContainer.setPadding(0, paddingForHeight(animatedValue), 0, paddingForHeight(animatedValue));
        });

        collapseAnimator.setDuration(Math.abs(duration)).setStartDelay(delay);

        collapseAnimator.start();
    }

    public int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public final int scrollOffset(int index) {
        final float cellWidth = dpToPx(72);
        return (int) ((int) (index * cellWidth) - getContext().getResources().getDisplayMetrics().widthPixels / 2 + cellWidth / 2)
                - recyclerView.computeHorizontalScrollOffset();
    }

    public final int paddingForHeight(int height) {
        int range = dpToPx(24) - dpToPx(6);
        return (int) (dpToPx(6) + range * ((float) (height - minHeight) / (float) (maxHeight - minHeight)));
    }

    public final boolean canRetake() {
        return PermissionHelper.hasPermission(getContext(), StringDecoder.decode(""));
    }
    // endregion

}
