package app.main.common.ad.splash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.download.chapter.TemplateHistoryViewModel;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

public final class SplashAlertDialogFragment extends BaseSplashDialogFragment {

    public static final Companion COMPANION;

    public View.OnClickListener cancelListener;
    public View.OnClickListener confirmListener;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        StringDecoder.decode("");
        COMPANION = new Companion(null);
    }

    public static final void onConfirmClick(SplashAlertDialogFragment dialogParams, int i, View view) {
        dialogParams.dismissAllowingStateLoss();
        if (dialogParams.confirmListener != null) {
            dialogParams.confirmListener.onClick(view);
        }
        if (i == 0) {
            AppEventLogger.logEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, 130040, null);
        } else {
            AppEventLogger.logEvent(TemplateHistoryViewModel.Companion.labelText(i), null, null, StringDecoder.decode(""), null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, 130038, null);
        }
    }

    public static final void onCancelClick(SplashAlertDialogFragment dialogParams, int i, View view) {
        dialogParams.dismissAllowingStateLoss();
        if (dialogParams.cancelListener != null) {
            dialogParams.cancelListener.onClick(view);
        }
        if (i == 0) {
            AppEventLogger.logEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, 130040, null);
        } else {
            AppEventLogger.logEvent(TemplateHistoryViewModel.Companion.labelText(i), null, null, StringDecoder.decode(""), null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, 130038, null);
        }
    }

    public static final void onCloseClick(SplashAlertDialogFragment dialogParams, int i, View view) {
        dialogParams.dismissAllowingStateLoss();
        if (i != 0) {
            AppEventLogger.logEvent(TemplateHistoryViewModel.Companion.labelText(i), null, null, StringDecoder.decode(""), null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, 130038, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.confirmListener = null;
        this.cancelListener = null;
        setCallback(null);
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String str;
        String str2;
        String str3;
        String str4;
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        str3 = arguments != null ? arguments.getString(StringDecoder.decode("")) : null;
        Bundle arguments2 = getArguments();
        str2 = arguments2 != null ? arguments2.getString(StringDecoder.decode("")) : null;
        Bundle arguments3 = getArguments();
        str4 = arguments3 != null ? arguments3.getString(StringDecoder.decode("")) : null;
        Bundle arguments4 = getArguments();
        str = arguments4 != null ? arguments4.getString(StringDecoder.decode("")) : null;
        Bundle arguments5 = getArguments();
        int i = arguments5 != null ? arguments5.getInt(StringDecoder.decode(""), 0) : 0;
        ImageView imageView = (ImageView) findView(com.filter.camera.lite.R.id.ivClose);
        if (imageView != null) {
            imageView.setOnClickListener(clicked -> onCloseClick(this, i, clicked));
        }
        TextView textView = (TextView) findView(com.filter.camera.lite.R.id.tvCancel);
        if (textView != null) {
            textView.setOnClickListener(clicked -> onCancelClick(this, i, clicked));
        }
        TextView textView2 = (TextView) findView(com.filter.camera.lite.R.id.tvConfirm);
        if (textView2 != null) {
            textView2.setOnClickListener(clicked -> onConfirmClick(this, i, clicked));
        }
        if (!TextUtils.isEmpty(str3)) {
            TextView textView3 = (TextView) findView(com.filter.camera.lite.R.id.tvTitle);
            if (textView3 != null) {
                textView3.setText(str3);
            }
        }
        if (!TextUtils.isEmpty(str4)) {
            TextView textView4 = (TextView) findView(com.filter.camera.lite.R.id.tvConfirm);
            if (textView4 != null) {
                textView4.setText(str4);
            }
        }
        if (!TextUtils.isEmpty(str)) {
            ((TextView) findView(com.filter.camera.lite.R.id.tvCancel)).setText(str);
        }
        TextView textView6 = (TextView) findView(com.filter.camera.lite.R.id.tvContent);
        if (textView6 != null) {
            if (TextUtils.isEmpty(str2)) {
                str2 = getString(R.string.a8y);
            }
            textView6.setText(str2);
        }
        AppEventLogger.logEventCompact(StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, 3964, null);
        setCallback(new BaseSplashDialogFragment.Callback() {
            @Override
            public void onClosed() {
                AppEventLogger.logEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, 130040, null);
            }

            @Override
            public void onShown() {
                BaseSplashDialogFragment.Callback.DefaultImpls.onShown(this);
            }
        });
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        try {
            fragmentManager.beginTransaction().add(this, str).commitAllowingStateLoss();
        } catch (Exception unused) {
        }
    }

    public final void setConfirmListener(View.OnClickListener onClickListener) {
        this.confirmListener = onClickListener;
    }

    public final void setCancelListener(View.OnClickListener onClickListener) {
        this.cancelListener = onClickListener;
    }

    // Finds a view in the fragment's layout once and caches it by id.
    public View findView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View view2 = getView();
            view = view2 != null ? view2.findViewById(i) : null;
            if (view != null) {
                map.put(i, view);
            }
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.nd;
    }

    public static final class Companion {
        public Companion() {
        }

        // Applies the defaults for every argument whose bit is set in the mask.
        public static SplashAlertDialogFragment newInstance$default(Companion companion, String title, String content, String confirmText, String cancelText, int source, int mask, Object marker) {
            return companion.newInstance((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : content, (mask & 4) != 0 ? null : confirmText, (mask & 8) != 0 ? null : cancelText, (mask & 0x10) != 0 ? 0 : source);
        }

        public final SplashAlertDialogFragment newInstance(String title, String content, String confirmText, String cancelText, int source) {
            SplashAlertDialogFragment dialogParams = new SplashAlertDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), title == null ? "" : title);
            bundle.putString(StringDecoder.decode(""), content == null ? "" : content);
            bundle.putString(StringDecoder.decode(""), confirmText == null ? "" : confirmText);
            bundle.putString(StringDecoder.decode(""), cancelText == null ? "" : cancelText);
            bundle.putInt(StringDecoder.decode(""), source);
            dialogParams.setArguments(bundle);
            return dialogParams;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
