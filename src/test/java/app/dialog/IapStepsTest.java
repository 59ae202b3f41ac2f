package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.chaos.plugin.iap.model.IAPResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.barrage.loader.BarrageCommentLoader;
import app.core.main.dialog.WebPayBridge;
import kotlin.Unit;
import com.lanbezo.camerahorcts.Waits;

/**
 * The VIP page's goods query through the pay bridge: its answer goes to the page through the pay
 * steps of app/dialog (a failure as IapFailureHandler, the goods as IapPurchaseHandler).
 */
@RunWith(RobolectricTestRunner.class)
public class IapStepsTest {

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    @Test
    public void aLoaderWithNothingMoreToLoadAnswersTheGoodsQueryWithAFailure() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BarrageCommentLoader loader = new BarrageCommentLoader();
        BarrageCommentLoader.setFinished(loader, true);
        List<IAPResult> page = new ArrayList<>();
        List<Boolean> loaded = new ArrayList<>();

        new WebPayBridge(activity, loader).queryStatus("goods", page::add, ok -> {
            loaded.add(ok);
            return Unit.INSTANCE;
        });

        assertEquals(1, page.size());
        assertFalse(page.get(0).success);
        assertEquals("", page.get(0).message);
        assertEquals(List.of(false), loaded);
    }

    @Test
    public void theLoadedGoodsReachThePageAsASuccess() {
        List<IAPResult> page = new ArrayList<>();
        List<Boolean> loaded = new ArrayList<>();

        new IapPurchaseHandler("goods", page::add, System.currentTimeMillis(), ok -> {
            loaded.add(ok);
            return Unit.INSTANCE;
        }).invoke(0, "{\"goods\":[]}");

        assertTrue(page.get(0).success);
        assertTrue(((Map<?, ?>) page.get(0).data).containsValue("goods"));
        assertEquals(List.of(true), loaded);
    }
}
