/*
 * Converts dp to pixels and reads the screen width and height in pixels from the display metrics,
 * storing each value in a static field.
 */
package app.camera.util;

import android.content.Context;

public class DisplayUtils {
	public static float density = 0;
	public static int screenWidth = 0;
	public static int screenHeight = 0;
	
	public static int dpToPx(Context context, float dp) {
		// Density is read only on the first call, while it is still 0. Example: 10 dp at density
		// 2.625 gives 26.75, which truncates to 26.
		if(density == 0) {
			density = context.getResources().getDisplayMetrics().density;
		}
        return (int) (dp * density + 0.5f);
	}
	
	public static int getScreenWidth(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return screenWidth;
    }
    
    public static int getScreenHeight(Context context) {
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return screenHeight;
    }
}
