package app.ad.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanbezo.camerahorcts.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.shell.activity.BaseListAdapter;
import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.web.url.UrlHelpers;
import app.camera.util.ClickThrottle;
import app.base.main.web.common.ProtocolPage;
import app.promo.main.data.model.cache.PromoInfo;

public final class MediaAdapter extends BaseListAdapter<PromoInfo> {

    public static final Setup INSTANCE = new Setup(null);

    public static final String TAG = StringDecoder.decode("");

    public final int footerType = 1;
    public int imageType;

    // An item whose image url equals TAG is shown with the footer layout.
    @Override
    public int getItemViewType(int position) {
        PromoInfo item = getData(position);
        return Intrinsics.areEqual(TAG, item != null ? item.getImageUrl() : null) ? footerType : imageType;
    }

    @Override
    public BaseListAdapter.BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        return viewType == footerType ? new FooterHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.uc, parent, false)) : new ImageHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ub, parent, false));
    }

    @Override
    public void bindHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        if (holder instanceof ImageHolder) {
            ((ImageHolder) holder).bind(getData(position), position);
        }
    }

    public static final class Setup {
        public Setup() {}

        public final String getTag() {
            return MediaAdapter.TAG;
        }

        public Setup(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class ImageHolder extends BaseListAdapter.BaseViewHolder {
        public final ImageView imageView;
        public PromoInfo item;
        public int position;

        public ImageHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.a1r);
            // Links containing the marker open in the protocol page; other links go through the URL launcher when it accepts them.
            imageView.setOnClickListener(view -> {
                if (!ClickThrottle.isAllowed(500L)) return;
                if (item == null) return;
                String u = item.getUrl();
                if (u == null) return;
                if (StringsKt.contains(u, StringDecoder.decode(""), false)) {
                    ProtocolPage.DEFAULT.openProtocol(view.getContext(), item != null ? item.getTitle() : null, item != null ? item.getUrl() : null);
                    AppEventLogger.logEvent(
                            StringDecoder.decode(""),
                            null,
                            null,
                            StringDecoder.decode(""),
                            u,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            String.valueOf(position),
                            null,
                            null,
                            114662,
                            null);
                } else {
                    if (UrlHelpers.defaultHelper.canLaunch(u)) {
                        UrlHelpers.defaultHelper.launchUrl(u, view.getContext(), "");
                        AppEventLogger.logEvent(
                                StringDecoder.decode(""),
                                null,
                                null,
                                StringDecoder.decode(""),
                                UrlHelpers.defaultHelper.resolve(u),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                String.valueOf(position),
                                null,
                                null,
                                114662,
                                null);
                    }
                }
            });
        }

        // Images whose url starts with either prefix load through Glide with a WebP center-crop transformation; others use the shared loader.
        public final void bind(PromoInfo it, int pos) {
            item = it;
            position = pos;
            if (item == null) return;
            String ut = item.getImageUrl();
            if (ut == null) return;
            if (StringsKt.startsWith(ut, StringDecoder.decode(""), true)
                    || StringsKt.startsWith(ut, StringDecoder.decode(""), true)) {
                Glide.with(imageView.getContext())
                        .load(ut)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new CenterCrop()))
                        .placeholder(R.drawable.jf)
                        .error(R.drawable.jf)
                        .into(imageView);
            } else {
                GlideImageLoader.loadImage(imageView, ut, R.drawable.jf, R.drawable.jf, DiskCacheStrategy.ALL, false, false, 96, null);
            }
        }
    }

    public static final class FooterHolder extends BaseListAdapter.BaseViewHolder {
        public FooterHolder(View v) {
            super(v);
        }
    }
}
