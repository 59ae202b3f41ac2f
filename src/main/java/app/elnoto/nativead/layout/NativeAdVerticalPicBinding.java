/*
 * Binds the vertical-picture native ad layout to typed fields on a TTNativeAdView root. Unlike the
 * large-picture binding, it keeps the app-info views as flat fields instead of nesting
 * AdAppInfoBinding, so every view is found directly from the root. inflate creates the layout and
 * passes it to bind. bind performs seventeen lookups in a fixed order and either returns a binding
 * whose fields never change or throws NullPointerException naming the first missing id.
 */
package app.elnoto.nativead.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

import org.brilaria.mediation.elnoto.R;
import org.brilaria.mediation.elnoto.widgets.ElnotoMediaLayout;

import app.base.common.StringDecoder;

public final class NativeAdVerticalPicBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to TTNativeAdView only when it constructs the
     * binding.
     */
    @NonNull
    public final TTNativeAdView rootView;

    @NonNull
    public final LinearLayout appInfoLayout;

    /**
     * Found under the same app_name id that AdAppInfoBinding stores as appName, but held here
     * under a different field name.
     */
    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final Button btnCreative;

    @NonNull
    public final ImageView dislikeIcon;

    @NonNull
    public final ImageView icon;

    /**
     * Typed as ElnotoMediaLayout rather than ImageView; this is the view looked up under
     * iv_listitem_image.
     */
    @NonNull
    public final ElnotoMediaLayout imageLayout;

    @NonNull
    public final TextView packageSize;

    @NonNull
    public final TextView permissionsContent;

    @NonNull
    public final TextView permissionsUrl;

    @NonNull
    public final TextView privacyAgreement;

    /**
     * A RelativeLayout container found under tt_ad_logo, not an image view.
     */
    @NonNull
    public final RelativeLayout ttAdLogo;

    @NonNull
    public final TextView adDesc;

    @NonNull
    public final TextView adSource;

    @NonNull
    public final TextView adTitle;

    /**
     * Held as a LinearLayout, so the view with id tv_source_desc_layout must be a LinearLayout or
     * one of its subclasses, or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout sourceDescLayout;

    @NonNull
    public final TextView versionName;

    /**
     * The parameters follow the field order, and bind relies on that order when it calls the
     * constructor. Several adjacent parameters are TextViews, so swapping two of them would still
     * compile and would fill the wrong fields.
     */
    public NativeAdVerticalPicBinding(
        @NonNull TTNativeAdView rootView,
        @NonNull LinearLayout appInfoLayout,
        @NonNull TextView appNameText,
        @NonNull TextView authorName,
        @NonNull Button btnCreative,
        @NonNull ImageView dislikeIcon,
        @NonNull ImageView icon,
        @NonNull ElnotoMediaLayout imageLayout,
        @NonNull TextView packageSize,
        @NonNull TextView permissionsContent,
        @NonNull TextView permissionsUrl,
        @NonNull TextView privacyAgreement,
        @NonNull RelativeLayout ttAdLogo,
        @NonNull TextView adDesc,
        @NonNull TextView adSource,
        @NonNull TextView adTitle,
        @NonNull LinearLayout sourceDescLayout,
        @NonNull TextView versionName
    ) {
        this.rootView = rootView;
        this.appInfoLayout = appInfoLayout;
        this.appNameText = appNameText;
        this.authorName = authorName;
        this.btnCreative = btnCreative;
        this.dislikeIcon = dislikeIcon;
        this.icon = icon;
        this.imageLayout = imageLayout;
        this.packageSize = packageSize;
        this.permissionsContent = permissionsContent;
        this.permissionsUrl = permissionsUrl;
        this.privacyAgreement = privacyAgreement;
        this.ttAdLogo = ttAdLogo;
        this.adDesc = adDesc;
        this.adSource = adSource;
        this.adTitle = adTitle;
        this.sourceDescLayout = sourceDescLayout;
        this.versionName = versionName;
    }

    @Override
    @NonNull
    public TTNativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdVerticalPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent and no attach; the caller adds the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdVerticalPicBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used only to build layout params, never to attach during inflation;
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.mediation_elnoto_native_ad_default_vertical_pic, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if bind throws, the root stays added to the parent.
        return bind(root);
    }

    @NonNull
    public static NativeAdVerticalPicBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing leaves the block and is reported by name.
        int id;
        missingId: {
            // Lookups run in alphabetical order of the id names, and the first missing one ends
            // the search; if both app_info and version_name are absent, only app_info is reported.
            id = R.id.app_info;
            LinearLayout appInfoLayout = rootView.findViewById(id);
            if (appInfoLayout == null) {
                break missingId;
            }
            id = R.id.app_name;
            TextView appNameText = rootView.findViewById(id);
            if (appNameText == null) {
                break missingId;
            }
            id = R.id.author_name;
            TextView authorName = rootView.findViewById(id);
            if (authorName == null) {
                break missingId;
            }
            id = R.id.btn_listitem_creative;
            Button btnCreative = rootView.findViewById(id);
            if (btnCreative == null) {
                break missingId;
            }
            // dislikeIcon and icon only need to be ImageViews; any ImageView subclass passes the
            // cast.
            id = R.id.iv_listitem_dislike;
            ImageView dislikeIcon = rootView.findViewById(id);
            if (dislikeIcon == null) {
                break missingId;
            }
            id = R.id.iv_listitem_icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.iv_listitem_image;
            // The image area shares its id with the large-picture layout's media view and must be
            // a ElnotoMediaLayout, or the cast throws ClassCastException.
            ElnotoMediaLayout imageLayout = rootView.findViewById(id);
            if (imageLayout == null) {
                break missingId;
            }
            id = R.id.package_size;
            TextView packageSize = rootView.findViewById(id);
            if (packageSize == null) {
                break missingId;
            }
            id = R.id.permissions_content;
            TextView permissionsContent = rootView.findViewById(id);
            if (permissionsContent == null) {
                break missingId;
            }
            id = R.id.permissions_url;
            TextView permissionsUrl = rootView.findViewById(id);
            if (permissionsUrl == null) {
                break missingId;
            }
            id = R.id.privacy_agreement;
            TextView privacyAgreement = rootView.findViewById(id);
            if (privacyAgreement == null) {
                break missingId;
            }
            // The logo is found directly from the root, whereas the large-picture binding reaches
            // its logo through the nested AdAppInfoBinding.
            id = R.id.tt_ad_logo;
            RelativeLayout ttAdLogo = rootView.findViewById(id);
            if (ttAdLogo == null) {
                break missingId;
            }
            id = R.id.tv_listitem_ad_desc;
            TextView adDesc = rootView.findViewById(id);
            if (adDesc == null) {
                break missingId;
            }
            id = R.id.tv_listitem_ad_source;
            TextView adSource = rootView.findViewById(id);
            if (adSource == null) {
                break missingId;
            }
            id = R.id.tv_listitem_ad_title;
            TextView adTitle = rootView.findViewById(id);
            if (adTitle == null) {
                break missingId;
            }
            id = R.id.tv_source_desc_layout;
            LinearLayout sourceDescLayout = rootView.findViewById(id);
            if (sourceDescLayout == null) {
                break missingId;
            }
            id = R.id.version_name;
            TextView versionName = rootView.findViewById(id);
            if (versionName == null) {
                break missingId;
            }
            // Reached only after all seventeen lookups succeed. The root is cast here, so a root
            // that is not a TTNativeAdView throws ClassCastException even when every child exists.
            return new NativeAdVerticalPicBinding((TTNativeAdView) rootView, appInfoLayout, appNameText, authorName,
                    btnCreative, dislikeIcon, icon, imageLayout, packageSize, permissionsContent, permissionsUrl,
                    privacyAgreement, ttAdLogo, adDesc, adSource, adTitle, sourceDescLayout, versionName);
        }
        // Reached only through a break, with id still holding the id that failed; for example, it
        // names iv_listitem_icon when the dislike icon was found but the icon was not.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by that resource name; each bind in these
        // bindings builds its message from the same prefix.
        throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
    }
}
