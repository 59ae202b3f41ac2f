package app.base.common.core.widget.sheet;

import android.view.View;

import velteZo.TopSheetView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class LongClickHandler extends Lambda implements Function2{

    public final TopSheetView sheet;


    @Override
    public Object invoke(Object o, Object o2) {
        return handleLongClick((View) o, ((Number) o2).intValue());
    }


    public final Boolean handleLongClick(View view, int mode) {
        if (TopSheetView.accessIsItemVisible(sheet, mode)) {
            View.OnLongClickListener listener = TopSheetView.accessElementLongClickListener(sheet);
            return listener != null ? listener.onLongClick(view) : false;
        }

        return false;
    }

    public LongClickHandler(TopSheetView sheet) {
        super(2);
        this.sheet = sheet;
    }
}
