package album.model;

import app.base.common.StringDecoder;

/**
 * Immutable single-int value; two instances are equal exactly when their ints match.
 */
public final class IndicatorValue {

   public final int showIndicatorView;

   public IndicatorValue(int showIndicatorView) {
      this.showIndicatorView = showIndicatorView;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IndicatorValue)) {
         return false;
      } else {
         IndicatorValue that = (IndicatorValue) other;
         return this.showIndicatorView == that.showIndicatorView;
      }
   }

   @Override
   public int hashCode() {
      // Hash is the stored int, consistent with equals.
      return this.showIndicatorView;
   }

   @Override
   public String toString() {
      return StringDecoder.decode("JgtVOQgTE3o0AAQYWBwDBwURPA4OBGswHlw=") + this.showIndicatorView + ')';
   }
}
