package app.camera.core.ui.home;

import app.cache.dl.event.metrics.ImageTemplate;

/** A page of the story pager: the template it shows and its place in the list it came from. */
public final class StoryItem {
    public final ImageTemplate data;
    public final int position;

    public StoryItem(ImageTemplate data, int position) {
        this.data = data;
        this.position = position;
    }

    public final ImageTemplate getData() {
        return data;
    }

    public final int getPosition() {
        return position;
    }
}
