package app.age.list;

import java.util.ArrayList;
import java.util.List;

import app.preview.ui.Region2;

/**
 * One face found in a photo and what the effect server made of it: its box in the image, the
 * result's title, value (an age, a gender), label and page number, its share content, and whether
 * it is selected, locked, free or VIP-only.
 */
public final class PageLayout {
    public final String id;
    public final Bounds bounds;
    public String key = "";
    public String path = "";
    public String title = "";
    public String value = "";
    public String label = "";
    public String format = "";
    public int imageWidth;
    public int height;
    public int pageNumber;
    public int startOffset;
    public boolean selected;
    public boolean free;
    /** Whether the face looks at the camera (the effects pick their front options for it). */
    public boolean front;
    public ShareContent content;
    public final Item item = new Item();
    public final List<Region2> regions = new ArrayList<>();

    public PageLayout(String id, Bounds bounds) {
        this.id = id;
        this.bounds = bounds;
    }

    public final String getId() {
        return id;
    }

    public final Bounds getBounds() {
        return bounds;
    }

    public final String getPath() {
        return path;
    }

    public final String getTitle() {
        return title;
    }

    public final String getValue() {
        return value;
    }

    /** The width of the image the box was found in. */
    public final int getImageWidth() {
        return imageWidth;
    }

    public final int getPageWidth() {
        return imageWidth;
    }

    public final int getPageNumber() {
        return pageNumber;
    }

    public final int getStartOffset() {
        return startOffset;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final boolean isFree() {
        return free;
    }

    public final boolean isFront() {
        return front;
    }

    public final ShareContent getContent() {
        return content;
    }

    /** What the server says about the face. */
    public static final class Item {
        public String description = "";
    }
}
