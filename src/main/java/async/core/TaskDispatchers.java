/*
 * The main-thread coroutine dispatcher (kotlinx.coroutines.Dispatchers.getMain).
 */
package async.core;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class TaskDispatchers {

    public static MainCoroutineDispatcher mainContext() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }
}
