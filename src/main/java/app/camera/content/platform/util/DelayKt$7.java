/*
 * Single-argument function that parses its input into a list of goods groups, stores that list on
 * the shared DelayKt instance, and returns the list read back from it.
 */
package app.camera.content.platform.util;

import com.filter.camera.lite.utils.VipGoodsGroup;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayKt$7 extends Lambda<List<? extends VipGoodsGroup>>
        implements Function1<Object, List<? extends VipGoodsGroup>> {
    public static final DelayKt$7 INSTANCE = new DelayKt$7();

    public DelayKt$7() {
        super(1);
    }

    @Override
    public final List<VipGoodsGroup> invoke(Object p1) {
        DelayKt delayKt = DelayKt.INSTANCE;
        delayKt.setGroups(DelayKt.parseGroups(delayKt, p1));
        return DelayKt.INSTANCE.getGroups();
    }
}
