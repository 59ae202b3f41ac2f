package app.core.base.common.graphics.pattern;

import android.graphics.RectF;

import app.core.base.common.graphics.layout.ImageLayout.Position;
import app.puzzle.resource.common.adapter.patterns.Patterns.PatternKeys;

/**
 * A numbered collage layout of straight cells (the tree's `app.graphics.pattern.BaseCellPattern`) under the names
 * the base layouts use: the state is the layout's number, build() lays its cells.
 */
public abstract class BaseCollagePattern extends app.graphics.pattern.BaseCellPattern {

    public int state;

    public BaseCollagePattern(int state) {
        super(state);
        this.state = state;
    }

    public abstract int getLayerCount();

    @Override
    public int getCount() {
        return getLayerCount();
    }

    public abstract void build();

    @Override
    public void onLayout() {
        build();
    }

    public void setTag(String tag) {
        setLabel(tag);
    }

    public static PatternKeys keyOf(Position position) {
        return position == Position.CENTER ? PatternKeys.STYLE_A : PatternKeys.STYLE_B;
    }

    /** Divides cell position by one line at ratio. */
    public void addImage(int position, Position direction, float ratio) {
        putPattern(position, keyOf(direction), ratio);
    }

    /** Divides cell position into count equal parts. */
    public void addImages(int position, int count, Position direction) {
        addItems(position, count, keyOf(direction));
    }

    /** Divides cell position in four by a cross at the given ratios of its width and height. */
    public void setOffsets(int position, float horizontalRatio, float verticalRatio) {
        setScale(position, horizontalRatio, verticalRatio);
    }

    /** Divides cell position in five: four cells turning round a centre cell, each a third deep. */
    public void setRotation(int position) {
        RectF area = areas.remove(position);
        float w = area.width() / 3f;
        float h = area.height() / 3f;
        areas.add(new RectF(area.left, area.top, area.left + 2 * w, area.top + h));
        areas.add(new RectF(area.left + 2 * w, area.top, area.right, area.top + 2 * h));
        areas.add(new RectF(area.left, area.top + h, area.left + w, area.bottom));
        areas.add(new RectF(area.left + w, area.top + h, area.left + 2 * w, area.top + 2 * h));
        areas.add(new RectF(area.left + w, area.top + 2 * h, area.right, area.bottom));
        sort();
    }
}
