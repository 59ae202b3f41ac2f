package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.AdDownloadManager;
import com.ss.android.downloadlib.addownload.model.ComplianceInfo;
import com.ss.android.downloadlib.guide.install.ClipImageView;
import com.ss.android.downloadlib.jump.AppUtils;
import com.ss.android.socialbase.appdownloader.NotificationUtils;

import app.base.common.StringDecoder;

public class AppInfoDialog extends Dialog {
    public final ComplianceInfo downloadModel;
    public Activity activity;
    public final long downloadId;
    public long appId;
    public TextView nameView;
    public TextView versionView;
    public TextView developerView;
    public TextView detailView;
    public TextView privacyView;

    public TextView giveUpButton;
    public LinearLayout downloadButton;
    public ClipImageView iconView;

    public AppInfoDialog(@NonNull Activity context, long eventId) {
        super(context);
        activity = context;
        downloadId = eventId;
        downloadModel = ComplianceManager.getInstance().getInfo(downloadId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        NotificationUtils.dismissNotification(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (downloadModel == null) {
            dismiss();
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ttdownloader_dialog_appinfo);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.ttdownloader_bg_transparent);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        appId = downloadModel.downloadId;
        bindViews();
        EventLogger.reportShowEvent(StringDecoder.decode(""), appId);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                EventLogger.reportEventForId(StringDecoder.decode(""), appId);
            }
        });

    }

    private void bindViews() {
        nameView = findViewById(R.id.tv_app_name);
        versionView = findViewById(R.id.tv_app_version);
        developerView = findViewById(R.id.tv_app_developer);
        detailView = findViewById(R.id.tv_app_detail);
        privacyView = findViewById(R.id.tv_app_privacy);
        giveUpButton = findViewById(R.id.tv_give_up);
        iconView = findViewById(R.id.iv_app_icon);
        downloadButton = findViewById(R.id.ll_download);
        nameView.setText(AppUtils.join(new String[]{downloadModel.appName, StringDecoder.decode("")}));
        versionView.setText(StringDecoder.decode("") + AppUtils.join(new String[]{downloadModel.versionName, StringDecoder.decode("")}));
        developerView.setText(StringDecoder.decode("") + AppUtils.join(new String[]{downloadModel.developer, StringDecoder.decode("")}));
        iconView.setRoundRadius(AppUtils.dipToPx(AdDownloadManager.getContext(), 8));
        iconView.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
        BitmapCache.getInstance().waitForBitmap(downloadId, new BitmapCache.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                if (bitmap != null) {
                    iconView.setImageBitmap(bitmap);
                } else {
                    EventLogger.reportErrorCode(8, appId);
                }
            }
        });
        detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceController.getInstance().reportAppDetailClick(activity);
                AppDetailInfoActivity.start(activity, downloadId);
                EventLogger.reportEventForId(StringDecoder.decode(""), appId);
            }
        });
        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceController.getInstance().reportAppDetailClick(activity);
                AppPrivacyPolicyActivity.start(activity, downloadId);
                EventLogger.reportEventForId(StringDecoder.decode(""), appId);
            }
        });
        giveUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                EventLogger.reportEventForId(StringDecoder.decode(""), appId);
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.reportEventForId(StringDecoder.decode(""), appId);
                ComplianceController.getInstance().startDownload(appId);
                dismiss();

            }
        });
    }
}
