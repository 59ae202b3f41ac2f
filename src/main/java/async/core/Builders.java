/*
 * BuildersKt (launch) under the name Builders, which first-commit callers use.
 */
package async.core;

public final class Builders extends BuildersKt {
}
