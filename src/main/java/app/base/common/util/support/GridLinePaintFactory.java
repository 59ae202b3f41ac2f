package app.base.common.util.support;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The grid view's paint (GridLineView's lazy paint). */
public final class GridLinePaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final GridLinePaintFactory INSTANCE = new GridLinePaintFactory();

    public GridLinePaintFactory() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        return new Paint();
    }
}
