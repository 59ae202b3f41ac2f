package app.intent.router;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.push.receiver2.PushSdk;
import app.base.common.StringDecoder;
import app.host.sdk.ui.activity.ActivityProvider;
import app.intent.ChannelConfig;
import app.intent.NotificationConfigHolder;
import app.intent.common.NotificationBuilder;
import app.intent.common.NotificationSpec;
import app.model.PushMessageRecord;
import app.model.PushMessage;
import app.device.CoreSdk;

public class NotificationHelper {
    
    public static void showBigPictureNotification(Context context, PushMessageRecord record, PushMessage message, String label, String triggerName) {
        final String imageUrl = message.getImageUrl();
        final String fallbackUrl = message.getFallbackUrl();
        BitmapLoader.loadBitmap(context, imageUrl, fallbackUrl, new BitmapLoader.Callback2() {
            @Override
            public void onResult(Bitmap placeholder, Bitmap ic) {
                NotificationHelper.showNotificationWithBitmaps(
                        context, record, message, label, placeholder, ic, triggerName);
            }
        });
    }
    
    public static PendingIntent buildPendingIntent(Context context, PushMessageRecord record, PushMessage message, String label, String triggerName) {
        Intent launchIntent = new Intent(context, ActivityProvider.showIndicatorView());
        
        Bundle bundle = new Bundle();
        bundle.putString(
                StringDecoder.decode(""),
                label);
        bundle.putString(
                StringDecoder.decode(""),
                message.getTitle());
        bundle.putInt(
                StringDecoder.decode(""),
                message.getNotifyId());
        bundle.putString(
                StringDecoder.decode(""),
                message.getJumpUrl());
        bundle.putString(
                StringDecoder.decode(""),
                triggerName);
        bundle.putString(
                StringDecoder.decode(""),
                record.getTag());
        
        launchIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchIntent.putExtras(bundle);
        
        int flags;
        
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            flags = PendingIntent.FLAG_CANCEL_CURRENT;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        
        return PendingIntent.getActivity(
                context, SequenceCounter.nextValue(0),
                launchIntent, flags);
    }
    
    public static void showNormalNotification(Context context, PushMessageRecord record, PushMessage message, String label, String triggerName) {
        int notifyId = message.getNotifyId();
        
        ChannelConfig channelConfig = NotificationConfigHolder.get();
        NotificationSpec spec;
        if (channelConfig != null) {
            spec = channelConfig.getSpec(notifyId);
        } else {
            spec = null;
        }
        
        if (spec == null) {
            spec = createDefaultSpec();
        }
        
        int smallIcon = spec.smallIconRes;
        
        Bitmap largeIcon =
                BitmapFactory.decodeResource(context.getResources(), spec.largeIconRes);
        
        String title = message.getTitle();
        String content = message.getContent();
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = spec.channelId;
            NotificationChannel channel = (NotificationChannel) spec.channel;
            NotificationBuilder.build(
                    context,
                    notifyId,
                    title,
                    content,
                    smallIcon,
                    largeIcon,
                    title,
                    buildPendingIntent(context, record, message, label, triggerName),
                    channelId,
                    channel,
                    message.getGroupTag());
        } else {
            NotificationBuilder.build(
                    context,
                    notifyId,
                    title,
                    content,
                    smallIcon,
                    largeIcon,
                    title,
                    buildPendingIntent(context, record, message, label, triggerName),
                    "",
                    null,
                    message.getGroupTag());
        }
    }
    
    public static boolean tryShowNotification(Context context, PushMessageRecord record, PushMessage message, String triggerName, String source) {
        if (message == null) {
            return false;
        }
        
        if (NotificationBuilder.isReportEnabled(context)) {
            Bundle bundle = new Bundle();
            bundle.putString(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            bundle.putString(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            bundle.putString(
                    StringDecoder.decode(""),
                    triggerName);
            bundle.putString(
                    StringDecoder.decode(""),
                    message.getNotifyId() + "");
            bundle.putString(
                    StringDecoder.decode(""),
                    message.getJumpUrl());
            bundle.putString(
                    StringDecoder.decode(""),
                    source);
            
            PushSdk.getInstance().sendEvent(
                    67244405, bundle);
        }
        
        // The message style selects how the notification is built
        int style = message.getStyle();
        if (style == 1) {
            showBigPictureNotification(context, record, message, triggerName, source);
        } else if (style == 2) {
            showNormalNotification(context, record, message, triggerName, source);
        } else if (style == 3) {
            showTokenNotification();
        }
        
        return true;
    }
    
    public static void showTokenNotification() {
    }
    
    public static void showNotification(Context context, PushMessageRecord record, PushMessage message, String label, Bitmap defaultBitmap, Bitmap largeBitmap, String triggerName) {
        String title = message.getTitle();
        String content = message.getSummary();
        
        // The full content wins over the summary when present
        String mainContent = message.getContent();
        if (!TextUtils.isEmpty(mainContent)) {
            content = mainContent;
        }
        
        int notifyId = message.getNotifyId();
        
        NotificationSpec spec = null;
        ChannelConfig channelConfig = NotificationConfigHolder.get();
        if (channelConfig != null) {
            spec = channelConfig.getSpec(notifyId);
        }
        
        if (spec == null) {
            spec = createDefaultSpec();
        }
        
        if (largeBitmap == null && spec.largeIconRes != 0) {
            largeBitmap =
                    BitmapFactory.decodeResource(context.getResources(), spec.largeIconRes);
        }
        
        int smallIcon = spec.smallIconRes;
        
        if (defaultBitmap == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = spec.channelId;
                NotificationChannel channel = (NotificationChannel) spec.channel;
                NotificationBuilder.build(
                        context,
                        notifyId,
                        title,
                        content,
                        smallIcon,
                        largeBitmap,
                        title,
                        buildPendingIntent(context, record, message, label, triggerName),
                        channelId,
                        channel,
                        message.getGroupTag());
            } else {
                NotificationBuilder.build(
                        context,
                        notifyId,
                        title,
                        content,
                        smallIcon,
                        largeBitmap,
                        title,
                        buildPendingIntent(context, record, message, label, triggerName),
                        "",
                        null,
                        message.getGroupTag());
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = spec.channelId;
                NotificationChannel channel = (NotificationChannel) spec.channel;
                NotificationBuilder.buildWithPicture(
                        context,
                        notifyId,
                        defaultBitmap,
                        title,
                        content,
                        smallIcon,
                        largeBitmap,
                        title,
                        buildPendingIntent(context, record, message, label, triggerName),
                        channelId,
                        channel,
                        message.getGroupTag());
            } else {
                NotificationBuilder.buildWithPicture(
                        context,
                        notifyId,
                        defaultBitmap,
                        title,
                        content,
                        smallIcon,
                        largeBitmap,
                        title,
                        buildPendingIntent(context, record, message, label, triggerName),
                        "",
                        null,
                        message.getGroupTag());
            }
        }
    }
    
    public static NotificationSpec createDefaultSpec() {
        NotificationSpec result = new NotificationSpec();
        result.smallIconRes = CoreSdk.getDefaultSmallIcon();
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result.channelId = StringDecoder.decode("");
            String name = StringDecoder.decode("");
            String description = StringDecoder.decode("");
            
            NotificationChannel channel =
                    new NotificationChannel(result.channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);
            result.channel = channel;
        }
        
        return result;
    }
    
    public static void showNotificationWithBitmaps(Context context, PushMessageRecord record, PushMessage message, String label, Bitmap defaultBitmap, Bitmap largeBitmap, String triggerName) {
        showNotification(context, record, message, label, defaultBitmap, largeBitmap, triggerName);
    }
}
