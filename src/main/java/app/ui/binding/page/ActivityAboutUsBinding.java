/*
 * Gives typed access to the views of the about-us layout. inflate loads the layout and hands its
 * root to bind. bind looks up each child view by id and builds the binding, or throws, naming the
 * first id it could not find.
 */
package app.ui.binding.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import noncommercial.base.R;

import app.base.common.StringDecoder;

public final class ActivityAboutUsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundedImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final TextView copyright;

    @NonNull
    public final QMUITopBar toolbar;

    @NonNull
    public final TextView userAgreement;

    /**
     * Only stores views that are already resolved; bind is the path that checks every view exists
     * before calling this.
     */
    public ActivityAboutUsBinding(@NonNull LinearLayout root,
            @NonNull RoundedImageView appIcon, @NonNull TextView appName,
            @NonNull TextView appVersion, @NonNull TextView copyright, @NonNull QMUITopBar toolbar,
            @NonNull TextView userAgreement) {
        this.root = root;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appVersion = appVersion;
        this.copyright = copyright;
        this.toolbar = toolbar;
        this.userAgreement = userAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is neither attached nor measured against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, so the returned root is the
        // layout root and not the parent. With attachToParent true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.nc_base_activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.app_icon;
        RoundedImageView appIcon = rootView.findViewById(id);
        if (appIcon != null) {
            id = R.id.app_name;
            TextView appName = rootView.findViewById(id);
            if (appName != null) {
                id = R.id.app_version;
                TextView appVersion = rootView.findViewById(id);
                if (appVersion != null) {
                    id = R.id.copyright;
                    TextView copyright = rootView.findViewById(id);
                    if (copyright != null) {
                        id = R.id.toolbar;
                        QMUITopBar toolbar = rootView.findViewById(id);
                        if (toolbar != null) {
                            id = R.id.user_agreement_and_privacy_policy;
                            TextView userAgreement = rootView.findViewById(id);
                            if (userAgreement != null) {
                                // The cast requires the layout root to be a LinearLayout; any
                                // other root type throws ClassCastException here.
                                return new ActivityAboutUsBinding((LinearLayout) rootView,
                                        appIcon, appName, appVersion, copyright, toolbar,
                                        userAgreement);
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its full resource name. For example, if only the toolbar is
        // absent, id is still R.id.toolbar at this point, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is followed by the missing view's resource name, so the failure
        // points at the exact view the layout lacks.
        throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
    }
}
