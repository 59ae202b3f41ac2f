package callbacks;

public final class CollectionUtils {
   /**
    * Empty body: the BannerListener is neither stored nor called.
    */
   public static void attach(BannerListener listener) {
   }
}
