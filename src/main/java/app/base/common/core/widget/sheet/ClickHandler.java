package app.base.common.core.widget.sheet;

import android.view.View;

import velteZo.TopSheetView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ClickHandler extends Lambda implements Function2{

    public final TopSheetView sheet;

    @Override
    public Object invoke(Object o, Object o2) {
        handleClick((View) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void handleClick(View view, int mode) {
        if (TopSheetView.accessIsItemVisible(sheet, mode)) {
            View.OnClickListener listener = TopSheetView.accessElementClickListener(sheet);
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }

    public ClickHandler(TopSheetView sheet) {
        super(2);
        this.sheet = sheet;
    }
}
