package app.base.common.util.support;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.camera.GridLineView;
import app.ui.display.util.DisplayUtils;

/** The grid view's height to fit in (GridLineView's lazy heightOutFilter): the display's, less the navigation bar. */
public final class GridHeightProvider extends Lambda<Integer> implements Function0<Integer> {
    public final GridLineView view;

    public GridHeightProvider(GridLineView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Integer invoke() {
        return GridLineView.access$getMDisplaySize(view).getHeight()
                - DisplayUtils.getNavigationBarHeight(view.getContext());
    }
}
