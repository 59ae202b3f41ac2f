package callbacks;

public final class BannerListenerAttacher {
   /**
    * Empty body: the StickerHolder is neither stored nor called.
    */
   public static void attach(StickerHolder listener) {
   }
}
