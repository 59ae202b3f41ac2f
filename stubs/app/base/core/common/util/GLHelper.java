// A stand-in for the GL helper's set-up of the native GPU filter code, which these machines lack
// (the camera view calls it before it makes its GL renderer): there is nothing to set up here.
package app.base.core.common.util;

public final class GLHelper {
    public static void init() {
    }
}
