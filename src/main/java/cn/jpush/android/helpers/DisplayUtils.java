package cn.jpush.android.helpers;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

import app.base.common.StringDecoder;

public class DisplayUtils {
    
    /**
     * Convert dp to px using display density
     * 使用显示密度将 dp 转换为 px
     * @param context Context
     * @param dp Density-independent pixels
     * @return Pixels
     */
    public static int dpToPx(Context context, int dp) {
        if (context == null) {
            return dp;
        }
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }
    
    /**
     * 获取完整的屏幕显示度量，包括状态栏和导航栏
     * Get full screen display metrics including status bar and navigation bar
     * Use WindowManager.getDefaultDisplay().getRealMetrics() which includes system bars
     * 
     * @param context Context
     * @return DisplayMetrics with full screen dimensions
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        
        if (context != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
            if (windowManager != null) {
                int sdk = Build.VERSION.SDK_INT;
                Display display = windowManager.getDefaultDisplay();
                if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // API 17+, getRealMetrics includes navigation bar
                    // API 17+, getRealMetrics 包含导航栏
                    display.getRealMetrics(metrics);
                } else {
                    // API 16-, getMetrics
                    // API 16-, 使用 getMetrics
                    display.getMetrics(metrics);
                }
            }
        }
        
        return metrics;
    }
    
    /**
     * 格式化文件大小
     * Format file size with appropriate unit
     * 
     * @param size File size in bytes
     * @return Formatted file size string
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
        long gb = 1024 * 1024 * 1024; // GB
        long mb = 1024 * 1024; // MB
        long kb = 1024; // KB

        if (size / gb >= 1) {
            // >= 1 GB
            return df.format((double) size / gb) + StringDecoder.decode("");
        } else if (size / mb >= 1) {
            // >= 1 MB
            return df.format((double) size / mb) + StringDecoder.decode("");
        } else if (size / kb >= 1) {
            // >= 1 KB
            return df.format((double) size / kb) + StringDecoder.decode("");
        } else {
            return size + StringDecoder.decode("");
        }
    }
    
    /**
     * 检查字符串是否匹配预定义的模式
     * Check if a string matches a predefined pattern
     * 
     * @param input String to check
     * @return true if matches, false otherwise
     */
    public static boolean matchesPattern(String input) {
        return Pattern.compile(StringDecoder.decode("")).matcher(input).matches();
    }
}
