package app.base.common.ui.pages.view;

import java.util.List;

import app.feature.data.model.entity.page.ServerDataPage;
import app.shell.base.activity.BaseCallback.LifecycleHost;

public interface PagesView extends LifecycleHost {
    void setPages(List<ServerDataPage> list);
}
