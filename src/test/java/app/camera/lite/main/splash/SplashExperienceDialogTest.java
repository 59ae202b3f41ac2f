package app.camera.lite.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.filter.camera.lite.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.splash.BaseBottomDialog;
import app.base.common.feature.data.PromoCollectionStore;
import app.camera.IndicatorView;
import app.camera.util.PortraitItem;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.Waits;

/**
 * The splash experience dialog pages through the promo items: the first item's title shows, the
 * dialog's kind and the first item count as shown, without the camera its text asks for it; cancel
 * closes it and tells the caller; back closes it only while the collection is not full.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashExperienceDialogTest {
    private final int[] cancels = {0};

    private SplashExperienceDialog show(int type) {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        PromoCollectionStore.INSTANCE.items.add(new PortraitItem("cartoon", "Cartoon you", null, "effect", "", ""));
        PromoCollectionStore.INSTANCE.items.add(new PortraitItem("aging", "Older you", null, "effect", "", ""));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SplashExperienceDialog dialog = SplashExperienceDialog.Companion.newInstance(type);
        dialog.setCancelCallback(new BaseBottomDialog.Companion() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                cancels[0]++;
            }
        });
        dialog.show(host.getSupportFragmentManager(), "experience");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @After
    public void tearDown() {
        PromoCollectionStore.INSTANCE.items.clear();
        PromoCollectionStore.INSTANCE.full = false;
        Waits.analyticsLogged();
    }

    @Test
    public void theDialogShowsTheFirstItemAndCancelTellsTheCaller() {
        SplashExperienceDialog dialog = show(1);
        assertEquals("Cartoon you", ((TextView) dialog.findView(R.id.tvTitle)).getText().toString());
        assertEquals(dialog.getString(com.lanbezo.camerahorcts.R.string.t4),
                ((TextView) dialog.findView(R.id.tvContent)).getText().toString());
        assertEquals(2, ((IndicatorView) dialog.findView(R.id.indicator_view)).getMIndicatorOptions().pageSize);
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(PromoCollectionStore.PREFS, Context.MODE_PRIVATE);
        assertEquals("ALTERNATE", prefs.getString(PromoCollectionStore.TYPE, null));
        assertTrue(prefs.getStringSet(PromoCollectionStore.SHOWN, null).contains("cartoon"));

        dialog.findView(R.id.tvCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cancels[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void backClosesTheDialogOnlyWhileTheCollectionIsNotFull() {
        PromoCollectionStore.INSTANCE.full = true;
        SplashExperienceDialog dialog = show(0);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        assertTrue(dialog.getDialog().dispatchKeyEvent(back));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        assertEquals(0, cancels[0]);

        PromoCollectionStore.INSTANCE.full = false;
        dialog.getDialog().dispatchKeyEvent(back);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertEquals(1, cancels[0]);
    }
}
