package app.startup2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import lib.core.ui.data.NetworkUtils;

import app.camera.MainActivity;
import app.preview.ui.ResultFragment;

/**
 * Where the app's screens lead: the home screen that pages return to, and the page the gift host
 * (HostActivity) shows, for the screens and the deep-link forwarder. Written with the members the camera screens call; other callers name more.
 */
public final class ActivityNavigator {
    public static final ActivityNavigator INSTANCE = new ActivityNavigator();
    public static final Companion Companion = new Companion();

    private ActivityNavigator() {
    }

    /** The home screen, which pages hand their follow-up action to. */
    public Class<?> targetClass() {
        return MainActivity.class;
    }

    /** The home screen, where the editor's result and the app's links lead (opened with clear-top). */
    public Class<?> getEditorClass() {
        return MainActivity.class;
    }

    /** Whether the pages that need the network (share, watermark removal) can be offered. */
    public boolean isAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static final class Companion {
        /** The home screen: deep links whose target it is start it alone, others open over it. */
        public Class<?> getActivityClass() {
            return MainActivity.class;
        }

        /** The page HostActivity hosts: the gift result page, which binds to its host. */
        public Fragment createFragment() {
            return new ResultFragment();
        }
    }

    /** The user's purchase records (the VIP orders list), for the history page. */
    public final void openPurchaseRecords(android.app.Activity activity) {
        if (activity != null) {
            app.vip.config.VipNotesLauncher.launch(activity);
        }
    }
}
