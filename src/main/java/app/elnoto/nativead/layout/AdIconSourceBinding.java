/*
 * Holds typed references to an icon-and-source row: the root RelativeLayout plus a dislike icon,
 * its FrameLayout wrapper, an icon image and a source TextView. An instance comes only from bind,
 * which is given a view that has already been inflated. The ad bindings in this package call it on
 * their icon_source_layout child. bind looks up the four children by id under that root and throws
 * a NullPointerException that names the first id it cannot find.
 */
package app.elnoto.nativead.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.brilaria.mediation.elnoto.R;

import app.base.common.StringDecoder;

public final class AdIconSourceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Same view object as root, because bind passes the cast root view for both constructor
     * arguments.
     */
    @NonNull
    public final RelativeLayout iconContainer;

    @NonNull
    public final ImageView dislikeIcon;

    @NonNull
    public final FrameLayout dislikeLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView sourceText;

    public AdIconSourceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlListItemPanel
            , @NonNull ImageView ivListitemDislike, @NonNull FrameLayout ivListitemDislikeLayout
            , @NonNull ImageView ivListItemIcon, @NonNull TextView tvListitemAdSource) {
        this.root = rootView;
        this.iconContainer = rlListItemPanel;
        this.dislikeIcon = ivListitemDislike;
        this.dislikeLayout = ivListitemDislikeLayout;
        this.iconImage = ivListItemIcon;
        this.sourceText = tvListitemAdSource;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdIconSourceBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId:
        {
            // The root itself serves as the icon container, so a root that is not a RelativeLayout
            // fails here with ClassCastException before any lookup runs.
            RelativeLayout rlListItemPanel = (RelativeLayout) rootView;

            id = R.id.iv_listitem_dislike;
            ImageView ivListitemDislike = rootView.findViewById(id);
            if (ivListitemDislike == null) {
                break missingId;
            }

            id = R.id.iv_listitem_dislike_layout;
            FrameLayout ivListitemDislikeLayout = rootView.findViewById(id);
            if (ivListitemDislikeLayout == null) {
                break missingId;
            }

            id = R.id.iv_listitem_icon;
            ImageView ivListItemIcon = rootView.findViewById(id);
            if (ivListItemIcon == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_source;
            TextView tvListitemAdSource = rootView.findViewById(id);
            if (tvListitemAdSource == null) {
                break missingId;
            }

            return new AdIconSourceBinding((RelativeLayout) rootView, rlListItemPanel, ivListitemDislike, ivListitemDislikeLayout, ivListItemIcon, tvListitemAdSource);
        }
        // id still holds the lookup that failed. For example, if only the icon image is absent,
        // both dislike views were found and id equals R.id.iv_listitem_icon. Its full resource
        // name is appended to the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
    }
}
