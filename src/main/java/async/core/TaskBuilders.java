/*
 * BuildersKt (launch) under the name TaskBuilders, which first-commit callers use.
 */
package async.core;

public final class TaskBuilders extends BuildersKt {
}
