package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ads.banner.PageLimitPrefs;
import app.camera.CameraActivity3;
import app.camera.core.editor.page.dialog.EffectUnlockDialog;
import app.camera.core.editor.page.dialog.EffectWaitingDialog;
import app.camera.core.editor.page.AiEffectSession;
import app.camera.core.editor.page.AiEffectItem;
import app.camera.core.editor.page.AiEffectResultPages;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.R;
import com.lanbezo.camerahorcts.Waits;

/**
 * The AI effect page's gate before its result (camera/AdGate*): once the page's picture is loaded it
 * either fetches the effect (forced, VIP, or a try earned by an ad) or offers the page's effect
 * dialog; the result handler spends the earned try and closes the page with the result kept.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectAdGateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(app);
        PageLimitPrefs.INSTANCE.resetCount();
    }

    @After
    public void tearDown() {
        AiEffectSession.Companion.get().items.clear();
        CameraActivity3.Companion.setPendingUrl("");
        PageLimitPrefs.INSTANCE.resetCount();
    }

    private CameraActivity3 page() {
        // started as GiftActivity starts it
        return Robolectric.buildActivity(CameraActivity3.class, new Intent(app, CameraActivity3.class)).setup().get();
    }

    /**
     * Runs the main looper till the page's coroutines (the effect's fetch: on the IO threads, then back on
     * the main looper) are over: each leaves the page's scope when done.
     */
    private static void coroutinesDone(CameraActivity3 page) {
        Job jobs = JobKt.getJob(page.scope.getCoroutineContext());
        shadowOf(Looper.getMainLooper()).idle();
        Waits.untilIdle("the end of the page's coroutines", () -> !jobs.getChildren().iterator().hasNext());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page comes back from the page it opened (a reload): the picture loads and the gate goes to the fetch. */
    @Test
    public void aReloadLoadsThePictureAndTheGateFetchesTheEffect() throws Exception {
        File picture = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraActivity3 page = page();
        page.imageUrl = picture.getAbsolutePath();
        page.pageIndex = 1;
        page.onActivityResult(1, -1, null);
        // the picture loads in the background and is handed to the main looper, where the page shows it, marks
        // it loaded and goes to the gate
        Waits.untilIdle("the page's picture loading", () -> CameraActivity3.access$getLoaded$p(page));
        coroutinesDone(page);
        assertTrue(CameraActivity3.access$getLoaded$p(page));
        assertNotNull(page.contentFragment.imageView.getDrawable());
        // the fetch found no effect chosen and said so; the page's offer did not show
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(page.faceShapeDialog);
    }

    @Test
    public void withoutATryOrVipThePageOffersItsEffectInstead() {
        AiEffectSession.Companion.get().items.add(new AiEffectItem());
        CameraActivity3 page = page();
        new AdGateAction(false, page).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.faceShapeDialog);
        assertEquals(0, ShadowToast.shownToastCount());
        // the offer's buttons name what they do: the positive one loads the reward ad, the negative one opens the VIP offer
        AlertDialog offer = (AlertDialog) page.faceShapeDialog.getDialog();
        assertEquals(app.getString(R.string.ads_watch_ad), offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(app.getString(R.string.camera_result_vip), offer.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // with a try earned, the gate goes on to the effect and offers nothing
        PageLimitPrefs.INSTANCE.addCount(1);
        CameraActivity3 earned = page();
        new AdGateAction(false, earned).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(earned.faceShapeDialog);
        coroutinesDone(earned);
    }

    @Test
    public void theResultSpendsAnEarnedTryOnlyWhenNotForced() {
        AiEffectResultPages result = new AiEffectResultPages();
        result.pages.put("https://effect.example/result.jpg");
        PageLimitPrefs.INSTANCE.addCount(1);
        CameraActivity3 page = page();
        new AdGateResultHandler(true, page).invoke(result);
        assertEquals(1, PageLimitPrefs.INSTANCE.getCount());

        new AdGateResultHandler(false, page).invoke(result);
        assertEquals(0, PageLimitPrefs.INSTANCE.getCount());
        assertEquals("https://effect.example/result.jpg", CameraActivity3.Companion.getPendingUrl());
        assertTrue(page.isFinishing());
    }

    /** The offer's confirm shows the waiting dialog and loads a reward ad; none comes here, so the effect is fetched forced. */
    @Test
    public void aFailedRewardAdClosesTheOfferAndFetchesTheEffectForced() throws Exception {
        AiEffectSession.Companion.get().items.add(new AiEffectItem());
        CameraActivity3 page = page();
        new AdGateAction(false, page).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        page.faceShapeDialog.onShare.invoke();
        // the ad's failure reaches the page's listener, which closes the offer and then fetches
        Waits.untilIdle("the offer's closing on the failed ad", () -> page.faceShapeDialog == null);
        coroutinesDone(page);
        assertNull(page.albumDialog);
        assertNull(page.faceShapeDialog);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, PageLimitPrefs.INSTANCE.getCount());
    }

    @Test
    public void aDismissedRewardAdGoesOnOnlyWhenItsRewardCame() {
        AiEffectSession.Companion.get().items.add(new AiEffectItem());
        CameraActivity3 page = page();
        new AdGateAction(false, page).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        CameraAdListener listener = new CameraAdListener(page);
        listener.onAdDismissed();
        assertNotNull(page.faceShapeDialog);

        new CameraAdResultCallback(page).onResult(null);
        assertEquals(1, PageLimitPrefs.INSTANCE.getCount());
        listener.onAdDismissed();
        assertFalse(CameraActivity3.isAdReady(page));
        assertNull(page.faceShapeDialog);
    }

    /** The offer comes back with its page when the page is made anew (a rotation); its buttons then take a press without a crash. */
    @Test
    public void theOfferMadeAnewWithItsPageTakesAPress() {
        AiEffectSession.Companion.get().items.add(new AiEffectItem());
        ActivityController<CameraActivity3> controller =
                Robolectric.buildActivity(CameraActivity3.class, new Intent(app, CameraActivity3.class)).setup();
        new AdGateAction(false, controller.get()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        EffectUnlockDialog offer = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EffectUnlockDialog) offer = (EffectUnlockDialog) fragment;
        }
        assertNotNull(offer);
        AlertDialog dialog = (AlertDialog) offer.getDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** The wait for the effect: the dialog that the system recreates with the page shows the same effect. */
    @Test
    public void theWaitingDialogKeepsItsEffectWhenThePageIsRecreated() {
        ActivityController<CameraActivity3> controller =
                Robolectric.buildActivity(CameraActivity3.class, new Intent(app, CameraActivity3.class)).setup();
        controller.get().showFaceShape("Smile", 3, 0.5);
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        EffectWaitingDialog restored = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof EffectWaitingDialog) {
                restored = (EffectWaitingDialog) f;
            }
        }
        AlertDialog shown = (AlertDialog) restored.getDialog();
        assertEquals("Smile", shadowOf(shown).getTitle().toString());
        assertEquals("3 / 0.5", shadowOf(shown).getMessage().toString());
    }
}
