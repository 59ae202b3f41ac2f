/*
 * Static style and release hooks, each taking an ErrorListener.
 */
package callbacks;

public final class EditRendererUtils {

	public static void applyStyle(ErrorListener brand) {
	}

	public static void release(ErrorListener brand) {
	}

}
