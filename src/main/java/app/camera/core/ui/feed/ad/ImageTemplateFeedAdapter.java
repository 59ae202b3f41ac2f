package app.camera.core.ui.feed.ad;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbezo.camerahorcts.R;

import ads.gromore.nativebinding.DefaultNativeAdBinding;
import ads.gromore.nativebinding.Expandable;
import ads.mediation.networkrequest.AdRequestWithSize;
import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import app.flow.screen.ScreenFlow;
import app.flow.screen.ScreenMarker;
import app.camera.util.DisplayUtils;
import app.shell.activity.BaseListAdapter;
import app.shell.core.activity.CountableListAdapter;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.camera.core.ui.feed.FeedSession;
import app.cache.dl.event.metrics.ImageTemplate;
import app.cache.dl.event.metrics.ad.LottieViewHolder;
import app.camera.core.ui.feed.image.ImageLoader;
import app.base.common.util.StringDecoder2;
import app.device.CoreSdk;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Feed adapter for image templates that picks one of three row layouts by view type and sizes each
 * row from the template's aspect ratio.
 */
public final class ImageTemplateFeedAdapter extends CountableListAdapter<ImageTemplate> {

    // Two columns: half of the screen width minus margins, height from the template's ratio
    public final void applyAspect(ImageTemplate data, View view) {
        Application ctx = CoreSdk.getApplication();
        // The integer screen width minus 48dp is divided as an integer before widening, so an odd
        // remainder is dropped: 1080 - 144 = 936 gives 468.
        float w = (DisplayUtils.getScreenWidth(ctx) - DisplayUtils.dpToPx(ctx, 48f)) / 2;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is width divided by the ratio, so a ratio of 0.75 with w = 468 gives 624; a zero
        // or negative ratio falls back to a square row.
        int h = (data.getRatio() > 0.0) ? (int) (w / data.getRatio()) : (int) w;
        // A non-positive height, as on a zero-width screen, would collapse the row, so it falls
        // back to 208dp.
        lp.height = h > 0 ? h : StringDecoder2.dp(208f);
        view.setLayoutParams(lp);
    }

    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is the Lottie row and 2 is the native ad row; any other value, including 0,
        // builds a plain image row.
        switch (viewType) {
            case 1:
                return new LottieViewHolder(getInflater(parent.getContext()).inflate(R.layout.v6, parent, false));
            case 2:
                return new NativeAdViewHolder(getInflater(parent.getContext()).inflate(R.layout.v4, parent, false));
            default:
                return new ImageHolder(getInflater(parent.getContext()).inflate(R.layout.v5, parent, false));
        }
    }

    @Override
    public void bindItem(BaseListAdapter.BaseViewHolder holder, int position) {
        // Positions without data are left bound to whatever the recycled holder showed before.
        ImageTemplate data = getData(position);
        if (data == null) return;

        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            if (imageHolder == null) return;

            TextView tv_title = imageHolder.getTitleView();
            if (tv_title != null) {
                tv_title.setText(data.getName());
            }

            ImageView iv_image = imageHolder.getImageView();
            if (iv_image != null) {
                // The size is set before the image loads so the row keeps its height while the
                // placeholder is shown.
                applyAspect(data, iv_image);

                ImageLoader.Companion.load(data.getCoverUrl(), iv_image, R.drawable.jg, R.drawable.jg, new ImageLoader.ProgressCallback() {
                    @Override
                    public void onProgress(int progress, int total) {
                        // the time until the first image is shown is reported only once
                        if (!FeedSession.Companion.get().isReported()) {
                            AppEventLogger.log(StringDecoder.decode("FQtbZw=="), FeedSession.Companion.get().getSessionId(), null, null, null, null, System.currentTimeMillis() - FeedSession.Companion.get().getStartTime(), null, null, null, null, null, 4028, null);
                            // The flag is set after logging, so if logging throws, a later
                            // callback will try again.
                            FeedSession.Companion.get().setReported(true);
                        }
                    }
                });
            }
        } else if (holder instanceof LottieViewHolder) {
            LottieViewHolder lottieHolder = (LottieViewHolder) holder;
            if (lottieHolder == null) return;

            LottieAnimationView lottieView = lottieHolder.getShowIndicatorView();
            if (lottieView != null) {
                applyAspect(data, lottieView);
            }
        } else if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            if (adHolder == null) return;

            ScreenFlow<AdRequestWithSize, ScreenMarker> flow = data.getScreenFlow();
            DefaultNativeAdBinding binding = new DefaultNativeAdBinding(
                    R.layout.v4,
                    adHolder.getAdView(),
                    adHolder.getFrame(),
                    adHolder.getContainer(),
                    R.id.aua,
                    R.id.li,
                    null,
                    null,
                    null,
                    null,
                    R.id.m5,
                    adHolder.getMediaLayout(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    new Function1<Expandable, Unit>() {
                        @Override
                        public Unit invoke(Expandable toggle) {
                            // Expanding the ad reports this row's position and then expands the
                            // toggle (mask 1: the argument's default, true).
                            ImageTemplateFeedAdapter.this.onItemExpand(position);
                            Expandable.DefaultImpls.setExpanded$default(toggle, false, 1, null);
                            return Unit.INSTANCE;
                        }
                    },
                    2094016, null);

            // Without a flow the binding built above is thrown away and the ad views keep their
            // previous content.
            if (flow != null) {
                flow.setListener(new AdEventListener() {

                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdDismissed() {
                    }

                    @Override
                    public void onError(AdIdentity input) {
                    }
                });
            }


            if (flow != null) {
                // The listener is attached before binding so no event raised during binding is
                // missed.
                ScreenFlow.start$default(flow, binding, null, 2, null);
            }
        }
    }
}
