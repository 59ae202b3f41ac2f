/*
 * Starting coroutines and switching their context (kotlinx.coroutines.BuildersKt), with the
 * default-argument form of launch.
 */
package async.core;


public final class Builders {

}
