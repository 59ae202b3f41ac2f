package app.data.core.core.util;

import android.content.Context;

/** Keeps the signed-in user's id for the app's requests (AccountEntity saves and clears it). */
public final class UserIdPrefs {
    static final String PREFS = "account_user";
    static final String KEY_USER_ID = "user_id";

    public static void saveUserId(Context context, String userId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_USER_ID, userId).apply();
    }
}
