/*
 * Static helpers over an EditRendererPanel; none reads its arguments, and draw and update have
 * empty bodies.
 */
package callbacks;

import app.model.imagelayer.Marker;
import app.data.common.common.common.components.Condition;
import app.photo.model.AbstractViewController;

public final class ViewUtils {
   public static void draw(EditRendererPanel state) {
   }

   /**
    * Always null, so callers must handle a missing Marker.
    */
   public static Marker getMarker(EditRendererPanel state) {
      return null;
   }

   /**
    * Always true, whatever the Condition.
    */
   public static boolean isReady(EditRendererPanel state, Condition listener) {
      return true;
   }

   public static void update(EditRendererPanel state, int lineNumber, String line, AbstractViewController updater) {
   }
}
