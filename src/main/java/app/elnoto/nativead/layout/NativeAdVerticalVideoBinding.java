/*
 * Binds the vertical-video native ad layout to typed fields on a TTNativeAdView root. It matches
 * NativeAdVerticalPicBinding view for view, with two differences: the media area is looked up
 * under iv_listitem_video and stored as videoLayout, and inflate uses the vertical-video layout
 * resource. inflate creates the layout and hands the root to bind. bind checks seventeen ids in a
 * fixed order and either returns a binding or throws NullPointerException naming the first id that
 * was not found.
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

public final class NativeAdVerticalVideoBinding implements ViewBinding {
    /**
     * The root given to bind; it is cast to TTNativeAdView only at construction, after every child
     * has been found.
     */
    @NonNull
    public final TTNativeAdView rootView;

    /**
     * A LinearLayout found under app_info; here it is a plain field, not the root of a nested
     * binding.
     */
    @NonNull
    public final LinearLayout appInfoLayout;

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
     * The only field whose id differs from the vertical-picture binding: it is looked up under
     * iv_listitem_video instead of iv_listitem_image.
     */
    @NonNull
    public final ElnotoMediaLayout videoLayout;

    @NonNull
    public final TextView packageSize;

    @NonNull
    public final TextView permissionsContent;

    @NonNull
    public final TextView permissionsUrl;

    @NonNull
    public final TextView privacyAgreement;

    /**
     * Held as a RelativeLayout, so the tt_ad_logo view in this layout must be a RelativeLayout or
     * a subclass.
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
     * Must be a LinearLayout; a view of another class under tv_source_desc_layout fails the cast
     * in bind.
     */
    @NonNull
    public final LinearLayout sourceDescLayout;

    @NonNull
    public final TextView versionName;

    /**
     * Positional arguments in field order; bind is the only caller in these bindings and passes
     * the views in exactly this sequence.
     */
    public NativeAdVerticalVideoBinding(
        @NonNull TTNativeAdView rootView,
        @NonNull LinearLayout appInfoLayout,
        @NonNull TextView appNameText,
        @NonNull TextView authorName,
        @NonNull Button btnCreative,
        @NonNull ImageView dislikeIcon,
        @NonNull ImageView icon,
        @NonNull ElnotoMediaLayout videoLayout,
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
        this.videoLayout = videoLayout;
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
    public static NativeAdVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates without a parent, so the root gets no parent-specific layout
        // params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdVerticalVideoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates with attach false even when attachToParent is true, so the inflater only uses
        // the parent to size its layout params.
        View root = inflater.inflate(R.layout.mediation_elnoto_native_ad_default_vertical_video, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a root added to the parent stays there if a lookup then
        // fails.
        return bind(root);
    }

    @NonNull
    public static NativeAdVerticalVideoBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing leaves the block and is reported by name.
        int id;
        missingId: {
            // The ids are checked in alphabetical order of their names; the error reports only the
            // earliest missing one, even when several are absent.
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
            // The call-to-action view must be a Button or a Button subclass.
            id = R.id.btn_listitem_creative;
            Button btnCreative = rootView.findViewById(id);
            if (btnCreative == null) {
                break missingId;
            }
            // The dislike icon and the icon are ImageViews found directly from the root, so any
            // ImageView subclass passes the cast.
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
            id = R.id.iv_listitem_video;
            // The video area must be a ElnotoMediaLayout. A view of another class under this id
            // throws ClassCastException rather than the missing-id error.
            ElnotoMediaLayout videoLayout = rootView.findViewById(id);
            if (videoLayout == null) {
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
            // Looked up directly from the root, whereas the large-picture binding reaches its logo
            // through AdAppInfoBinding.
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
            // Reached only when all seventeen lookups succeed. The root cast here throws
            // ClassCastException for a root that is not a TTNativeAdView, even when every child
            // was found.
            return new NativeAdVerticalVideoBinding((TTNativeAdView) rootView, appInfoLayout, appNameText, authorName,
                    btnCreative, dislikeIcon, icon, videoLayout, packageSize, permissionsContent, permissionsUrl,
                    privacyAgreement, ttAdLogo, adDesc, adSource, adTitle, sourceDescLayout, versionName);
        }
        // Reached only through a break, with id holding the last id assigned; for example, if
        // iv_listitem_video is missing after the six earlier lookups succeed, the message names
        // iv_listitem_video.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined with the resource name, and the failure is thrown as
        // NullPointerException, matching the other bindings.
        throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
    }
}
