package app.ads.base.common.interstitial.card;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import app.base.common.StringDecoder;

public class AdCardDialogFragment extends DialogFragment implements AdCardDialog.Listener {
    public String title;
    public CloseListener closeListener;
    public AdCardDialog dialogView;

    static {
        StringDecoder.decode("");
    }

    public interface CloseListener {
        void onClose();
    }

    public static AdCardDialogFragment newInstance(String title, boolean cancelable) {
        AdCardDialogFragment dialogFragment = new AdCardDialogFragment();
        dialogFragment.setCancelable(cancelable);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), title);
        bundle.putBoolean(StringDecoder.decode(""), cancelable);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void dismiss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
        }
        dismissSafely();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(StringDecoder.decode(""));
            applyTitle();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (closeListener == null) {
                closeListener = (CloseListener) activity;
            }
        } catch (Exception e) {
            /* Ignore */
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        title = arguments.getString(StringDecoder.decode(""));
        boolean cancelable = arguments.getBoolean(StringDecoder.decode(""));

        if (dialogView == null) {
            dialogView = new AdCardDialog(getContext(), this, title, cancelable);
        }
        return dialogView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(StringDecoder.decode(""), title);
        super.onSaveInstanceState(outState);
    }

    public final void dismissSafely() {
        try {
            getActivity()
                    .getSupportFragmentManager().beginTransaction().remove(this)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .commitAllowingStateLoss();
            if (closeListener != null) {
                closeListener.onClose();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDismiss() {
        dismissSafely();
    }

    public final void applyTitle() {
        if (dialogView == null) return;
        if (title != null) {
            dialogView.setTitle(title);
        }
    }

    /**
     * 刷新广告
     */
    public void refresh() {
        if (dialogView != null) {
            dialogView.refreshAd();
        }
    }

    public void updateTitle(String title) {
        this.title = title;
        if (dialogView != null) {
            dialogView.setTitle(title);
            dialogView.setListener(this);
        }
    }
}
