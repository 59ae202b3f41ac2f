/*
 * Polls a shared AI effect session once per second for the result pages of one image hash, written
 * as a Kotlin suspend-lambda state machine. The label field records where a resumed call picks up,
 * and L$0 carries the coroutine scope across each suspension. A null result or an ApiException
 * with code 41104 sends it back to waiting. Otherwise the poll ends: a non-empty page set goes to
 * callback, an empty set or any other ApiException goes to onDone, and the activity is recorded
 * each time.
 */
package app.camera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

import app.base.common.StringDecoder;
import app.camera.core.editor.page.AiEffectSession;
import app.camera.core.editor.page.AiEffectPageRecorder;
import app.camera.core.editor.page.AiEffectResultPages;
import app.base.common.core.net.entity.error.ApiException;
import app.platform.content.sink.AppEventLogger;

/**
 * Arity 2 matches Function2: a scope plus the continuation that receives the returned string.
 */
public final class PageFetchLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    /**
     * Resume point: 0 on the first run, 1 after the delay suspends, 2 after fetchPage suspends;
     * any other value makes invokeSuspend throw.
     */
    public int label;
    /**
     * Holds the scope given to create and is re-stored before every suspension, so the resumed
     * call can read it back.
     */
    public Object L$0;
    public final String imageHash;
    public final CameraActivity3 activity;
    /**
     * Receives the first result whose pages are non-empty.
     */
    public final Function1<AiEffectResultPages, Unit> callback;
    /**
     * Runs when the pages come back empty, or when a fetch fails with a code other than 41104.
     */
    public final Function0<Unit> onDone;

    public PageFetchLambda(String imageHash, CameraActivity3 activity, Function1<? super AiEffectResultPages, Unit> callback, Function0<Unit> onDone, Continuation<? super PageFetchLambda> continuation) {
        super(2, (Continuation) continuation);
        this.imageHash = imageHash;
        this.activity = activity;
        this.callback = (Function1<AiEffectResultPages, Unit>) callback;
        this.onDone = onDone;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // Each start gets a fresh instance with the same captured values, so label and L$0 never
        // leak between runs.
        PageFetchLambda pageFetchLambda = new PageFetchLambda(this.imageHash, this.activity, this.callback, this.onDone, (Continuation) continuation);
        pageFetchLambda.L$0 = o;
        return (Continuation<Unit>) (Continuation) pageFetchLambda;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        // Starts the machine at label 0 with Unit as the resume value.
        return ((PageFetchLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Compared against what delay and fetchPage return; handing it back suspends this call
        // until it is resumed.
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineScope coroutineScope;
        Object obj = null;
        ApiException apiException = null;
        // 0: wait while the scope is active, 1: fetch, 2: handle the result, 3: handle the failure
        int step;
        // Turns the resume label into a loop step, so a resumed call re-enters the loop at the
        // stage that suspended.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(o);
                coroutineScope = (CoroutineScope) this.L$0;
                step = 0;
                break;
            case 1:
                coroutineScope = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(o);
                step = 1;
                break;
            case 2:
                coroutineScope = (CoroutineScope) this.L$0;
                try {
                    // Kotlin callees do not declare the exception, so this keeps the catch legal
                    if (false) {
                        throw (ApiException) null;
                    }
                    // A failed fetch arrives here as a failure result; rethrowing it lets an
                    // ApiException reach step 3 just as a synchronous throw would.
                    ResultKt.throwOnFailure(o);
                    obj = o;
                    step = 2;
                } catch (ApiException e) {
                    apiException = e;
                    step = 3;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        while (true) {
            switch (step) {
                case 0:
                    // Once the scope is no longer active, for example after the cancel below,
                    // polling stops and the fixed string is returned.
                    if (CoroutineScopeKt.isActive(coroutineScope)) {
                        this.L$0 = coroutineScope;
                        this.label = 1;
                        // If the delay finishes without suspending, control drops straight into
                        // the fetch.
                        if (DelayKt.delay(1000L, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        step = 1;
                        continue;
                    }
                    break;
                case 1:
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        AiEffectSession basePanel = AiEffectSession.Companion.getInstance();
                        String hash = this.imageHash;
                        this.L$0 = coroutineScope;
                        this.label = 2;
                        // The label is already 2, so a suspended fetch resumes through case 2 of
                        // the first switch with its result in o.
                        obj = basePanel.fetchPage(hash, this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        step = 2;
                        continue;
                    } catch (ApiException e) {
                        apiException = e;
                        step = 3;
                        continue;
                    }
                case 2:
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        AiEffectResultPages eventBus2 = (AiEffectResultPages) obj;
                        // Null means the pages are not ready yet: go back to step 0, check the
                        // scope and wait another second.
                        if (eventBus2 == null) {
                            step = 0;
                            continue;
                        }
                        // Example: three pages go to callback and are logged; zero pages go to
                        // onDone without a log event.
                        if (eventBus2.getPages().length() > 0) {
                            AiEffectPageRecorder.instance.record(this.activity);
                            this.callback.invoke(eventBus2);
                            // Cancels the scope's job, so isActive is false from here on and no
                            // further poll runs.
                            JobKt.cancel(coroutineScope.getCoroutineContext(), null);
                            // Milliseconds since the activity's start time, logged as the time to
                            // a result.
                            long currentTimeMillis = System.currentTimeMillis() - this.activity.getStartTime();
                            AppEventLogger.logEvent(StringDecoder.decode("ic2/vM/wjLT3heXS3N3bhdelstbyjKfJ"), null, StringDecoder.decode("h+KpsOf+"), null, null, null, Boxing.boxLong(currentTimeMillis), null, null, null, null, null, 4026, null);
                            break;
                        }
                        AiEffectPageRecorder.instance.record(this.activity);
                        this.onDone.invoke();
                        JobKt.cancel(coroutineScope.getCoroutineContext(), null);
                        break;
                    } catch (ApiException e) {
                        apiException = e;
                        step = 3;
                        continue;
                    }
                default:
                    // Error code 41104 keeps polling
                    if (apiException.getCode() == 41104) {
                        step = 0;
                        continue;
                    }
                    // Unlike the success path, onDone runs before the activity is recorded.
                    this.onDone.invoke();
                    AiEffectPageRecorder.instance.record(this.activity);
                    long currentTimeMillis2 = System.currentTimeMillis() - this.activity.getStartTime();
                    // The failing code goes into the log event as a string, together with the
                    // elapsed time.
                    String valueOf = String.valueOf(apiException.getCode());
                    AppEventLogger.logEvent(StringDecoder.decode("ic2/vM/wjLT3heXS3N3bhdelstbyjKfJ"), null, StringDecoder.decode("hM6IvdnE"), null, null, null, Boxing.boxLong(currentTimeMillis2), null, null, null, null, valueOf, 1978, null);
                    break;
            }
            // Every exit returns this same string, whatever the outcome; callers learn the result
            // only through callback or onDone.
            return StringDecoder.decode("IgVUJQEEHlwx");
        }
    }
}
