package app.storage.pref.editor.ads;

import app.analytics.events2.AccountSession;

/** The user id and token a reward-ad request carries, and the reward slot's id. */
public final class RewardAdRequestParams {

    public static final class Companion {

        public static String getUserId() {
            return AccountSession.instance.account().getUserId();
        }

        public static String getToken() {
            return AccountSession.instance.account().getToken();
        }

        /** The lucky-draw reward slot's id is not in the tree. */
        public static String getPosId() {
            return "";
        }
    }
}
