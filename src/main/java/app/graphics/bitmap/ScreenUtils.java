package app.graphics.bitmap;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.Locale;

import app.base.common.StringDecoder;

public class ScreenUtils {
	// Decoded but unused
	static {
		StringDecoder.decode("");
	}

	public static float getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static float getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return (networkInfo != null && networkInfo.isAvailable());
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 *
	 */
	public static int dp2px(@NonNull Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp.
	 *
	 */
	public static int px2dp(@NonNull Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 获取屏幕尺寸
	 */
	public static Point getScreenSize(@NonNull Context context) {
		Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/** Whether the screen has a size to show a full-screen ad on. */
	public static boolean isValidScreenSize(Context context) {
		if (context == null) {
			return false;
		}
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return metrics.widthPixels > 0 && metrics.heightPixels > 0;
	}

	/**
	 * 获取Real屏幕尺寸
	 */
	public static Point getRealScreenSize(Context context) {
		Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay();
		Point point = new Point();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			display.getRealSize(point);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			try {
				point.x = (Integer) Display.class.getMethod(StringDecoder.decode("")).invoke(display);
				point.y = (Integer) Display.class.getMethod(StringDecoder.decode("")).invoke(display);
			} catch (Exception ignored) {
			}
		}
		return point;
	}

	/**
	 * 获取当前区域
	 */
	public static Locale getLocale() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
	}

	/**
	 * 判断界面是否是最上界面
	 * 
	 */
	public static boolean isActivityTop(Class cls, Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
		String name = manager.getRunningTasks(1).get(0).topActivity.getClassName();
		return name.equals(cls.getName());
	}
}
