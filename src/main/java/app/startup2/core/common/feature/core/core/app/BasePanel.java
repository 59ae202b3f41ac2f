package app.startup2.core.common.feature.core.core.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanbezo.camerahorcts.R;

import app.data.core.core.core.model.AppContextHolder2;
import app.shell.core.common.BaseAdapter;
import app.shell.core.common.StatusBarHelper;
import app.shell.core.platform.StringCodec;
import app.shell.core.platform.image.data.ImageLoader;
import app.shell.core.platform.stats.Analytics;
import app.web.url.UrlHelpers;
import app.graphics.bitmap.ScreenUtils;
import sdk.model.core.ContextProvider;

public final class BasePanel extends BaseAdapter<AppContextHolder2> {
    public final int columns = 2;
    public final float spacing = 16f;
    public float itemWidth;

    public BasePanel() {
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
                        .inflate(R.layout.up, parent, false);

        v.getLayoutParams().width = (int) itemWidth;

        return new InstanceHolder(v);
    }

    @Override
    public void onBindItemHolder(BaseAdapter.BaseViewHolder holder, int position) {
        int pos = position;
        AppContextHolder2 item = getData(pos);

        if (item == null) return;

        InstanceHolder h =
                holder instanceof InstanceHolder ? (InstanceHolder) holder : null;
        if (h != null) {
            h.bind(item);
            h.itemView.setOnClickListener(v -> onItemClick(item, v));
        }
    }

    public static final void onItemClick(AppContextHolder2 item, View v) {
        Analytics.logEvent(
                StringCodec.decode(""),
                null,
                null,
                null,
                null,
                null,
                StringCodec.decode(""),
                null,
                null,
                String.valueOf(item.getId()),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                130494,
                null);

        String url = item.getUrl();
        UrlHelpers.Companion
                .launchUrl(url == null ? "" : url, v.getContext(), null);
    }

    public static final class InstanceHolder extends BaseAdapter.BaseViewHolder {
        public final ImageView imageView;

        public InstanceHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.y_);
        }

        public final void bind(AppContextHolder2 item) {
            String imageUrl = item.getImageUrl();
            if (imageUrl != null)
                ImageLoader.load(
                        ImageLoader.instance,
                        imageUrl,
                        imageView,
                        R.drawable.jh,
                        R.drawable.jh,
                        null,
                        16,
                        null);
        }
    }
}
