/*
 * Suspending delay (kotlinx.coroutines.DelayKt).
 */
package async.core;

import kotlinx.coroutines.DelayKt;

public final class Delays {
}
