package cn.jpush.android.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jiguang.union.ads.nativ.api.JNativeAdError;
import cn.jiguang.union.ads.nativ.api.JNativeAdSlot;
import cn.jiguang.union.ads.nativ.callback.OnNativeAdEventListener;
import cn.jiguang.union.ads.nativ.callback.OnNativeAdLoadListener;
import cn.jpush.android.adconfig.AdConfigHolder;
import cn.jpush.android.admodel.AdItem;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.nativead.NativeAdManager;
import cn.jpush.android.prefs2.PushPrefs;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class UnionAdTest {
    // An ad message as the server sends it: its action's button opens the app "1" (the tree's keys read as "").
    private static final String ADS = "[{\"msg_id\":\"m1\",\"title\":\"Ad\",\"imageUrls\":[\"http://img\"],"
            + "\"actionsJson\":\"[{\\\"\\\":{\\\"\\\":1}}]\"}]";

    private final List<Object> events = new ArrayList<Object>();
    private Application app;

    private final OnNativeAdLoadListener loadListener = new OnNativeAdLoadListener() {
        @Override
        public void onLoaded(List<?> ads) {
            events.addAll(ads);
        }

        @Override
        public void onError(JNativeAdError error) {
            events.add(error.getCode());
        }
    };

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // the union-ad SDK's start hands its part of the push SDK the app (inapp2.InAppManager.initIfEnabled)
        AdConfigHolder.setAppContext(app);
    }

    @After
    public void reset() throws Exception {
        Waits.done("the core's normal thread's tasks", JCoreHelper.normal.submit(new Runnable() {
            @Override
            public void run() {
            }
        }));
        UnionAdManager.instance = null;
        NativeAdManager.instance = null;
        NativeAdManager.requestTimes.clear();
        cn.jpush.android.rom.NativeAdManager.instance = null;
        AdConfigHolder.appContext = null;
        PushPrefs.prefs = null;
        ReportHelper.sent.clear();
    }

    private static JNativeAdSlot slot(String sequence) {
        JNativeAdSlot slot = new JNativeAdSlot();
        slot.adCode = "code";
        slot.sequence = sequence;
        return slot;
    }

    @Test
    public void aNativeAdLoadWithNoNetworkKnownAnswersTheNetworkError() throws Exception {
        cn.jpush.android.rom.NativeAdManager.getInstance().loadNativeAd(app, slot("s1"), loadListener);
        Waits.done("the core's normal thread's tasks", JCoreHelper.normal.submit(new Runnable() {
            @Override
            public void run() {
            }
        }));
        assertEquals(21005, events.get(0));
    }

    @Test
    public void aRequestWithNoAnswerTimesOutAndALateAnswerIsDropped() {
        UnionAdManager.getInstance().loadAd(app, slot("s2"), loadListener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5001));
        assertEquals(21006, events.get(0));
        assertTrue(ReportHelper.codesOf("s2").contains(21006));

        UnionAdManager.getInstance().onAdsFetched(app, ADS, "s2", "s2");
        assertEquals(1, events.size());
        assertTrue(ReportHelper.codesOf("s2").contains(21008));
    }

    @Test
    public void anAdWhoseAppIsMissingIsRefusedAndOneWhoseAppIsInstalledLoadsShowsAndClicks() {
        UnionAdManager.getInstance().loadAd(app, slot("s3"), loadListener);
        UnionAdManager.getInstance().onAdsFetched(app, ADS, "s3", "s3");
        assertEquals(22204, events.get(0));

        PackageInfo info = new PackageInfo();
        info.packageName = "1";
        shadowOf(app.getPackageManager()).installPackage(info);
        events.clear();
        UnionAdManager.getInstance().loadAd(app, slot("s4"), loadListener);
        UnionAdManager.getInstance().onAdsFetched(app, ADS, "s4", "s4");
        AdItem ad = (AdItem) events.get(0);
        assertEquals("Ad", ad.title);
        assertEquals("http://img", ad.images.get(0).getUrl());
        assertTrue(ReportHelper.codesOf("m1").contains(22000));

        events.clear();
        View view = new View(app);
        NativeAdManager.getInstance().bindAdView(ad, view, null, new OnNativeAdEventListener() {
            @Override
            public void onAdExposed() {
                events.add("exposed");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onError(JNativeAdError error) {
                events.add(error.getCode());
            }
        });
        view.performClick();
        assertEquals("[exposed, clicked]", events.toString());
        assertTrue(ReportHelper.codesOf("m1").contains(23000));
        assertTrue(ReportHelper.codesOf("m1").contains(24000));
    }

    // The server's ad has no rule for its action, only its button's (package "1"): showing it is
    // checked by the button's rule and the check is reported (25001: its resource isn't ready here).
    @Test
    public void anAdShownWithOnlyItsButtonsRuleIsCheckedAndReported() {
        PackageInfo info = new PackageInfo();
        info.packageName = "1";
        shadowOf(app.getPackageManager()).installPackage(info);
        UnionAdManager.getInstance().loadAd(app, slot("s5"), loadListener);
        UnionAdManager.getInstance().onAdsFetched(app, ADS, "s5", "s5");
        AdItem ad = (AdItem) events.get(0);

        NativeAdManager.getInstance().handleAdShow(app, ad);

        assertTrue(ReportHelper.codesOf("m1").toString(), ReportHelper.codesOf("m1").contains(25001));
    }
}
