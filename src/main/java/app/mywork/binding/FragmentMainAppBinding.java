package app.mywork.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import noncommercial.camera.R;

import app.base.common.StringDecoder;

public final class FragmentMainAppBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView ivAdjust;

    @NonNull
    public final ImageView ivCope;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivText;

    @NonNull
    public final ImageView ivWorks;

    public FragmentMainAppBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAdjust,
                                   @NonNull ImageView ivCope, @NonNull ImageView ivFilter, @NonNull ImageView ivFrame,
                                   @NonNull ImageView ivText, @NonNull ImageView ivWorks) {
        this.rootView = rootView;
        this.ivAdjust = ivAdjust;
        this.ivCope = ivCope;
        this.ivFilter = ivFilter;
        this.ivFrame = ivFrame;
        this.ivText = ivText;
        this.ivWorks = ivWorks;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.nc_camera_fragment_main_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainAppBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found
        int id;
        missingId: {
            id = R.id.iv_adjust;
            ImageView ivAdjust = rootView.findViewById(id);
            if (ivAdjust == null) {
                break missingId;
            }

            id = R.id.iv_cope;
            ImageView ivCope = rootView.findViewById(id);
            if (ivCope == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = rootView.findViewById(id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.iv_frame;
            ImageView ivFrame = rootView.findViewById(id);
            if (ivFrame == null) {
                break missingId;
            }

            id = R.id.iv_text;
            ImageView ivText = rootView.findViewById(id);
            if (ivText == null) {
                break missingId;
            }

            id = R.id.iv_works;
            ImageView ivWorks = rootView.findViewById(id);
            if (ivWorks == null) {
                break missingId;
            }

            return new FragmentMainAppBinding((NestedScrollView) rootView, ivAdjust, ivCope, ivFilter, ivFrame,
                    ivText, ivWorks);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode
                ("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==") +
                missingId);
    }
}
