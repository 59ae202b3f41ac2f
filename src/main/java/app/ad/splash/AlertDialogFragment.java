package app.ad.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.ui.dialog.TwoButtonAlertDialog;
import app.base.common.StringDecoder;
import app.shell.activity.BaseLayoutActivity;

public class AlertDialogFragment extends DialogFragment implements TwoButtonAlertDialog.Companion {
    static {
        StringDecoder.decode("");
    }

    public OnDialogActionListener listener = null;

    public static AlertDialogFragment newInstance(Context context, String title, String message, int iconType, String positiveLabel, String negativeLabel, boolean positionCancel, boolean isOnlyPositional) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setCancelable(true);
        Bundle arguments = new Bundle();
        arguments.putString(StringDecoder.decode(""), title);
        arguments.putString(StringDecoder.decode(""), message);
        arguments.putInt(StringDecoder.decode(""), iconType);
        arguments.putString(StringDecoder.decode(""), positiveLabel);
        arguments.putString(StringDecoder.decode(""), negativeLabel);
        arguments.putBoolean(StringDecoder.decode(""), positionCancel);
        arguments.putBoolean(StringDecoder.decode(""), isOnlyPositional);
        alertDialogFragment.setArguments(arguments);
        return alertDialogFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (this.listener == null) {
                this.listener = (OnDialogActionListener) activity;
            }
        } catch (Exception e) {
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String title = arguments.getString(StringDecoder.decode(""));
        String message = arguments.getString(StringDecoder.decode(""));
        int iconType = arguments.getInt(StringDecoder.decode(""));
        String positiveText = arguments.getString(StringDecoder.decode(""));
        String negativeText = arguments.getString(StringDecoder.decode(""));
        Boolean positionCancel = Boolean.valueOf(arguments.getBoolean(StringDecoder.decode("")));
        Boolean isOnlyPositional = Boolean.valueOf(arguments.getBoolean(StringDecoder.decode("")));
        return new TwoButtonAlertDialog(getContext(), this, title, message, iconType, positiveText, negativeText, positionCancel, isOnlyPositional);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
        }
    }

    public void setListener(OnDialogActionListener listener2) {
        this.listener = listener2;
    }

    @Override
    public void onItemSelected(int iconType) {
        OnDialogActionListener onDialogActionListener = this.listener;
        if (onDialogActionListener != null) {
            onDialogActionListener.onPositiveClick(iconType);
        }
        dismissSelf();
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof BaseLayoutActivity)) {
            ((BaseLayoutActivity) activity).onDialogDismissed();
        }
    }

    @Override
    public void onNegativeSelected(int iconType) {
        OnDialogActionListener onDialogActionListener = this.listener;
        if (onDialogActionListener != null) {
            onDialogActionListener.onNegativeClick(iconType);
        }
        dismissSelf();
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof BaseLayoutActivity)) {
            ((BaseLayoutActivity) activity).onDialogDismissed();
        }
    }

    public final void dismissSelf() {
        if (getActivity() == null) {
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).setTransition(8194).commitAllowingStateLoss();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            return super.show(transaction, tag);
        } catch (IllegalStateException e) {
            try {
                return transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e2) {
                return -1;
            }
        }
    }

    public interface OnDialogActionListener {
        void onNegativeClick(int i);

        void onPositiveClick(int i);
    }
}
