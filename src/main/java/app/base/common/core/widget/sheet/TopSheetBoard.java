package app.base.common.core.widget.sheet;

import android.graphics.Rect;
import android.view.View;

import java.util.Collection;

/**
 * What the top sheet (velteZo.TopSheetView) and its layout manager (TopSheetLayoutManager) read from the
 * board it serves: its elements, its size (the sheet's items are as high as the board), a view's
 * bounds on the board, and whether the row may scroll.
 */
public interface TopSheetBoard {
    Collection<SheetElement> getElements();

    int getWidth();

    int getHeight();

    void getViewBounds(View view, Rect outRect);

    boolean isScrollDisabled();
}
