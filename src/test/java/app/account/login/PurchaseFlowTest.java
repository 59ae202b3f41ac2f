package app.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.billing.core.core.core.main.BillingFlow;
import kotlin.Unit;

/** A web page's purchase request: a wait dialog, then the billing flow, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {
    private int done;

    @After
    public void tearDown() {
        BillingFlow.paid = false;
    }

    private Dialog buy() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseCallback.INSTANCE.invoke(activity, new JSONObject(), null, (kotlin.jvm.functions.Function0<Unit>) () -> {
            done++;
            return Unit.INSTANCE;
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aPurchaseStaysUnpaidAndTheCallerIsNotTold() {
        Dialog wait = buy();
        assertFalse(wait.isShowing());
        assertEquals(0, done);
    }

    @Test
    public void aPaidPurchaseTellsTheCaller() {
        BillingFlow.paid = true;
        buy();
        assertEquals(1, done);
    }
}
