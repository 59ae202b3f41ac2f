package app.camera.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.List;
import java.util.concurrent.Callable;

import app.base.core.core.BaseActivity;
import app.base.common.StringDecoder;
import app.camera.core.common.channel.NotificationChannels;
import app.platform.content.sink.SinkForwarder;
import album.model.MediaItem3;
import app.startup2.ActivityNavigator;
import app.appinfo.AppInfoImpl;
import tasks.TaskContinuation;

public class NotificationHelper {
    public static Notification cachedNotification;
    public static final String extraValue = StringDecoder.decode("");
    public static final String secondaryTag;
    public static final String tertiaryTag;

    public static void showNotification(Context context, int i, @Nullable Bitmap bitmap, String str, String str2, PendingIntent pendingIntent) {
        String str3;
        if (context != null && !TextUtils.isEmpty(str)) {
            if (TextUtils.isEmpty(str2)) {
                return;
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
            if (notificationManager == null) {
                return;
            }
            switch (i) {
                case 272:
                    str3 = StringDecoder.decode("");
                    break;
                case 273:
                    str3 = StringDecoder.decode("");
                    break;
                case 274:
                    str3 = StringDecoder.decode("");
                    break;
                case 275:
                    str3 = StringDecoder.decode("");
                    SinkForwarder.sendKeyOnly(StringDecoder.decode(""), null);
                    break;
                case 276:
                    str3 = StringDecoder.decode("");
                    break;
                default:
                    switch (i) {
                        case 278:
                            str3 = StringDecoder.decode("");
                            break;
                        case 279:
                            str3 = StringDecoder.decode("");
                            break;
                        case 280:
                            str3 = StringDecoder.decode("");
                            break;
                        default:
                            str3 = "";
                            break;
                    }
            }
            NotificationCompat.Builder color = new NotificationCompat.Builder(CameraApp.getGlobalContext(), str3).setSmallIcon(BaseActivity.getSmallIcon()).setContentText(str2).setContentTitle(str).setLargeIcon(bitmap == null ? BitmapFactory.decodeResource(context.getResources(), R.mipmap.a) : bitmap).setContentIntent(pendingIntent).setColor(Color.parseColor(StringDecoder.decode("")));
            Notification build = color.build();
            // Only notifications 275 and 276 keep their sound
            switch (i) {
                case 272:
                case 273:
                case 274:
                    build.sound = null;
                    break;
                case 275:
                case 276:
                    break;
                default:
                    build.sound = null;
                    break;
            }
            build.vibrate = null;
            build.flags |= 16;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(CameraApp.getGlobalContext(), str3);
            }
            Task.call(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    try {
                        notificationManager.notify(i, build);
                    } catch (Exception e2) {
                    }
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    public static void showPersistentNotification() {
        Context globalContext = CameraApp.getGlobalContext();
        NotificationManagerCompat.from(globalContext).notify(101011, buildPersistentNotification(globalContext));
        SinkForwarder.sendWithExtras(StringDecoder.decode(""), StringDecoder.decode(""), null, null);
    }

    public static void showSimpleNotification(Context context, int i, String str, String str2, PendingIntent pendingIntent) {
        showNotification(context, i, null, str, str2, pendingIntent);
    }

    public static void cancelPersistentNotification() {
        if (AppInfoImpl.getInstance().isPersistentEnabled()) {
            return;
        }
        ((NotificationManager) CameraApp.getGlobalContext().getSystemService(StringDecoder.decode(""))).cancel(101011);
    }

    public static void showMediaNotification(final String str, final String str2, final List<MediaItem3> list, final PendingIntent pendingIntent) {

        Task.call((Callable<Notification>) () -> {
            Context globalContext = CameraApp.getGlobalContext();
            RemoteViews remoteViews = new RemoteViews(globalContext.getPackageName(), R.layout.z2);
            remoteViews.setImageViewBitmap(R.id.ace, BitmapFactory.decodeResource(globalContext.getResources(), R.drawable.ab0));
            // Use the first item whose image loads as the notification picture
            for (int i = 0; i < list.size(); i++) {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(globalContext).asBitmap().load(list.get(i).getUrl()).skipMemoryCache(true).into(80, 80).get();
                } catch (Exception e2) {
                }
                if (bitmap != null) {
                    remoteViews.setImageViewBitmap(R.id.ace, bitmap);
                    break;
                }
            }
            remoteViews.setTextColor(R.id.acu, Color.BLACK);
            remoteViews.setTextViewText(R.id.acu, str);
            remoteViews.setTextColor(R.id.acr, globalContext.getResources().getColor(R.color.dp));
            remoteViews.setTextViewText(R.id.acr, str2);
            NotificationCompat.Builder autoCancel = new NotificationCompat.Builder(CameraApp.getGlobalContext(), StringDecoder.decode("")).setContentTitle(str).setContentText(str2).setContentIntent(pendingIntent).setContent(remoteViews).setSmallIcon(BaseActivity.getSmallIcon()).setAutoCancel(true);
            Notification build = autoCancel.build();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                build.priority = 2;
            }
            build.sound = null;
            build.vibrate = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(CameraApp.getGlobalContext(), StringDecoder.decode(""));
            }
            return build;
        }, Task.BACKGROUND_EXECUTOR).continueWith(
                new TaskContinuation<Notification, Void>() {
                    @Override
                    public Void onContinue(Task<Notification> task) throws Exception {
                        if (task.getResult() == null) {
                            return null;
                        }
                        NotificationManager notificationManager = (NotificationManager) CameraApp.getGlobalContext().getSystemService(StringDecoder.decode(""));
                        notificationManager.notify(273, task.getResult());
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createNotificationChannel(Context context, String str) {
        ((NotificationManager) context.getSystemService(StringDecoder.decode(""))).createNotificationChannel(NotificationChannels.Companion.createChannel(context, str));
    }

    public static Notification buildPersistentNotification(Context context) {
        if (cachedNotification != null) {
            return cachedNotification;
        }
        if (context == null) {
            context = CameraApp.getGlobalContext();
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.z7);
        remoteViews.setOnClickPendingIntent(R.id.ad2, PendingIntent.getActivity(context, 0, new Intent(context, ActivityNavigator.INSTANCE.getTargetClass()).putExtra(StringDecoder.decode(""), extraValue), 134217728));
        remoteViews.setOnClickPendingIntent(R.id.acy, PendingIntent.getActivity(context, 1, new Intent(context, ActivityNavigator.INSTANCE.getTargetClass()).putExtra(StringDecoder.decode(""), secondaryTag), 134217728));
        remoteViews.setOnClickPendingIntent(R.id.acx, PendingIntent.getActivity(context, 2, new Intent(context, ActivityNavigator.INSTANCE.getTargetClass()).putExtra(StringDecoder.decode(""), tertiaryTag), 134217728));

        NotificationCompat.Builder ongoing = new NotificationCompat.Builder(context, StringDecoder.decode("")).setSmallIcon(R.drawable.a9w).setOngoing(true);
        ongoing.setPriority(2);
        ongoing.setCustomBigContentView(remoteViews).setAutoCancel(false);
        Notification build;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(CameraApp.getGlobalContext(), StringDecoder.decode(""));
        }
        build = ongoing.build();
        cachedNotification = build;
        return build;
    }

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        secondaryTag = StringDecoder.decode("");
        StringDecoder.decode("");
        tertiaryTag = StringDecoder.decode("");
    }
}
