package app.account.login.impl.request;

/** The login types the account module has a page for (LoginHandler.Companion.createFromHolder). */
public final class LoginTypeSupport {

    public static boolean isSupported(int loginType) {
        switch (loginType) {
            case 3:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            case 14:
            case 15:
                return true;
            default:
                return false;
        }
    }
}
