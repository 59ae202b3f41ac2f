package app.camera.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import kotlin.jvm.internal.Ref;

import ads.core.model.AdStatusResolver;
import app.account.login.PurchaseTask;
import app.camera.base.common.util.PageFragmentBuilder;
import app.camera.VideoGuideActivity2;
import app.camera.common.base.videopreview.dialog.PhotoViewItemLoader;
import app.camera.core.base.startup.state.FeatureSwitch;
import app.core.base.feature.data.model.watermark.WatermarkManager;
import app.core.base.feature.editor.api.Callbacks;
import app.core.base.feature.editor.sticker.StickerEditorFragment;
import app.launch.core.PrivacyStartupGate;
import app.preview.ui.ResultPageFragment;
import app.purchase.records.PurchaseRecordsFragment;
import app.studio.core.feature.adapter.PurchaseRecordAdapter;
import com.lanbezo.camerahorcts.Waits;

/**
 * The app's bus events (AsyncHelper.Companion and its Event/Result forms, which the purchase helpers
 * post too) reach the pages that take them, whichever form the sender posts.
 */
@RunWith(RobolectricTestRunner.class)
public class BusEventsTest {

    @After
    public void reset() {
        EventBus.getDefault().removeAllStickyEvents();
        StatusRepository.INSTANCE.state = null;
        FeatureSwitch.enabled = true;
        WatermarkManager.INSTANCE.stickerView = null;
        WatermarkManager.INSTANCE.activity = null;
        WatermarkManager.INSTANCE.editor = null;
        AdStatusResolver.statusProvider = null;
        Waits.analyticsLogged();
    }

    /** The picker's viewer step posts 12: the video guide behind it closes. */
    @Test
    public void pickedPhotoClosesTheVideoGuide() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoGuideActivity2.Companion.start(caller, false);
        Intent started = shadowOf(caller).getNextStartedActivity();
        VideoGuideActivity2 guide = Robolectric.buildActivity(VideoGuideActivity2.class, started).setup().get();
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();

        new PhotoViewItemLoader().loadItems(picker, Collections.singletonList("/sdcard/a.jpg"), 0, false);

        assertTrue(guide.isFinishing());
        AsyncHelper.unregister(guide);
    }

    /** The forced update schedule posts 6 when the status turns the features off: the sticker editor redraws its watermark. */
    @Test
    public void forcedUpdateRedrawsTheStickerEditorsWatermark() {
        assertStickerEditorRedrawsAfter(() -> {
            StatusRepository.INSTANCE.state = new StatusInfo(1);
            UpdateScheduler.runTask(true);
        });
    }

    /** A completed purchase posts 6 through the purchase helpers' bus: the sticker editor redraws its watermark too. */
    @Test
    public void completedPurchaseRedrawsTheStickerEditorsWatermark() {
        Ref.BooleanRef saved = new Ref.BooleanRef();
        saved.element = true;
        assertStickerEditorRedrawsAfter(() -> new PurchaseTask(saved, null).invoke());
    }

    /** The forced update's 6 reaches the home's history tab (PurchaseRecordsFragment), which takes the purchase helpers' form: it redraws its list. */
    @Test
    public void forcedUpdateRedrawsTheHistoryTabsList() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PurchaseRecordsFragment page = new PurchaseRecordsFragment();
        // only created: its view can't be made here (its colours are hidden strings), so the test hands it its list
        host.getSupportFragmentManager().beginTransaction().add(page, null).setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();
        page.adapter = new PurchaseRecordAdapter(page.viewModel, page.getChildFragmentManager(), null);
        boolean[] redrawn = {false};
        page.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        try {
            StatusRepository.INSTANCE.state = new StatusInfo(1);
            UpdateScheduler.runTask(true);

            assertTrue(redrawn[0]);
        } finally {
            AsyncHelper.unregister(page);
        }
    }

    /** The result page registers as it starts and takes 6 too: it reads the safety state again (ads allowed once more: its options lock again). */
    @Test
    public void forcedUpdateMakesTheResultPageReadTheSafetyStateAgain() {
        AdStatusResolver.statusProvider = () -> {
            AdStatusResolver.ResolvedStatus status = new AdStatusResolver.ResolvedStatus();
            status.status = AdStatusResolver.AdStatus.DISABLED;
            return status;
        };
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageFragmentBuilder builder = new PageFragmentBuilder();
        builder.setUseSimpleFlow(true);
        builder.setPath("");
        ResultPageFragment page = (ResultPageFragment) builder.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(page.isCompromised);
        AdStatusResolver.statusProvider = null;
        try {
            StatusRepository.INSTANCE.state = new StatusInfo(1);
            UpdateScheduler.runTask(true);

            assertFalse(page.isCompromised);
        } finally {
            AsyncHelper.unregister(page);
        }
    }

    private void assertStickerEditorRedrawsAfter(Runnable post) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StickerEditorFragment page = new StickerEditorFragment(host, new Callbacks());
        try {
            host.setContentView(page.onCreateView(LayoutInflater.from(host)));
            shadowOf(Looper.getMainLooper()).idle();
            View stickerView = WatermarkManager.INSTANCE.stickerView;
            shadowOf(stickerView).clearWasInvalidated();

            post.run();

            assertTrue(shadowOf(stickerView).wasInvalidated());
        } finally {
            page.onDestroy();
        }
    }
}
