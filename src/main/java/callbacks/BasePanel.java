package callbacks;

public final class BasePanel {
   /**
    * Empty body: target and offset are ignored.
    */
   public static void attach(CacheCallback target, int offset) {
   }
}
