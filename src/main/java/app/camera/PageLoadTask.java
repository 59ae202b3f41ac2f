/*
 * Coroutine body that loads one page through ProtocolHelper from a page id given as a string plus
 * a refresh flag. The untyped invoke casts its arguments and forwards to the typed invoke, which
 * builds a fresh copy via create and runs invokeSuspend once with Unit.
 */
package app.camera;

import app.base.common.core.data.remote.api.ProtocolHelper;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import app.base.common.core.StringDecoder2;

public final class PageLoadTask extends SuspendLambda implements Function2 {
    public int label;
    public final String pageId;
    public final boolean refresh;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCoroutineSuspended();
        // With no suspension points, only label 0 is valid; any other state throws.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(obj);
        // pageId must parse as a decimal int, so "42" becomes 42, while a null, empty or
        // non-numeric id such as "abc" throws NumberFormatException here.
        return ProtocolHelper.INSTANCE.fetchPage(3, Integer.parseInt(this.pageId), this.refresh);
    }

    public PageLoadTask(String str, boolean bl, Continuation<? super PageLoadTask> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.pageId = str;
        this.refresh = bl;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same page id and refresh flag, with label back at 0.
        return (Continuation<Unit>) (Continuation) new PageLoadTask(this.pageId, this.refresh, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation<Object>) obj2);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<Object> continuation) {
        return ((PageLoadTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
