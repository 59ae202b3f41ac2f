/*
 * Stand-in for the QQ open SDK's system util (the action of a request code), which can't be had here: no request code
 * has an action (null), so no listener is kept for one.
 */
package open.util;

public final class RequestCodeActions {
    public static String getMessage(int requestCode) {
        return null;
    }
}
