package app.ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.core.util.AdError2;
import app.cache.update.CloudStorage;
import com.lanbezo.camerahorcts.Waits;

/**
 * The interstitial that the gift page waits for (TimedInterstitialAdLoader): with no ad to be had it gives up
 * after its wait and lets the page go on, or, offline, tells the page of the error.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftInterstitialTest {

    private final List<String> events = new ArrayList<>();

    private void loadAndWait() {
        Context app = RuntimeEnvironment.getApplication();
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, new byte[0]);
        TimedInterstitialAdLoader interstitial = new TimedInterstitialAdLoader();
        interstitial.init(app, new TimedInterstitialAdLoader.BasePanel() {
            public void showIndicatorView() { events.add("indicator"); }
            public void onClose() { events.add("close"); }
            public void onError(AdError2 error) { events.add("error"); }
        });
        interstitial.loadAd("gift");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    @Test
    public void noFillLetsThePageGoOnAfterTheWait() {
        loadAndWait();
        assertEquals(List.of("close"), events);
    }

    @Test
    public void offlineThePageHearsOfTheError() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        loadAndWait();
        assertEquals(List.of("error"), events);
    }
}
