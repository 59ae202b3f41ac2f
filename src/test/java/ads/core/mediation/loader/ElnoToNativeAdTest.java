package ads.core.mediation.loader;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.brilaria.mediation.elnoto.R;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.model.FlowState;
import ads.elnoto.nativeview.NativeAdRendererTest;
import ads.gromore.nativebinding.ExpandableContainer;
import ads.mediation.networkrequest.AdRequestWithSize;
import app.launch.core.PrivacyStartupGate;

/**
 * The ElnoTo native ad (ElnotoNativeAdFlow), started into a container on the top page: it picks the layout of its image
 * mode, renders into it and hears through its listener adapter that the ad was shown; the view taken out of
 * the container is reported dismissed. An image mode without a layout renders nothing and reports an error.
 */
@RunWith(RobolectricTestRunner.class)
public class ElnoToNativeAdTest {

    private final List<String> events = new ArrayList<>();
    private FrameLayout container;

    private void show(int mode) {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        ElnotoNativeAdFlow ad = new ElnotoNativeAdFlow(new NativeAdRendererTest.Ad(mode),
                new AdRequestWithSize(null, "app", "unit", "native", "page", 0L, null));
        ad.setListener(new AdEventListener() {
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdDismissed() { events.add("dismissed"); }
            @Override public void onAdImpression() { events.add("shown"); }
            @Override public void onError(AdIdentity result) { events.add(result.getSlot().name()); }
        });
        ad.start(new ExpandableContainer(container, false), null);
    }

    @Test
    public void aLargePictureAdIsRenderedShownAndDismissed() {
        show(3);
        assertEquals(1, container.getChildCount());
        TextView title = container.findViewById(R.id.tv_listitem_ad_title);
        assertEquals("Title", title.getText().toString());
        assertEquals(Arrays.asList("shown"), events);

        container.removeAllViews();
        assertEquals(Arrays.asList("shown", "dismissed"), events);
    }

    @Test
    public void anImageModeWithoutALayoutRendersNothing() {
        show(7);
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList(FlowState.DEFAULT.name()), events);
    }
}
