/*
 * Resumable state machine that repeatedly waits, asks the loader for updates and, on a true
 * answer, runs PollFlagNotifier on the main dispatcher. The shared BooleanRef makes the first wait
 * longer than the later ones. It stops only when its scope is no longer active. The string it then
 * returns is the non-null value that tells PollStarter the loop ended before the timeout. Each
 * suspension first stores the scope and a label, and the switch uses them to pick up again at the
 * right step.
 */
package app.barrage.loader;

import app.base.common.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Polling loop. It waits, calls checkUpdates, and on a true result notifies $onResult on the main
 * dispatcher. It repeats until its scope is inactive and then returns a string. Labels: 1 resumes
 * after the delay, 2 after the load, 3 after the notification.
 */
public final class PollLoopTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    /**
     * Owned by PollStarter, which sets it to true; it is cleared once the first delay completes,
     * so exactly one wait uses 2000 ms.
     */
    public final Ref.BooleanRef $firstPoll;
    public final Function1<Boolean, Unit> $onResult;
    public final BarrageCommentLoader this$0;
    /**
     * Holds the scope across suspensions; each case of the switch restores it before continuing.
     */
    public Object spilledScope;
    public int label;

    public PollLoopTask(Ref.BooleanRef ref, BarrageCommentLoader barrageCommentLoader, Function1<? super Boolean, Unit> function1, Continuation<? super PollLoopTask> continuation) {
        super(2, (Continuation) continuation);
        this.$firstPoll = ref;
        this.this$0 = barrageCommentLoader;
        this.$onResult = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PollLoopTask task = new PollLoopTask(this.$firstPoll, this.this$0, this.$onResult, (Continuation) continuation);
        task.spilledScope = obj;
        return (Continuation<Unit>) (Continuation) task;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((PollLoopTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineScope coroutineScope;
        afterLoad:
        {
            afterDelay:
            {
                // Label 0 and label 3 both fall through to the active check. Label 1 skips to the
                // load. Label 2 jumps to the loop with obj holding the load's Boolean.
                switch (this.label) {
                    case 0:
                        // Rethrows if the coroutine was resumed with a failure rather than a
                        // value.
                        ResultKt.throwOnFailure(obj);
                        coroutineScope = (CoroutineScope) this.spilledScope;
                        break;
                    case 1:
                        coroutineScope = (CoroutineScope) this.spilledScope;
                        ResultKt.throwOnFailure(obj);
                        break afterDelay;
                    case 2:
                        coroutineScope = (CoroutineScope) this.spilledScope;
                        ResultKt.throwOnFailure(obj);
                        break afterLoad;
                    case 3:
                        coroutineScope = (CoroutineScope) this.spilledScope;
                        ResultKt.throwOnFailure(obj);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }
                // An inactive scope ends polling with a non-null string, which PollStarter treats
                // as finishing before the timeout.
                if (!CoroutineScopeKt.isActive(coroutineScope)) {
                    return StringDecoder.decode("BwNXPB4J");
                }
                // First pass: $firstPoll is true, so j = 2000; after it is cleared, j = 1000 on
                // every later pass.
                long j = this.$firstPoll.element ? 2000 : 1000;
                this.spilledScope = coroutineScope;
                this.label = 1;
                // If delay suspends, the resume arrives with label 1 and continues at the load
                // below.
                if (DelayKt.delay(j, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // Cleared only after the delay finishes, so a delay interrupted on the first pass
            // leaves the flag true.
            this.$firstPoll.element = false;
            BarrageCommentLoader barrageCommentLoader = this.this$0;
            this.spilledScope = coroutineScope;
            this.label = 2;
            // The loader receives this coroutine as its continuation. Its Boolean either comes
            // back at once or arrives later through a resume with label 2.
            obj = BarrageCommentLoader.callCheckUpdates(barrageCommentLoader, this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Same steps as the first pass; obj holds the Boolean from checkUpdates when each
        // iteration starts.
        while (true) {
            // false skips the notification and goes straight to the active check and the next
            // wait.
            if (((Boolean) obj).booleanValue()) {
                CoroutineDispatcher dispatcher = Dispatchers.getMain();
                PollFlagNotifier notifier = new PollFlagNotifier(this.$onResult, null);
                this.spilledScope = coroutineScope;
                // Label 3 makes a resume after the main-dispatcher notification continue at the
                // active check.
                this.label = 3;
                if (BuildersKt.withContext(dispatcher, notifier, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            if (!CoroutineScopeKt.isActive(coroutineScope)) {
                return StringDecoder.decode("BwNXPB4J");
            }
            // Same timing rule as the first pass: 2000 ms only while the flag is still true.
            long j = this.$firstPoll.element ? 2000 : 1000;
            this.spilledScope = coroutineScope;
            this.label = 1;
            if (DelayKt.delay(j, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
            this.$firstPoll.element = false;
            BarrageCommentLoader barrageCommentLoader = this.this$0;
            this.spilledScope = coroutineScope;
            this.label = 2;
            obj = BarrageCommentLoader.callCheckUpdates(barrageCommentLoader, this);
            // An immediate result loops back with the new Boolean in obj.
            if (obj != coroutineSuspended) {
                continue;
            } else {
                return coroutineSuspended;
            }
        }
    }
}
