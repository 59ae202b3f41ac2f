package app.mywork.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import noncommercial.camera.R;

import app.base.common.StringDecoder;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivMine;

    @NonNull
    public final LinearLayout llCamera;

    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final RelativeLayout llMine;

    @NonNull
    public final LinearLayout mainBottomTab;

    @NonNull
    public final ViewPager2 mainViewPager2;

    @NonNull
    public final TextView tvMain;

    @NonNull
    public final TextView tvMine;

    public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHome, @NonNull ImageView ivMine,
                                @NonNull LinearLayout llCamera, @NonNull RelativeLayout llMain,
                                @NonNull RelativeLayout llMine, @NonNull LinearLayout mainBottomTab,
                                @NonNull ViewPager2 mainViewPager2, @NonNull TextView tvMain, @NonNull TextView tvMine) {
        this.rootView = rootView;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.llCamera = llCamera;
        this.llMain = llMain;
        this.llMine = llMine;
        this.mainBottomTab = mainBottomTab;
        this.mainViewPager2 = mainViewPager2;
        this.tvMain = tvMain;
        this.tvMine = tvMine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.nc_camera_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found
        int id;
        missingId: {
            id = R.id.iv_home;
            ImageView ivHome = rootView.findViewById(id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_mine;
            ImageView ivMine = rootView.findViewById(id);
            if (ivMine == null) {
                break missingId;
            }

            id = R.id.ll_camera;
            LinearLayout llCamera = rootView.findViewById(id);
            if (llCamera == null) {
                break missingId;
            }

            id = R.id.ll_main;
            RelativeLayout llMain = rootView.findViewById(id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.ll_mine;
            RelativeLayout llMine = rootView.findViewById(id);
            if (llMine == null) {
                break missingId;
            }

            id = R.id.main_bottom_tab;
            LinearLayout mainBottomTab = rootView.findViewById(id);
            if (mainBottomTab == null) {
                break missingId;
            }

            id = R.id.main_view_pager2;
            ViewPager2 mainViewPager2 = rootView.findViewById(id);
            if (mainViewPager2 == null) {
                break missingId;
            }

            id = R.id.tv_main;
            TextView tvMain = rootView.findViewById(id);
            if (tvMain == null) {
                break missingId;
            }

            id = R.id.tv_mine;
            TextView tvMine = rootView.findViewById(id);
            if (tvMine == null) {
                break missingId;
            }

            return new ActivityMainBinding((RelativeLayout) rootView, ivHome, ivMine, llCamera, llMain,
                    llMine, mainBottomTab, mainViewPager2, tvMain, tvMine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode
                ("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==") +
                missingId);
    }
}
