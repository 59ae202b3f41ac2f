package org.lorvaria.mediation.elnoto.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import ads.core.api.AdResultListener;
import ads.core.api.BaseRewardAd;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.format.AdSize;
import app.ads.mediation.GroMoreTestConfig;
import app.ads.model.AdEvent;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;

/**
 * The GroMore (ElnoTo) reward video, loaded through the adapter that the network table registers (registration
 * AdLoader2): shown over the page, its reward comes with the completed video, then it closes; with no page in
 * front it fails before asking the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class ElnoToRewardAdTest {
    private BaseRewardAd<?> loaded;
    private AdError2 error;
    private final ElnoToLoads.Events events = new ElnoToLoads.Events();

    @Before
    @After
    public void tearDown() {
        ActivityHolder.getInstance().activityRef = new WeakReference<>(null);
        GroMoreTestConfig.reset();
    }

    private void load() throws Exception {
        ElnoToLoads.load(ElnoToRewardAd.class, "9753", "gmr", new AdSize(1080, 1920), new AdResultListener() {
            @Override
            public void onAdError(AdError2 e, AdEvent event) {
                error = e;
            }

            @Override
            public void onAdLoaded(BaseRewardAd ad, boolean isCacheData) {
                loaded = ad;
            }

            @Override
            public void onAdFailed(AdError2 e, AdEvent event, boolean isCacheData) {
                error = e;
            }
        });
    }

    @Test
    public void theRewardComesWithTheCompletedVideoThenItCloses() throws Exception {
        Activity activity = GroMoreTestConfig.startOnPage();
        load();
        assertNull(error);
        assertNotNull(loaded);
        loaded.setEventListener(events);
        loaded.show();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        ShadowLooper.idleMainLooper(GMRewardAd.DISPLAY_MS, TimeUnit.MILLISECONDS);
        assertEquals("[shown, rewarded, closed]", events.toString());
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void withNoPageInFrontTheLoadFails() throws Exception {
        GroMoreTestConfig.start();
        load();
        assertNull(loaded);
        assertEquals(AdErrorCode.ACTIVITY_NULL.code, error.code);
    }
}
