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

public final class ItemBinder extends Lambda implements Function2 {
    public final StringDecoder2 adapter;
    public final SpiralSelectView spiralView;

    public ItemBinder(StringDecoder2 adapter, SpiralSelectView spiralView) {
        super(2);
        this.adapter = adapter;
        this.spiralView = spiralView;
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
        this.bindItem((View) view, ((Number) position).intValue());
        return Unit.INSTANCE;
    }
}
