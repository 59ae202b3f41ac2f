package callbacks;

import android.content.Intent;
import app.base.common.core.view.components.intents.IntentOptions;
import app.ui.lifecycle.ControllerOperations;

public interface AdHost extends ControllerOperations {
   /**
    * Builds an Intent from string ids, a skip flag and IntentOptions.
    */
   Intent createIntent(String intentId, String allowedArgs, String bubbleImage, boolean showSkip, IntentOptions bubbleDeviceIdText);

   void onResult(int elementId);

   /** Called when an editor host closes; the hosts hold nothing here to drop. */
   static void release() {
   }
}
