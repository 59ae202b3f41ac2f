package app.mywork.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import noncommercial.camera.R;

import app.base.common.StringDecoder;

public final class FragmentAppMineBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAbout;

    @NonNull
    public final ImageView ivFeedback;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivPrivate;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final ImageView ivThird;

    @NonNull
    public final RelativeLayout preferenceAbout;

    @NonNull
    public final RelativeLayout preferenceFeedback;

    @NonNull
    public final RelativeLayout preferencePrivacy;

    @NonNull
    public final RelativeLayout preferenceTermsOfService;

    @NonNull
    public final RelativeLayout preferenceThirdPartyInformation;

    public FragmentAppMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAbout,
                                   @NonNull ImageView ivFeedback, @NonNull ImageView ivHead,
                                   @NonNull ImageView ivPrivate, @NonNull ImageView ivService,
                                   @NonNull ImageView ivThird, @NonNull RelativeLayout preferenceAbout,
                                   @NonNull RelativeLayout preferenceFeedback,
                                   @NonNull RelativeLayout preferencePrivacy,
                                   @NonNull RelativeLayout preferenceTermsOfService,
                                   @NonNull RelativeLayout preferenceThirdPartyInformation) {
        this.rootView = rootView;
        this.ivAbout = ivAbout;
        this.ivFeedback = ivFeedback;
        this.ivHead = ivHead;
        this.ivPrivate = ivPrivate;
        this.ivService = ivService;
        this.ivThird = ivThird;
        this.preferenceAbout = preferenceAbout;
        this.preferenceFeedback = preferenceFeedback;
        this.preferencePrivacy = preferencePrivacy;
        this.preferenceTermsOfService = preferenceTermsOfService;
        this.preferenceThirdPartyInformation = preferenceThirdPartyInformation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.nc_camera_fragment_app_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppMineBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found
        int id;
        missingId: {
            id = R.id.iv_about;
            ImageView ivAbout = rootView.findViewById(id);
            if (ivAbout == null) {
                break missingId;
            }

            id = R.id.iv_feedback;
            ImageView ivFeedback = rootView.findViewById(id);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_private;
            ImageView ivPrivate = rootView.findViewById(id);
            if (ivPrivate == null) {
                break missingId;
            }

            id = R.id.iv_service;
            ImageView ivService = rootView.findViewById(id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.iv_third;
            ImageView ivThird = rootView.findViewById(id);
            if (ivThird == null) {
                break missingId;
            }

            id = R.id.preference_about;
            RelativeLayout preferenceAbout = rootView.findViewById(id);
            if (preferenceAbout == null) {
                break missingId;
            }

            id = R.id.preference_feedback;
            RelativeLayout preferenceFeedback = rootView.findViewById(id);
            if (preferenceFeedback == null) {
                break missingId;
            }

            id = R.id.preference_privacy;
            RelativeLayout preferencePrivacy = rootView.findViewById(id);
            if (preferencePrivacy == null) {
                break missingId;
            }

            id = R.id.preference_terms_of_service;
            RelativeLayout preferenceTermsOfService = rootView.findViewById(id);
            if (preferenceTermsOfService == null) {
                break missingId;
            }

            id = R.id.preference_third_party_information;
            RelativeLayout preferenceThirdPartyInformation = rootView.findViewById(id);
            if (preferenceThirdPartyInformation == null) {
                break missingId;
            }

            return new FragmentAppMineBinding((RelativeLayout) rootView, ivAbout, ivFeedback, ivHead, ivPrivate,
                    ivService, ivThird, preferenceAbout, preferenceFeedback, preferencePrivacy,
                    preferenceTermsOfService, preferenceThirdPartyInformation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode
                ("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==") +
                missingId);
    }
}
