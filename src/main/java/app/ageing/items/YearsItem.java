package app.ageing.items;

import java.util.List;

import app.age.list.PageLayout;
import app.base.common.StringDecoder;

public final class YearsItem extends FaceDetectorBase {
    @Override
    public String getTitle() {
        return StringDecoder.decode("");
    }

    @Override
    public Callback2 getAdapter() {
        return new Callback2();
    }

    @Override
    public String getLabel(DisplayUtils item) {
        return
                "";
    }

    @Override
    public boolean shouldShowHint() {
        return false;
    }

    @Override
    public int getMinFaces() {
        return 5;
    }

    @Override
    public int getMaxFaces() {
        return 1;
    }

    @Override
    public boolean isMulti() {
        return false;
    }

    @Override
    public boolean hasOptions() {
        return false;
    }

    @Override
    public int getCurrentIndex() {
        return 0;
    }

    @Override
    public boolean isFeatured() {
        return false;
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public StringDecoder2 select(List<PageLayout> data) {
        return new StringDecoder2();
    }

    public YearsItem(String category) {
        super(category);
    }

}
