/*
 * Binds the large-picture native ad layout, whose root is a TTNativeAdView, to typed fields.
 * inflate builds the layout from its resource and hands the root to bind. bind finds four
 * children, and two of them are bound again by AdAppInfoBinding.bind and AdIconSourceBinding.bind.
 * A missing view inside the app-info block therefore fails in the nested bind instead of in this
 * one.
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

public final class NativeAdLargePicBinding implements ViewBinding {
    @NonNull
    public final TTNativeAdView rootView;

    /**
     * A nested binding built from the child with id ad_title_creative_btn_layout; the app name,
     * button and logo views are reached through its fields.
     */
    @NonNull
    public final AdAppInfoBinding appInfo;

    @NonNull
    public final AdIconSourceBinding iconSource;

    @NonNull
    public final ElnotoMediaLayout mediaLayout;

    @NonNull
    public final TextView descText;

    public NativeAdLargePicBinding(
        @NonNull TTNativeAdView rootView,
        @NonNull AdAppInfoBinding appInfo,
        @NonNull AdIconSourceBinding iconSource,
        @NonNull ElnotoMediaLayout mediaLayout,
        @NonNull TextView descText
    ) {
        this.rootView = rootView;
        this.appInfo = appInfo;
        this.iconSource = iconSource;
        this.mediaLayout = mediaLayout;
        this.descText = descText;
    }

    @Override
    @NonNull
    public TTNativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdLargePicBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that builds the view with no parent and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdLargePicBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only so the inflater can create matching layout params. Attaching
        // is done separately below, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.mediation_elnoto_native_ad_default_large_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdLargePicBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing leaves the block and is reported by name.
        int id;
        missingId: {
            id = R.id.ad_title_creative_btn_layout;
            View appInfo = rootView.findViewById(id);
            if (appInfo == null) {
                break missingId;
            }
            // Bound straight after its lookup, so a gap in the app-info block throws from
            // AdAppInfoBinding.bind before icon_source_layout is searched. The found view must
            // also be a RelativeLayout, because the nested bind casts it.
            AdAppInfoBinding binding_appInfo = AdAppInfoBinding.bind(appInfo);
            id = R.id.icon_source_layout;
            View iconSource = rootView.findViewById(id);
            if (iconSource == null) {
                break missingId;
            }
            AdIconSourceBinding binding_iconSource = AdIconSourceBinding.bind(iconSource);
            id = R.id.iv_listitem_image;
            ElnotoMediaLayout mediaLayout = rootView.findViewById(id);
            if (mediaLayout == null) {
                break missingId;
            }
            id = R.id.tv_listitem_ad_desc;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }
            // The root is cast only here, after all lookups, so a root that is not a
            // TTNativeAdView throws ClassCastException only once every child has been found.
            return new NativeAdLargePicBinding((TTNativeAdView) rootView, binding_appInfo, binding_iconSource,
                    mediaLayout, descText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
    }
}
