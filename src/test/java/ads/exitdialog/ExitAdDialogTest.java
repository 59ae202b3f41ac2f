package ads.exitdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.msdk.api.format.TTNativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.NativeAdLoad;
import org.lorvaria.mediation.elnoto.adapter.ElnoToNativeAd;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.lanbezo.camerahorcts.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import activity.tracker.ActivityTracker;
import ad.listener.CompositeAd;
import ads.adapter.AdDisplayPolicy;
import ads.core.util.ActivityHolder;
import app.ad.splash.BaseBottomDialog;
import app.ads.mediation.GroMoreTestConfig;
import app.base.core.common.config.ExitDialogOffers;
import app.cache.NativeAdCache;
import app.camera.MainActivity;
import app.launch.core.PrivacyStartupGate;

/**
 * The exit confirm dialog as the home screen shows it on back: "think again" only closes it, "yes"
 * finishes the host; with no native ad cached the ad container stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitAdDialogTest {

    private ExitAdDialog show(AppCompatActivity activity) {
        ExitAdDialog dialog = ExitAdDialog.Companion.newInstance();
        dialog.show(activity.getSupportFragmentManager(), ExitAdDialog.class.getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void thinkAgainClosesAndYesFinishesTheHost() {
        // the user has agreed to the privacy terms: before that the start gate closes other pages
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExitAdDialog dialog = show(activity);
        assertEquals(View.GONE, dialog.getCachedView(R.id.fl_ad_container).getVisibility());

        dialog.getCachedView(R.id.tvThinkAgain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertFalse(activity.isFinishing());

        ExitAdDialog again = show(activity);
        again.getCachedView(R.id.tvYes).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Back on the dialog: one press, on its release, tells the listener cancel and confirm once each and closes it. */
    @Test
    public void backTellsTheListenerOnceOnRelease() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        ExitAdDialog dialog = show(activity);
        dialog.listener = new BaseBottomDialog.Companion() {
            @Override
            public void onConfirm() {
                heard.add("confirm");
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }
        };
        Dialog window = dialog.getDialog();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Collections.emptyList(), heard);
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("cancel", "confirm"), heard);
        assertFalse(dialog.isAdded());
    }

    @After
    public void tearDown() {
        ExitDialogOffers.INSTANCE.items.clear();
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        GroMoreTestConfig.reset();
    }

    /**
     * Back on the home with an offer listed opens the dialog; the native ad cached for its slot (109)
     * is taken from the cache and laid into the dialog's container; "think again" keeps the home and
     * lets the ad go with the dialog's view.
     */
    @Test
    public void backShowsTheCachedNativeAdAndThinkAgainStays() throws Exception {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        GroMoreTestConfig.start();
        NativeAdLoad.inFront();
        NativeAdLoad load = NativeAdLoad.load(NativeAdLoad.registered(ElnoToNativeAd.class), "gmn", "3579", null);
        CompositeAd ad = new CompositeAd();
        ad.setNativeAd(load.loaded);
        NativeAdCache.getInstance().addAd("109", "exit", ad);
        AdDisplayPolicy.INSTANCE.setState(RuntimeEnvironment.getApplication(), AdDisplayPolicy.Event.MAIN);
        ActivityTracker.inBackground = false;
        ExitDialogOffers.INSTANCE.items.add("offer");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity home = controller.get();
        // the home's tabs look a phone method up by a hidden name once started: the page goes without them
        FragmentManager fragments = home.getSupportFragmentManager();
        fragments.executePendingTransactions();
        FragmentTransaction removal = fragments.beginTransaction();
        fragments.getFragments().forEach(removal::remove);
        removal.commitNow();
        controller.start();

        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ExitAdDialog dialog = (ExitAdDialog) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExitAdDialog).findFirst().get();
        ViewGroup container = (ViewGroup) dialog.getCachedView(R.id.fl_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        // the network's own ad view, holding the ad's title
        assertTrue(container.getChildAt(0) instanceof TTNativeAdView);
        assertEquals("3579", load.loaded.getMNativeStaticViewHolder().titleView.getText().toString());
        // the ad's title and its call to action stand apart, the one over the other
        View title = load.loaded.getMNativeStaticViewHolder().titleView;
        assertTrue(load.loaded.getMNativeStaticViewHolder().ctaView.getTop() >= title.getBottom());
        assertTrue(NativeAdCache.getInstance().hasNoValidAd("109"));

        dialog.getCachedView(R.id.tvThinkAgain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertFalse(home.isFinishing());
        assertNull(dialog.adLoader);
        assertEquals(0, container.getChildCount());
    }
}
