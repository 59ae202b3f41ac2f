package history.listener;

import app.cache.model3.PhotoEntry;
import app.ui.lifecycle.Closable;

public interface ResultListener extends Closable {

    void onCancel();

    void onPhotoSelected(PhotoEntry photoEntry);
}
