/*
 * The coroutine dispatchers (kotlinx.coroutines.Dispatchers).
 */
package async.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class Dispatchers {

    public static MainCoroutineDispatcher getMain() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }

    public static CoroutineDispatcher getIO() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

}
