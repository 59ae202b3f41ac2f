package app.storage.pref.editor.user.loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/** The loading dialog shown while a reward ad loads. */
public final class RewardAdLoadingDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }

    public static final class Companion {
        public static RewardAdLoadingDialog newInstance() {
            return new RewardAdLoadingDialog();
        }
    }
}
