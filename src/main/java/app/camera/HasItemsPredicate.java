/*
 * Tests whether a page result reports a maximum id above zero, through one shared single-argument
 * function object.
 */
package app.camera;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.net.client.PageResult;

public final class HasItemsPredicate extends Lambda<Boolean> implements Function1<PageResult, Boolean> {
    public static final HasItemsPredicate INSTANCE = new HasItemsPredicate();

    @Override
    public final Boolean invoke(PageResult pageResult) {
        // A max id of 0 or below yields false.
        return Boolean.valueOf(pageResult.getMaxId() > 0);
    }

    public HasItemsPredicate() {
        super(1);
    }
}
