/*
 * Shows a queue of guide views one at a time, full size, over a background color. setData loads
 * the queue and resets the index to -1. showNextGuide then removes the head, makes it the only
 * child, raises the index, notifies the show listener and binds a delayed click action. That click
 * reports the current index to the click listener and calls advance. advance shows the next guide
 * or, once the queue is empty, hides the overlay and reports the last index. For example, three
 * guides show indices 0, 1 and 2, and the third click hides the overlay with 2.
 */
package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.lanbezo.camerahorcts.R;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.platform.content.sink.AppEventLogger;

public final class GuideOverlayView extends FrameLayout {
    public LinkedList<View> guideViews;
    public Function1<? super Integer, Unit> guideShowListener = null;
    public Function1<? super Integer, Unit> guideHideListener = null;
    public Function1<? super Integer, Unit> guideClickListener = null;
    /**
     * -1 means no guide has been shown since the last setData.
     */
    public int currentGuideIndex = -1;

    public static final void advanceGuide(GuideOverlayView overlay) {
        overlay.advance();
    }

    public final void advance() {
        // Visibility 0 is VISIBLE, so a click while the overlay is hidden or gone neither advances
        // nor hides.
        if (getVisibility() == 0) {
            if (hasGuides()) {
                showNextGuide();
            } else {
                hideOverlay();
            }
        }
    }

    public final void showNextGuide() {
        LinkedList<View> linkedList = this.guideViews;
        if (linkedList != null && hasGuides()) {
            removeAllViews();
            // poll removes the guide from the queue, so each guide is shown once. The -1, -1
            // params make it fill the overlay.
            addView(linkedList.poll(), new FrameLayout.LayoutParams(-1, -1));
            int index = this.currentGuideIndex + 1;
            this.currentGuideIndex = index;
            Function1<? super Integer, Unit> listener = this.guideShowListener;
            if (listener != null) {
                listener.invoke(Integer.valueOf(index));
            }
            setVisibility(View.VISIBLE);
            // The shown guide reacts to clicks after a 500 ms delay
            AppEventLogger.bindClickDelay(this, 500L, new AdCloseAction());
        }
    }

    public final boolean hasGuides() {
        Collection<View> views = this.guideViews;
        return views != null && !views.isEmpty();
    }

    public final void hideOverlay() {
        // The hide listener gets the index of the last shown guide, or -1 if none was shown.
        setVisibility(View.GONE);
        Function1<? super Integer, Unit> listener = this.guideHideListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(this.currentGuideIndex));
        }
    }

    public final Function1<Integer, Unit> getCurrentGuideClickListener() {
        return (Function1<Integer, Unit>) this.guideClickListener;
    }

    public final Function1<Integer, Unit> getCurrentGuideHideListener() {
        return (Function1<Integer, Unit>) this.guideHideListener;
    }

    public final int getCurrentGuideIndex() {
        return this.currentGuideIndex;
    }

    public final Function1<Integer, Unit> getCurrentGuideShowListener() {
        return (Function1<Integer, Unit>) this.guideShowListener;
    }

    public GuideOverlayView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge: bits 2, 4 and 8 replace attributeSet, defStyleAttr and
        // defStyleRes with null or 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public final void setCurrentGuideClickListener(Function1<? super Integer, Unit> listener) {
        this.guideClickListener = listener;
    }

    public final void setCurrentGuideHideListener(Function1<? super Integer, Unit> listener) {
        this.guideHideListener = listener;
    }

    public final void setCurrentGuideShowListener(Function1<? super Integer, Unit> listener) {
        this.guideShowListener = listener;
    }

    public final void setData(List<? extends View> list) {
        // Reloading resets the index, so the next shown guide reports 0 again.
        this.currentGuideIndex = -1;
        LinkedList<View> linkedList = this.guideViews;
        if (linkedList != null) {
            linkedList.clear();
            // The existing queue is refilled in place. The caller's list is copied, so later
            // changes to it do not reach the queue.
            linkedList.addAll(list);
            return;
        }
        this.guideViews = new LinkedList<>(list);
    }

    public final class AdCloseAction extends Lambda<Unit> implements Function1<View, Unit> {
        AdCloseAction() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            onClick(view);
            return Unit.INSTANCE;
        }

        public final void onClick(View view) {
            Function1<Integer, Unit> currentGuideClickListener = GuideOverlayView.this.getCurrentGuideClickListener();
            if (currentGuideClickListener != null) {
                // The click listener gets the index of the guide that was clicked, because advance
                // runs only afterwards.
                currentGuideClickListener.invoke(Integer.valueOf(GuideOverlayView.this.getCurrentGuideIndex()));
            }
            GuideOverlayView.advanceGuide(GuideOverlayView.this);
        }
    }

    public GuideOverlayView(Context context, AttributeSet attributeSet) {
        // Mask 12 sets bits 4 and 8, so both style arguments become 0.
        this(context, attributeSet, 0, 0, 12, null);
    }

    public GuideOverlayView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // The background color stays behind every guide, and also shows while no guide is added.
        setBackgroundColor(ContextCompat.getColor(context, R.color.ka));
    }
}
