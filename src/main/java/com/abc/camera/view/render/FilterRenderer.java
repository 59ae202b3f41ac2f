package com.abc.camera.view.render;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.cache.model2.AspectRatio;
import app.filter.base.core.util.download.FilterDownloadInfo;
import app.base.common.core.view.HideablePanel;
import app.base.common.StringDecoder;
import app.camera.util.DelayedRunner;
import app.camera.core.base.listener.FilterNamePanelListener;
import app.camera.util.PrefsManager;
import app.lib.core.core.core.filter.Filter;
import app.motion.ScaleInAnimation;
import app.motion.SlideUpFadeTracker;
import app.motion.EntranceAnimationGroup;
import app.motion.BaseEntranceAnimation;
import app.motion.PanelAnimationBinder;

/**
 * Description：过滤器
 */
public class FilterRenderer extends LinearLayout {
    public LinearLayout contentLayout;
    public TextView titleView, labelView;
    public int rotation = 0;
    public AspectRatio aspectRatio = null;
    public OnHideListener hideListener = null;
    public int selectedIndex = -1;
    public boolean swipeEnabled = true;
    public FilterNamePanelListener panelListener = null;
    public Callback callback = null;


    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideViews();
            hideListener.onHide();
        }
    };
    public Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            PrefsManager.getInstance().setShown(false);
        }
    };

    public final DelayedRunner<Boolean> hideDelay = new DelayedRunner<>(
            true, false, 2000, hideRunnable);

    public final DelayedRunner<Boolean> resetDelay = new DelayedRunner<>(
            true, false, 5000, resetRunnable);

    static {
        StringDecoder.decode("");
    }

    public FilterRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
        setVisibility(GONE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        int w, h;
        if (aspectRatio == null) {
            w = measuredWidth;
            h = measuredHeight;
        } else {
            if (measuredWidth < measuredHeight * aspectRatio.getWidth()
                    / aspectRatio.getHeight()) {// 高的情况
                w = measuredWidth;
                h = measuredWidth * aspectRatio.getHeight()
                        / aspectRatio.getWidth();
            } else {// 宽的情况
                h = measuredHeight;
                w = measuredHeight * aspectRatio.getWidth()
                        / aspectRatio.getHeight();
            }
        }

        setMeasuredDimension(w, h);
        int widthSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        if (aspectRatio == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setCurrentRotation(int rotation) {
        switch (rotation) {
            case 0:
                this.rotation = 0;
                break;
            case -90:
                this.rotation = -90;
                break;
            case 90:
                this.rotation = 90;
                break;
        }
        contentLayout.setRotation(this.rotation);
    }

    public void setSupportSwipe(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void showItem(FilterDownloadInfo item) {
        showItemText(item);
        hideDelay.start();
    }

    /**
     * Joins the panel to the camera: the listener hears it shown and hidden, the callback gets its
     * messages.
     */
    public void init(FilterNamePanelListener listener, Callback callback) {
        this.panelListener = listener;
        this.callback = callback;
        this.hideListener = new OnHideListener() {
            @Override
            public void onHide() {
                if (panelListener != null) {
                    panelListener.onPanelHidden();
                }
            }
        };
    }

    /** Shows the name of the filter now applied, for a moment. */
    public void showFilter(Filter filter) {
        if (filter == null) {
            return;
        }
        FilterDownloadInfo item = new FilterDownloadInfo();
        item.index = filter.id;
        item.title = filter.name;
        showItem(item);
        if (panelListener != null) {
            panelListener.onPanelShown();
        }
    }

    /** Stops the pending hide and reset, and hides the name. */
    public void release() {
        hideDelay.handler.removeCallbacks(hideDelay.task);
        resetDelay.handler.removeCallbacks(resetDelay.task);
        hideViews();
    }

    public void saveState(Bundle outState) {
        outState.putInt(StringDecoder.decode(""), selectedIndex);
        outState.putBoolean(StringDecoder.decode(""), swipeEnabled);
    }

    public void setHideListener(HideablePanel basePanel, OnHideListener listener) {
        hideListener = listener;
    }

    public void hide() {
        PrefsManager.getInstance().setShown(false);
    }

    public final void initViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.a1c, this);

        contentLayout = findViewById(R.id.apf);
        titleView = findViewById(R.id.apg);
        labelView = findViewById(R.id.ape);

        if(PrefsManager.getInstance().isShown()){
            resetDelay.start();
        }
    }

    public final void showItemText(FilterDownloadInfo item) {
        if (StringDecoder.decode("").equals(item.title)) {
            labelView.setText(R.string.a90);
        } else {
            labelView.setText(item.title);
        }
        labelView.setVisibility(View.INVISIBLE);

        EntranceAnimationGroup content = new EntranceAnimationGroup();
        BaseEntranceAnimation prevTextAnim = new SlideUpFadeTracker(80);
        prevTextAnim.attach(titleView);
        content.add(prevTextAnim);
        content.add(new ScaleInAnimation());

        PanelAnimationBinder.resetView(contentLayout);
        PanelAnimationBinder.bindView(contentLayout, content);
        labelView.setVisibility(View.VISIBLE);
    }

    public final void hideViews() {
        PanelAnimationBinder.resetView(contentLayout);
        PanelAnimationBinder.releaseView(contentLayout);
        titleView.setVisibility(View.INVISIBLE);
        labelView.setVisibility(View.INVISIBLE);
    }

    public interface OnHideListener {
        void onHide();
    }

    /** Messages of the panel for the camera page. */
    public interface Callback {
        void onMessage(String message);
    }
}
