package history.listener;

import app.base.common.editor.page.callback.PageActionCallback;
import app.ui.lifecycle.Closable;

public interface PageActionListener extends Closable {
    void setCount(int count);

    void show();

    void hide();

    void setPage(int page);

    void reset();

    void setPageActionListener(PageActionCallback pageActionListener);
}
