package velteZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.camera.LayerOperationListener;
import com.airbnb.lottie.LottieAnimationView;
import com.lanbezo.camerahorcts.R;
import com.lanbezo.camerahorcts.Waits;

/** The scroll hint over the sticker layers: it shows on a scroll while its listener allows it, and hides with its arrows. */
@RunWith(RobolectricTestRunner.class)
public class ShowHintViewTest {

    static final class Listener implements LayerOperationListener {
        boolean visible;
        int hidden;

        @Override
        public boolean isVisible() {
            return visible;
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onHide() {
            hidden++;
        }
    }

    @Test
    public void aScrollShowsTheHintAndHidingTakesItsArrowsAlong() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        ShowHintView hint = new ShowHintView(host, null);
        View direction = new View(host);
        View target = new View(host);
        root.addView(hint);
        root.addView(direction);
        root.addView(target);
        host.setContentView(root);
        hint.setVisibility(View.GONE);
        Listener listener = new Listener();

        hint.onStartScroll(listener, 0, direction, target);
        assertEquals(View.GONE, hint.getVisibility());

        listener.visible = true;
        hint.onStartScroll(listener, 0, direction, target);
        assertEquals(View.VISIBLE, hint.getVisibility());

        hint.hide(listener, direction, target);
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals(View.GONE, direction.getVisibility());
        assertEquals(View.GONE, target.getVisibility());
        assertEquals(1, listener.hidden);
        assertFalse(hint.canShow(null));
    }

    /** The hint only names its animation: it plays from there. */
    @Test
    public void theHintAnimationPlays() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShowHintView hint = new ShowHintView(host, null);
        host.setContentView(hint);
        LottieAnimationView animation = hint.findViewById(R.id.a9y);
        assertTrue(Waits.playing("the hint animation", animation));
    }
}
