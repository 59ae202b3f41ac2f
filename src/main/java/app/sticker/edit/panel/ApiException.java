/*
 * Runs an edit panel with two horizontal lists that take turns on screen: a main list backed by
 * EventTracker, and a thumbnail list backed by StatusBarHelper. Page events from either list are
 * passed to target, and an optional Analytics object gets pause and resume calls and supplies the
 * header view. initViews must run before toggle, checkShowDialog or refresh, because those use the
 * views it looks up. toggle swaps the lists with slide and fade animations, and both a thumbnail
 * click and confirming the prompt from checkShowDialog call it.
 */
package app.sticker.edit.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import app.base.core.common.dialog.AnimatedPromptDialog;
import app.base.common.StringDecoder;
import app.base.common.holder.AppContextHolder2;
import app.graphics.bitmap.ScreenUtils;
import app.photo.model.ViewController;
import app.sticker.edit.player.Analytics;
import app.ui.tree.ItemNode;
import callbacks.AbstractEditRenderer;
import callbacks.EditRendererBase;
import callbacks.EditRendererSink;
import callbacks.PageListener;
import statusbar.BitmapCallback;

public class ApiException extends AbstractEditRenderer<EditRendererBase> {
    public Analytics analyticsTracker;
    public RecyclerView mainList;
    public RecyclerView thumbList;
    public EventTracker mainAdapter;
    /**
     * Given to mainAdapter in the constructor; passes the event's page to target, and drops it
     * while target is null.
     */
    public PageListener pageListener = p -> {
        if (target != null) {
            target.showPage(p.getPage());
        }
    };
    /**
     * Given to mainAdapter so it can scroll the main list; mainList is read only when the callback
     * runs, so initViews has to have set it by then.
     */
    public Companion scrollListener = index -> mainList.smoothScrollToPosition(index);
    public FrameLayout headerContainer;
    public ImageView toggleButton;
    /**
     * True while the thumbnail list is shown and the main list hidden; it starts false, so the
     * first toggle expands.
     */
    public boolean isExpanded = false;
    /**
     * The animation sets and their children are created on first use in toggle and reused on later
     * calls.
     */
    public AnimationSet showSet;
    public Animation showTranslate;
    public Animation showAlpha;
    public AnimationSet hideSet;
    public Animation hideTranslate;
    public Animation hideAlpha;
    public StatusBarHelper thumbAdapter;
    /**
     * Handed to thumbAdapter in initViews; passes the page to target's showSinkPage, and drops it
     * while target is null.
     */
    public EditRendererSink sinkListener = p -> {
        if (target != null) {
            target.showSinkPage(p.getPage());
        }
    };

    /**
     * The adapter and its callbacks exist before any views, so initViews only has to attach this
     * same adapter.
     */
    public ApiException() {
        mainAdapter = new EventTracker();
        mainAdapter.setPageListener(pageListener);
        mainAdapter.setScrollListener(scrollListener);
    }

    /**
     * Both lifecycle hooks do nothing until setAnalytics has supplied an object.
     */
    @Override
    public void onPause() {
        if (analyticsTracker != null) {
            this.analyticsTracker.onPause();
        }
    }

    @Override
    public void onResume() {
        if (analyticsTracker != null) {
            this.analyticsTracker.onResume();
        }
    }

    @Override
    public void initViews() {
        this.mainList = rootView.findViewById(R.id.ev);
        this.thumbList = rootView.findViewById(R.id.as5);
        this.headerContainer = rootView.findViewById(R.id.sl);
        this.toggleButton = rootView.findViewById(R.id.xi);

        toggleButton.setOnClickListener(v -> {
            toggle();
        });
        // Cleared first, so calling initViews again does not stack a second header view.
        headerContainer.removeAllViews();
        // setAnalytics must come before initViews for the header to appear; a later call only
        // affects pause and resume.
        if (analyticsTracker != null) {
            View view = this.analyticsTracker.createView(LayoutInflater.from(rootView.getContext()));
            headerContainer.addView(view);
        }
        LinearLayoutManager layoutMgr = new LinearLayoutManager(rootView.getContext(), RecyclerView.HORIZONTAL, false);
        mainList.setLayoutManager(layoutMgr);
        mainList.setAdapter(mainAdapter);


        float spaceItem = rootView.getResources().getDimension(R.dimen.en);
        float thumbWidth = rootView.getResources().getDimension(R.dimen.e9);
        // Five thumbnails fit in the width left after the spacing and thumb dimensions. For
        // example, a 1080 px screen with 40 px and 140 px gives (1080 - 40 - 140) / 5 = 180 px per
        // item, with the int cast dropping any fraction.
        int itemWidth = (int) ((ScreenUtils.getScreenWidth(rootView.getContext()) - spaceItem - thumbWidth) / 5.0f);
        thumbAdapter = new StatusBarHelper(itemWidth);
        // Tapping any thumbnail collapses the panel again through toggle.
        thumbAdapter.setListener(() -> {
            toggle();
        });
        LinearLayoutManager thumbMgr = new LinearLayoutManager(rootView.getContext(), RecyclerView.HORIZONTAL, false);
        thumbList.setLayoutManager(thumbMgr);
        thumbList.setAdapter(thumbAdapter);
        thumbAdapter.setSink(sinkListener);
    }

    @Override
    public void onDestroy() {

    }

    public void setAnalytics(Analytics analytics) {
        this.analyticsTracker = analytics;
    }

    /**
     * Flips isExpanded first, then applies the new state to the button's selected flag, its icon,
     * both lists' visibility and an animation on thumbList.
     */
    public final void toggle() {
        this.isExpanded = !this.isExpanded;
        toggleButton.setSelected(isExpanded);
        if (this.isExpanded) {
            toggleButton.setImageResource(R.drawable.ai7);
            // The main list disappears at once, while the thumbnail list slides in and fades from
            // 0.2 to full opacity.
            mainList.setVisibility(View.GONE);
            thumbList.setVisibility(View.VISIBLE);
            if (showSet == null) {
                showSet = new AnimationSet(true);
            }
            if (showTranslate == null) {
                // Starts 0.8 of the view's own width to the right and ends at its resting place;
                // the vertical offset stays 0.
                showTranslate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.8f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            }

            // Each child animation is added to the set only once.
            if (!showSet.getAnimations().contains(showTranslate)) {
                showSet.addAnimation(showTranslate);
            }
            if (showAlpha == null) {
                showAlpha = new AlphaAnimation(0.2f, 1.0f);
            }
            if (!showSet.getAnimations().contains(showAlpha)) {
                showSet.addAnimation(showAlpha);
            }
            // The set shares its interpolator, so the duration and interpolator set here apply to
            // both child animations.
            showSet.setDuration(500);
            showSet.setInterpolator(new AccelerateDecelerateInterpolator());
            thumbList.startAnimation(showSet);

        } else {

            toggleButton.setImageResource(R.drawable.agt);
            if (hideSet == null) {
                hideSet = new AnimationSet(true);
            }
            if (hideTranslate == null) {
                // This is the mirror of the show slide: it moves from the resting place to 0.8 of
                // the view's width to the right.
                hideTranslate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.8f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            }

            if (!hideSet.getAnimations().contains(hideTranslate)) {
                hideSet.addAnimation(hideTranslate);
            }
            if (hideAlpha == null) {
                hideAlpha = new AlphaAnimation(1.0f, 0.2f);
            }
            if (!hideSet.getAnimations().contains(hideAlpha)) {
                hideSet.addAnimation(hideAlpha);
            }
            hideSet.setDuration(500);
            hideSet.setInterpolator(new AccelerateDecelerateInterpolator());
            thumbList.startAnimation(hideSet);
            thumbList.setVisibility(View.GONE);
            mainList.setVisibility(View.VISIBLE);
        }
    }

    // Shows the hint dialog at most three times, and no more than once a day.
    public void checkShowDialog() {
        int showCount = AppContextHolder2.getShowCount(rootView.getContext());
        long lastShowTime = AppContextHolder2.getLastShowTime(rootView.getContext());
        // The prompt is only considered while the toggle button is on screen.
        if (toggleButton != null && toggleButton.isShown()) {
            // The threshold is 86,400,000 ms. For example, a count of 1 with the last showing 25
            // hours ago passes. Math.abs makes a stored time more than a day in the future pass as
            // well.
            if (showCount < 3 && Math.abs(System.currentTimeMillis() - lastShowTime) > 1000 * 60 * 60 * 24) {
                AnimatedPromptDialog dialog = AnimatedPromptDialog.companion.newInstance();
                // The count and time below are updated even when this check fails, so a context
                // that is not a FragmentActivity still uses up one of the three chances.
                if (rootView.getContext() instanceof FragmentActivity) {
                    dialog.setOnConfirmListener(() -> {
                        toggle();
                    });
                    dialog.show(((FragmentActivity) rootView.getContext()).getSupportFragmentManager(), StringDecoder.decode("LAVLMC4UHlYgGSYfUDEIJQNYOQIG"));

                }

                showCount += 1;
                AppContextHolder2.setShowCount(rootView.getContext(), showCount);
                AppContextHolder2.setLastShowTime(rootView.getContext(), System.currentTimeMillis());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.me;
    }

    /**
     * Builds a controller for the node through bitmapCallback and appends it to the main adapter;
     * it is ignored while no callback is set.
     */
    public void onItemSelected(ItemNode node) {
        if (bitmapCallback != null) {
            ViewController controller = bitmapCallback.createController(node);
            mainAdapter.addController(controller);
        }
    }

    public BitmapCallback bitmapCallback;

    public void setBitmapCallback(BitmapCallback bitmapCallback) {
        this.bitmapCallback = bitmapCallback;
    }

    public View getToggleView() {
        return toggleButton;
    }

    /**
     * Replaces the main list's data with bitmapCallback's data and scrolls to its position, so
     * setBitmapCallback and initViews must both have run.
     */
    public void refresh() {
        mainAdapter.clear();
        mainAdapter.setData(bitmapCallback.getData());
        mainList.smoothScrollToPosition(bitmapCallback.getPosition());
    }

    /**
     * Callback type for scrollListener: it receives the index to scroll the main list to.
     */
    public interface Companion {
        void showIndicatorView(int index);
    }


}
