package app.startup2.core.common.feature.core.core.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanbezo.camerahorcts.R;

import app.data.core.core.core.model.AppContextHolder2;
import app.shell.core.common.BaseAdapter;
import app.shell.core.common.StatusBarHelper;
import app.shell.core.platform.StringCodec;
import app.camera.util.ClickThrottle;
import app.shell.core.platform.stats.Analytics;
import app.web.url.UrlHelpers;
import app.graphics.bitmap.ScreenUtils;
import sdk.model.core.ContextProvider;

public final class BitmapChecker extends BaseAdapter<AppContextHolder2> {
    public final int columns = 2;
    public final float spacing = 16f;
    public float itemWidth;

    public BitmapChecker() {
        Context context = ContextProvider.getContext();
        itemWidth =
                (ScreenUtils.getScreenWidth(context)
                                - (columns + 1) * StatusBarHelper.toPx(context, spacing))
                        / columns;
    }

    @Override
    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.se, parent, false);

        v.getLayoutParams().width = (int) itemWidth;

        return new IconHolder(v);
    }

    @Override
    public void onBindItemHolder(BaseAdapter.BaseViewHolder holder, int position) {
        int pos = position;
        AppContextHolder2 item = getData(pos);
        if (item == null) return;

        IconHolder holderView = holder instanceof IconHolder ? (IconHolder) holder : null;
        if (holderView != null) {
            holderView.itemView.setOnClickListener(v -> onItemClick(item, position, v));
            holderView.bindIcon(item);
        }
    }

    public static final void onItemClick(AppContextHolder2 item, int position, View v) {
        if (!ClickThrottle.allowClick(500L)) return;

        Analytics.logEvent(
                StringCodec.decode(""),
                null,
                null,
                null,
                item.getCategory(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                131054,
                null);

        String url = item.getUrl();
        if (url == null) {
            url = "";
        }

        String openMethod;
        if (!UrlHelpers.Companion.isValidUrl(url)) {
            openMethod = StringCodec.decode("");
        } else openMethod = StringCodec.decode("");

        String actualOpenedUrl;

        if (!UrlHelpers.Companion.isValidUrl(url)) {
            actualOpenedUrl = item.getUrl();
        } else actualOpenedUrl = UrlHelpers.Companion.normalizeUrl(url);

        UrlHelpers.Companion.launchUrl(url, v.getContext(), null);

        String position_s = String.valueOf(position + 1);

        Analytics.logEvent(
                StringCodec.decode(""),
                null,
                null,
                StringCodec.decode(""),
                actualOpenedUrl,
                null,
                openMethod,
                null,
                null,
                null,
                position_s,
                null,
                null,
                null,
                null,
                null,
                null,
                129958,
                null);
    }
}
