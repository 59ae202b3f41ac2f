package app.ad.splash;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.lorvaria.mediation.kwad.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.common.StringDecoder;

public final class LogoutDialog extends DialogFragment {
    public Map<Integer, View> viewCache;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    static {
        StringDecoder.decode("");
    }

    public View.OnClickListener logoutListener;
    public View.OnClickListener thinkAgainListener;

    public static final class Companion {
        public Companion() {
        }

        public final LogoutDialog newInstance() {
            return new LogoutDialog();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public LogoutDialog() {
        this.viewCache = new LinkedHashMap();
    }

    public static final void onThinkAgainClick(LogoutDialog this$0, View it) {
        this$0.dismissAllowingStateLoss();
        View.OnClickListener onClickListener = this$0.thinkAgainListener;
        if (onClickListener != null) {
            onClickListener.onClick(it);
        }
    }

    public static final void onLogoutClick(LogoutDialog this$0, View it) {
        this$0.dismissAllowingStateLoss();
        View.OnClickListener onClickListener = this$0.logoutListener;
        if (onClickListener != null) {
            onClickListener.onClick(it);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.windowAnimations = R.style.Animation_Design_BottomSheetDialog;
                lp.width = -1;
                lp.height = -2;
                lp.gravity = 80;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(lp);
                Dialog dialog3 = getDialog();
                if (dialog3 != null) {
                    dialog3.setCancelable(false);
                }
                Dialog dialog4 = getDialog();
                if (dialog4 != null) {
                    dialog4.setCanceledOnTouchOutside(false);
                }
                return inflater.inflate(getLayoutId(), container, false);
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView = (TextView) findCachedView(com.filter.camera.lite.R.id.tvThinkAgain);
        if (textView != null) {
            textView.setOnClickListener(it -> onThinkAgainClick(this, it));
        }
        TextView textView2 = (TextView) findCachedView(com.filter.camera.lite.R.id.tvLogout);
        if (textView2 != null) {
            textView2.setOnClickListener(it -> onLogoutClick(this, it));
        }
    }

    public final void setThinkAgainListener(View.OnClickListener listener) {
        this.thinkAgainListener = listener;
    }

    public final void setLogoutListener(View.OnClickListener listener) {
        this.logoutListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public final int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.nc;
    }

    public void clearViews() {
        this.viewCache.clear();
    }

    public View findCachedView(int i) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
            } else {
                view = null;
            }
            if (view != null) {
                cache.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
}
