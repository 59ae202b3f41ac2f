/*
 * Stand-in for the QQ open SDK's sign-in entry (its auth object: the app's session and the QQ sign-in page), which can't
 * be had here: QQ is never installed, so authorize answers "not signed in" (the listener's onError, code NOT_SIGNED_IN)
 * and the session holds no access token, unless a test's own call has set signedInToken (then it answers that token).
 */
package sdk.auth;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import app.auth.session.AuthListener;
import app.auth.session.AuthErrorInfo;

public class QqSignIn {
    public static final int NOT_SIGNED_IN = -1;
    /** The access token a sign-in answers; null (always, outside a test) answers NOT_SIGNED_IN. */
    public static String signedInToken;

    private final Session session;

    private QqSignIn(String appId) {
        session = new Session(appId);
    }

    public static QqSignIn create(String appId, Context context) {
        return new QqSignIn(appId);
    }

    public Session getSession() {
        return session;
    }

    public int authorize(Activity activity, AuthListener listener, Map<String, Object> properties) {
        String token = signedInToken;
        if (token == null) {
            listener.onError(new AuthErrorInfo(NOT_SIGNED_IN, "not signed in", null));
            return NOT_SIGNED_IN;
        }
        session.update(token, "0");
        listener.onComplete(token);
        return 0;
    }

    /** The app's session: its app id, the access token and the user's open id; nothing is stored. */
    public static class Session {
        private final String appId;

        Session(String appId) {
            this.appId = appId;
        }

        public String getToken() {
            return appId;
        }

        public void update(String accessToken, String expiresIn) {
        }

        public void bind(String openId) {
        }

        /** Drops the stored session of the app id: none is stored here. */
        public void refresh(String appId) {
        }
    }
}
