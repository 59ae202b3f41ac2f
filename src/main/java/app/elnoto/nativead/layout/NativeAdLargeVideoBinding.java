/*
 * Binds the large-video native ad layout: a TTNativeAdView root holding a title and
 * creative-button section, an icon-and-source section, a media layout found under the video id and
 * a description text. inflate builds the layout and passes its root to bind. bind looks up the
 * children by id in a fixed order, wraps the two sections in their own bindings and casts the root
 * last. The first id it fails to find is named, by resource name, in a NullPointerException.
 */
package app.elnoto.nativead.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

import org.brilaria.mediation.elnoto.R;
import org.brilaria.mediation.elnoto.widgets.ElnotoMediaLayout;

import app.base.common.StringDecoder;

public final class NativeAdLargeVideoBinding implements ViewBinding {
    @NonNull
    public final TTNativeAdView root;

    @NonNull
    public final AdAppInfoBinding titleCreativeBtnLayout;

    @NonNull
    public final AdIconSourceBinding iconSourceLayout;

    /**
     * Looked up by iv_listitem_video but typed as ElnotoMediaLayout, so the view with that id must
     * be an ElnotoMediaLayout or bind fails with ClassCastException.
     */
    @NonNull
    public final ElnotoMediaLayout videoLayout;

    @NonNull
    public final TextView descText;

    public NativeAdLargeVideoBinding(@NonNull TTNativeAdView rootView, @NonNull AdAppInfoBinding adTitleCreativeBtnLayout, @NonNull AdIconSourceBinding adIconSource
            , @NonNull ElnotoMediaLayout ivListitemVideo, @NonNull TextView tvListitemAdDesc) {
        this.root = rootView;
        this.titleCreativeBtnLayout = adTitleCreativeBtnLayout;
        this.iconSourceLayout = adIconSource;
        this.videoLayout = ivListitemVideo;
        this.descText = tvListitemAdDesc;
    }

    @Override
    @NonNull
    public TTNativeAdView getRoot() {
        return root;
    }

    @NonNull
    public static NativeAdLargeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdLargeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its layout params. addView
        // then attaches it, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.mediation_elnoto_native_ad_default_large_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdLargeVideoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId:
        {
            id = R.id.ad_title_creative_btn_layout;
            View adTitleCreativeBtnLayout = rootView.findViewById(id);
            if (adTitleCreativeBtnLayout == null) {
                break missingId;
            }
            AdAppInfoBinding bindingTitleCreativeBtnLayout = AdAppInfoBinding.bind(adTitleCreativeBtnLayout);

            id = R.id.icon_source_layout;
            View iconSourceLayout = rootView.findViewById(id);
            if (iconSourceLayout == null) {
                break missingId;
            }
            // AdIconSourceBinding.bind requires this child to be a RelativeLayout with the
            // dislike, dislike wrapper, icon and source ids beneath it; otherwise it throws before
            // the video lookup runs.
            AdIconSourceBinding bindingIconSource = AdIconSourceBinding.bind(iconSourceLayout);

            id = R.id.iv_listitem_video;
            ElnotoMediaLayout ivListitemVideo = rootView.findViewById(id);
            if (ivListitemVideo == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_desc;
            TextView tvListitemAdDesc = rootView.findViewById(id);
            if (tvListitemAdDesc == null) {
                break missingId;
            }

            // The cast to TTNativeAdView comes after all lookups, so a wrong root type shows up as
            // ClassCastException only once every child is found.
            return new NativeAdLargeVideoBinding((TTNativeAdView) rootView, bindingTitleCreativeBtnLayout, bindingIconSource, ivListitemVideo, tvListitemAdDesc);
        }
        // If only the description is missing, id ends as R.id.tv_listitem_ad_desc and that
        // resource name is appended to the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
    }
}
