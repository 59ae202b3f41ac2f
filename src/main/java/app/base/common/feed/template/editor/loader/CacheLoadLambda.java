/*
 * Chooses how an editor page is loaded inside a coroutine, based on a nullable Boolean flag. A
 * null flag reuses the editor's cached page and loads with defaults only when nothing is cached.
 * False or true loads from the activity's timestamp and passes the flag on. The body never
 * suspends, so the page is returned in the first and only step.
 */
package app.base.common.feed.template.editor.loader;

import kotlinx.coroutines.CoroutineScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.feed.StringDecoder2;
import app.net.client.PageResult;
import app.base.common.feed.model.page.PageItem;
import app.base.common.feed.template.editor.data.BaseEditorFragment;

public final class CacheLoadLambda extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super PageResult<PageItem>>, Object> {
    /**
     * A three-state flag: null, false and true each select their own branch in invokeSuspend.
     */
    public final Boolean val$useCache;
    public final BaseActivity val$activity;
    public final BaseEditorFragment val$editor;
    public int label;

    public CacheLoadLambda(Boolean value, BaseActivity activity, BaseEditorFragment editor, Continuation<? super CacheLoadLambda> completion) {
        val$useCache = value;
        val$activity = activity;
        val$editor = editor;
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) ((Continuation) new CacheLoadLambda(
                val$useCache, val$activity, val$editor, (Continuation<? super CacheLoadLambda>) (Continuation) completion));
    }

    @Override
    public final Object invoke(CoroutineScope softResult, Continuation<? super PageResult<PageItem>> fav) {
        // Builds a fresh instance, then runs its body with Unit as the resumed value.
        return ((CacheLoadLambda) (Object) create(softResult, fav)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object promiseData2) {
        PageResult result;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            // Rethrows if the continuation was resumed with a failure instead of a value.
            ResultKt.throwOnFailure(promiseData2);
            Boolean fav2 = val$useCache;
            if (fav2 == null) {
                // No explicit choice: reuse the cached page, otherwise load with defaults
                result = val$editor.getCachedPage();
                if (result == null) {
                    // The trailing masks mark defaulted arguments: 7 leaves the first three to
                    // loadPage's defaults, while 4 on the calls below defaults only the third.
                    result = BaseEditorFragment.loadPage$default(val$editor, 0L, null, 0, 7, null);
                }
            } else if (Intrinsics.areEqual(fav2, Boxing.boxBoolean(false))) {
                result = BaseEditorFragment.loadPage$default(val$editor, BaseActivity.access$getTimestamp(val$activity), Boxing.boxBoolean(false), 0, 4, null);
            } else if (Intrinsics.areEqual(fav2, Boxing.boxBoolean(true))) {
                result = BaseEditorFragment.loadPage$default(val$editor, BaseActivity.access$getTimestamp(val$activity), Boxing.boxBoolean(true), 0, 4, null);
            } else {
                // Unreachable for a Boolean, which is null, false or true.
                throw new NoWhenBranchMatchedException();
            }
            return result;
        }
        // Reached only when label is not 0, which this single-step body never sets.
        throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
    }
}
