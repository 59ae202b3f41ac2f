/*
 * Delays building a page's real content until the page is visible, and maps the host page's
 * lifecycle and visibility hints onto the onLazyCreate, Start, Resume, Pause, Stop and DestroyView
 * hooks. onCreateContent runs onLazyCreate at once when lazy loading is off or the page is already
 * visible. Otherwise it installs a FrameLayout placeholder as the content view, and a later
 * setUserVisibleHint(true) runs onLazyCreate. The loaded and started flags, shared by every
 * callback, stop creation and start from repeating while the view lives. Once the placeholder is
 * attached, setContentView swaps its children instead of replacing the root.
 */
package app.shell.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.base.common.StringDecoder;

public class BaseLazyFragment extends BasePageFragment {
    /**
     * Key of a boolean argument that overrides lazyLoad in onCreateContent; when the key is
     * absent, the current field value is kept.
     */
    public static final String ARG_KEY = StringDecoder.decode("CARNMAMVNVs6Ag0PWDsyDQtDLCEOC10=");
    /**
     * True once onLazyCreate has run for the current view; onDestroyView clears it so a recreated
     * view is created again.
     */
    public boolean loaded = false;
    public boolean lazyLoad = true;
    // -1 = not set yet, 1 = visible, 0 = hidden
    public int visibleHint = -1;
    /**
     * Kept so a later visibility change passes the same saved state to onLazyCreate.
     */
    public Bundle savedState;
    /**
     * True between onLazyStart and onLazyStop; it keeps repeated visible hints from starting
     * twice.
     */
    public boolean started = false;
    public FrameLayout frameLayout;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleHint = isVisibleToUser ? 1 : 0;
        // A hint that arrives before onCreateContent only records visibleHint, because there is no
        // view to build into yet.
        if (isVisibleToUser && getContentView() != null) {
            if (!loaded) {
                loaded = true;
                onLazyCreate(savedState);
            }
        }
        // Example: the first hint of true runs onLazyCreate, then onLazyStart, then onLazyResume;
        // a later false runs onLazyStop only if the page had started.
        if (loaded && getContentView() != null)
            if (isVisibleToUser) {
                if (!started) {
                    started = true;
                    onLazyStart();
                }
                onLazyResume();
            } else if (started) {
                started = false;
                onLazyStop();
            }
    }

    @Override
    @Deprecated
    public final void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        savedState = savedInstanceState;
        Bundle arguments = getArguments();
        if (arguments != null) lazyLoad = arguments.getBoolean(ARG_KEY, lazyLoad);
        boolean visible;
        // A value of -1 means setUserVisibleHint has not been called, so the fragment's own hint
        // decides.
        if (visibleHint == -1) visible = getUserVisibleHint();
        else {
            visible = visibleHint == 1;
        }
        if (lazyLoad) {
            if (visible && !loaded) {
                loaded = true;
                onLazyCreate(savedInstanceState);
            } else {
                // Not visible yet: show a placeholder container until the real content is created
                LayoutInflater inflater = layoutInflater;
                // layoutInflater may not be set yet, so an inflater is built from the host
                // context.
                if (inflater == null) inflater = LayoutInflater.from(getHostContext());
                frameLayout = new FrameLayout(inflater.getContext());
                // A subclass may return a loading view that stays inside the placeholder until
                // onLazyCreate sets the real content.
                View view = onCreateLazyView(inflater, frameLayout);
                if (view != null) frameLayout.addView(view);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                super.setContentView(frameLayout);
            }
        } else {
            loaded = true;
            onLazyCreate(savedInstanceState);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // When the placeholder is already attached, only its children are replaced, so the page's
        // root view stays in place.
        if (lazyLoad && getContentView() != null && getContentView().getParent() != null) {
            frameLayout.removeAllViews();
            // Inflating with attachToRoot false and then adding the view gives it layout params
            // from frameLayout.
            View view = layoutInflater.inflate(layoutResID, frameLayout, false);
            frameLayout.addView(view);
            return;
        }
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        if (lazyLoad && getContentView() != null && getContentView().getParent() != null) {
            frameLayout.removeAllViews();
            frameLayout.addView(view);
            return;
        }
        super.setContentView(view);
    }

    public View onCreateLazyView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onLazyCreate(Bundle savedInstanceState) {
    }

    public void onLazyStart() {
    }

    public void onLazyResume() {
    }

    public void onLazyPause() {
    }

    public void onLazyStop() {
    }

    public void onLazyDestroyView() {
    }

    @Override
    @Deprecated
    public final void onStart() {
        super.onStart();
        // Pages that are not marked visible wait for setUserVisibleHint to start them.
        if (loaded && !started && getUserVisibleHint()) {
            started = true;
            onLazyStart();
        }
    }

    @Override
    @Deprecated
    public final void onResume() {
        super.onResume();
        if (loaded && getUserVisibleHint()) {
            onLazyResume();
        }
    }

    @Override
    @Deprecated
    public final void onPause() {
        super.onPause();
        // Unlike onLazyResume, this runs whenever the page is loaded, visible or not.
        if (loaded) {
            onLazyPause();
        }
    }

    @Override
    @Deprecated
    public final void onStop() {
        super.onStop();
        if (loaded && started && getUserVisibleHint()) {
            started = false;
            onLazyStop();
        }
    }

    @Override
    @Deprecated
    public void onDestroyView() {
        super.onDestroyView();
        if (loaded) {
            onLazyDestroyView();
        }
        // Cleared after the callback, so the next view creation goes through onLazyCreate again.
        loaded = false;
    }
}
