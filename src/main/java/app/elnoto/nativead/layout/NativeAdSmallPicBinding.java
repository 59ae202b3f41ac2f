/*
 * Binds the small-picture native ad layout. Unlike the group-picture and large-video bindings, it
 * holds the dislike icon, icon image and source text directly rather than through an
 * icon-and-source binding. It also holds a content panel, a title and creative-button section, a
 * media layout and a description. inflate builds the layout and hands the root to bind. bind looks
 * up the seven children by id in field order, wraps the title section in AdAppInfoBinding, then
 * casts the root to TTNativeAdView. The first id not found stops the lookups, and its resource
 * name goes into a NullPointerException.
 */
package app.elnoto.nativead.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

import org.brilaria.mediation.elnoto.R;
import org.brilaria.mediation.elnoto.widgets.ElnotoMediaLayout;

import app.base.common.StringDecoder;

public final class NativeAdSmallPicBinding implements ViewBinding {
    @NonNull
    public final TTNativeAdView root;

    @NonNull
    public final RelativeLayout contentPanel;

    @NonNull
    public final AdAppInfoBinding titleCreativeBtnLayout;

    /**
     * No FrameLayout wrapper is bound for this dislike icon, unlike in AdIconSourceBinding.
     */
    @NonNull
    public final ImageView dislikeIcon;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ElnotoMediaLayout mediaLayout;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView sourceText;

    public NativeAdSmallPicBinding(@NonNull TTNativeAdView rootView, @NonNull RelativeLayout adContentPanel
            , @NonNull AdAppInfoBinding adTitleCreativeBtnLayout, @NonNull ImageView ivListitemDislike
            , @NonNull ImageView ivListItemIcon, @NonNull ElnotoMediaLayout ivListItemImage
            , @NonNull TextView tvListitemAdDesc, @NonNull TextView tvListitemAdSource) {
        this.root = rootView;
        this.contentPanel = adContentPanel;
        this.titleCreativeBtnLayout = adTitleCreativeBtnLayout;
        this.dislikeIcon = ivListitemDislike;
        this.iconImage = ivListItemIcon;
        this.mediaLayout = ivListItemImage;
        this.descText = tvListitemAdDesc;
        this.sourceText = tvListitemAdSource;
    }

    @Override
    @NonNull
    public TTNativeAdView getRoot() {
        return root;
    }

    @NonNull
    public static NativeAdSmallPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdSmallPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent true requires a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.mediation_elnoto_native_ad_default_small_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdSmallPicBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId:
        {
            // Lookups run in this order, so when several views are missing, the earliest one here,
            // starting with the content panel, is the one reported.
            id = R.id.ad_contentPanel;
            RelativeLayout adContentPanel = rootView.findViewById(id);
            if (adContentPanel == null) {
                break missingId;
            }

            id = R.id.ad_title_creative_btn_layout;
            View adTitleCreativeBtnLayout = rootView.findViewById(id);
            if (adTitleCreativeBtnLayout == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so its own exceptions come
            // before any missing-view error below.
            AdAppInfoBinding bindingTitleCreativeBtnLayout = AdAppInfoBinding.bind(adTitleCreativeBtnLayout);

            id = R.id.iv_listitem_dislike;
            ImageView ivListitemDislike = rootView.findViewById(id);
            if (ivListitemDislike == null) {
                break missingId;
            }

            id = R.id.iv_listitem_icon;
            ImageView ivListItemIcon = rootView.findViewById(id);
            if (ivListItemIcon == null) {
                break missingId;
            }

            id = R.id.iv_listitem_image;
            ElnotoMediaLayout ivListItemImage = rootView.findViewById(id);
            if (ivListItemImage == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_desc;
            TextView tvListitemAdDesc = rootView.findViewById(id);
            if (tvListitemAdDesc == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_source;
            TextView tvListitemAdSource = rootView.findViewById(id);
            if (tvListitemAdSource == null) {
                break missingId;
            }

            // The root cast comes last, so a wrong root type is reported as ClassCastException
            // only after all seven children are found.
            return new NativeAdSmallPicBinding((TTNativeAdView) rootView, adContentPanel, bindingTitleCreativeBtnLayout, ivListitemDislike, ivListItemIcon, ivListItemImage, tvListitemAdDesc, tvListitemAdSource);
        }
        // For example, with every view present except tv_listitem_ad_source, id ends as
        // R.id.tv_listitem_ad_source and the message ends with that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
    }
}
