package app.ageing.items;

import java.util.ArrayList;
import java.util.List;

import app.age.list.PageLayout;
import app.age.list.SettingsKeys;

/**
 * An AI face effect of the age / gender pages (made by ItemFactory by its function name): its options,
 * the one chosen, and the upload of a picture for it ({@link #getLabel}: the job's id on the effect
 * server). app.ageing.core.feature.detect.items.Analytics has this shape under other member names
 * (out of the build; not joined yet).
 */
public abstract class FaceDetectorBase {
    public final String category;
    public final ArrayList<StringDecoder2> list = new ArrayList<>();
    public int index;
    public String text = "";
    public StringDecoder2 selected;

    public FaceDetectorBase(String category) {
        this.category = category;
    }

    public final ArrayList<StringDecoder2> getList() {
        return this.list;
    }

    /** How many faces a picture may have for this effect. */
    public final int getCount() {
        return SettingsKeys.isTablet() ? 1 : SettingsKeys.getMaxCount();
    }

    public final int getDefaultIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final String getText() {
        return this.text;
    }

    /** The option chosen, with the text it is shown with. */
    public final void bindItem(StringDecoder2 item, String text) {
        this.selected = item;
        this.text = text;
    }

    public abstract String getTitle();

    public abstract Callback2 getAdapter();

    public abstract String getLabel(DisplayUtils item);

    public abstract boolean shouldShowHint();

    public abstract int getMinFaces();

    public abstract int getMaxFaces();

    public abstract boolean isMulti();

    public abstract boolean hasOptions();

    public abstract int getCurrentIndex();

    public abstract boolean isFeatured();

    public abstract int getMode();

    public abstract StringDecoder2 select(List<PageLayout> data);
}
