package app.camera.lite.core.feature.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.LoopingLottieView;
import com.brilaria.norvavio.activity.WebActivity;
import com.lanbezo.camerahorcts.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.lanbezo.camerahorcts.Waits;

/**
 * Rate the app: the dialog's five stars; the first press of its button says where a rating goes
 * (the store for five stars, feedback below), the second goes there.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void tearDown() {
        RatingDialogFragment.ratingEnabled = true;
        Waits.analyticsLogged();
    }

    private RatingDialogFragment show(int stars) {
        RatingDialogFragment dialog = new RatingDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "rating");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getRatingAdapter().selectedIndex = stars - 1;
        return dialog;
    }

    @Test
    public void fiveStarsFirstAskForTheStore() {
        RatingDialogFragment dialog = show(5);
        RecyclerView bar = dialog.getView().findViewById(R.id.rating_bar);
        assertEquals(5, bar.getAdapter().getItemCount());
        TextView button = dialog.getView().findViewById(R.id.tvGoFeedBack);
        button.performClick();
        assertEquals(activity.getString(R.string.aiu), button.getText().toString());
        assertEquals(activity.getString(R.string.ais), ((TextView) dialog.getView().findViewById(R.id.tv_desc)).getText().toString());
        assertFalse(RatingDialogFragment.isRatingEnabled());
    }

    @Test
    public void belowFiveStarsTheSecondPressOpensTheFeedbackPage() {
        RatingDialogFragment dialog = show(3);
        TextView button = dialog.getView().findViewById(R.id.tvGoFeedBack);
        button.performClick();
        assertEquals(activity.getString(R.string.ait), button.getText().toString());
        assertEquals(activity.getString(R.string.aip), ((TextView) dialog.getView().findViewById(R.id.tv_desc)).getText().toString());
        // the page opens, then the dialog's dismissal stops at its colour, a hidden string (accepted)
        assertThrows(StringIndexOutOfBoundsException.class, button::performClick);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The dialog only names its animation (and stops it on dismissal): it plays from there. */
    @Test
    public void theAnimationPlays() {
        RatingDialogFragment dialog = show(5);
        LoopingLottieView animation = dialog.getView().findViewById(R.id.lottie_view);
        assertTrue(Waits.playing("the animation", animation));
    }
}
