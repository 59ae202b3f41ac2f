package callbacks;

public final class CacheCallbackAttacher {
   /**
    * Empty body: target and offset are ignored.
    */
   public static void attach(CacheCallback target, int offset) {
   }
}
