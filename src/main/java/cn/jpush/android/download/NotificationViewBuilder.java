package cn.jpush.android.download;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import cn.jpush.android.device.IconResult;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.helpers.DisplayUtils;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.service.JNotifyActivity;
import cn.jpush.android.service.ServiceLauncher;

import java.util.Locale;

import app.base.common.StringDecoder;

/**
 * 自定义视图构建器
 */
public class NotificationViewBuilder {

    /**
     * 获取资源ID
     */
    public static int getResourceId(Context context, String name, String type) {
        String packageName = context.getPackageName();
        return context.getResources().getIdentifier(name, type, packageName);
    }

    /**
     * 创建 Activity Intent
     */
    public static Intent createActivityIntent(Context context, String action, String gdName, PushMessage message) {
        Intent intent = new Intent(action);
        intent.setClass(context, JNotifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        if (message != null) {
            message.gdName = gdName;
            intent.putExtra(StringDecoder.decode(""), message.serialize());
        }
        return intent;
    }

    /**
     * 构建自定义视图
     * 返回 RemoteViews 用于在通知栏显示进度和状态
     */
    public static Object buildRemoteViews(Context context, CacheEntry cacheEntry, IconResult iconResult) {
        int layoutId = getResourceId(context, StringDecoder.decode(""), StringDecoder.decode(""));
        if (layoutId <= 0) {
            Logger2.warnToFile(StringDecoder.decode(""), StringDecoder.decode(""));
            return null;
        }

        int notificationIconId = getResourceId(context, StringDecoder.decode(""), StringDecoder.decode(""));
        int smallIconId = getResourceId(context, StringDecoder.decode(""), StringDecoder.decode(""));
        int titleId = getResourceId(context, StringDecoder.decode(""), StringDecoder.decode(""));
        int downloadProgress_status = getResourceId(context, StringDecoder.decode(""), StringDecoder.decode(""));
        int downloadSizeId = getResourceId(context, StringDecoder.decode(""), StringDecoder.decode(""));
        int downloadDescriptionId = getResourceId(context, StringDecoder.decode(""), StringDecoder.decode(""));
        int timeId = getResourceId(context, StringDecoder.decode(""), StringDecoder.decode(""));
        int downloadProgressId = getResourceId(context, StringDecoder.decode(""), StringDecoder.decode(""));
        int operationId = getResourceId(context, StringDecoder.decode(""), StringDecoder.decode(""));
        int lookId = getResourceId(context, StringDecoder.decode(""), StringDecoder.decode(""));

        if (notificationIconId <= 0 || smallIconId <= 0 || titleId <= 0 || downloadProgress_status <= 0
                || downloadDescriptionId <= 0 || downloadSizeId <= 0 || timeId <= 0 || downloadProgressId <= 0
                || operationId <= 0 || lookId <= 0) {
            Logger2.warnToFile(StringDecoder.decode(""), StringDecoder.decode(""));
            return null;
        }

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);

        if (iconResult != null && iconResult.getResultCode() == 0) {
            try {
                int type = iconResult.getType();
                if (type == 102 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    remoteViews.setInt(smallIconId, StringDecoder.decode(""), 0);
                    remoteViews.setImageViewIcon(smallIconId, (Icon) iconResult.getIcon());
                } else if (type == 100 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    remoteViews.setInt(smallIconId, StringDecoder.decode(""), 0);
                    remoteViews.setImageViewBitmap(smallIconId, iconResult.getBitmap());
                }
            } catch (Throwable e) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            }
        }

        String appName = !TextUtils.isEmpty(cacheEntry.name) ? cacheEntry.name : cacheEntry.getDefaultName();
        remoteViews.setTextViewText(titleId, appName);

        remoteViews.setViewVisibility(timeId, View.VISIBLE);
        remoteViews.setViewVisibility(operationId, View.VISIBLE);
        remoteViews.setViewVisibility(downloadProgress_status, View.GONE);

        String language = Locale.getDefault().getLanguage();
        boolean isChinese = language.contains(StringDecoder.decode(""));

        String buttonText = isChinese ? "h/C7sOz9" : "MQtMJgg=";
        remoteViews.setTextViewText(lookId, StringDecoder.decode(buttonText));
        remoteViews.setTextViewText(operationId, StringDecoder.decode(isChinese ? "" : ""));

        PushMessage pushMessage = new PushMessage();
        pushMessage.messageData = cacheEntry.getMessageData();
        int status = cacheEntry.type;
        PendingIntent pendingIntent = null;

        switch (status) {
            case 1:
            case 4:
                buttonText = isChinese ? "htGestbM" : "Mw9KIAAE";
                remoteViews.setTextViewText(lookId, StringDecoder.decode(buttonText));
                remoteViews.setTextViewText(operationId, StringDecoder.decode(isChinese ? "" : ""));
                pendingIntent = PendingIntent.getService(context, 0,
                        ServiceLauncher.getInstance().createServiceIntent(context, cacheEntry, StringDecoder.decode("")),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
                break;
            case 7: {
                remoteViews.setViewVisibility(timeId, View.GONE);
                remoteViews.setViewVisibility(operationId, View.GONE);
                remoteViews.setViewVisibility(downloadProgress_status, View.VISIBLE);
                remoteViews.setTextViewText(lookId, StringDecoder.decode(isChinese ? "" : ""));
                remoteViews.setTextViewText(downloadSizeId, DisplayUtils.formatFileSize(cacheEntry.total));
                remoteViews.setTextViewText(downloadDescriptionId, StringDecoder.decode(isChinese ? "" : ""));
                String action = StringDecoder.decode("");
                String gdName = StringDecoder.decode("");
                Intent activityIntent = createActivityIntent(context, action, gdName, pushMessage);
                pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), activityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
                break;
            }
            case 9: {
                remoteViews.setViewVisibility(timeId, View.GONE);
                remoteViews.setViewVisibility(operationId, View.GONE);
                remoteViews.setViewVisibility(downloadSizeId, View.GONE);
                remoteViews.setViewVisibility(downloadProgress_status, View.VISIBLE);

                if (isChinese) {
                    remoteViews.setTextViewText(lookId, StringDecoder.decode(""));
                    remoteViews.setTextViewText(downloadDescriptionId, StringDecoder.decode(""));
                } else {
                    remoteViews.setTextViewText(lookId, StringDecoder.decode(""));
                    remoteViews.setTextViewText(downloadDescriptionId, StringDecoder.decode(""));
                }
                String action = StringDecoder.decode("");
                String gdName = StringDecoder.decode("");
                Intent activityIntent = createActivityIntent(context, action, gdName, pushMessage);
                pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), activityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
                break;
            }
            case 3:
            case 5:
                // 显示进度
                remoteViews.setTextViewText(downloadProgressId, buildProgressText(cacheEntry));
                pendingIntent = PendingIntent.getService(context, 0,
                        ServiceLauncher.getInstance().createServiceIntent(context, cacheEntry, StringDecoder.decode("")),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
                break;
            default:

                break;
        }

        if (pendingIntent != null) {
            remoteViews.setOnClickPendingIntent(lookId, pendingIntent);
        }
        return remoteViews;
    }

    /**
     * 构建下载进度文本
     */
    public static String buildProgressText(CacheEntry cacheEntry) {
        int totalLen = cacheEntry.total;
        int currentLen = cacheEntry.count;
        int currentStatus = cacheEntry.type;
        String language = Locale.getDefault().getLanguage();
        boolean isChinese = language.contains(StringDecoder.decode(""));
        String downloadProgressText = isChinese ? "hdKyvdDcjoH4" : "JQVOOwEOC108AwY=";
        String progressText = StringDecoder.decode(downloadProgressText);

        if (currentLen > 0) {
            String unit = StringDecoder.decode("");
            int total = totalLen / (1024 * 1024);
            int current = currentLen / (1024 * 1024);

            if (totalLen < 5 * 1024 * 1024) {
                total = totalLen / 1024;
                current = currentLen / 1024;
                unit = StringDecoder.decode("");
            }
            progressText = current + unit + StringDecoder.decode("") + total + unit + "  ";

        }
        return progressText;
    }
}
