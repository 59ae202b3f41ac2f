package app.cache.disk.decoder.analytics.data.feed.model;

import java.util.List;

public final class BasePanel
{
    public final int type;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final String footer;
    public final List<AppContextHolder2> items;

    public  BasePanel(int type, String title, String subtitle, String summary, String footer, List<? extends AppContextHolder2> items)
    {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.footer = footer;
        this.items = (List<AppContextHolder2>)items;
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final String getSubtitle()
    {
        return this.subtitle;
    }

    public final String getSummary()
    {
        return this.summary;
    }

    public final List<AppContextHolder2> getItems()
    {
        return this.items;
    }

    public final int getType()
    {
        return this.type;
    }

    public final String getFooter()
    {
        return this.footer;
    }
}
