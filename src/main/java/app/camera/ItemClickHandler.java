/*
 * Receives the clicked view and its position from the adapter's click listener, looks up that
 * position's WatermarkItem in the same adapter, and hands it to WatermarkBar.onItemClicked. A null
 * lookup is ignored.
 */
package app.camera;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.base.core.common.widget.adapter.WatermarkAdapter;
import app.base.core.common.feature.watermark.model.WatermarkItem;

public final class ItemClickHandler extends Lambda implements Function2 {
public final WatermarkAdapter adapter;

public final WatermarkBar bar;

@Override
public Object invoke(Object o1, Object o2){
    // The position arrives boxed through the generic Function2 signature, so it is unboxed through
    // Number.
    onItemClick((View) o1, ((Number) o2).intValue());
    return Unit.INSTANCE;
}

public final void onItemClick(View view, int i){
    WatermarkItem watermarkItem=(WatermarkItem) this.adapter.getData(i);
    if (watermarkItem!=null) this.bar.onItemClicked(watermarkItem);
}

public ItemClickHandler(WatermarkAdapter adapter, WatermarkBar watermarkBar){
    super(2);
    this.adapter=adapter;
    this.bar=watermarkBar;
}
}
