/*
 * Builds a system notification and, when heads-up is enabled, also shows an in-app floating popup
 * of it. BasePanel wraps Notification.Builder: its constructor picks or creates a notification
 * channel on API 26 and later, and its setters record values both on the builder and in its own
 * fields. build() turns those values into a Notification and a PopupManager. PopupManager.show()
 * posts the notification and, when autoRemove is set, shows a NotificationPopup on the main thread
 * that dismisses itself after five seconds. Title, content and icon must be set before build(),
 * because the default heads-up view reads them there.
 */
package app.notification.popup.headsup;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import org.xal.notificationhelper.notificationhelperlib.R;

import notification.popup.NotificationPopup;
import notification.popup.PopupView;

import app.base.common.StringDecoder;

/**
 * Owns one built notification and at most one visible popup at a time; handler and dismissRunnable
 * are shared by show, showPopup and the popup's callbacks.
 */
public class PopupManager {

    public Context context;
    public NotificationManager notificationManager;
    public Notification notification;
    public Handler handler;
    /**
     * Shared by every scheduling site, so removeCallbacks on it cancels whichever countdown is
     * pending before a new one starts.
     */
    public Runnable dismissRunnable;
    public RemoteViews views;
    public NotificationPopup popup;
    /**
     * Set from BasePanel.headsUpEnabled in build(); despite the name it only decides whether
     * show() also displays the popup.
     */
    public boolean autoRemove = false;


    public PopupManager(Context context, Notification notification, RemoteViews views) {
        // The handler is bound to the main looper, so the popup work and the dismissal run on the
        // UI thread even when show() is called from another thread.
        handler = new Handler(Looper.getMainLooper());
        dismissRunnable = new Runnable() {
            @Override
            public void run() {
                // The popup may already have been dismissed by the user, in which case onDismissed
                // has cleared the field and there is nothing to do.
                if (popup != null) {
                    popup.dismissAnimated();
                }
            }
        };

        this.context = context;
        this.notification = notification;
        this.views = views;
        // The service name is produced by StringDecoder at runtime and the result is cast to
        // NotificationManager.
        this.notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode("DwVNPAsICVghBA4E"));
    }

    /**
     * The id is passed straight to NotificationManager.notify, so reusing an id replaces the
     * earlier notification with that id.
     */
    public void show(int id) {
        notificationManager.notify(id, notification);
        if (autoRemove) {
            // Posting instead of calling showPopup directly lets show() be called off the main
            // thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showPopup();
                }
            });

        }
    }

    public final void showPopup() {
        // The listener is removed before the old popup is dismissed, so its onDismissed cannot run
        // and null out or cancel the timer of the new popup created next.
        if (popup != null) {
            popup.setOnDismissListener(null);
            popup.dismissImmediately();
            popup = null;
        }
        popup = new NotificationPopup(context, views, notification);
        popup.setOnDismissListener(new PopupView.DismissCallback() {
            @Override
            public void onDismissed() {
                // Runs for both user and timed dismissals; clearing the field lets the next
                // showPopup skip the replacement step.
                popup.clearDraggingListener();
                popup = null;
                handler.removeCallbacks(dismissRunnable);
            }
        });
        popup.setStateDraggingListener(new NotificationPopup.DraggingListener() {
            @Override
            public void onDragStarted() {
                // Restart the auto-dismiss countdown while the user drags the popup
                handler.removeCallbacks(dismissRunnable);
                handler.postDelayed(dismissRunnable, 5000);
            }
        });
        popup.show();
        // Dismiss the popup automatically after five seconds
        handler.removeCallbacks(dismissRunnable);
        handler.postDelayed(dismissRunnable, 5000);
    }

    /**
     * Builder-style helper whose setters return this for chaining; defaults and priority use -1 to
     * mean "not set by the caller", which build() checks.
     */
    public static class BasePanel {
        public Notification.Builder builder;
        public RemoteViews headsUpView;
        public RemoteViews bigContentView;
        public RemoteViews contentView;
        public Context context;
        public Notification notification;
        public CharSequence titleText;
        public CharSequence contentText;
        public int smallIconRes;
        public boolean hasContentView = false;
        public boolean hasBigContentView = false;
        public PopupManager popupManager;
        public boolean headsUpEnabled = false;
        public int defaults = -1;
        public int priority = -1;


        public final NotificationManager notificationManager;

        /**
         * The application context is kept so the panel does not hold an Activity. On API 26+, an
         * empty or null channelId falls back to a fixed decoded channel id and name. Any other id
         * is used as both the channel id and its name, and a missing channel is created with
         * IMPORTANCE_HIGH. If the manager is null, the builder is made without a channel.
         */
        public BasePanel(Context context, @Nullable String channelId) {
            this.context = context.getApplicationContext();

            notificationManager =
                    (NotificationManager) this.context.getSystemService(StringDecoder.decode("DwVNPAsICVghBA4E"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
                if (TextUtils.isEmpty(channelId)) {
                    if (notificationManager.getNotificationChannel(StringDecoder.decode("BQ9fNBgNHmY2BQAEVzABPgNd")) == null) {
                        createChannel(StringDecoder.decode("BQ9fNBgNHmY2BQAEVzABPgNd"), StringDecoder.decode("BQ9fNBgNHg=="), NotificationManager.IMPORTANCE_HIGH);
                    }
                    builder = new Notification.Builder(this.context, StringDecoder.decode("BQ9fNBgNHmY2BQAEVzABPgNd"));
                } else {
                    if (notificationManager.getNotificationChannel(channelId) == null) {
                        createChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
                    }
                    builder = new Notification.Builder(this.context, channelId);
                }
            } else {
                builder = new Notification.Builder(this.context);
            }
        }

        public String getChannelId() {
            // notification is only set by build(), so before that, or below API 26, this returns
            // an empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notification != null) {
                return notification.getChannelId();
            }
            return "";
        }

        public BasePanel setContentText(CharSequence text) {
            contentText = text;
            this.builder.setContentText(text);
            return this;
        }

        public BasePanel setHeadsUpView(RemoteViews headsUpView) {
            this.headsUpView = headsUpView;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.builder.setCustomHeadsUpContentView(headsUpView);
            }
            return this;
        }

        public BasePanel setSound(Uri sound) {
            // Before build() getChannelId() is empty, so this falls through to builder.setSound.
            // Only after build() is the sound written to the channel, and then the builder is left
            // untouched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    !TextUtils.isEmpty(getChannelId())) {
                NotificationChannel channel =
                        notificationManager.getNotificationChannel(getChannelId());
                if (channel != null) {
                    channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                }
                return this;
            }
            this.builder.setSound(sound);

            return this;
        }

        public BasePanel setContentTitle(CharSequence title) {
            titleText = title;
            this.builder.setContentTitle(title);
            return this;
        }

        public BasePanel setVibrate(long[] pattern) {
            // Same rule as setSound: the channel is updated only once build() has produced a
            // notification with a channel id; otherwise the pattern goes to the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    !TextUtils.isEmpty(getChannelId())) {
                NotificationChannel channel =
                        notificationManager.getNotificationChannel(getChannelId());
                if (channel != null) {
                    channel.setVibrationPattern(pattern);
                }
                return this;
            }
            this.builder.setVibrate(pattern);
            return this;
        }

        public final void buildHeadsUpView() {
            // A caller-supplied heads-up view is kept as is. Without one and with no small icon
            // set (still 0), no default view is made and headsUpView stays null.
            if (headsUpView == null) {
                if (smallIconRes == 0) {
                    return;
                }
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_default_head_up);
                remoteViews.setImageViewResource(R.id.img_icon_hide, smallIconRes);
                // Title and content are read from the fields at this moment, so setContentTitle
                // and setContentText calls made after build() do not reach this view.
                remoteViews.setTextViewText(R.id.tv_title_normal, titleText);
                remoteViews.setTextViewText(R.id.tv_content_normal, contentText);
                setHeadsUpView(remoteViews);
            }
        }

        public BasePanel setWhen(long when) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the timestamp is hidden unless setShowWhen(true) is called, so it is
                // forced on here.
                this.builder.setShowWhen(true);
            }
            this.builder.setWhen(when);
            return this;
        }

        public BasePanel setOngoing(boolean ongoing) {
            this.builder.setOngoing(ongoing);
            return this;
        }


        public Notification getNotification() {
            return notification;
        }

        public BasePanel setContentIntent(PendingIntent intent) {
            this.builder.setContentIntent(intent);
            return this;
        }

        public BasePanel setDefaults(int defaults) {
            this.defaults = defaults;
            this.builder.setDefaults(defaults);
            return this;
        }

        public BasePanel setSmallIcon(int icon) {
            this.smallIconRes = icon;
            this.builder.setSmallIcon(icon);
            return this;
        }

        @Deprecated
        public BasePanel setPriority(int pri) {
            this.priority = pri;
            this.builder.setPriority(pri);
            return this;
        }

        public PopupManager build() {
            // Only on API 21 to 25 do priority and defaults drive heads-up behaviour. If the
            // caller left them at -1, high priority and -1 (DEFAULT_ALL: sound, vibration and
            // lights) are applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (priority == -1) {
                    this.builder.setPriority(Notification.PRIORITY_HIGH);
                }
                if (defaults == -1) {
                    this.builder.setDefaults(-1);
                }
            }
            notification = this.builder.build();
            // From API 21 the system shows headsUpView itself. A default view is built only when
            // heads-up is enabled, and the popup shows it because headsUpView is passed on below.
            if (headsUpEnabled) {
                buildHeadsUpView();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The field is written directly because setHeadsUpView only reaches the builder on
                // API 26+, and by now the builder has already been built.
                notification.headsUpContentView = headsUpView;
            }
            // contentView and bigContentView replace the built layouts only when the matching flag
            // is set; the shown setters never set these flags.
            if (hasContentView) {
                notification.contentView = contentView;
            }
            if (hasBigContentView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification.bigContentView = bigContentView;
            }
            // headsUpView may still be null here when heads-up is disabled or no small icon was
            // given.
            popupManager = new PopupManager(context, notification, headsUpView);
            popupManager.autoRemove = headsUpEnabled;
            return popupManager;
        }

        public BasePanel setSubText(CharSequence text) {
            // Sub text is used from API 24 and content info before it, so the same text is shown
            // in the header slot on both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.builder.setSubText(text);
            } else {
                this.builder.setContentInfo(text);
            }
            return this;
        }

        @TargetApi(Build.VERSION_CODES.O)
        public final void createChannel(String channelId, String channelName, int importance) {
            // Creating a channel whose id already exists does not replace the one the user may
            // have changed; the constructor checks getNotificationChannel before calling this.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(channel);
        }

        public BasePanel setGroup(String group) {
            // setGroup needs API 20, so on older devices the group is ignored without error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                this.builder.setGroup(group);
            }
            return this;
        }

        public BasePanel setOnlyAlertOnce(boolean onlyAlertOnce) {
            this.builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public BasePanel setProgress(int max, int progress, boolean indeterminate) {
            // Progress bars need API 14; max and progress are passed through unchecked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                this.builder.setProgress(max, progress, indeterminate);
            }
            return this;
        }

        public BasePanel setDeleteIntent(PendingIntent intent) {
            this.builder.setDeleteIntent(intent);
            return this;
        }

    }

}
