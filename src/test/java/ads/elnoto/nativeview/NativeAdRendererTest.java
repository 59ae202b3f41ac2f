package ads.elnoto.nativeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.brilaria.mediation.elnoto.widgets.ElnotoMediaLayout;

import ads.core.model.AdIdentity;
import ads.core.model.FlowState;
import ads.gromore.nativebinding.NativeAdBinding;
import app.launch.core.AppLauncher;
import kotlin.Unit;

/**
 * The native ad renderer draws a self-rendered ad by its image mode into the binding's views (a single
 * image: the title and the main image); an image mode it does not know is reported as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdRendererTest {

    public static final class Ad extends GMNativeAd {
        final int mode;

        public Ad(int mode) {
            this.mode = mode;
        }

        @Override public int getAdImageMode() { return mode; }
        @Override public String getTitle() { return "Title"; }
        @Override public GMAdEcpmInfo getShowEcpm() { return null; }
        @Override public boolean isReady() { return true; }
        @Override public void destroy() { }
    }

    private final List<AdIdentity> errors = new ArrayList<>();
    private FrameLayout body;
    private TextView title;
    private ElnotoMediaLayout media;

    private NativeAdTag render(int mode) {
        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        body = new FrameLayout(activity);
        title = new TextView(activity);
        title.setId(View.generateViewId());
        body.addView(title);
        media = new ElnotoMediaLayout(activity, null, 0, 0);
        NativeAdBinding binding = new NativeAdBinding(0, new TTNativeAdView(activity), new FrameLayout(activity), body,
                title.getId(), null, null, null, null, null, null, media, null, null, null, null, null, null, null, null,
                null, confirm -> Unit.INSTANCE);
        NativeAdRenderer<NativeAdWrapper, NativeAdBinding> renderer = new NativeAdRenderer<>(activity,
                new NativeAdWrapper(new Ad(mode)), binding, false, error -> {
                    errors.add(error);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE, () -> "tag", () -> "", null);
        return renderer.render();
    }

    @Test
    public void aSingleImageAdShowsItsTitleAndImage() {
        assertEquals(new NativeAdFlag(true), render(2));
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals("Title", title.getText().toString());
        assertTrue(media.getChildAt(0) instanceof ImageView);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void anUnknownImageModeIsReportedAsAnError() {
        assertEquals(new NativeAdFlag(false), render(7));
        assertEquals(1, errors.size());
        assertEquals(FlowState.ERROR, errors.get(0).getSlot());
    }
}
