/*
 * Immutable holder for one int with value-based equality, so two holders wrapping the same number
 * compare equal and hash alike.
 */
package album.model;

import app.base.common.StringDecoder;

public final class IntValueHolder {

   public final int showIndicatorView;

   public IntValueHolder(int showIndicatorView) {
      this.showIndicatorView = showIndicatorView;
   }

   public final int showIndicatorView() {
      return this.showIndicatorView;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntValueHolder)) {
         return false;
      } else {
         IntValueHolder that = (IntValueHolder) other;
         return this.showIndicatorView == that.showIndicatorView;
      }
   }

   /**
    * Returning the field itself keeps hashCode consistent with equals, which compares only that
    * field.
    */
   @Override
   public int hashCode() {
      return this.showIndicatorView;
   }

   @Override
   public String toString() {
      // Builds the text by appending the value and a closing parenthesis to a decoded prefix.
      return StringDecoder.decode("JgtVOQgTE34gBAUPcDsLDkJQNgIPOFwmUA==") + this.showIndicatorView + ')';
   }
}
