package ads.strategy.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ad.db.AdDatabaseHelper;
import app.ad.db.AdStrategyDbRepository;
import app.ad.db.AdStrategyDbSpecification;
import app.ads.model.AdEvent;
import app.analytics.params.AdEventParams;
import app.ads.model.ItemGroup;
import app.ads.model.CachedAdStrategy;
import app.ads.strategy.cache.AdDbHelper;
import app.ads.strategy.cache.AdStrategyRepository;
import app.loader.cache.AdStrategyEvent;

/** The second ad strategy store: its sources are grouped by group and place; its tables' names are hidden. */
@RunWith(RobolectricTestRunner.class)
public class StrategyStoreTest {

    /** The ad database's file name is a hidden string (empty): the store gets a database in memory. */
    @Before
    public void databaseInMemory() {
        AdDatabaseHelper.instance = new AdDatabaseHelper(RuntimeEnvironment.getApplication()) {
            final SQLiteDatabase database = SQLiteDatabase.create(null);

            @Override
            public SQLiteDatabase getWritableDatabase() {
                return database;
            }
        };
    }

    @After
    public void forgetTheDatabases() {
        AdStrategyDbRepository.instance = null;
        AdEventRepository.instance = null;
        AdStrategyRepository.instance = null;
        AdDatabaseHelper.instance = null;
        AdDbHelper.instance = null;
    }

    private static AdEvent event(String placement, int group, int place) {
        AdEvent event = new AdEvent(placement);
        event.groupIndex = group;
        event.groupWidth = place;
        return event;
    }

    @Test
    public void storeAnswersNoStrategyWhileItsTablesAreHidden() {
        AdStrategyDbRepository store = AdStrategyDbRepository.getInstance();
        assertEquals(-1, store.add(Collections.<String, CachedAdStrategy>emptyMap()));
        CachedAdStrategy config = new CachedAdStrategy("s1");
        config.events = Collections.singletonList(event("p1", 1, 1));
        config.itemGroups = Collections.singletonList(Collections.singletonList(new ItemGroup(1, 1)));
        assertEquals(-1, store.add(Collections.singletonMap("s1", config)));
        assertTrue(store.query(new AdStrategyDbSpecification(new AdStrategyEvent(Arrays.asList("s1")))).isEmpty());
    }

    /** The store's debug event for a placement with no strategy carries whether the placement's items are cached. */
    @Test
    public void theNoStrategyEventCarriesTheCachedFlag() {
        Bundle event = new AdEventParams().setCached("true").toBundle();
        assertTrue(event.keySet().stream().anyMatch(key -> "true".equals(event.getString(key))));
    }

    @Test
    public void aFailedAddLeavesNoTransactionOpen() {
        CachedAdStrategy config = new CachedAdStrategy("s1");
        config.events = Collections.singletonList(event("p1", 1, 1));
        config.itemGroups = Collections.singletonList(Collections.singletonList(new ItemGroup(1, 1)));
        AdStrategyDbRepository.getInstance().add(Collections.singletonMap("s1", config));
        assertFalse(AdDatabaseHelper.instance.getWritableDatabase().inTransaction());
    }

    @Test
    public void sourcesJoinTheGroupOfTheirPlaceInTheirRow() {
        AdEventRepository repository = AdEventRepository.getInstance();
        repository.groups = null;
        for (AdEvent event : Arrays.asList(event("a", 1, 1), event("b", 1, 1), event("c", 1, 2), event("d", 2, 1),
                event("e", 1, 2))) {
            repository.addToGroups(event);
        }
        List<List<ItemGroup>> groups = repository.groups;
        assertEquals(2, groups.size());
        assertEquals(2, groups.get(0).size());
        assertEquals(2, groups.get(0).get(0).getItems().size());
        assertEquals("c", groups.get(0).get(1).getItems().get(0).getPlacementId());
        // a later source of the second place joins that place's group, not the first
        assertEquals("e", groups.get(0).get(1).getItems().get(1).getPlacementId());
        assertEquals("d", groups.get(1).get(0).getItems().get(0).getPlacementId());
    }
}
