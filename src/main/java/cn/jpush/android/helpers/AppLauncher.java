package cn.jpush.android.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

import app.base.common.StringDecoder;
import cn.jpush.android.inapp2.InAppManager;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.AppUtils;

/**
 * 应用跳转工具类
 * App launcher utility class
 */
public class AppLauncher {
    /**
     * 根据设备厂商跳转到对应应用的指定页面
     * Jump to corresponding app page based on device vendor
     * 
     * @param context 应用上下文 / Application context
     * @param deepLink DeepLink地址 / DeepLink address
     * @return 是否成功启动 / Whether startup was successful
     */
    public static boolean launchVendorApp(Context context, String deepLink) {
        String vendor = InAppManager.getInstance().getCacheManager().manufacturer;
        if (TextUtils.isEmpty(vendor)) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
        
        // 统一转换为大写进行比较
        String vendorUpper = vendor.toUpperCase(Locale.ROOT);
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + vendorUpper + StringDecoder.decode("") + deepLink + StringDecoder.decode(""));
        
        if (TextUtils.equals(vendorUpper, StringDecoder.decode(""))) {
            return openDeepLink(context, deepLink);
        }
        
        // 获取对应厂商的应用包名列表
        String[] packages = getVendorPackages(vendorUpper.toUpperCase());
        if (packages != null) {
            String targetPackage = "";
            for (String pkg : packages) {
                if (!TextUtils.isEmpty(pkg) && AppUtils.isPackageInstalled(context, pkg)) {
                    targetPackage = pkg;
                    break;
                }
            }
            return !TextUtils.isEmpty(targetPackage) && launchWithPackage(context, deepLink, targetPackage);
        }
        
        Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
        return false;
    }
    
    /**
     * 指定应用包名打开 DeepLink
     * Open DeepLink with specific app package
     * 
     * @param context 应用上下文 / Application context
     * @param deepLink DeepLink地址 / DeepLink address
     * @param packageName 目标应用包名 / Target app package name
     * @return 是否成功启动 / Whether startup was successful
     */
    public static boolean launchWithPackage(Context context, String deepLink, String packageName) {
        return openDeepLinkInPackage(context, deepLink, packageName);
    }
    
    /**
     * 根据厂商名称获取应用包名列表
     * Get app package name list by vendor name
     *
     * @param vendor 厂商名称（已大写）/ Vendor name (uppercase)
     * @return 包名数组，如果没有匹配的返回 null / Package name array, null if no match
     */
    public static String[] getVendorPackages(String vendor) {
        if (vendor.equals(StringDecoder.decode(""))
                || vendor.equals(StringDecoder.decode(""))) {
            return new String[]{StringDecoder.decode("")};
        }
        if (vendor.equals(StringDecoder.decode(""))
                || vendor.equals(StringDecoder.decode(""))
                || vendor.equals(StringDecoder.decode(""))) {
            return new String[]{
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            };
        }
        if (vendor.equals(StringDecoder.decode(""))) {
            return new String[]{StringDecoder.decode("")};
        }
        if (vendor.equals(StringDecoder.decode(""))) {
            return new String[]{StringDecoder.decode("")};
        }
        if (vendor.equals(StringDecoder.decode(""))
                || vendor.equals(StringDecoder.decode(""))) {
            return new String[]{StringDecoder.decode("")};
        }
        if (vendor.equals(StringDecoder.decode(""))) {
            return new String[]{StringDecoder.decode("")};
        }
        if (vendor.equals(StringDecoder.decode(""))) {
            return new String[]{StringDecoder.decode("")};
        }
        if (vendor.equals(StringDecoder.decode(""))) {
            return new String[]{StringDecoder.decode("")};
        }
        if (vendor.equals(StringDecoder.decode(""))) {
            return new String[]{StringDecoder.decode("")};
        }
        if (vendor.equals(StringDecoder.decode(""))) {
            return new String[]{StringDecoder.decode("")};
        }
        if (vendor.equals(StringDecoder.decode(""))) {
            return new String[]{StringDecoder.decode("")};
        }
        if (vendor.equals(StringDecoder.decode(""))
                || vendor.equals(StringDecoder.decode(""))) {
            return new String[]{StringDecoder.decode("")};
        }
        return null;
    }
    
    /**
     * 打开 DeepLink
     * Open DeepLink
     * 
     * @param context 应用上下文 / Application context
     * @param deepLink DeepLink地址 / DeepLink address
     * @return 是否成功打开 / Whether opening was successful
     */
    public static boolean openDeepLink(Context context, String deepLink) {
        try {
            Uri uri = Uri.parse(StringDecoder.decode("") + deepLink);
            Intent intent = new Intent(StringDecoder.decode(""), uri);
            intent.setPackage(StringDecoder.decode(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            return false;
        }
    }
    
    /**
     * 打开指定应用的 DeepLink
     * Open DeepLink in specific app
     * 
     * @param context 应用上下文 / Application context
     * @param deepLink DeepLink地址 / DeepLink address
     * @param packageName 目标应用包名 / Target app package name
     * @return 是否成功打开 / Whether opening was successful
     */
    public static boolean openDeepLinkInPackage(Context context, String deepLink, String packageName) {
        String schemeUrl = StringDecoder.decode("") + deepLink;
        try {
            Uri uri = Uri.parse(schemeUrl);
            Intent intent = new Intent(StringDecoder.decode(""), uri);
            intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + schemeUrl + StringDecoder.decode("") + packageName);
            return true;
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            try {
                // 不指定包名重试
                Uri uri = Uri.parse(schemeUrl);
                Intent intent = new Intent(StringDecoder.decode(""), uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            } catch (Throwable e2) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e2.getMessage());
                return false;
            }
        }
    }
}
