package app.account.dialog;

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

import app.base.common.StringDecoder;

import com.filter.camera.account.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CancelAccountDialog extends DialogFragment {

    public static final Companion Companion;
    public View.OnClickListener logoutListener;
    public View.OnClickListener thinkAgainListener;
    public Map<Integer, View> viewCache;

    public static final class Companion {
        public Companion() {
        }

        public final CancelAccountDialog newInstance() {
            return new CancelAccountDialog();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final void onThinkAgainClick(CancelAccountDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
        if (dialog.thinkAgainListener != null) {
            View.OnClickListener listener = dialog.thinkAgainListener;
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }

    public static final void onLogoutClick(CancelAccountDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
        if (dialog.logoutListener != null) {
            View.OnClickListener listener = dialog.logoutListener;
            if (listener != null) {
                listener.onClick(view);
            }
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
            if (window == null) {
                return null;
            }
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.windowAnimations = R.style.Animation_Design_BottomSheetDialog;
            layoutParams.width = -1;
            layoutParams.height = -2;
            layoutParams.gravity = 80;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(layoutParams);
            Dialog dialog3 = getDialog();
            if (dialog3 != null) {
                dialog3.setCancelable(false);
            }
            Dialog dialog4 = getDialog();
            if (dialog4 != null) {
                dialog4.setCanceledOnTouchOutside(false);
            }
            return inflater.inflate(getLayoutResId(), container, false);
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textPrimary2 = (TextView) findCachedView(R.id.tvThinkAgain);
        if (textPrimary2 != null) {
            textPrimary2.setOnClickListener((v) -> {
                onThinkAgainClick(this, v);
            });
        }
        TextView textPrimary = (TextView) findCachedView(R.id.tvLogout);
        if (textPrimary != null) {
            textPrimary.setOnClickListener((v) -> {
                onLogoutClick(this, v);
            });
        }
    }

    public final int getLayoutResId() {
        return R.layout.dialog_cancelation_account;
    }

    public final void setLogoutListener(View.OnClickListener listener) {
        this.logoutListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    // Looks up a view of the fragment's layout by id and caches it.
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public CancelAccountDialog() {
        this.viewCache = new LinkedHashMap<>();
    }

    static {
        StringDecoder.decode("");
        Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    }
}
