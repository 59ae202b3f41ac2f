package album;

import app.preview.media.MediaPreviewCommands;

/**
 * Extends the app.preview.media MediaPreviewCommands, so reload, stop, begin and dismiss also apply.
 */
public interface IndicatorPageContract extends MediaPreviewCommands {
    void showIndicatorView(int count);
    boolean isEmpty();
}
