package app.platform.content.base.feed.template.view;

import java.util.List;

import app.platform.content.base.model.remote.data.entity.TemplateData;

public interface TemplateListViewContract extends FeedMessageView {
    void trackItems(List<? extends TemplateData> items, boolean updateVisibility);
}
