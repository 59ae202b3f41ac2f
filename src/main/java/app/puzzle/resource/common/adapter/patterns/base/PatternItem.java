package app.puzzle.resource.common.adapter.patterns.base;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.puzzle.resource.common.adapter.patterns.Patterns.PatternKeys;

/**
 * A collage layout of straight cells: it starts from one cell covering the bounds, and each step of
 * onLayout divides one cell (by its index) with straight lines. After each step the cells are
 * ordered top to bottom, then left to right, so later steps address them by that order.
 */
public abstract class PatternItem {

    public final RectF bounds = new RectF(0f, 0f, 1f, 1f);
    public final List<RectF> areas = new ArrayList<>();
    public String label;

    public abstract void onLayout();

    public void setLabel(String label) {
        this.label = label;
    }

    public List<RectF> layout() {
        areas.clear();
        areas.add(new RectF(bounds));
        onLayout();
        return areas;
    }

    public List<RectF> getAreas() {
        return areas;
    }

    public int getAreaCount() {
        return areas.size();
    }

    /** Divides cell position by one line at ratio of its height (STYLE_A) or width (STYLE_B). */
    public void putPattern(int position, PatternKeys key, float ratio) {
        RectF area = areas.remove(position);
        if (key == PatternKeys.STYLE_A) {
            float y = area.top + area.height() * ratio;
            areas.add(new RectF(area.left, area.top, area.right, y));
            areas.add(new RectF(area.left, y, area.right, area.bottom));
        } else {
            float x = area.left + area.width() * ratio;
            areas.add(new RectF(area.left, area.top, x, area.bottom));
            areas.add(new RectF(x, area.top, area.right, area.bottom));
        }
        sort();
    }

    /** Divides cell position into count equal parts along the direction of key. */
    public void addItems(int position, int count, PatternKeys key) {
        RectF area = areas.remove(position);
        for (int i = 0; i < count; i++) {
            if (key == PatternKeys.STYLE_A) {
                float step = area.height() / count;
                areas.add(new RectF(area.left, area.top + step * i, area.right, area.top + step * (i + 1)));
            } else {
                float step = area.width() / count;
                areas.add(new RectF(area.left + step * i, area.top, area.left + step * (i + 1), area.bottom));
            }
        }
        sort();
    }

    /** Divides cell position by horizontalLines equal horizontal lines and verticalLines vertical ones. */
    public void setCells(int position, int horizontalLines, int verticalLines) {
        RectF area = areas.remove(position);
        float h = area.height() / (horizontalLines + 1);
        float w = area.width() / (verticalLines + 1);
        for (int row = 0; row <= horizontalLines; row++) {
            for (int col = 0; col <= verticalLines; col++) {
                areas.add(new RectF(area.left + w * col, area.top + h * row,
                        area.left + w * (col + 1), area.top + h * (row + 1)));
            }
        }
        sort();
    }

    /** Divides cell position in four by a cross at ratio of both its width and height. */
    public void setScale(int position, float ratio) {
        setScale(position, ratio, ratio);
    }

    /** Divides cell position in four by a cross: the horizontal line at verticalRatio of the height, the vertical one at horizontalRatio of the width. */
    public void setScale(int position, float horizontalRatio, float verticalRatio) {
        RectF area = areas.remove(position);
        float x = area.left + area.width() * horizontalRatio;
        float y = area.top + area.height() * verticalRatio;
        areas.add(new RectF(area.left, area.top, x, y));
        areas.add(new RectF(x, area.top, area.right, y));
        areas.add(new RectF(area.left, y, x, area.bottom));
        areas.add(new RectF(x, y, area.right, area.bottom));
        sort();
    }

    public void sort() {
        Collections.sort(areas, new Comparator<RectF>() {
            @Override
            public int compare(RectF a, RectF b) {
                if (a.top != b.top) {
                    return Float.compare(a.top, b.top);
                }
                return Float.compare(a.left, b.left);
            }
        });
    }
}
