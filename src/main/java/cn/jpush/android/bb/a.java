/*
 * Maps between Android notification channel importance and the pre-O priority levels (-2 to 2),
 * normalizes a channel settings object, and makes sure a matching channel exists on Android O and
 * later. The entry point a(Context, a_2) first tries to reuse a channel with the requested id.
 * Otherwise it clamps the level and flag bits, derives an id from importance, flags and sound,
 * looks that id up again, picks a name, and finally creates or renames the channel. The settings
 * object is changed in place, and its h field reports whether a channel is available.
 */
package cn.jpush.android.bb;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import app.base.common.StringDecoder;

public class a {

    // Settings of one notification channel
    public static class a_2 {
        // Channel exists or was created
        public boolean h;

        // Channel id
        public String a;

        // Channel name
        public CharSequence b;
        // Channel importance
        public int d;
        // Pre-O priority level
        public int c;
        // Flag bits: 1 default sound, 2 vibration, 4 lights
        public int e;
        // Sound uri
        public Uri g;
        // Sound path
        public String f;

        /**
         * Leaves d, g and h at their defaults; d and g are only filled in by a(Context, a_2), from
         * the level or from an existing channel.
         */
        public a_2(String id, CharSequence name, int legacyLevel, int flags, String soundPath) {
            this.a = id;
            this.b = name;
            this.c = legacyLevel;
            this.e = flags;
            this.f = soundPath;
        }
    }

    // Channel importance to pre-O priority level
    public static int b(int importance) {
        // Importance 1 maps to -2, 2 to -1, 4 and 5 to 1, and anything else (including 0 and 3) to
        // 0, so level 2 is never returned.
        if (importance != 1) {
            if (importance != 2) {
                if (importance != 4 && importance != 5)  {
                    return 0;
                }
                return 1;
            }
            return -1;
        }
        return -2;
    }

    // Pre-O priority level to channel importance
    public static int a(int legacy) {
        // Level -2 maps to 1, -1 to 2, 1 and 2 to 4, and every other value to 3, including 0 and
        // out-of-range values such as 7; so level 2 goes to importance 4 and comes back as 1.
        if (legacy != -2) {
            if (legacy != -1) {
                return (legacy == 1 || legacy == 2) ? 4 : 3;
            }
            return 2;
        }
        return 1;
    }

    // Channel name for a priority level, from the app's resources or a built-in text
    public static String a(Context context, int legacyLevel) {
        String keyword;
        // Four keywords: one each for -2 and -1, one shared by 1 and 2, and one for every other
        // level.
        if (legacyLevel != -2) {
            if (legacyLevel == -1) {
                keyword = StringDecoder.decode("");
            } else if (legacyLevel == 1 || legacyLevel == 2) {
                keyword = StringDecoder.decode("");
            } else {
                keyword = StringDecoder.decode("");
            }
        } else {
            keyword = StringDecoder.decode("");
        }

        int id = 0;
        String channelName = "";
        try {
            // The resource name is a fixed prefix plus the lowercased keyword, looked up in the
            // app's own package; getIdentifier returns 0 when no such resource exists, which
            // leaves channelName empty.
            String resourceId = StringDecoder.decode("") + keyword.toLowerCase();
            id = context.getResources().getIdentifier(resourceId, StringDecoder.decode(""), context.getPackageName());
            if (id != 0) {
                channelName = context.getResources().getString(id);
                cn.jpush.android.r.b.c(StringDecoder.decode(""), StringDecoder.decode("") + channelName + StringDecoder.decode("") + resourceId);
            } else {
                cn.jpush.android.r.b.c(StringDecoder.decode(""), StringDecoder.decode("") + resourceId);
            }
        } catch (Throwable e) {
            // Any failure in the resource lookup leaves channelName empty, so the built-in text
            // below is used.
            cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }

        if (!TextUtils.isEmpty(channelName)) {
            return channelName;
        }
        // isZh stays true if reading the locale throws, so the first text of each pair is the
        // fallback.
        boolean isZh = true;

        try {
            isZh = Locale.getDefault().getLanguage().contains(StringDecoder.decode(""));
        } catch (Throwable e2) {
            cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + e2.getMessage());
        }

        // The built-in texts are grouped differently from the keywords: -2 and -1 share one pair,
        // 1 and 2 share another, and all other levels use a third.
        if (legacyLevel != -2 && legacyLevel != -1) {
            if (legacyLevel != 1 && legacyLevel != 2) {
                if (isZh) {
                    channelName = StringDecoder.decode("");
                } else {
                    channelName = StringDecoder.decode("");
                }
            } else {
                if (!isZh) {
                    return StringDecoder.decode("");
                }
                channelName = StringDecoder.decode("");
            }
        } else {
            if (!isZh) {
                return StringDecoder.decode("");
            }
            channelName = StringDecoder.decode("");
        }
        return channelName;
    }

    // Fills in the settings and makes sure the channel exists
    public static void a(Context context, a_2 config) {
        // When cn.jpush.android.az.a.b returns true, the id, flags and sound path are cleared and
        // reuse of an existing channel is skipped, so a fresh id is derived below.
        if (cn.jpush.android.az.a.b(context)) {
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));

            config.a = "";
            config.e = 0;
            config.f = null;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A channel that already has the requested id wins: its importance, name and sound
                // overwrite the settings, and nothing is created or changed.
                NotificationChannel existing = a(context, config.a);
                if (existing != null) {
                    config.a = existing.getId();
                    config.b = existing.getName();
                    // The level is recomputed from the channel's importance; for example,
                    // importance 5 gives level 1.
                    config.c = b(config.d = existing.getImportance());
                    config.g = existing.getSound();
                    if (config.g != null) {
                        config.f = config.g.getPath();
                    }
                    config.h = true;
                    return;
                }
            }
        }
        // Low levels carry no flags and no sound
        if (config.c == -2 || config.c == -1) {
            config.e = 0;
            config.f = null;
        } else if (config.c >= 0) {
            // Neither flags nor sound: lower the level to -1
            boolean noSoundAndNoVibration = (config.e == 0) && TextUtils.isEmpty(config.f);
            // Example: level 0 with e equal to 0 and no sound path becomes -1, which then maps to
            // importance 2.
            if (noSoundAndNoVibration) {
                config.c = -1;
            }
        }
        // Mask extended bits (keep only lower 3 bits: flags)
        config.e &= 7;
        // Level 2 is folded into 1; both map to importance 4.
        if (config.c == 2) {
            config.c = 1;
        }

        // A level outside -2 to 2, such as 5, gets importance 3 and so becomes level 0 after this
        // round trip.
        config.d = a(config.c);
        // Normalize the level through the importance
        config.c = b(config.d);

        // Resolve the custom sound; if found it replaces the default sound bit
        config.g = cn.jpush.android.az.a.a(context, config.f);
        if (config.g != null) {
            config.e &= ~1;
        } else {
            // With no uri the path is cleared, keeping f consistent with g for the id and the log.
            config.f = null;
        }

        // Generate default channelId (deterministic)
        if (TextUtils.isEmpty(config.a)) {
            config.a = a(config);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The derived id is looked up again; if it exists, its id and name are reused
                // without creating, renaming or reading its importance.
                NotificationChannel existed = a(context, config.a);
                if (existed != null) {
                    config.a = existed.getId();
                    config.b = existed.getName();
                    config.h = true;
                    return;
                }
            }
        }

        // Derive default channel name only if caller did not supply one.
        if (TextUtils.isEmpty(config.b)) {
            // A fixed channel id in a fixed package gets a fixed name
            if (StringDecoder.decode("").equals(config.a) && StringDecoder.decode("").equals(context.getPackageName())) {
                config.b = StringDecoder.decode("");
            } else {
                // By now the level is one of -2, -1, 0 or 1.
                config.b = a(context, config.c);
            }
        }

        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + config.a + StringDecoder.decode("") + config.b + StringDecoder.decode("") + config.g);
        // h records whether the create-or-rename call succeeded; it is false below API 26 or when
        // the app targets an SDK below 26.
        config.h = a(context, config.a, config.b, config.d, config.e, config.g);
    }

    // Existing channel with this id, or null
    public static NotificationChannel a(Context context, String channelId) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || TextUtils.isEmpty(channelId)) {
                return null;
            }
            // A null manager counts as no channel, and any thrown error also yields null, so
            // callers fall through to creating a channel.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
            NotificationChannel existingChannel = null;
            if (notificationManager != null) {
                existingChannel = notificationManager.getNotificationChannel(channelId);
            }

            if (existingChannel != null) {
                cn.jpush.android.r.b.c(StringDecoder.decode(""), StringDecoder.decode("") + channelId);
                return existingChannel;
            } else {
                cn.jpush.android.r.b.c(StringDecoder.decode(""), StringDecoder.decode(""));
                return null;
            }
        } catch (Throwable e) {
            cn.jpush.android.r.b.h(StringDecoder.decode(""), StringDecoder.decode("") + e);
            return null;
        }
    }

    // Channel id built from importance, flags and sound
    public static String a(a_2 config) {
        // Equal importance, flags and resolved sound always give the same id, so repeated calls
        // reuse one channel instead of creating new ones.
        String idBuilder = StringDecoder.decode("") + config.d + StringDecoder.decode("") + config.e;
        if (config.g != null) {
            idBuilder = idBuilder + StringDecoder.decode("") + config.f;
        }
        return idBuilder;
    }

    // Creates the channel, or renames it if it exists
    public static boolean a(Context context, String channelId, CharSequence channelName, int importance, int flags, Uri sound) {
        // Channels are only used when the device runs API 26 or later and the app targets 26 or
        // later; otherwise false is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getApplicationInfo().targetSdkVersion < 26) {
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }

        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
            if (notificationManager == null) {
                cn.jpush.android.r.b.i(StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
            cn.jpush.android.r.b.c(StringDecoder.decode(""), StringDecoder.decode("") + channelId);

            // An existing channel only gets its name updated
            try {
                NotificationChannel existingChannel = notificationManager.getNotificationChannel(channelId);
                if (existingChannel != null) {
                    existingChannel.setName(channelName);
                    // Only the name is changed here, so the importance, flags and sound passed in
                    // never reach an existing channel; the platform keeps a channel's sound and
                    // vibration fixed after creation, which is why new settings need a new id from
                    // a(a_2).
                    notificationManager.createNotificationChannel(existingChannel);
                    return true;
                }
            } catch (Throwable e) {
                // A failed lookup falls through to building a new channel.
                cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            }

            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

            try {
                // Create the group unless it is known to exist
                boolean createGroup = true;

                // getNotificationChannelGroup exists only from API 28, so on API 26 and 27 the
                // group is created on every call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    NotificationChannelGroup nowGroup = notificationManager.getNotificationChannelGroup(StringDecoder.decode(""));
                    if (nowGroup != null) {
                        createGroup = false;
                    }
                }

                if (createGroup) {
                    NotificationChannelGroup channelGroup = new NotificationChannelGroup(StringDecoder.decode(""), cn.jpush.android.bu.a.b(context));
                    notificationManager.createNotificationChannelGroup(channelGroup);
                }
                channel.setGroup(StringDecoder.decode(""));

            } catch (Throwable e) {
                cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            }

            // config light
            try {
                // lights
                boolean enableLight = (flags & 4) != 0;
                // Each setter has its own try block, so a failure in one does not stop the others
                // or the creation of the channel.
                try {
                    channel.enableLights(enableLight);
                } catch (Throwable e2) {
                    cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + e2);
                }

                // vibration
                boolean enableVibration = (flags & 2) != 0;
                try {
                    channel.enableVibration(enableVibration);
                } catch (Throwable e3) {
                    cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + e3);
                }

                // Sound: the custom uri if given, else silent unless the default sound bit is set
                try {
                    if (sound != null) {
                        channel.setSound(sound, null);
                    } else {
                        boolean defaultSound = (flags & 1) != 0;
                        if (!defaultSound) {
                            channel.setSound(null, null);
                        }
                        // Else: Do not call setSound to use channel's default system sound
                    }
                } catch (Throwable e) {
                    cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + e);
                }
                notificationManager.createNotificationChannel(channel);
                return true;
            } catch (Throwable e) {
                // An error while creating returns false, so the settings' h reports no channel.
                cn.jpush.android.r.b.i(StringDecoder.decode(""), StringDecoder.decode("") + e);
                return false;
            }
        } catch (Throwable e) {
            cn.jpush.android.r.b.i(StringDecoder.decode(""), StringDecoder.decode("") + e);
            return false;
        }
    }
}
