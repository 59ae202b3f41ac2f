/*
 * attach has an empty body, so the PageLoadListener is neither stored nor called.
 */
package callbacks;

public final class PageUtils {
   public static void attach(PageLoadListener listener) {
   }
}
