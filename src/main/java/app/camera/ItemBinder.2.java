package app.camera;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;
import app.base.core.common.data.download.frame.FrameInfo;
import app.cache.download.PhotoAdapter;
import app.platform.content.sink.AppEventLogger;

/**
 * Handles a click on a frame item: logs it and applies the frame.
 */
public final class ItemBinder extends Lambda implements Function2 {
    public final PhotoAdapter adapter;

    public final FrameSelectorView view;

    public ItemBinder(PhotoAdapter adapter, FrameSelectorView view) {
        super(2);
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public Object invoke(Object item, Object position) {
        onItemClick((View) item, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void onItemClick(View itemView, int i) {
        FrameInfo data = (FrameInfo) adapter.getData(i);
        if (data != null) {
            FrameSelectorView selectorView = view;
            AppEventLogger.logEvent(StringDecoder.decode(""),
                    null,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    null, null, null, null,
                    i == 0
                    ? StringDecoder.decode("")
                    : String.valueOf(data.getId()), null, null, null, null, null, null, null, null, 130802, null);
            FrameSelectorView.selectFrame(selectorView, data);
        }
    }
}
