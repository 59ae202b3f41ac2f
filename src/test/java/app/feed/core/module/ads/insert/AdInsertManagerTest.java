package app.feed.core.module.ads.insert;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.update.CloudStorage;
import app.feed.core.module.ads.item.AdListItem;
import app.remote.core.data.config.ad.AdModel;

/**
 * The feed's ads (AdInsertManager): the remote ad config (its keys are hidden strings, all "" here,
 * so first place, interval and cap read one number: 2) places an ad after the first item and then
 * after every second one, across the pages the feed loads; invalid ads and capped placements are left out.
 */
@RunWith(RobolectricTestRunner.class)
public class AdInsertManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, new byte[0]);
    }

    private static List<AdListItem> rows(int count) {
        List<AdListItem> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(new AdListItem(null));
        }
        return rows;
    }

    private static List<AdModel> placed(List<AdListItem> list, List<Integer> at) {
        List<AdModel> ads = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).ad != null) {
                ads.add(list.get(i).ad);
                at.add(i);
            }
        }
        return ads;
    }

    @Test
    public void adsGoBetweenTheFeedsItemsAtTheConfiguredPlaces() {
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, "=2\n".getBytes());
        AdModel a = new AdModel(1, true);
        AdModel invalid = new AdModel(2, false);
        AdModel c = new AdModel(3, true);
        AdModel capped = new AdModel(4, true);
        AdModel e = new AdModel(5, true);
        AdModel f = new AdModel(6, true);
        AdModel g = new AdModel(7, true);
        AdPrefs.increment(app, 4);
        AdPrefs.increment(app, 4);
        // one short of the cap: still placed
        AdPrefs.increment(app, 1);
        AdInsertManager.reset(app, Arrays.asList(a, invalid, c, capped, e, f, g));

        List<AdListItem> firstPage = rows(5);
        AdInsertManager.insertAds(firstPage);
        List<Integer> at = new ArrayList<>();
        assertEquals(Arrays.asList(a, c, e), placed(firstPage, at));
        assertEquals(Arrays.asList(1, 4, 7), at);

        // the page ends with an ad: the next ads follow the next page's second and fourth items
        List<AdListItem> nextPage = rows(4);
        AdInsertManager.fillAds(nextPage);
        at.clear();
        assertEquals(Arrays.asList(f, g), placed(nextPage, at));
        assertEquals(Arrays.asList(2, 5), at);
    }

    /** A first page shorter than the first place gets its ad at its end; a next page too short for the interval gets none and counts towards the next. */
    @Test
    public void shortPagesCarryTheIntervalOver() {
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, "=2\n".getBytes());
        AdModel a = new AdModel(1, true);
        AdModel b = new AdModel(2, true);
        AdInsertManager.reset(app, Arrays.asList(a, b));

        List<AdListItem> firstPage = rows(1);
        AdInsertManager.insertAds(firstPage);
        List<Integer> at = new ArrayList<>();
        assertEquals(Arrays.asList(a), placed(firstPage, at));
        assertEquals(Arrays.asList(1), at);

        List<AdListItem> shortPage = rows(1);
        AdInsertManager.fillAds(shortPage);
        assertEquals(1, shortPage.size());

        List<AdListItem> thirdPage = rows(1);
        AdInsertManager.fillAds(thirdPage);
        at.clear();
        assertEquals(Arrays.asList(b), placed(thirdPage, at));
        assertEquals(Arrays.asList(1), at);
    }
}
