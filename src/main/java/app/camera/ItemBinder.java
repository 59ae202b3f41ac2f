package app.camera;

import android.view.View;

import app.base.common.StringDecoder;
import app.editor.core.common.analytics.Analytics;
import app.editor.core.common.spiral.ui.resource.ResourceType;
import app.camera.StickerState;
import app.editor.core.common.spiral.ui.resource.StringDecoder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.base.core.common.data.download.frame.FrameInfo;
import app.cache.download.PhotoAdapter;
import app.platform.content.sink.AppEventLogger;

/**
 * The click on an item of a resource list: of the spiral list (SpiralSelectView) or of the frame
 * list (FrameSelectorView), whichever made it. Logs the click and applies the item.
 */
public final class ItemBinder extends Lambda implements Function2 {
    public final StringDecoder2 adapter;
    public final SpiralSelectView spiralView;

    public final PhotoAdapter frameAdapter;

    public final FrameSelectorView view;

    public ItemBinder(StringDecoder2 adapter, SpiralSelectView spiralView) {
        super(2);
        this.adapter = adapter;
        this.spiralView = spiralView;
        this.frameAdapter = null;
        this.view = null;
    }

    /** Handles a click on a frame item: logs it and applies the frame. */
    public ItemBinder(PhotoAdapter adapter, FrameSelectorView view) {
        super(2);
        this.frameAdapter = adapter;
        this.view = view;
        this.adapter = null;
        this.spiralView = null;
    }

    public final void bindItem(final View view, final int position) {
        StickerState item = (StickerState) this.adapter.getData(position);
        if (item != null) {
            final SpiralSelectView spiral = this.spiralView;
            ResourceType type = spiral.getMResourceType();

            // report the click for the current resource type
            switch (type) {
                case TYPE_A:
                    Analytics.trackResource(StringDecoder.decode(""), null, StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, position == 0 ? StringDecoder.decode("") : item.getId(), null, null, null, null, null, null, null, null, 130802, null);
                    break;
                case TYPE_B:
                    Analytics.trackResource(StringDecoder.decode(""), null, StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, position == 0 ? StringDecoder.decode("") : item.getId(), null, null, null, null, null, null, null, null, 130802, null);
                    break;
                case TYPE_C:
                    Analytics.trackResource(StringDecoder.decode(""), null, StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, item.getId(), null, null, null, null, null, null, null, null, 130802, null);
                    break;
                default:
                    break;
            }

            spiral.handleItemClick(view, item);
        }

    }

    @Override
    public Object invoke(Object view, Object position) {
        if (this.spiralView != null) {
            this.bindItem((View) view, ((Number) position).intValue());
        } else {
            onItemClick((View) view, ((Number) position).intValue());
        }
        return Unit.INSTANCE;
    }

    public final void onItemClick(View itemView, int i) {
        FrameInfo data = (FrameInfo) frameAdapter.getData(i);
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
