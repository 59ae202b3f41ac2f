package app.mywork.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import noncommercial.camera.R;

import app.base.common.StringDecoder;

public final class ActivityMyWorkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout hasWorkLayout;

    @NonNull
    public final RecyclerView llRv;

    @NonNull
    public final LinearLayout noWorkLayout;

    public ActivityMyWorkBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView back, @NonNull LinearLayout hasWorkLayout,
                                  @NonNull RecyclerView llRv, @NonNull LinearLayout noWorkLayout) {
        this.rootView = rootView;
        this.back = back;
        this.hasWorkLayout = hasWorkLayout;
        this.llRv = llRv;
        this.noWorkLayout = noWorkLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nc_camera_activity_mywork, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWorkBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first id that is not found is reported below.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.has_work_layout;
            LinearLayout hasWorkLayout = (LinearLayout) rootView.findViewById(id);
            if (hasWorkLayout == null) {
                break missingId;
            }

            id = R.id.ll_rv;
            RecyclerView llRv = (RecyclerView) rootView.findViewById(id);
            if (llRv == null) {
                break missingId;
            }

            id = R.id.no_work_layout;
            LinearLayout noWorkLayout = (LinearLayout) rootView.findViewById(id);
            if (noWorkLayout == null) {
                break missingId;
            }

            return new ActivityMyWorkBinding((LinearLayout) rootView, back, hasWorkLayout, llRv,
                    noWorkLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
