package DefaultSource.tasks.intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The marker a suspend function returns when it suspends (Kotlin's COROUTINE_SUSPENDED), under the
 * names the compiled coroutine bodies use.
 */
public final class CoroutineSuspendedMarker {

    private CoroutineSuspendedMarker() {
    }

    public static Object suspendedMarker() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
