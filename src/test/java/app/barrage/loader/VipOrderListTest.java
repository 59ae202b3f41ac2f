package app.barrage.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brilaria.norvavio.bean.ReturnPageData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The VIP orders list of the other version (VipOrderLoader): a refresh starts again at page 1, loading
 * more asks for the next page; each source's page that fails (the post client stops on its hidden
 * header name) counts as no orders, so the list ends without an error.
 */
@RunWith(RobolectricTestRunner.class)
public class VipOrderListTest {
    private final VipOrderLoader loader = new VipOrderLoader();
    private ReturnPageData<?> page;
    private String error;

    @After
    public void release() {
        loader.release();
    }

    private void run(boolean loadMore) throws InterruptedException {
        // the job the loader launches, run here to its end (its fetches included)
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadOrdersJob(loadMore, loader, p -> {
            page = p;
            return Unit.INSTANCE;
        }, e -> {
            error = e;
            return Unit.INSTANCE;
        }, null));
    }

    @Test
    public void pagesMoveOnAndAFailedSourceCountsAsNoOrders() throws InterruptedException {
        run(true);
        assertEquals(2, loader.count);

        run(false);
        assertEquals(1, loader.count);
        assertNull(error);
        assertTrue(page.isEnd);
        assertEquals(0, page.total);
        assertTrue(page.dataList.isEmpty());
    }
}
