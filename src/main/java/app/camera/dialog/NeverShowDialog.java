package app.camera.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.camera.core.ui.StringDecoder2;
import app.platform.content.sink.AppEventLogger;

public final class NeverShowDialog extends DialogFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();
    public boolean neverShow;
    public Function0<Unit> callback;

    public final void showDialog(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), StringDecoder2.decode(""));
    }

    public final void dismissDialog() {
        CommonSharedPrefs.putBoolean(StringDecoder2.decode(""), getContext(), StringDecoder2.decode(""), this.neverShow);
        dismissAllowingStateLoss();
    }

    public final void setCallback(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -2;
                attributes.gravity = 17;
                window.setDimAmount(0.5f);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        return inflater.inflate(R.layout.n8, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.neverShow = CommonSharedPrefs.getBoolean(StringDecoder2.decode(""), view.getContext(), StringDecoder2.decode(""), false);
        ImageView imageView = (ImageView) findViewCached(com.filter.camera.lite.R.id.iv_select_never_show);
        if (imageView != null) {
            imageView.setOnClickListener(clicked -> onToggleClick(this, clicked));
        }
        ImageView imageView2 = (ImageView) findViewCached(com.filter.camera.lite.R.id.iv_close);
        if (imageView2 != null) {
            imageView2.setOnClickListener(clicked -> onCloseClick(this, clicked));
        }
        TextView textView = (TextView) findViewCached(com.filter.camera.lite.R.id.tv_to_indicate);
        if (textView != null) {
            textView.setOnClickListener(clicked -> onIndicateClick(this, clicked));
        }
        TextView textView2 = (TextView) findViewCached(com.filter.camera.lite.R.id.tv_by_hand);
        if (textView2 != null) {
            textView2.setOnClickListener(clicked -> onByHandClick(this, clicked));
        }
        AppEventLogger.event(StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    public static final void onToggleClick(NeverShowDialog this$0, View view) {
        this$0.neverShow = !this$0.neverShow;
        ImageView imageView = (ImageView) this$0.findViewCached(com.filter.camera.lite.R.id.iv_select_never_show);
        if (imageView != null) {
            imageView.setSelected(this$0.neverShow);
        }
        TextView textView = (TextView) this$0.findViewCached(com.filter.camera.lite.R.id.iv_select_never_show_indicate);
        if (textView != null) {
            textView.setSelected(this$0.neverShow);
        }
    }

    public static final void onCloseClick(NeverShowDialog this$0, View view) {
        AppEventLogger.logEvent$default(StringDecoder2.decode(""), null, StringDecoder2.decode(""), null, null, null, this$0.neverShow ? StringDecoder2.decode("") : StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, 131002, null);
        this$0.dismissDialog();
    }

    public static final void onIndicateClick(NeverShowDialog this$0, View view) {
        Function0<Unit> function0 = this$0.callback;
        if (function0 != null) {
            function0.invoke();
        }
        AppEventLogger.logEvent$default(StringDecoder2.decode(""), null, StringDecoder2.decode(""), null, null, null, this$0.neverShow ? StringDecoder2.decode("") : StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, 131002, null);
        this$0.dismissDialog();
    }

    public static final void onByHandClick(NeverShowDialog this$0, View view) {
        AppEventLogger.logEvent$default(StringDecoder2.decode(""), null, StringDecoder2.decode(""), null, null, null, this$0.neverShow ? StringDecoder2.decode("") : StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, 131002, null);
        this$0.dismissDialog();
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        try {
            super.show(fragmentManager, str);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks up a view of the dialog by id and caches it once found.
    public View findViewCached(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                View findViewById = view2.findViewById(id);
                if (findViewById != null) {
                    map.put(id, findViewById);
                    return findViewById;
                }
                view = null;
            } else {
                view = null;
            }
        }
        return view;
    }
}
