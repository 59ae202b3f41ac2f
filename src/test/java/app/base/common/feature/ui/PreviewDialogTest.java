package app.base.common.feature.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.filter.camera.lite.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.common.feature.data.PromoCollectionStore;
import app.base.common.feature.widget.indicator.option.IndicatorOptions;
import app.camera.IndicatorView;
import app.camera.util.PortraitItem;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.Waits;

/**
 * The promo preview dialog pages through the promo items: the first item's title and button text
 * show at once, its page indicator centred, and it counts as shown; cancel closes it and runs the
 * caller's listener once; a full collection keeps the dialog until a button is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewDialogTest {

    private PreviewDialogFragment show() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PreviewDialogFragment dialog = PreviewDialogFragment.Companion.newInstance();
        dialog.show(host.getSupportFragmentManager(), "promo");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @After
    public void tearDown() {
        PromoCollectionStore.INSTANCE.items.clear();
        PromoCollectionStore.INSTANCE.key = null;
        PromoCollectionStore.INSTANCE.full = false;
        PromoCollectionStore.INSTANCE.showing = false;
        Waits.analyticsLogged();
    }

    @Test
    public void theDialogShowsTheFirstPromoAndCancelRunsTheListenerOnce() {
        PromoCollectionStore.INSTANCE.items.add(new PortraitItem("cartoon", "Cartoon you", null, "effect", "", "Go"));
        PromoCollectionStore.INSTANCE.items.add(new PortraitItem("aging", "Older you", null, "effect", "", "Try"));
        PreviewDialogFragment dialog = show();
        assertTrue(PromoCollectionStore.INSTANCE.showing);
        assertEquals("Cartoon you", ((TextView) dialog.findView(R.id.tvTitle)).getText().toString());
        assertEquals("Go", ((TextView) dialog.findView(R.id.tvConfirm)).getText().toString());
        IndicatorView indicator = (IndicatorView) dialog.findView(R.id.indicator_view);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        assertEquals(2, indicator.getMIndicatorOptions().pageSize);
        // the sliders' row (checked, gap, normal) stands centred in the indicator, under the pager
        indicator.draw(new Canvas(Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888)));
        IndicatorOptions options = indicator.getMIndicatorOptions();
        float row = options.checkedSliderWidth + options.sliderGap + options.normalSliderWidth;
        assertEquals((indicator.getWidth() + row) / 2f, indicator.rect.right, 0.5f);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences(PromoCollectionStore.PREFS, Context.MODE_PRIVATE)
                .getStringSet(PromoCollectionStore.SHOWN, null).contains("cartoon"));

        int[] clicks = {0};
        dialog.setConfirmListener(v -> clicks[0]++);
        View cancel = dialog.findView(R.id.tvCancel);
        cancel.performClick();
        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aFullCollectionKeepsTheDialogAndTheSourceNeedsTheFeaturedKey() {
        PromoCollectionStore.INSTANCE.items.add(new PortraitItem("cartoon", "Cartoon you", null, "effect", "", ""));
        PromoCollectionStore.INSTANCE.full = true;
        PreviewDialogFragment dialog = show();
        assertFalse(dialog.isCancelable());
        assertEquals(View.GONE, dialog.findView(R.id.indicator_view).getVisibility());
        assertNull(dialog.getEventSource());

        PromoCollectionStore.INSTANCE.key = "cartoon";
        assertTrue(dialog.isKeyValid());

        dialog.findView(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
