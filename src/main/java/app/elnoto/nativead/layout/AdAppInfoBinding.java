/*
 * Holds typed references to the views of an app-information block whose root is a RelativeLayout.
 * Callers never inflate this block directly; a parent binding such as NativeAdLargePicBinding
 * finds the block's view and passes it to bind. bind looks up each child id in a fixed order and
 * either returns a binding or throws a NullPointerException naming the first id it could not find.
 * Every field is final and set once by the constructor, so a binding never changes after bind
 * returns it.
 */
package app.elnoto.nativead.layout;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.brilaria.mediation.elnoto.R;

import app.base.common.StringDecoder;

public final class AdAppInfoBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns this same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Not a separate child: bind passes the cast root both as rootView and as container, so the
     * two fields refer to one view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayout appInfoLayout;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final Button btnCreative;

    @NonNull
    public final TextView packageSize;

    @NonNull
    public final TextView permissionsContent;

    @NonNull
    public final TextView permissionsUrl;

    @NonNull
    public final TextView privacyAgreement;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout ttAdLogo;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final TextView versionName;

    public AdAppInfoBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout container,
        @NonNull LinearLayout appInfoLayout,
        @NonNull TextView appName,
        @NonNull TextView authorName,
        @NonNull Button btnCreative,
        @NonNull TextView packageSize,
        @NonNull TextView permissionsContent,
        @NonNull TextView permissionsUrl,
        @NonNull TextView privacyAgreement,
        @NonNull RelativeLayout topLayout,
        @NonNull RelativeLayout ttAdLogo,
        @NonNull TextView adTitle,
        @NonNull TextView versionName
    ) {
        this.rootView = rootView;
        this.container = container;
        this.appInfoLayout = appInfoLayout;
        this.appName = appName;
        this.authorName = authorName;
        this.btnCreative = btnCreative;
        this.packageSize = packageSize;
        this.permissionsContent = permissionsContent;
        this.permissionsUrl = permissionsUrl;
        this.privacyAgreement = privacyAgreement;
        this.topLayout = topLayout;
        this.ttAdLogo = ttAdLogo;
        this.adTitle = adTitle;
        this.versionName = versionName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrows the ViewBinding return type to RelativeLayout, so callers get the layout type
        // without casting.
        return rootView;
    }

    @NonNull
    public static AdAppInfoBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing leaves the block and is reported by name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException rather than the missing-id error.
            RelativeLayout container = (RelativeLayout) rootView;
            // id is set before each lookup so that after a break it still holds the id that
            // failed; for example, if package_size is absent, the four lookups before it succeed
            // and the message names package_size.
            id = R.id.app_info;
            // findViewById searches the root and its descendants, and assigning the result to a
            // typed local casts it, so a view of the wrong class under this id throws
            // ClassCastException.
            LinearLayout appInfoLayout = rootView.findViewById(id);
            if (appInfoLayout == null) {
                break missingId;
            }
            id = R.id.app_name;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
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
            id = R.id.top_layout;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }
            id = R.id.tt_ad_logo;
            RelativeLayout ttAdLogo = rootView.findViewById(id);
            if (ttAdLogo == null) {
                break missingId;
            }
            id = R.id.tv_listitem_ad_title;
            TextView adTitle = rootView.findViewById(id);
            if (adTitle == null) {
                break missingId;
            }
            id = R.id.version_name;
            TextView versionName = rootView.findViewById(id);
            if (versionName == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeeded; the root is passed twice, once as
            // rootView and once as container.
            return new AdAppInfoBinding((RelativeLayout) rootView, container, appInfoLayout, appName, authorName,
                    btnCreative, packageSize, permissionsContent, permissionsUrl, privacyAgreement, topLayout,
                    ttAdLogo, adTitle, versionName);
        }
        // Reached only through a break; getResourceName turns the failing numeric id back into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix from StringDecoder.decode is joined with that name and thrown as
        // NullPointerException, so code that wants to catch a missing-view failure must catch that
        // type.
        throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
    }
}
