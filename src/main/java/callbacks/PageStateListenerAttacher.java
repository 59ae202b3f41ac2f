/*
 * attach has an empty body: the listener is neither stored nor called.
 */
package callbacks;

public final class PageStateListenerAttacher {
   public static void attach(PageStateListener listener) {
   }
}
