package com.bramerel.edit.free.wallpaper.video;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.wallpaper.screen.preview.guide.TemplateActionListener;

/**
 * The wallpaper list's pager: one page a screen, snapped into place. It tells its listener when the
 * first page is laid out (onDismiss), when a page settles as the current one (onItemToggled) and when
 * a page leaves the screen (onStickerClick, with whether the list moved forward).
 */
public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public TemplateActionListener actionListener;
    public boolean scrollEnabled = true;
    public int drift;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    /** No listener is set yet. */
    public boolean canAttachListener() {
        return actionListener == null;
    }

    public void setActionListener(TemplateActionListener listener) {
        this.actionListener = listener;
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || actionListener == null) {
            return;
        }
        View page = snapHelper.findSnapView(this);
        if (page != null) {
            int position = getPosition(page);
            actionListener.onItemToggled(position, position == getItemCount() - 1, page);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (actionListener != null && getChildCount() == 1) {
            actionListener.onDismiss();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (actionListener != null) {
            actionListener.onStickerClick(drift >= 0, getPosition(view), view);
        }
    }
}
