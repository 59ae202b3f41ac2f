/*
 * Static apply hook taking an AdViewListener, in a final class.
 */
package callbacks;

public final class EditRendererStatics {

	public static void apply(AdViewListener brand) {
	}

}
