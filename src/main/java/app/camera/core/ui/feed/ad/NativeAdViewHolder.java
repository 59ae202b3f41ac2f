/*
 * Row holder for a native ad item. It finds four views in the inflated layout once, when the
 * holder is built: an ad view, a frame, a constraint container and a media layout. Each view is
 * exposed through a getter for the binding code.
 */
package app.camera.core.ui.feed.ad;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.lanbezo.camerahorcts.R;

import org.brilaria.mediation.elnoto.widgets.ElnotoMediaLayout;

import app.shell.activity.BaseListAdapter;

public final class NativeAdViewHolder extends BaseListAdapter.BaseViewHolder {
    public ConstraintLayout container;
    public TTNativeAdView adView;
    public ElnotoMediaLayout mediaLayout;
    public FrameLayout frame;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
        // Each lookup gives null if the layout has no view with that id, so a layout that lacks
        // some of these views still builds a holder.
        adView = itemView.findViewById(R.id.bj);
        frame = itemView.findViewById(R.id.pj);
        container = itemView.findViewById(R.id.ac5);
        mediaLayout = itemView.findViewById(R.id.v_);
    }

    public final ConstraintLayout getContainer() {
        return this.container;
    }

    public final TTNativeAdView getAdView() {
        return this.adView;
    }

    public final ElnotoMediaLayout getMediaLayout() {
        return this.mediaLayout;
    }

    public final FrameLayout getFrame() {
        return this.frame;
    }
}
