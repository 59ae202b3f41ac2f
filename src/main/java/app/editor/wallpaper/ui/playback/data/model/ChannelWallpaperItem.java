package app.editor.wallpaper.ui.playback.data.model;

import app.report.item.PrevLinkItem;

/**
 * A wallpaper of a channel's list as the server describes it: the preview item with its title.
 */
public class ChannelWallpaperItem extends PrevLinkItem {
    public String title;

    public String getTitle() {
        return title;
    }
}
