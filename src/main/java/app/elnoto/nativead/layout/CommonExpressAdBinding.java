/*
 * Wraps the single-view express ad layout, whose root must be a TTNativeAdView and which has no
 * child lookups; inflate builds that layout and hands it to bind, which only checks for null and
 * casts.
 */
package app.elnoto.nativead.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

import org.brilaria.mediation.elnoto.R;

import app.base.common.StringDecoder;

public final class CommonExpressAdBinding implements ViewBinding {
    @NonNull
    public final TTNativeAdView root;

    public CommonExpressAdBinding(@NonNull TTNativeAdView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public TTNativeAdView getRoot() {
        return root;
    }

    @NonNull
    public static CommonExpressAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonExpressAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params without attaching the
        // view. Attaching happens below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.mediation_elnoto_common_express_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonExpressAdBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("EwVWITsID04="));
        }
        // A root of any other view type throws ClassCastException here.
        return new CommonExpressAdBinding((TTNativeAdView) rootView);
    }
}
