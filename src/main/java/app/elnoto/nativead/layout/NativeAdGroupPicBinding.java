/*
 * Binds the group-picture native ad layout: a TTNativeAdView root holding a title and
 * creative-button section, an icon-and-source section, an image group and a description text.
 * inflate builds the layout and passes its root to bind. bind finds each child by id in a fixed
 * order, wraps the two section views in their own bindings, and casts the root. The first id not
 * found ends the lookups and is reported by resource name in a NullPointerException.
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

public final class NativeAdGroupPicBinding implements ViewBinding {
    @NonNull
    public final TTNativeAdView root;

    @NonNull
    public final AdAppInfoBinding titleCreativeBtnLayout;

    /**
     * Binds the icon_source_layout child, which AdIconSourceBinding.bind treats as its own
     * RelativeLayout root and searches for the dislike, icon and source views.
     */
    @NonNull
    public final AdIconSourceBinding iconSourceLayout;

    @NonNull
    public final ElnotoMediaLayout imageGroup;

    @NonNull
    public final TextView descText;

    public NativeAdGroupPicBinding(@NonNull TTNativeAdView rootView, @NonNull AdAppInfoBinding adTitleCreativeBtnLayout, @NonNull AdIconSourceBinding adIconSource
            , @NonNull ElnotoMediaLayout layoutImageGroup, @NonNull TextView tvListitemAdDesc) {
        this.root = rootView;
        this.titleCreativeBtnLayout = adTitleCreativeBtnLayout;
        this.iconSourceLayout = adIconSource;
        this.imageGroup = layoutImageGroup;
        this.descText = tvListitemAdDesc;
    }

    @Override
    @NonNull
    public TTNativeAdView getRoot() {
        return root;
    }

    @NonNull
    public static NativeAdGroupPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdGroupPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.mediation_elnoto_native_ad_default_group_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdGroupPicBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId:
        {
            id = R.id.ad_title_creative_btn_layout;
            View adTitleCreativeBtnLayout = rootView.findViewById(id);
            if (adTitleCreativeBtnLayout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so its own failure surfaces
            // first, even if later views are also missing.
            AdAppInfoBinding bindingTitleCreativeBtnLayout = AdAppInfoBinding.bind(adTitleCreativeBtnLayout);

            id = R.id.icon_source_layout;
            View iconSourceLayout = rootView.findViewById(id);
            if (iconSourceLayout == null) {
                break missingId;
            }
            AdIconSourceBinding bindingIconSource = AdIconSourceBinding.bind(iconSourceLayout);

            id = R.id.layout_image_group;
            ElnotoMediaLayout layoutImageGroup = rootView.findViewById(id);
            if (layoutImageGroup == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_desc;
            TextView tvListitemAdDesc = rootView.findViewById(id);
            if (tvListitemAdDesc == null) {
                break missingId;
            }

            // The root is cast last, so a root of the wrong type throws ClassCastException only
            // after every child has been found.
            return new NativeAdGroupPicBinding((TTNativeAdView) rootView, bindingTitleCreativeBtnLayout, bindingIconSource, layoutImageGroup, tvListitemAdDesc);
        }
        // id holds the failed lookup. If layout_image_group is missing, the message names that id,
        // not the sections already bound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
    }
}
