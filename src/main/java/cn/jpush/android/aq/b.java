package cn.jpush.android.aq;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import cn.jpush.android.local.JPushConstants;

import java.util.Locale;
import java.util.zip.Adler32;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public class b {
    public static volatile b a_10;

    private int a(String id) {
        if (TextUtils.isEmpty(id)) {
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
            return 0;
        }
        try {
            return Integer.valueOf(id);
        } catch (Exception e) {
            // Non-numeric ids are mapped to a non-negative checksum
            byte[] bytes = id.getBytes();
            Adler32 checksum = new Adler32();
            checksum.update(bytes);
            int value = (int) checksum.getValue();
            return value < 0 ? Math.abs(value) : value;
        }
    }

    public static Notification a(Notification.Builder builder) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                return builder.build();
            }
            return builder.getNotification();
        } catch (Throwable e) {
            cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            return null;
        }
    }

    public static b a() {
        if (a_10 == null) {
            synchronized (b.class) {
                if (a_10 == null) {
                    a_10 = new b();
                }
            }
        }

        return a_10;
    }

    private void a(Context context, Notification notification, d info) {
        cn.jpush.android.d.d message = new cn.jpush.android.d.d();
        message.bG = info.e();
        Intent contentIntent = j_2.a(context, StringDecoder.decode(""), StringDecoder.decode(""), message);
        notification.contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), contentIntent, 1140850688);
        Intent deleteIntent = j_2.a(context, StringDecoder.decode(""), StringDecoder.decode(""), message);
        notification.deleteIntent = PendingIntent.getActivity(context, 0, deleteIntent, 335544320);
    }

    public void a(Context context, d info) {
        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
        int notificationId = this.a(info.a_10);
        manager.cancel(notificationId);
        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + notificationId);
    }

    public void a(Context context, d info, boolean silent) {
        try {
            int notificationId = this.a(info.a_10);
            Object contentView = j_2.a(context, info, !TextUtils.isEmpty(info.d) ? cn.jpush.android.az.a.b(JPushConstants.mApplicationContext, info.d) : null);
            if (!(contentView instanceof RemoteViews)) {
                cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode(""));
                if (!silent) {
                    cn.jpush.android.l.c_2.a(context, info.a_10, 1484, 0);
                }

                return;
            }

            Notification notification;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                Notification.Builder builder = new Notification.Builder(context);
                builder.setContentTitle(info.c).setTicker("").setDefaults(0).setVibrate(new long[]{0L}).setSound(null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    builder.setShowWhen(true);
                }

                builder.setContent((RemoteViews) contentView);
                String language = Locale.getDefault().getLanguage();
                String channelName = language.contains(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("");
                String channelId = StringDecoder.decode("");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
                    NotificationChannel channel = manager != null ? manager.getNotificationChannel(channelId) : null;
                    if (channel == null) {
                        channel = new NotificationChannel(channelId, channelName, 3);
                        channel.enableVibration(false);
                        channel.setSound(null, null);
                        if (manager != null) {
                            manager.createNotificationChannel(channel);
                        }
                    }

                    builder.setChannelId(channelId);
                } else {
                    builder.setPriority(0);
                }

                builder.setSmallIcon(context.getApplicationInfo().icon);
                notification = a(builder);
            } else {
                int iconResId = cn.jpush.android.bb.g.a(context);
                String tickerText = "";
                notification = new Notification(iconResId, tickerText, System.currentTimeMillis());
                notification.contentView = (RemoteViews) contentView;
            }

            if (notification != null) {
                // FLAG_NO_CLEAR
                notification.flags = 32;
                this.a(context, notification, info);
                NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
                manager.notify(notificationId, notification);
            }

            if (!silent) {
                int reportCode = notification != null ? 1485 : 1259;
                cn.jpush.android.l.c_2.a(context, info.a_10, reportCode, 0);
            }
        } catch (Throwable e) {
            if (!silent) {
                try {
                    JSONObject extra = new JSONObject();
                    extra.put(StringDecoder.decode(""), e.getMessage());
                    cn.jpush.android.l.c_2.a(context, info.a_10, 1258, "", 0, "", extra);
                } catch (JSONException ignored) {
                }
            }

            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }
}
