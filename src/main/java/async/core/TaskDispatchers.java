/*
 * The main-thread coroutine dispatcher (kotlinx.coroutines.Dispatchers.getMain).
 */
package async.core;


public final class TaskDispatchers {
}
