/*
 * Declares three boolean state queries and one callback that receives a View.
 */
package album.model;

import android.view.View;

public interface AlbumViewDelegate {
    boolean showIndicatorView();

    boolean isPending();

    boolean isEnabled();

    void trackView(View view);
}
