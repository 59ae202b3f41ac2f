package app.dialog.unlock;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.filter.camera.lite.business.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.interstitial.InterstitialAdLoader;
import app.ads.interstitial.RewardTextConfig;

/**
 * Bottom-sheet style dialog offering video-reward or VIP unlock; button behaviour comes from
 * listeners set on the base.
 */
public final class BottomUnlockDialog extends BaseUnlockDialog implements View.OnClickListener {
    public Map<Integer, View> dialogViewCache = new LinkedHashMap<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window dialogWindow;
        // Labeled block yields the dialog's window, or null when either the dialog or its window
        // is missing.
        findWindow:
        {
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    break findWindow;
                }
            }

            dialogWindow = null;
        }

        Window window = dialogWindow;
        if (window == null) {
            // Without a window the layout cannot be applied, so the fragment is dropped;
            // state-loss variant avoids throwing after state save.
            this.dismissAllowingStateLoss();
        } else {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                // Full width, wrap content height, anchored to the bottom
                lp.width = -1;
                lp.height = -2;
                lp.gravity = 80;
                window.setAttributes(lp);
                // Transparent background so only the layout's own shape shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            // Preloads the rewarded ad while the dialog is visible, only when a window exists.
            InterstitialAdLoader.preload("PickU2_ResSave_Rewarded");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.layout_bottom_unlock_resource_dialog_cn, container, false);
        contentView.findViewById(R.id.rl_watch_video).setOnClickListener(this);
        contentView.findViewById(R.id.img_close_btn).setOnClickListener(this);
        TextView tvTitleDes = (TextView) contentView.findViewById(R.id.tv_title_des);
        TextView tvVideoDes = (TextView) contentView.findViewById(R.id.tv_video_des);
        View vVipUnlock = contentView.findViewById(R.id.ll_vip_unlock);
        vVipUnlock.setOnClickListener(this);
        // 0 is View.VISIBLE; the VIP option is always shown.
        vVipUnlock.setVisibility(
                0);

        // A resource id of 0 means unset, so the layout's default text stays.
        if (this.getTitleRes() != 0) {
            tvTitleDes.setText(this.getTitleRes());
        }

        if (this.getDescRes() != 0) {
            tvVideoDes.setText(this.getDescRes());
        }

        // Runs after the resource check, so a non-null descText overrides descRes.
        if (this.getDescText() != null) {
            tvVideoDes.setText(this.getDescText());
        }


        TextView tenRewardTextView = (TextView) contentView.findViewById(R.id.tv_ten_times_reward);
        tenRewardTextView.setVisibility(View.VISIBLE);
        tenRewardTextView.setText(RewardTextConfig.Companion.INSTANCE.getRewardText());

        // Must run after the dialog exists; called here because the base reads getDialog() and
        // skips when it is null.
        this.setupKeyListener(contentView.getContext());
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    @Override
    public void clearViews() {
        this.dialogViewCache.clear();
    }

    @Override
    public void onClick(View view) {
        View.OnClickListener listener;
        int id = view.getId();
        if (id == R.id.rl_watch_video) {
            listener = this.getWatchVideoListener();
            if (listener != null) {
                listener.onClick(view);
            }
        } else if (id == R.id.img_close_btn) {
            listener = this.getCloseListener();
            if (listener != null) {
                listener.onClick(view);
            }

            // Close always dismisses, regardless of dismissAfterClick.
            this.dismiss();
        } else if (id == R.id.ll_vip_unlock) {
            listener = this.getVipUnlockListener();
            if (listener != null) {
                listener.onClick(view);
            }
        }

        // Applies to every clicked view, so close may call dismiss twice.
        if (this.isDismissAfterClick()) {
            this.dismiss();
        }

    }


}
