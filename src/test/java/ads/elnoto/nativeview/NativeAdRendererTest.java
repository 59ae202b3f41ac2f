package ads.elnoto.nativeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;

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
import app.launch.core.PrivacyStartupGate;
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
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        body = new FrameLayout(activity);
        title = new TextView(activity);
        title.setId(View.generateViewId());
        body.addView(title);
        media = new ElnotoMediaLayout(activity, null, 0, 0);
        NativeAdBinding binding = new NativeAdBinding(0, new TTNativeAdView(activity), new FrameLayout(activity), body,
                title.getId(), null, null, null, null, null, null, media, null, null, null, null, null, null, null, null,
                null, confirm -> Unit.INSTANCE);
        NativeAdRenderer<GMNativeAdWrapper, NativeAdBinding> renderer = new NativeAdRenderer<>(activity,
                new GMNativeAdWrapper(new Ad(mode)), binding, false, error -> {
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

    /** Bound as the feed binds a download ad: the app info block's developer and privacy views. */
    @Test
    public void theAppInfoShowsTheDeveloperAndThePrivacyPolicyInTheirViews() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GMNativeAdAppInfo info = new GMNativeAdAppInfo();
        info.authorName = "Dev";
        info.privacyAgreement = "https://example.org/privacy";
        info.versionName = "1.2";
        GMNativeAd ad = new GMNativeAd() {
            @Override public int getAdImageMode() { return 2; }
            @Override public GMNativeAdAppInfo getNativeAdAppInfo() { return info; }
            @Override public GMAdEcpmInfo getShowEcpm() { return null; }
            @Override public boolean isReady() { return true; }
            @Override public void destroy() { }
        };
        FrameLayout body = new FrameLayout(activity);
        LinearLayout appInfo = new LinearLayout(activity);
        appInfo.setId(View.generateViewId());
        TextView author = new TextView(activity);
        author.setId(View.generateViewId());
        TextView privacy = new TextView(activity);
        privacy.setId(View.generateViewId());
        appInfo.addView(author);
        appInfo.addView(privacy);
        body.addView(appInfo);
        NativeAdBinding binding = new NativeAdBinding(0, new TTNativeAdView(activity), new FrameLayout(activity), body,
                null, null, null, null, privacy.getId(), null, null, new ElnotoMediaLayout(activity, null, 0, 0),
                appInfo.getId(), null, author.getId(), null, null, null, null, null, null, confirm -> Unit.INSTANCE);
        new NativeAdRenderer<>(activity, new GMNativeAdWrapper(ad), binding, true, error -> Unit.INSTANCE,
                () -> Unit.INSTANCE, () -> "tag", () -> "", null).render();
        assertEquals("Developer: Dev", author.getText().toString());
        assertEquals("Privacy policy: https://example.org/privacy", privacy.getText().toString());
    }

    @Test
    public void anUnknownImageModeIsReportedAsAnError() {
        assertEquals(new NativeAdFlag(false), render(7));
        assertEquals(1, errors.size());
        assertEquals(FlowState.ERROR, errors.get(0).getSlot());
    }
}
