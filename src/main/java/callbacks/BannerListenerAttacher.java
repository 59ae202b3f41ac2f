package callbacks;

public final class BannerListenerAttacher {
   /**
    * Empty body: the BannerListener is neither stored nor called.
    */
   public static void attach(BannerListener listener) {
   }
}
