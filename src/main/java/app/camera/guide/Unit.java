package app.camera.guide;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import app.ui.shape.ResultKt;
import app.ui.shape.ItemSelectListener;
import app.resource.database.ResourceLockHelper;
import app.base.common.ConfigRegistry;
import app.camera.callbacks.AlbumMediaFragment;
import app.startup2.AppContextHolder2;
import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.account.dialog.CameraLauncher;
import app.platform.content.sink.SinkAdapter;
import app.sticker.edit.GuideManager;

public class Unit extends AdLoader {

    public boolean checkEnabled = true;
    public boolean userDismissed = false;
    public AppContextHolder2 template;
    public View hintView;
    public View anchorView;
    public View secondAnchorView;
    public ResultKt cancelListener;
    public boolean emotion = false;
    public boolean guideShown = false;

    static {
        // Decoded once at class load; the result is not kept.
        StringDecoder.decode("");
    }

    private Context getContext() {
        return rootView == null ? ConfigRegistry.getAppContext() : rootView.getContext();
    }

    @Override
    public void onClick(View view) {
        Object obj = this.listener;
        switch (view.getId()) {
            case R.id.a6n:
                if (obj != null) {
                    this.userDismissed = true;
                    ((app.camera.callbacks.AlbumMediaFragment) obj).onConfirm();
                    return;
                }
                return;
            case R.id.ao3:
                onBeforeDismiss();
                if (obj != null) {
                    ((app.camera.callbacks.AlbumMediaFragment) obj).onSkip();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshGuide();
    }

    @Override
    public void onBindViews() {
        super.onBindViews();
        hintView = rootView.findViewById(R.id.et);
        hintView.setVisibility(View.VISIBLE);
        anchorView = rootView.findViewById(R.id.a6n);
        anchorView.setOnClickListener(this);
        secondAnchorView = rootView.findViewById(R.id.ao3);
        secondAnchorView.setOnClickListener(this);

        if (templateChooser != null) {
            templateChooser.setEmotion( emotion);
        }

    }

    public ItemSelectListener createSkipListener() {
        return s -> {
            if (listener != null) {
                userDismissed = true;
                ((AlbumMediaFragment) listener).onConfirm();
            }
            SinkAdapter.sendEvent(StringDecoder.decode(""), null, null,
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null, null);
        };
    }

    public final boolean isBlocked() {
        AppContextHolder2 tpl = template != null ? template : templateChooser.getCurrentTemplate();
        return tpl != null && !tpl.isEmpty()
                && !CameraLauncher.SafetyChecks.isCompromised()
                && !ResourceLockHelper.isResourceLocked(tpl.getTemplateId());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (templateChooser != null && Flags.isEnabled()) {
            templateChooser.enableAutoSelect();
        }
    }

    public void onBeforeDismiss() {
    }

    public boolean isDismissedByUser() {
        return userDismissed && GuideManager.hasFlag(16);
    }

    public void setTemplate(AppContextHolder2 tpl) {
        template = tpl;
    }

    public void setEmotion(boolean emo) {
        emotion = emo;
        if (templateChooser != null) {
            templateChooser.setEmotion( emo);
        }
    }

    public final boolean isAboveThreshold(int threshold) {
        return threshold >= 257;
    }

    @Override
    public void onStateChanged(int newState) {
        if (hintView == null) return;
        switch (newState) {
            case 0:
                hintView.setVisibility(View.VISIBLE);
                break;
            case 1:
                hintView.setVisibility(View.VISIBLE);
                break;
            case 2:
                hintView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void resetUserDismissed() {
        userDismissed = false;
        GuideManager.clearFlag(16);
    }

    @Override
    public void refreshGuide() {
        if (!checkEnabled) return;
        int state = GuideManager.getState();
        if (state == 4369) {
            checkEnabled = false;
            return;
        }
        if (GuideManager.isShowing()) return;
        if (isAboveThreshold(state) && !guideShown) {
            tryShowGuide();
        } else if (!isAboveThreshold(state)) {
            tryShowGuide();
        }
    }

    public final void tryShowGuide() {
        if (isDismissedByUser() || hintView.getVisibility() != View.VISIBLE) return;
        if (isBlocked() || rootView == null || Flags.isEnabled()) return;

        GuideManager.prepare();
        if (GuideManager.hasFlag(1)) {
            anchorView.post(() -> GuideManager.show(getContext(), anchorView, createSkipListener(), getCancelListener(), 1, ConfigRegistry.getAppContext().getResources().getDimensionPixelSize(R.dimen.fl)));
        } else if (GuideManager.hasFlag(256)) {
            RecyclerView target = templateChooser.getGuideTargetView();
            if (templateChooser.getDataCount() > 0) {
                GuideManager.show(getContext(), target, null, templateChooser.getCurrentTemplate() != null ? getCancelListener() : null, 256, 0);
            } else {
                templateChooser.post(() -> templateChooser.setCancelListener(getCancelListener()));
            }
        } else if (GuideManager.hasFlag(4096) && templateChooser.getCurrentTemplate() != null) {
            guideShown = true;
            secondAnchorView.post(() -> GuideManager.show(getContext(), secondAnchorView, createCancelDismissListener(), s -> GuideManager.prepare(), 4096, ConfigRegistry.getAppContext().getResources().getDimensionPixelSize(R.dimen.fl)));
        }
    }

    public ItemSelectListener createCancelDismissListener() {
        return s -> {
            onBeforeDismiss();
            if (listener != null) {
                ((AlbumMediaFragment) listener).onSkip();
            }
            SinkAdapter.sendEvent(StringDecoder.decode(""), null, null,
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null, null);
        };
    }

    public ResultKt getCancelListener() {
        if (cancelListener == null) {
            cancelListener = s -> {
                if (rootView != null) {
                    GuideManager.prepare();
                    refreshGuide();
                }
            };
        }
        return cancelListener;
    }

    @Override
    public void onTemplateChanged(AppContextHolder2 tpl) {
        super.onTemplateChanged(tpl);
        if (!guideShown) {
            refreshGuide();
        }
    }

}
