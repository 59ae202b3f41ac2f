package app.adconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorvaria.mediation.baidu.adapter.BaiduExpressInterstitialAd;
import org.lorvaria.mediation.baidu.adapter.BaiduInterstitialFullScreenAd;
import org.lorvaria.mediation.baidu.adapter.BaiduNativeExpressAd;
import org.lorvaria.mediation.baidu.adapter.BaiduNativeExpressNewAd;
import org.lorvaria.mediation.gdtunion.adapter.GDTUnionInterstitialFullScreenAd;
import org.lorvaria.mediation.kwad.adapter.KwadInterstitialAd;
import org.lorvaria.mediation.kwad.adapter.KwadRewardAd;
import org.lorvaria.mediation.kwad.adapter.KwadSplashAd;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The mediation's network table: every adapter the app holds is registered and found by its ad unit. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRegistryTest {

    @Before
    @After
    public void resetTable() {
        NetworkConfig.entryMap = null;
        AdConfigLookup.classNameToEntryCache = null;
        AdConfigLookup.classNameToKeyCache = null;
        AdConfigLookup.keyToClassNameCache = null;
    }

    @Test
    public void eachAdapterIsRegisteredAndFoundByItsAdUnit() {
        Map<String, NetworkEntry> entries = NetworkConfig.getEntryMap().get();
        assertEquals(NetworkConfig.initializers().size(), entries.size());
        for (Class<?> adapter : new Class<?>[] {KwadSplashAd.class, KwadInterstitialAd.class, KwadRewardAd.class,
                BaiduInterstitialFullScreenAd.class, GDTUnionInterstitialFullScreenAd.class,
                BaiduExpressInterstitialAd.class, BaiduNativeExpressAd.class, BaiduNativeExpressNewAd.class}) {
            NetworkEntry entry = entries.values().stream()
                    .filter(e -> e.getNetworkClass() == adapter).findFirst().get();
            assertEquals(adapter.getName(), AdConfigLookup.findClassNameByAdUnitId(entry.getAdUnitId()).get());
            assertEquals(entry.getAppId(), AdConfigLookup.findAppIdByAdUnitId(entry.getAdUnitId()).get());
        }
        assertFalse(AdConfigLookup.findAppIdByAdUnitId("no-such-unit").isPresent());
    }
}
