package app.promo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.device.CoreSdk;
import app.toast2.ToastUtils;
import app.account.core.promo.Preconditions2;
import app.analytics.events2.VipEquityService;
import app.account.login.PromoManager;
import app.account.core.promo.vip.state.PromoFlags;

public final class FreeReceiveDialog extends DialogFragment {
    public Companion pendingKey;
    public Map<Integer, View> labelText = new LinkedHashMap<>();

    public void clearLabels() {
        this.labelText.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearLabels();
    }

    // Looks up a view of the inflated layout, caching it by id
    public View findLabel(int id) {
        View found;
        Map<Integer, View> map = this.labelText;
        View view = map.get(id);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root != null && (found = root.findViewById(id)) != null) {
            map.put(id, found);
            return found;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window win;
        WindowManager.LayoutParams attr;
        Dialog dialog = getDialog();
        if (dialog != null) {
            win = dialog.getWindow();
        } else {
            win = null;
        }
        if (win != null && (attr = win.getAttributes()) != null) {
            win.getDecorView().setPadding(0, 0, 0, 0);
            attr.width = -1;
            attr.height = -2;
            attr.gravity = 80;
            win.setAttributes(attr);
            win.setBackgroundDrawable(new ColorDrawable(0));
        }
        return inflater.inflate(R.layout.nh, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (PromoManager.isFreeReceiveAllowed()) {
            ((TextView) findLabel(com.filter.camera.lite.R.id.tvTips)).setText(getString(R.string.xl));
            ((TextView) findLabel(com.filter.camera.lite.R.id.tvFreeReceive)).setText(getString(R.string.xi));
        } else {
            ((TextView) findLabel(com.filter.camera.lite.R.id.tvTips)).setText(getString(R.string.xj));
            ((TextView) findLabel(com.filter.camera.lite.R.id.tvFreeReceive)).setText(getString(R.string.xh));
        }
        ((TextView) findLabel(com.filter.camera.lite.R.id.tvFreeReceive)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                FreeReceiveDialog.onFreeReceiveClick(FreeReceiveDialog.this, clicked);
            }
        });
        ((TextView) findLabel(com.filter.camera.lite.R.id.tvGiveUp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                FreeReceiveDialog.onGiveUpClick(FreeReceiveDialog.this, clicked);
            }
        });
    }

    public static final void onFreeReceiveClick(FreeReceiveDialog dialog, View view) {
        String action;
        if (PromoManager.isFreeReceiveAllowed()) {
            action = Preconditions2.decode("");
            ToastUtils.toast(dialog.getActivity(), dialog.getString(R.string.xn));
        } else {
            action = Preconditions2.decode("");
            CommonSharedPrefs.putLong(Preconditions2.decode(""), CoreSdk.getContext(), Preconditions2.decode(""), System.currentTimeMillis());
            PromoFlags.setOk(false);
            ToastUtils.toast(dialog.getActivity(), dialog.getString(R.string.xm));
        }
        VipEquityService.log(Preconditions2.decode(""), null, null, Preconditions2.decode(""), null, null, null, null, null, null, action, null, null, null, null, null, null, 130038, null);
        Companion callback = dialog.pendingKey;
        if (callback != null) {
            callback.invoke();
        }
        dialog.dismissAllowingStateLoss();
        Activity activity = dialog.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static final void onGiveUpClick(FreeReceiveDialog dialog, View view) {
        String action;
        Companion callback = dialog.pendingKey;
        if (callback != null) {
            callback.invoke();
        }
        FragmentActivity activity = dialog.getActivity();
        if (activity != null) {
            dialog.openSettings(activity);
        }
        dialog.dismissAllowingStateLoss();
        Activity finishingActivity = dialog.getActivity();
        if (finishingActivity != null) {
            finishingActivity.finish();
        }
        if (PromoManager.isFreeReceiveAllowed()) {
            action = Preconditions2.decode("");
        } else {
            action = Preconditions2.decode("");
        }
        VipEquityService.log(Preconditions2.decode(""), null, null, Preconditions2.decode(""), null, null, null, null, null, null, action, null, null, null, null, null, null, 130038, null);
    }

    public final void showIfNotShown(FragmentManager manager) {
        if (!isAdded() && !manager.isDestroyed()) {
            showIndicatorView(manager, Preconditions2.decode(""));
        }
    }

    public final void showIndicatorView(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public final void openSettings(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Preconditions2.decode(""));
        intent.setData(Uri.fromParts(Preconditions2.decode(""), context.getPackageName(), null));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public interface Companion {
        void invoke();
    }
}
