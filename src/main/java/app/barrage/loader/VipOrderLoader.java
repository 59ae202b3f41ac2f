package app.barrage.loader;

import app.page.lifecycle.ContextHolder;

public interface VipOrderLoader {
    void attach(ContextHolder context);

    void detach(ContextHolder context);

    void release();
}
