package callbacks;

import app.base.common.core.images.config.ImageEntry;
import app.ui.lifecycle.Closable;

/**
 * Receives an ImageEntry for each onImageLoaded call.
 */
public interface ImageLoadedListener extends Closable {
   void onImageLoaded(ImageEntry item);
}
