package com.ss.android.socialbase.appdownloader.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ss.android.socialbase.appdownloader.AppInstaller;
import com.ss.android.socialbase.appdownloader.DownloadNotificationResIds;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.NotificationUtils;
import com.ss.android.socialbase.appdownloader.ResourceIdResolver;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import app.base.common.StringDecoder;

public class DownloadNotificationItem extends AbsNotificationItem {

    public final Resources resources;
    public String savePath;
    public String fileName;
    public String extra;
    public final Context context;

    public DownloadNotificationItem(Context context, int id, String appName, String savePath,
                                    String fileName, String extra) {
        super(id, appName);
        this.savePath = savePath;
        this.fileName = fileName;
        this.extra = extra;
        context = context.getApplicationContext();
        this.context = context;
        resources = context.getResources();
    }

    private Notification buildNotification(BaseException baseException, boolean canShow) {
        int status = getStatus();
        int downloadType = NotificationUtils.getStatusType(status);
        if (downloadType == 0) {
            return null;
        }

        NotificationCompat.Builder builder = createBuilder();
        builder.setWhen(getFirstShowTime());

        int downloadId = getId();

        DownloadSetting downloadSetting = DownloadSetting.obtain(downloadId);

        // 如果是安卓N或更高版本，按配置开启通知栏折叠
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (downloadSetting.optInt(StringDecoder.decode(""), 0) == 1) {
                builder.setGroup(StringDecoder.decode(""));
                builder.setGroupSummary(false);
            }
        }

        // 设置通知栏小图标
        int smallIcon = resolveSmallIcon(downloadType, downloadId);
        if (smallIcon != 0) {
            builder.setSmallIcon(smallIcon);
        }

        PendingIntent contentIntent = null;
        if (downloadType == 1 || downloadType == 4 || downloadType == 2) {
            builder.setContentIntent(createActionIntent(StringDecoder.decode(""), downloadType, downloadId));
            if (downloadType == 1 || downloadType == 4) {
                builder.setOngoing(true);
            } else {
                builder.setOngoing(false);
            }
            builder.setAutoCancel(false);
        } else if (downloadType == 3) {
            builder.setOngoing(false);
            builder.setAutoCancel(true);
            if (status == -1 || status == -4) {
                contentIntent = createActionIntent(StringDecoder.decode(""), downloadType, downloadId);
            } else {
                contentIntent = createActionIntent(StringDecoder.decode(""), downloadType, downloadId);
                if (status == -3) {
                    int ignoreDownloadSuccessNotify = downloadSetting.optInt(StringDecoder.decode(""), 1);
                    if (ignoreDownloadSuccessNotify == 0) {
                        builder.setAutoCancel(false);
                        if (getClickInstallTimes() > 0) {
                            builder.setOngoing(false);
                        } else {
                            builder.setOngoing(true);
                        }
                    }
                }
            }
            builder.setContentIntent(contentIntent);

            builder.setDeleteIntent(createActionIntent(StringDecoder.decode(""), downloadType, downloadId));
        }

        long curBytes = getCurBytes();
        long totalBytes = getTotalBytes();
        // 当前的进度
        int progress = 0;
        if (totalBytes > 0) {
            progress = (int) (curBytes * 100 / totalBytes);
        }
        String title = getTitle();
        if (TextUtils.isEmpty(title)) {
            int appNameResId = ResourceIdResolver.getStringId(StringDecoder.decode(""));
            title = resources.getString(appNameResId);
        }

        RemoteViews remoteViews = createRemoteViews();
        int actionViewId = DownloadNotificationResIds.getActionViewId();
        DownloadSetting downloadSettingRemoteView = DownloadSetting.obtain(downloadId);
        // 添加内置通知栏点击事件
        if (downloadSettingRemoteView.optInt(StringDecoder.decode("")) != 1) {
            remoteViews.setOnClickPendingIntent(actionViewId, createActionIntent(StringDecoder.decode(""), downloadType, downloadId));
        }

        if (DownloadSetting.obtain(downloadId).optInt(StringDecoder.decode("")) >= 1) {
            int flag = DownloadNotificationResIds.getHighlightBackgroundId();
            remoteViews.setInt(actionViewId, StringDecoder.decode(""), flag);
            remoteViews.setTextColor(actionViewId, 0xFFFFFFFF);
        }

        // 设置通知栏标题
        remoteViews.setTextViewText(DownloadNotificationResIds.getTitleViewId(), title);

        // 大小文字
        String currentProgressSize = "";

        String notificationContentExtendText = "";
        String notificationIconTipsRight = "";

        // 获取进度条view的id
        int progressBarId = resolveProgressIcon(downloadId);

        remoteViews.setViewVisibility(progressBarId, View.VISIBLE);
        remoteViews.setProgressBar(progressBarId, 100, progress, canShow);

        int iconViewId = DownloadNotificationResIds.getIconViewId();
        if (smallIcon != 0) {
            remoteViews.setImageViewResource(iconViewId, smallIcon);
        }

        // 有缓存图标时显示缓存图标
        if (DownloadSetting.obtain(downloadId).optInt(StringDecoder.decode("")) >= 1) {
            Bitmap downloadedIcon = NotificationIconCache.getInstance().getCachedIcon(downloadId);
            if (downloadedIcon != null) {
                remoteViews.setInt(iconViewId, StringDecoder.decode(""), 0);
                remoteViews.setImageViewBitmap(iconViewId, downloadedIcon);
            } else {
                int flag = DownloadNotificationResIds.getHighlightBackgroundId();
                remoteViews.setInt(iconViewId, StringDecoder.decode(""), flag);
            }
        }

        if (downloadType == 2) {
            currentProgressSize = NotificationUtils.formatSize(getCurBytes()) + StringDecoder.decode("") + NotificationUtils.formatSize(getTotalBytes());
            int resId = ResourceIdResolver.getStringId(StringDecoder.decode(""));
            notificationContentExtendText = context.getResources().getString(resId);
            resId = ResourceIdResolver.getStringId(StringDecoder.decode(""));
            notificationIconTipsRight = context.getResources().getString(resId);

            if (downloadSetting.optInt(StringDecoder.decode("")) == 1) {
                if (progress >= downloadSetting.optInt(StringDecoder.decode(""), 70)) {
                    remoteViews.setViewVisibility(resolveProgressIcon(downloadId), View.VISIBLE);
                    remoteViews.setViewVisibility(DownloadNotificationResIds.getProgressContainerId(), View.VISIBLE);
                    remoteViews.setViewVisibility(DownloadNotificationResIds.getDescContainerId(), View.GONE);
                } else {
                    remoteViews.setViewVisibility(resolveProgressIcon(downloadId), View.GONE);
                    remoteViews.setViewVisibility(DownloadNotificationResIds.getProgressContainerId(), View.GONE);
                    remoteViews.setViewVisibility(DownloadNotificationResIds.getDescContainerId(), View.VISIBLE);
                    remoteViews.setViewVisibility(DownloadNotificationResIds.getSecondarySizeViewId(), View.GONE);
                    int iconTipsSuccess = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                    notificationContentExtendText = this.resources.getString(iconTipsSuccess);
                }
            } else {
                remoteViews.setViewVisibility(DownloadNotificationResIds.getProgressContainerId(), View.VISIBLE);
                int showProgressIconId = resolveProgressIcon(downloadId);
                if (downloadSetting.optInt(StringDecoder.decode("")) >= 2) {
                    remoteViews.setViewVisibility(showProgressIconId, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(showProgressIconId, View.GONE);
                }
                remoteViews.setViewVisibility(DownloadNotificationResIds.getDescContainerId(), View.GONE);
            }

            int tipsViewId = DownloadNotificationResIds.getActionViewId();
            if (NotificationUtils.isExtraEmpty(extra)) {
                remoteViews.setViewVisibility(tipsViewId, View.GONE);
            } else {
                remoteViews.setViewVisibility(tipsViewId, View.VISIBLE);
                if (downloadSetting.optInt(StringDecoder.decode("")) >= 2) {
                    currentProgressSize = NotificationUtils.formatSize(getCurBytes(), false)
                            + StringDecoder.decode("") + NotificationUtils.formatSize(getTotalBytes(), false);
                }
            }
        } else if (downloadType == 3) {
            DownloadInfo downloadInfo = Downloader.getInstance(DownloadComponentManager.getAppContext()).getDownloadInfo(downloadId);

            int retryCount = 0;
            if (getStatus() != -1 && getStatus() != -4) {
                if (getStatus() == -3) {
                    String totalSize = NotificationUtils.formatSize(getTotalBytes());
                    int contentResId;
                    int tipsResId;
                    if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getMimeType())
                            && downloadInfo.getMimeType().equals(StringDecoder.decode(""))) {
                        boolean bugFixDisabled = !downloadSetting.optBugFix(StringDecoder.decode(""), true);
                        if (NotificationUtils.isInstalledPackage(context, downloadInfo, bugFixDisabled)) {
                            contentResId = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                            tipsResId = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                        } else {
                            contentResId = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                            tipsResId = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                        }
                    } else {
                        contentResId = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                        if (DownloadProcessDispatcher.getInstance().getNotificationClickCallback(downloadId) != null) {
                            contentResId = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                        }
                        tipsResId = 0;
                    }
                    notificationContentExtendText = resources.getString(contentResId);
                    builder.setContentText(notificationContentExtendText);
                    if (tipsResId != 0) {
                        currentProgressSize = resources.getString(tipsResId);
                    }
                    if (downloadSetting.optInt(StringDecoder.decode("")) == 1) {
                        remoteViews.setTextViewText(DownloadNotificationResIds.getActionViewId(), currentProgressSize);
                        remoteViews.setViewVisibility(DownloadNotificationResIds.getSecondarySizeViewId(), View.GONE);
                    } else {
                        remoteViews.setViewVisibility(DownloadNotificationResIds.getActionViewId(), View.GONE);
                    }
                    notificationIconTipsRight = currentProgressSize;
                    currentProgressSize = totalSize;
                }
            } else {
                if (downloadSetting.optInt(StringDecoder.decode("")) >= 2 &&
                        (getStatus() == -1
                                && (DownloadUtils.isNetworkError(baseException)
                                || DownloadUtils.isInsufficientSpaceError(baseException)))) {
                    currentProgressSize = NotificationUtils.formatSize(getCurBytes()) + StringDecoder.decode("") + NotificationUtils.formatSize(getTotalBytes());
                }
                remoteViews.setViewVisibility(DownloadNotificationResIds.getSecondarySizeViewId(), View.GONE);

                String resId;
                if (baseException != null && baseException.getErrorCode() == 1006) {
                    int resources = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                    resId = context.getResources().getString(resources);
                } else if (isWifiRetryError(baseException, downloadSetting, downloadInfo)) {
                    boolean onlyWifi = downloadInfo != null && downloadInfo.isOnlyWifi();
                    int football;
                    if (onlyWifi) {
                        football = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                    } else {
                        football = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                    }
                    resId = context.getResources().getString(football);
                } else {
                    int football = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                    resId = context.getResources().getString(football);
                }

                int errorClickSize = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                notificationIconTipsRight = context.getResources().getString(errorClickSize);
                notificationContentExtendText = resId;

                remoteViews.setViewVisibility(DownloadNotificationResIds.getActionViewId(), View.GONE);

                if (downloadSetting.optInt(StringDecoder.decode("")) >= 2 && getStatus() == -1) {
                    if (DownloadUtils.isNetworkError(baseException)) {
                        if (DownloadUtils.isWaitWifiAndInNet(baseException, downloadInfo)) {
                            int currentNetDownloadSize = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                            notificationContentExtendText = context.getResources().getString(currentNetDownloadSize);

                            currentNetDownloadSize = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                            notificationIconTipsRight = context.getResources().getString(currentNetDownloadSize);
                        } else {
                            retryCount = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                            notificationContentExtendText = context.getResources().getString(retryCount);
                        }
                    } else if (DownloadUtils.isInsufficientSpaceError(baseException)) {
                        // 磁盘空间不足
                        retryCount = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                        notificationContentExtendText = context.getResources().getString(retryCount, NotificationUtils.formatRemainingSize(getTotalBytes() - getCurBytes()));
                    }
                }
            }
            remoteViews.setViewVisibility(resolveProgressIcon(downloadId), View.GONE);
            remoteViews.setViewVisibility(DownloadNotificationResIds.getDescContainerId(), View.VISIBLE);
            remoteViews.setViewVisibility(DownloadNotificationResIds.getProgressContainerId(), View.GONE);

            if (downloadSetting.optInt(StringDecoder.decode("")) >= 2 && getStatus() == -1) {
                if (DownloadUtils.isNetworkError(baseException) || DownloadUtils.isInsufficientSpaceError(baseException)) {
                    remoteViews.setViewVisibility(resolveProgressIcon(downloadId), View.VISIBLE);
                    remoteViews.setViewVisibility(DownloadNotificationResIds.getDescContainerId(), View.GONE);
                    remoteViews.setViewVisibility(DownloadNotificationResIds.getProgressContainerId(), View.VISIBLE);
                    int tipsViewId = DownloadNotificationResIds.getActionViewId();

                    if (DownloadUtils.isWaitWifiAndInNet(baseException, downloadInfo)) {
                        remoteViews.setViewVisibility(tipsViewId, View.VISIBLE);
                        currentProgressSize = NotificationUtils.formatSize(getCurBytes(), false)
                                + StringDecoder.decode("") + NotificationUtils.formatSize(getTotalBytes(), false);
                    } else {
                        remoteViews.setViewVisibility(tipsViewId, View.GONE);
                    }
                }
            }
        } else if (downloadType == 1 || downloadType == 4) {
            // 显示当前进度
            currentProgressSize = NotificationUtils.formatSize(getCurBytes()) + StringDecoder.decode("") + NotificationUtils.formatSize(getTotalBytes());

            int isNotBandSize;
            if (downloadType == 1) {
                if (getStatus() == 11) {
                    isNotBandSize = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                } else {
                    isNotBandSize = ResourceIdResolver.getStringId(StringDecoder.decode(""));
                }
            } else {
                isNotBandSize = ResourceIdResolver.getStringId(StringDecoder.decode(""));
            }
            notificationContentExtendText = context.getResources().getString(isNotBandSize);

            int clickPauseSize = ResourceIdResolver.getStringId(StringDecoder.decode(""));
            notificationIconTipsRight = context.getResources().getString(clickPauseSize);

            int tipsViewId = DownloadNotificationResIds.getActionViewId();
            if (NotificationUtils.isExtraEmpty(extra)) {
                remoteViews.setViewVisibility(tipsViewId, View.GONE);
            } else {
                remoteViews.setViewVisibility(tipsViewId, View.VISIBLE);
            }
            if (downloadSetting.optInt(StringDecoder.decode("")) >= 2) {
                remoteViews.setViewVisibility(tipsViewId, View.GONE);
            }

            remoteViews.setViewVisibility(resolveProgressIcon(downloadId), View.VISIBLE);
            remoteViews.setViewVisibility(DownloadNotificationResIds.getDescContainerId(), View.GONE);
            remoteViews.setViewVisibility(DownloadNotificationResIds.getProgressContainerId(), View.VISIBLE);
        }

        // 显示当前大小
        remoteViews.setTextViewText(DownloadNotificationResIds.getSizeViewId(), currentProgressSize);
        // 设置通知栏内容
        remoteViews.setTextViewText(DownloadNotificationResIds.getDescViewId(), notificationContentExtendText);
        remoteViews.setTextViewText(DownloadNotificationResIds.getSecondarySizeViewId(), currentProgressSize);
        remoteViews.setTextViewText(DownloadNotificationResIds.getSecondaryDescViewId(), notificationContentExtendText);

        // 设置通知栏信息提示
        int tipsViewId = DownloadNotificationResIds.getActionViewId();
        if (TextUtils.isEmpty(notificationIconTipsRight)) {
            remoteViews.setViewVisibility(tipsViewId, View.GONE);
        } else {
            remoteViews.setTextViewText(tipsViewId, notificationIconTipsRight);
        }

        boolean isOngoing = false;
        if (downloadSetting.optInt(StringDecoder.decode("")) == 1) {
            builder.setAutoCancel(true);
            isOngoing = downloadSetting.optInt(StringDecoder.decode(""), 0) == 1;
            if (isOngoing) {
                builder.setOngoing(true);
            } else {
                builder.setOngoing(false);
            }
        }

        Notification notification = builder.build();

        if (isOngoing) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            setOngoing(true);
        } else {
            setOngoing(false);
        }
        notification.contentView = remoteViews;
        return notification;
    }

    /**
     * 创建缺省builder
     */
    private NotificationCompat.Builder createBuilder() {
        NotificationCompat.Builder builder;
        String channelId = AppInstaller.getInstance().getChannelId();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context);
        } else {
            if (TextUtils.isEmpty(channelId)) {
                channelId = NotificationUtils.getDefaultChannelId(context);
            }
            try {
                if (AppInstaller.getInstance().getNotificationFactory() != null) {
                    builder = AppInstaller.getInstance().getNotificationFactory().createBuilder(context, channelId);
                } else {
                    builder = new NotificationCompat.Builder(context, channelId);
                }
            } catch (NoSuchMethodError e) {
                builder = new NotificationCompat.Builder(context);
            }
        }
        return builder;
    }

    /**
     * 更新通知栏状态
     */
    @Override
    public void updateNotification(BaseException baseException, boolean canShow) {
        if (context == null) {
            return;
        }
        try {
            notification = buildNotification(baseException, canShow);
            super.notify(notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateNotificationItem(DownloadInfo downloadInfo) {
        super.updateNotificationItem(downloadInfo);
        savePath = downloadInfo.getSavePath();
        fileName = downloadInfo.getName();
        extra = downloadInfo.getExtra();
    }

    private boolean isWifiRetryError(BaseException baseException, DownloadSetting downloadSetting, DownloadInfo downloadInfo) {
        return baseException != null
                && (baseException.getErrorCode() == 1013
                || baseException.getErrorCode() == 1049)
                && downloadInfo != null
                && downloadInfo.getMimeType() != null
                && StringDecoder.decode("").contains(downloadInfo.getMimeType())
                && downloadSetting.optInt(StringDecoder.decode(""), 0) == 1;
    }

    private RemoteViews createRemoteViews() {
        int layoutId = DownloadNotificationResIds.getNotificationLayoutId();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            try {
                if (NotificationUtils.shouldTintBackground(context)) {
                    int rootViewId = DownloadNotificationResIds.getRootViewId();
                    int colorResId = DownloadNotificationResIds.getBackgroundColorId();
                    int color = context.getResources().getColor(colorResId);
                    remoteViews.setInt(rootViewId, StringDecoder.decode(""), color);
                }
            } catch (Throwable e) {
            }
        }
        return remoteViews;
    }

    private int resolveSmallIcon(int downloadType, int downloadId) {
        int smallIcon = 0;
        DownloadSetting downloadSetting = DownloadSetting.obtain(downloadId);
        if (downloadSetting.optInt(StringDecoder.decode("")) == 1) {
            smallIcon = DownloadNotificationResIds.getCompletedIconId();
        } else {
            switch (downloadType) {
                case 1:
                case 4:
                    smallIcon = DownloadNotificationResIds.getDownloadingIconId();
                    break;
                case 2:
                    smallIcon = DownloadNotificationResIds.getPausedIconId();
                    break;
                case 3:
                    smallIcon = DownloadNotificationResIds.getCompletedIconId();
                    break;
            }
        }
        return smallIcon;
    }

    private PendingIntent createActionIntent(String action, int downloadType, int downloadId) {
        Intent intent = new Intent(context, DownloadHandlerService.class);
        intent.setAction(action);
        intent.putExtra(StringDecoder.decode(""), downloadId);
        intent.putExtra(StringDecoder.decode(""), downloadType);
        intent.putExtra(StringDecoder.decode(""), true);
        return PendingIntent.getService(context, downloadId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private int resolveProgressIcon(int downloadId) {
        if (DownloadSetting.obtain(downloadId).optInt(StringDecoder.decode("")) >= 1) {
            return DownloadNotificationResIds.getAlternateProgressBarId();
        } else {
            return DownloadNotificationResIds.getProgressBarId();
        }
    }


}
