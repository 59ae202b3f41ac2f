/*
 * Static Android helpers for the surrounding SDK: package-manager lookups, network type,
 * permission checks, WebView setup, channel discovery and manifest checks, most of them catching
 * every Throwable and returning a fallback value instead. Four static fields cache results (app
 * label, channel, ROM version, service class name), so later calls skip the lookup; none of them
 * are synchronized. findChannel tries several channel sources in order, some read by reflection
 * and some from asset XML through readXmlAttribute. verifyManifestConfig combines
 * isComponentDeclared, isActionResolvable, isNotifyActivityValid and hasGrantUriProvider, and
 * getServiceClassName pairs queryServices with findComponentInfo. Most string constants pass
 * through StringDecoder2.decode where they are used.
 */
package cn.jpush.android.storage;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.service.JCommonService;
import cn.jpush.android.service.JNotifyActivity;
import cn.jpush.android.ui.PopWinActivity;
import cn.jpush.android.ui.PushActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import app.base.common.strings.StringDecoder2;

public class AppUtils
{
    /**
     * Cache for getAppName. It starts as "" from the static block, and if the label lookup fails
     * it stays empty, so the next call tries again.
     */
    public static String appLabel;

    /**
     * Cache for getChannel. It starts null, and a null or empty value makes getChannel ask
     * ChannelReader again.
     */
    public static String channel;
    /**
     * Byte table that ByteStringDecoder turns into the class name enableHiddenSetting loads by
     * reflection.
     */
    public final static byte[] classNameBytes = {};
    /**
     * Byte table that ByteStringDecoder turns into the name of the boolean-argument method
     * enableHiddenSetting invokes.
     */
    public final static byte[] methodNameBytes = {};
    /**
     * Cache for getRomVersion. An empty value is never treated as cached, so a failed property
     * read is retried on the next call.
     */
    public static String romVersion;
    /**
     * Cache for getServiceClassName. Null means the lookup has not run yet. Afterwards it holds
     * either a class name or "", and both are returned directly because the cache check is a null
     * test, not an emptiness test.
     */
    public static String serviceClassName;

    /**
     * Only appLabel and romVersion are set to "" here. channel and serviceClassName stay null,
     * which matters for serviceClassName because its cache test is != null.
     */
    static
    {
        appLabel = "";
        romVersion = "";
    }

    /**
     * Appends two characters taken from a decoded alphabet, indexed first by the high nibble and
     * then by the low nibble. For byte 0xAB (-85), b >> 4 is -6 because of sign extension, and
     * masking with 0xf gives 10; b & 0xf gives 11. So the characters at positions 10 and 11 are
     * appended.
     */
    public static void appendHexByte(StringBuffer buffer, byte b)
    {
        buffer.append(StringDecoder2.decode("").charAt(b >> 4 & 0xf));
        buffer.append(StringDecoder2.decode("").charAt(b & 0xf));
    }

    /**
     * Hex-encodes a byte array through appendHexByte. A null array gives "", and the buffer is
     * sized at two characters per byte, so a 16-byte digest becomes 32 characters.
     */
    public static String bytesToHex(byte[] bytes)
    {
        if (bytes == null)
            return "";
        StringBuffer buffer = new StringBuffer(bytes.length * 2);
        byte[] data = bytes;
        int i = data.length;
        for (int j = 0; j < i; j += 1)
            appendHexByte(buffer, data[j]);
        return buffer.toString();
    }

    /**
     * Returns true only if the app's manifest requests the decoded permission and either the
     * device is below API 23 (Android M), where no runtime overlay grant exists, or
     * Settings.canDrawOverlays reports the grant. Every other path falls through to false.
     */
    public static boolean canDrawOverlay(Context context)
    {
        boolean result = true;
        if (isPermissionDeclared(context, StringDecoder2.decode("")))
        {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            {
                return result;
            }
            else if (Settings.canDrawOverlays(context))
            {
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return result;
            }
            else
            {
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
            }
        }
        result = false;
        return result;
    }

    /**
     * Builds an intent with a decoded action and the parsed URI, optionally restricted to one
     * package, and reports whether any activity resolves it. An empty URI or any exception gives
     * false.
     */
    public static boolean canResolveUri(Context context, String packageName, String uri)
    {
        boolean result = false;
        try
        {
            if (TextUtils.isEmpty(uri))
                return result;
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + uri);
            Intent intent = new Intent(StringDecoder2.decode(""), Uri.parse(uri));
            if (!TextUtils.isEmpty(packageName))
                intent.setPackage(packageName);
            if (context.getPackageManager().resolveActivity(intent, 0) != null)
                result = true;
        }
        catch (Throwable ignored)
        {
        }
        return result;
    }

    /**
     * Returns true unless the manufacturer differs from a decoded name and the ROM version lacks a
     * decoded prefix. In that case the result depends on a second system property being non-null
     * and non-blank. Any exception, such as a null ROM version reaching startsWith, gives false.
     */
    public static boolean checkRomCompatible()
    {
        boolean result = false;
        try
        {
            String romVersion = getRomVersion();
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + romVersion);
            if (!Build.MANUFACTURER.equalsIgnoreCase(StringDecoder2.decode("")))
            {
                if (!romVersion.startsWith(StringDecoder2.decode(""))) {
                    romVersion = getSystemProperty(StringDecoder2.decode(""));
                    Logger.d(
                            StringDecoder2.decode(""),
                            StringDecoder2.decode("") + romVersion);
                    if (romVersion == null)
                        return result;
                    if (TextUtils.isEmpty(romVersion.trim()))
                        return result;
                    return true;
                }
            }
            return true;
        }
        catch (Throwable ignored)
        {
        }
        return result;
    }

    /**
     * equals runs outside the try, so a null version1 throws to the caller, while equal strings
     * return 0 at once.
     */
    public static int compareVersion(String version1, String version2)
    {
        if (version1.equals(version2))
            return 0;
        try
        {
            // Both versions are split with the same decoded regex into numeric parts compared left
            // to right.
            String[] split = version1.split(StringDecoder2.decode(""));
            String []split2 = version2.split(StringDecoder2.decode(""));
            // The shorter array is padded with nulls by Arrays.copyOf, and TextUtils.isEmpty maps
            // null to 0. So parts [1,2] and [1,2,0] compare equal, and [1,10] against [1,9]
            // returns 1 at the second part.
            if (split.length > split2.length)
            {
                split2 = Arrays.copyOf(split2, split.length);
            }
            else if (split.length < split2.length)
            {
                split = Arrays.copyOf(split, split2.length);
            }
            for (int cnt = 0; cnt < split.length; cnt++)
            {
                // A part that is not a number makes Long.parseLong throw. The catch then falls
                // back to String.compareTo, which can return any int rather than only -1, 0 or 1.
                long currentVersion1 = TextUtils.isEmpty(split[cnt]) ? 0 : Long.parseLong(split[cnt]);
                long currentVersion2 = TextUtils.isEmpty(split2[cnt]) ? 0 : Long.parseLong(split2[cnt]);
                long res = currentVersion1 - currentVersion2;
                if (res > 0)
                    return 1;
                else if (res < 0)
                    return -1;
            }
            return 0;
        }
        catch (Throwable ignored)
        {
        }
        return version1.compareTo(version2);
    }

    // Scans the static fields of a class and the fields of their values for a nested map entry.
    public static String findInStaticFields()
    {
        try
        {
            // Class.forName throws rather than returning null, so a missing class ends in the
            // outer catch and the method returns null.
            Class<?> constClass = Class.forName(StringDecoder2.decode(""));
            if (constClass == null)
                return null;
            Field[] staticFields = constClass.getDeclaredFields();
            int fieldsCount = staticFields.length;
            int fieldCnt = 0;
            // Each static field of the class is visited in declaration order, and the loop stops
            // at the first value that yields a result.
            while (true)
            {
                if (fieldCnt >= fieldsCount)
                    return null;
                try
                {
                    Field currentField = staticFields[fieldCnt];
                    currentField.setAccessible(true);
                    // Passing the Class object as receiver works for static fields, whose receiver
                    // Field.get ignores. An instance field throws here, and the catch logs it and
                    // moves on to the next field.
                    Object currentFieldValue = currentField.get(constClass);
                    Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + currentFieldValue);
                    if (currentFieldValue != null)
                    {
                        for (Field f : currentFieldValue.getClass().getDeclaredFields())
                        {
                            try
                            {
                                f.setAccessible(true);
                                Object value = f.get(currentFieldValue);
                                // Only a HashMap-typed field of the static value is searched.
                                // Within it, the entry under a decoded key must itself be a
                                // HashMap to go further.
                                if (value instanceof HashMap)
                                {
                                    Object channelName = ((HashMap)value).get(StringDecoder2.decode(""));
                                    if (channelName instanceof HashMap)
                                    {
                                        // A non-String value makes the cast throw, which the inner
                                        // catch logs before continuing with the next field. A null
                                        // value is returned as is, which ends the search without a
                                        // channel.
                                        String channel = (String)((HashMap)channelName).get(StringDecoder2.decode(""));
                                        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("")
                                                + channel);
                                        return channel;
                                    }
                                }
                            }
                            catch (Throwable e)
                            {
                                Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
                            }
                        }
                    }
                }
                catch (Throwable e)
                {
                    Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
                }
                fieldCnt += 1;
            }
        }
        catch (Throwable e)
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return null;
    }

    /**
     * Finds which of the package's declared components is the given class or a subclass of it.
     * Null or empty arguments log and return null.
     */
    public static ComponentInfo findComponentInfo(Context context, String packageName, Class<?> clazz)
    {
        if (context == null || TextUtils.isEmpty(packageName) || clazz == null)
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("")
                    + context + StringDecoder2.decode("") + packageName + StringDecoder2.decode("") + clazz);
            return null;
        }
        try
        {
            // The PackageManager flag is chosen from the class's base type. A class that is none
            // of Service, BroadcastReceiver, Activity or ContentProvider leaves flag 0, so no
            // switch case matches, componentInfos stays null and the method returns null.
            int flag = 0;
            if (Service.class.isAssignableFrom(clazz))
                flag = PackageManager.GET_SERVICES;
            else if (BroadcastReceiver.class.isAssignableFrom(clazz))
                flag = PackageManager.GET_RECEIVERS;
            else if (Activity.class.isAssignableFrom(clazz))
                flag = PackageManager.GET_ACTIVITIES;
            else if (ContentProvider.class.isAssignableFrom(clazz))
                flag = PackageManager.GET_PROVIDERS;
            ComponentInfo[] componentInfos = null;
            // An unknown package makes getPackageInfo throw NameNotFoundException, which the outer
            // catch logs before returning null.
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, flag);
            switch (flag)
            {
                case PackageManager.GET_SERVICES:
                    componentInfos = pkgInfo.services;
                    break;
                case PackageManager.GET_RECEIVERS:
                    componentInfos = pkgInfo.receivers;
                    break;
                case PackageManager.GET_ACTIVITIES:
                    componentInfos = pkgInfo.activities;
                    break;
                case PackageManager.GET_PROVIDERS:
                    componentInfos = pkgInfo.providers;
                    break;
            }
            if (componentInfos == null)
                return null;
            for (ComponentInfo compInfo : componentInfos)
            {
                try
                {
                    // Each declared component class is loaded without running its static
                    // initializers, through the caller class's loader. The first one in manifest
                    // order that is assignable to clazz wins, and classes that fail to load are
                    // skipped.
                    if (clazz.isAssignableFrom(Class.forName(compInfo.name, false, clazz.getClassLoader())))
                        return compInfo;
                }
                catch (Throwable ignored)
                {
                }
            }
            return null;
        }
        catch (Throwable e)
        {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("")
                    + e.getMessage());
            return null;
        }
    }

    /**
     * Returns the cached label if present. Otherwise it reads the application label from
     * PackageManager and stores it, and on failure it returns the still-empty cache.
     */
    public static String getAppName(Context context)
    {
        if (!TextUtils.isEmpty(appLabel))
            return appLabel;
        try
        {
            PackageManager packageManager = context.getPackageManager();
            // getApplicationLabel returns a CharSequence, so toString is needed before caching.
            String label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0)).toString();
            appLabel = label;
        }
        catch (Throwable ignored)
        {
        }
        return appLabel;
    }

    /**
     * Reads the channel once through ChannelReader on the application context and caches it. An
     * exception is logged and leaves the cache unchanged.
     */
    public static String getChannel(Context context)
    {
        if (!TextUtils.isEmpty(channel))
            return channel;
        try
        {
            String channel = ChannelReader.readChannel(JPushConstants.getAppContext(context));
            AppUtils.channel = channel;
        }
        catch (Throwable e)
        {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        // The local channel variable is scoped to the try block, so this returns the static field,
        // which may still be null after a failed read.
        return channel;
    }

    /**
     * Returns "" for empty input. Otherwise it cuts the string at the first decoded separator,
     * when that separator is not at index 0, and returns the tail starting at the last occurrence
     * of a second decoded separator, that separator included.
     */
    public static String getLastSegment(String str)
    {
        if (TextUtils.isEmpty(str))
        {
            return "";
        }
        try
        {
            int colonIndex = str.indexOf(StringDecoder2.decode(""));
            if (colonIndex > 0)
            {
                str = str.substring(0, colonIndex);
                if (TextUtils.isEmpty(str))
                {
                    return "";
                }
            }
            // If the second separator is absent, lastIndexOf gives -1, substring(-1) throws, and
            // the catch makes the result "".
            return str.substring(str.lastIndexOf(StringDecoder2.decode("")));
        }
        catch (Throwable ignored)
        {
        }
        return "";
    }

    /**
     * Starts the app's launcher activity with no extra payload.
     */
    public static void launchMainActivity(Context context)
    {
        startLaunchActivity(context, null);
    }

    /**
     * Maps the name from getNetworkTypeName onto the codes 1 to 5 by comparing it with five
     * decoded names in turn. An empty name or any other name gives 0.
     */
    public static int getNetworkType(Context context)
    {
        String typeName = getNetworkTypeName(context);
        if (!TextUtils.isEmpty(typeName))
        {
            if (StringDecoder2.decode("").equals(typeName))
                return 1;
            if (StringDecoder2.decode("").equals(typeName))
                return 2;
            if (StringDecoder2.decode("").equals(typeName))
                return 3;
            if (StringDecoder2.decode("").equals(typeName))
                return 4;
            if (StringDecoder2.decode("").equals(typeName))
                return 5;
        }
        return 0;
    }

    public static String getNetworkTypeName(Context context)
    {
        NetworkInfo networkInfo;
        // This decoded default is what the method returns when there is no active network or the
        // type is neither Wi-Fi nor mobile.
        String typeName = StringDecoder2.decode("");
        try
        {
            networkInfo = ((ConnectivityManager)context.getSystemService(StringDecoder2.decode("")))
                    .getActiveNetworkInfo();
            if (networkInfo != null)
            {
                // Wi-Fi maps to one decoded name, and mobile networks are classified by subtype
                // through getMobileNetworkType.
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                    typeName = StringDecoder2.decode("");
                else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                    typeName = getMobileNetworkType(networkInfo.getSubtype());
            }
            return typeName;
        }
        catch (Throwable e)
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return typeName;
    }

    /**
     * Groups TelephonyManager subtype codes into a few decoded generation names. A subtype that
     * matches no case, such as 0 (unknown), keeps the decoded default.
     */
    public static String getMobileNetworkType(int subType)
    {
        Logger.v(StringDecoder2.decode(""), StringDecoder2.decode("") + subType);
        String mobileType = StringDecoder2.decode("");
        // Each group shares one assignment. For example, subtypes 3, 8 and 15 fall into the first
        // group, and 13 alone forms the third.
        switch (subType)
        {
            case TelephonyManager.NETWORK_TYPE_UMTS: // 3
            case TelephonyManager.NETWORK_TYPE_HSDPA: // 8
            case TelephonyManager.NETWORK_TYPE_HSUPA: // 9
            case TelephonyManager.NETWORK_TYPE_HSPA: // 10
            case TelephonyManager.NETWORK_TYPE_EVDO_0: // 5
            case TelephonyManager.NETWORK_TYPE_EVDO_A: // 6
            case TelephonyManager.NETWORK_TYPE_EVDO_B: // 12
            case TelephonyManager.NETWORK_TYPE_EHRPD: // 14
            case TelephonyManager.NETWORK_TYPE_HSPAP: // 15
                mobileType = StringDecoder2.decode("");
                break;
            case 4: // NETWORK_TYPE_CDMA
            case TelephonyManager.NETWORK_TYPE_EDGE: // 2
            case TelephonyManager.NETWORK_TYPE_GPRS: // 1
            case TelephonyManager.NETWORK_TYPE_1xRTT: // 7
            case TelephonyManager.NETWORK_TYPE_IDEN: // 11
                mobileType = StringDecoder2.decode("");
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:  // 13
                mobileType = StringDecoder2.decode("");
                break;
            case 16: // NETWORK_TYPE_GSM
                mobileType = StringDecoder2.decode("");
                break;
            case 17: // NETWORK_TYPE_TD_SCDMA
                mobileType = StringDecoder2.decode("");
                break;
            case 18: // NETWORK_TYPE_IWLAN
            case 19: // NETWORK_TYPE_LTE_CA
                mobileType = StringDecoder2.decode("");
                break;
            case 20: // NETWORK_TYPE_NR
                mobileType = StringDecoder2.decode("");
        }
        return mobileType;
    }

    /**
     * Returns true only if getPackageInfo finds the package. An empty name returns false, and
     * NameNotFoundException is caught as false.
     */
    public static boolean isPackageInstalled(Context context, String packageName)
    {
        if (TextUtils.isEmpty(packageName))
            return false;
        try
        {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (null != packageInfo)
                return true;
            return false;
        }
        catch (Throwable ignored)
        {
        }
        return false;
    }

    /**
     * Reads the ROM version system property once and caches it. An empty result is re-read on the
     * next call because the cache check treats "" as missing.
     */
    public static String getRomVersion()
    {
        if (!TextUtils.isEmpty(AppUtils.romVersion))
            return AppUtils.romVersion;
        String romVersion = getSystemProperty(StringDecoder2.decode(""));
        AppUtils.romVersion = romVersion;
        return romVersion;
    }

    /**
     * Calls a one-String-argument method, loaded by reflection from a decoded class name, with
     * propName and the Class object as receiver. It returns "" if anything fails, and may return
     * null if the call itself returns null.
     */
    public static String getSystemProperty(String propName)
    {
        String value = "";
        try
        {
            Class<?>[] paramTypes = new Class<?>[]{ String.class };
            Object[] params = new Object[]{ propName };
            Class<?> clazz = Class.forName(StringDecoder2.decode(""));
            value = (String) clazz.getDeclaredMethod(StringDecoder2.decode(""), paramTypes).invoke(clazz, params);
            Logger.i(StringDecoder2.decode(""), StringDecoder2.decode("") + propName + StringDecoder2.decode("") + value);
        }
        catch (Throwable e)
        {
            Logger.e(StringDecoder2.decode(""), StringDecoder2.decode("") + propName + StringDecoder2.decode("") + e.getMessage());
        }
        return value;
    }

    /**
     * The provider authority is the app's package name plus a decoded suffix. Null is returned
     * when no provider with that authority is registered.
     */
    public static ProviderInfo getProviderInfo(Context context)
    {
        String authority = context.getPackageName() + StringDecoder2.decode("");
        ProviderInfo providerInfo = context.getPackageManager().resolveContentProvider(authority, 0);
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("")+ providerInfo);
        return providerInfo;
    }

    /**
     * Returns -1 for a null context or when the package lookup fails, for example because the
     * package is not installed. Otherwise it returns the installed versionCode.
     */
    public static int getVersionCode(Context context, String packageName)
    {
        if (context == null)
            return -1;
        try
        {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        }
        catch (Throwable ignored)
        {
        }
        return -1;
    }

    /**
     * Compares each signature's lowercased character form with a decoded value and returns true on
     * the first match. A null array throws NullPointerException to the caller.
     */
    public static boolean hasExpectedSignature(Signature[] signatures)
    {
        for (Signature sign : signatures)
        {
            if (sign.toCharsString().toLowerCase().equals(StringDecoder2.decode("")))
            {
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return true;
            }
        }
        return false;
    }

    /**
     * Digests the bytes with a decoded algorithm name and hex-encodes the result through
     * bytesToHex. Null input, or an unknown algorithm that makes getInstance throw, returns null.
     */
    public static String hashBytes(byte[] bytes)
    {
        if (bytes == null)
            return null;
        try
        {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder2.decode(""));
            digest.update(bytes);
            return bytesToHex(digest.digest());
        }
        catch (Throwable ignored)
        {
        }
        return null;
    }

    /**
     * Null and "" both return null. Other strings are hashed from their bytes in the platform's
     * default charset.
     */
    public static String hashString(String str)
    {
        if (str != null && !"".equals(str))
            return hashBytes(str.getBytes());
        return null;
    }

    /**
     * Checks whether an activity handles the given action with the app's package name added as a
     * category. An exception yields true rather than false.
     */
    public static boolean isActionResolvable(Context context, String action)
    {
        boolean result;
        try
        {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(action);
            intent.addCategory(context.getPackageName());
            result = packageManager.resolveActivity(intent, 0) != null;
        }
        catch (Throwable e)
        {
            result = true;
            Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return result;
    }

    /**
     * An installed package is enough. Otherwise the URI is tried, optionally within that package,
     * through canResolveUri.
     */
    public static boolean isAppOrUriAvailable(Context context, String packageName, String uri)
    {
        if (isPackageInstalled(context, packageName))
            return true;
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + packageName);
        try
        {
            return canResolveUri(context, packageName, uri);
        }
        catch (Throwable ignored)
        {
        }
        return false;
    }

    /**
     * Resolves the class first as an activity intent. If that fails, findComponentInfo checks the
     * manifest, which also covers services, receivers, providers and subclasses of the given
     * class.
     */
    public static boolean isComponentDeclared(Context context, Class<?> componentClass)
    {
        if (context != null)
        {
            try
            {
                PackageManager packageManager = context.getPackageManager();
                boolean storageSuccess = packageManager.resolveActivity(new Intent(context, componentClass), 0) != null;
                if (!storageSuccess)
                {
                    storageSuccess = findComponentInfo(context, context.getPackageName(), componentClass) != null;
                }
                return storageSuccess;
            }
            catch (Throwable e)
            {
                Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
                return false;
            }
        }
        return false;
    }

    /**
     * Compares the external storage state with a decoded state name. An exception leaves mounted
     * false and also triggers the not-mounted log.
     */
    public static boolean isExternalStorageMounted()
    {
        boolean mounted = false;
        try
        {
            mounted = Environment.getExternalStorageState().equals(StringDecoder2.decode(""));
        }
        catch (Throwable e)
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        if (!mounted)
        {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
        return mounted;
    }

    /**
     * Reads the shared isForeGround flag, where 0 counts as foreground and any other value as
     * background.
     */
    public static boolean isForeground(Context context)
    {
        return JPushConstants.isForeGround == 0;
    }

    /**
     * True only when an active network exists and reports connected. A missing ConnectivityManager
     * or any exception gives false.
     */
    public static boolean isNetworkAvailable(Context pContext)
    {
        boolean result = false;
        try
        {
            ConnectivityManager connectivity = (ConnectivityManager) pContext
                    .getSystemService(StringDecoder2.decode(""));

            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected())
            {
                result = true;
            }
        }
        catch (Throwable e)
        {
        }
        return result;
    }

    /**
     * Looks for the exact permission string among the permissions the app's manifest requests.
     * When the app requests none, requestedPermissions is null, the loop throws, and the catch
     * leads to false.
     */
    public static boolean isPermissionDeclared(Context context, String permissionName)
    {
        if (context == null || TextUtils.isEmpty(permissionName))
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("")
                    + context + StringDecoder2.decode("") + permissionName);
            return false;
        }
        try
        {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null)
            {
                String[] permission = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                for (String perm : permission)
                {
                    if (permissionName.equals(perm))
                    {
                        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + permissionName);
                        return true;
                    }
                }
            }
        }
        catch (Throwable e)
        {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + permissionName);
        return false;
    }

    /**
     * Returns true only when the theme has no title, is translucent, has no content overlay and no
     * background cache hint, and its window background equals the platform transparent color. Any
     * failure gives false.
     */
    public static boolean isTransparentActivity(Activity activity)
    {
        if (activity != null)
        {
            try
            {
                // The attribute order fixes the indices read below: 0 is windowNoTitle, 1 is
                // windowContentOverlay, 2 is windowBackground, 3 is windowIsTranslucent and 4 is
                // colorBackgroundCacheHint.
                TypedArray s = activity.getTheme().obtainStyledAttributes(
                        new int[] {
                                android.R.attr.windowNoTitle,
                                android.R.attr.windowContentOverlay,
                                android.R.attr.windowBackground,
                                android.R.attr.windowIsTranslucent,
                                android.R.attr.colorBackgroundCacheHint });
                boolean windowNoTitle = s.getBoolean(0, false);
                Drawable windowContentOverlay = s.getDrawable(1);
                // A background that is a drawable rather than a color makes getColor throw, which
                // the catch turns into false.
                int windowBackground = s.getColor(2, Color.WHITE);
                boolean windowIsTranslucent = s.getBoolean(3, false);
                Drawable colorBackgroundCacheHint = s.getDrawable(4);
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + windowNoTitle
                        + StringDecoder2.decode("") + windowContentOverlay
                        + StringDecoder2.decode("") + windowBackground
                        + StringDecoder2.decode("") + windowIsTranslucent
                        + StringDecoder2.decode("") + colorBackgroundCacheHint);
                // The values are all read before recycle, because the TypedArray must not be used
                // after it is recycled.
                s.recycle();
                if (windowNoTitle && windowIsTranslucent && windowContentOverlay == null &&
                        colorBackgroundCacheHint == null && windowBackground == activity.getResources().getColor(android.R.color.transparent))
                {
                    Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return true;
                }
            }
            catch (Throwable e)
            {
                Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            }
        }
        return false;
    }

    /**
     * Below API 24 (Android N) this yields true, because hasGrantUriProvider returns true there
     * and the permission check is skipped. From N on, the app needs a grant-URI provider and must
     * also request a decoded permission.
     */
    public static boolean isUriAccessAllowed(Context context)
    {
        boolean isAccessAllowed = true;
        boolean hasGrantUriProvider = hasGrantUriProvider(context);
        if (!hasGrantUriProvider)
        {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
            isAccessAllowed = false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
            if (isAccessAllowed)
            {
                isAccessAllowed = isPermissionDeclared(
                        context,
                        StringDecoder2.decode(""));
                if (!isAccessAllowed)
                {
                    Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
                }
            }
        }
        return isAccessAllowed;
    }

    /**
     * Below API 23 every permission counts as granted. Any exception counts as not granted.
     */
    public static boolean isPermissionGranted(Context context, String permission)
    {
        boolean granted = true;
        try
        {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 23)
            {
                // Apps targeting below 23 are checked through AppOps, where any mode other than 0
                // (allowed) denies, and a permission with no matching op is treated as granted.
                // Newer targets use checkSelfPermission, where 0 means granted.
                if (context.getApplicationInfo().targetSdkVersion < 23)
                {
                    String op = AppOpsManager.permissionToOp(permission);
                    if (op == null)
                    {
                        return true;
                    }
                    else if (((AppOpsManager) context.getSystemService(StringDecoder2.decode(""))).noteProxyOpNoThrow(op,
                            context.getPackageName()) != 0)
                    {
                        granted = false;
                    }
                }
                else if (context.checkSelfPermission(permission) != 0)
                {
                    granted = false;
                }
            }
        }
        catch (Throwable e)
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            granted = false;
        }
        return granted;
    }

    /**
     * Trims the key and matches it against a decoded regex. An empty key, a mismatch or an
     * exception gives false.
     */
    public static boolean isValidFormat(String appKey)
    {
        boolean result = false;
        if (TextUtils.isEmpty(appKey)) {
            return false;
        }
        try
        {
            String trimmedAppKey = appKey.trim();
            result = trimmedAppKey.matches(StringDecoder2.decode(""));
            if (!result) {
                Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + trimmedAppKey);
            }
        }
        catch (Throwable ignored)
        {
        }
        return result;
    }

    /**
     * Same check as isValidFormat but with its own decoded regex and without a try, so an
     * exception from matches reaches the caller.
     */
    public static boolean isValidPattern(String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            return false;
        }

        String trimmedPattern = pattern.trim();
        boolean result = trimmedPattern.matches(StringDecoder2.decode(""));
        if (!result) {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + trimmedPattern);
        }
        return result;
    }

    /**
     * Lists the class names of broadcast receivers matching the intent, in PackageManager order.
     * Any exception returns the names gathered so far.
     */
    public static List<String> queryReceivers(Context context, Intent intent, String packageName)
    {
        List<String> finalReceivers = new ArrayList<String>();
        try
        {
            List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            for (ResolveInfo receiverResolveInfo : receivers)
            {
                if (receiverResolveInfo.activityInfo != null)
                {
                    String receiver = receiverResolveInfo.activityInfo.name;
                    if (!TextUtils.isEmpty(receiver))
                    {
                        // The third argument is used as a permission name: when it is non-empty, a
                        // receiver is kept only if its package holds that permission.
                        boolean isValidReceiver = true;
                        if (!TextUtils.isEmpty(packageName) &&
                                packageManager.checkPermission(packageName, receiverResolveInfo.activityInfo.packageName) !=
                                        PackageManager.PERMISSION_GRANTED)
                        {
                            isValidReceiver = false;
                        }

                        if (isValidReceiver)
                            finalReceivers.add(receiver);
                    }
                }
            }
        }
        catch (Throwable ignored)
        {
        }
        return finalReceivers;
    }

    public static List<String> queryServices(Context context, Intent intent, String packageName)
    {
        List<String> receivers = new ArrayList<String>();
        try
        {
            // resolveService returns a single best match, so this list holds at most one service
            // name.
            ResolveInfo services = context.getPackageManager().resolveService(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            if (services == null)
                return receivers;
            if (services.serviceInfo == null)
                return receivers;
            // With an empty third argument there is no permission filter. Otherwise the service's
            // package must hold the permission it names.
            String serviceName = services.serviceInfo.name;
            if (TextUtils.isEmpty(serviceName))
                return receivers;
            else if (TextUtils.isEmpty(packageName) ||
                    packageManager.checkPermission(packageName, services.serviceInfo.packageName) ==
                            PackageManager.PERMISSION_GRANTED)
                receivers.add(serviceName);
        }
        catch (Throwable ignored)
        {
        }
        return receivers;
    }

    /**
     * Sends the intent explicitly, one copy per matching receiver, but only for two decoded
     * actions. Other actions and a null intent do nothing.
     */
    public static void sendToReceivers(Context context, Intent intent, String packageName)
    {
        if (null == intent)
            return;
        String action = intent.getAction();
        if (StringDecoder2.decode("").equals(action) || StringDecoder2.decode("").equals(action))
        {
            List<String> receivers = queryReceivers(context, intent, packageName);
            if (null != receivers && !receivers.isEmpty())
            {
                for (String cName : receivers)
                {
                    try
                    {
                        // Each receiver gets its own clone, so setting the component does not
                        // change the caller's intent or the next copy.
                        Intent clonedIntent = (Intent) intent.clone();
                        // The component combines the app's own package name with the receiver's
                        // class name.
                        clonedIntent.setComponent(new ComponentName(context.getPackageName(), cName));
                        // The third argument again serves as a permission: when it is non-empty,
                        // the broadcast is sent with it as the permission receivers must hold. An
                        // exception for one receiver is logged and the rest are still sent.
                        if (TextUtils.isEmpty(packageName))
                        {
                            context.sendBroadcast(clonedIntent);
                        }
                        else
                        {
                            context.sendBroadcast(clonedIntent, packageName);
                        }
                    }
                    catch (Exception e)
                    {
                        Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage() + StringDecoder2.decode("") + intent.getAction());
                    }
                }
            }
            else
            {
                Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + intent.getAction());
            }
        }
    }

    /**
     * Empty input returns null. A malformed URI throws URISyntaxException to the caller.
     */
    public static Intent parseSafeIntent(String uri, int flags) throws URISyntaxException {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        // Parsing can yield an explicit component or selector from the URI text, and the copy
        // below is changed so that neither survives.
        Intent filterIntent = Intent.parseUri(uri, flags);
        Intent safeIntent = new Intent(filterIntent);
        // Strip explicit targets so only browsable activities can handle the intent
        safeIntent.addCategory(StringDecoder2.decode(""));
        safeIntent.setComponent(null);
        // The selector is cleared only on API 15 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            safeIntent.setSelector(null);
        }
        return safeIntent;
    }

    /**
     * Turns off file access, caching and saved form data or passwords. It turns on JavaScript, DOM
     * storage, wide viewport and zoom, and sets a decoded default text encoding.
     */
    public static void configureWebSettings(WebSettings webSettings)
    {
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName(StringDecoder2.decode(""));
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            // Built-in zoom stays enabled, but the on-screen zoom buttons are hidden from API 11
            // on.
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
    }

    /**
     * Loads the class and public method named by the two byte tables and invokes the method on
     * settings with true. Any failure, including an unknown class or method, is only logged.
     */
    public static void enableHiddenSetting(WebSettings settings)
    {
        try
        {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
            Class
                .forName(ByteStringDecoder.decode(classNameBytes))
                .getMethod(ByteStringDecoder.decode(methodNameBytes), boolean.class)
                .invoke(settings, true);
        }
        catch (Throwable e)
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
    }

    public static boolean readMetaDataInt(Context context)
    {
        try
        {
            // The package is named by a decoded string rather than this app. A missing package or
            // null metaData throws and is caught.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                StringDecoder2.decode(""),
                PackageManager.GET_META_DATA);
            // The value is read but not used; the result is always true.
            appInfo.metaData.getInt(StringDecoder2.decode(""), 0);
        }
        catch (Throwable ignored)
        {
        }
        return true;
    }

    /**
     * Removes three decoded JavaScript interface names from API 11 on, and forbids mixed
     * HTTP/HTTPS content from API 21 on.
     */
    public static void hardenWebView(final WebView webView)
    {
        try
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            {
                webView.removeJavascriptInterface(StringDecoder2.decode(""));
                webView.removeJavascriptInterface(StringDecoder2.decode(""));
                webView.removeJavascriptInterface(StringDecoder2.decode(""));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
        }
        catch (Throwable e)
        {
            Logger.e(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            // Only when the steps above throw, and on API 12 or later, the removal is retried
            // reflectively each time the view attaches to a window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1)
            {
                webView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
                {
                    @Override
                    public void onViewAttachedToWindow(View v)
                    {
                        WebSettings settings = webView.getSettings();
                        if (settings != null)
                        {
                            try
                            {
                                // The one-String method is looked up on the settings object's
                                // class and invoked with the WebView as receiver, once per decoded
                                // name. Any exception is logged.
                                Method method = settings.getClass().getDeclaredMethod(StringDecoder2.decode(""), String.class);
                                if (method != null)
                                {
                                    method.invoke(webView, StringDecoder2.decode(""));
                                    method.invoke(webView, StringDecoder2.decode(""));
                                    method.invoke(webView, StringDecoder2.decode(""));
                                }
                            }
                            catch (Throwable e)
                            {
                                Logger.e(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
                            }
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v)
                    {
                    }
                });
            }
        }
    }

    /**
     * Checks the manifest in a fixed order. A missing PushActivity, PopWinActivity, decoded action
     * or grant-URI provider only logs a warning; only an invalid notify activity or an empty
     * message receiver class returns false.
     */
    public static boolean verifyManifestConfig(Context context)
    {
        Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode(""));
        if (!isComponentDeclared(context, PushActivity.class))
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + PushActivity.class.getCanonicalName());
        }
        if (!isComponentDeclared(context, PopWinActivity.class))
        {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("")+PopWinActivity.class.getCanonicalName());
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
        if (!isActionResolvable(context, StringDecoder2.decode("")))
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
        // Returning here skips the later receiver and provider checks.
        if (!isNotifyActivityValid(context))
        {
            return false;
        }
        if (TextUtils.isEmpty(JPushConstants.getMessageReceiverClass(context)))
        {
            Logger.ee(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return false;
        }
        if (!hasGrantUriProvider(context))
        {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
        return true;
    }

    /**
     * Valid only when JNotifyActivity resolves and is declared, a decoded action and category
     * resolve to some activity, and the activity's theme id equals a decoded theme resource.
     */
    public static boolean isNotifyActivityValid(Context context)
    {
        if (context == null)
            return false;
        try
        {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            ResolveInfo resolveInfo = packageManager.resolveActivity(new Intent(context, JNotifyActivity.class), 0);
            if (resolveInfo != null && findComponentInfo(context, packageName, JNotifyActivity.class) != null)
            {
                int themeId = resolveInfo.activityInfo.theme;
                // getIdentifier returns 0 when the resource is absent, and an activity without a
                // theme reports theme 0, so those two cases also compare equal.
                int id = context.getResources().getIdentifier(StringDecoder2.decode(""), StringDecoder2.decode(""), packageName);
                Intent intent = new Intent();
                intent.setAction(StringDecoder2.decode(""));
                intent.addCategory(StringDecoder2.decode(""));
                if (packageManager.resolveActivity(intent, 0) != null && id == themeId)
                {
                    return true;
                }
                else
                {
                    Logger.ee(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return false;
                }
            }
            Logger.ee(StringDecoder2.decode(""), StringDecoder2.decode("") + JNotifyActivity.class.getCanonicalName());
            return false;
        }
        catch (Throwable e)
        {
            Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return false;
    }

    /**
     * Below API 24 this returns true without checking anything. From 24 on, it needs the provider
     * from getProviderInfo to exist and to have grantUriPermissions set; otherwise, or on an
     * exception, it returns false.
     */
    public static boolean hasGrantUriProvider(Context context)
    {
        boolean hasGrantUri = false;
        try
        {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            {
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return true;
            }
            else
            {
                ProviderInfo providerInfo = getProviderInfo(context);
                if (providerInfo != null)
                {
                    if (providerInfo.grantUriPermissions)
                    {
                        Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + providerInfo.authority + StringDecoder2.decode(""));
                        return true;
                    }
                    else
                    {
                        Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + providerInfo.authority + StringDecoder2.decode(""));
                    }
                }
                else
                {
                    Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
                }
            }
        }
        catch (Throwable e)
        {
            Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return hasGrantUri;
    }

    /**
     * Follows a chain of reflected static fields across three decoded classes and returns the
     * result only if it is a String. Otherwise, or on any failure, it returns null.
     */
    public static String readStaticString()
    {
        try
        {
            Class<?> constClass = Class.forName(StringDecoder2.decode(""));
            if (constClass != null)
            {
                Field mapField = constClass.getDeclaredField(StringDecoder2.decode(""));
                mapField.setAccessible(true);
                // A static map is read from the first class. Passing the Class object as receiver
                // works because static fields ignore it.
                Map<?, ?> map = (Map<?, ?>) mapField.get(constClass);

                Class<?> classLocationInfo = Class.forName(StringDecoder2.decode(""));
                if (map != null)
                {
                    Field fieldDescribe = classLocationInfo.getDeclaredField(StringDecoder2.decode(""));
                    fieldDescribe.setAccessible(true);
                    // A static enum constant from the second class is used as the key. If it is
                    // null, the ordinal call throws and the catch returns null.
                    Enum<?> value = (Enum<?>) fieldDescribe.get(classLocationInfo);

                    Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + value.ordinal());

                    Object ditu = map.get(value);
                    Class<?> classLocation = Class.forName(StringDecoder2.decode(""));
                    Field fieldLocationName = classLocation.getDeclaredField(StringDecoder2.decode(""));
                    fieldLocationName.setAccessible(true);
                    // A named field of the third class is read from the map entry. A missing entry
                    // passes null as the receiver, which throws for an instance field.
                    Object channelName = fieldLocationName.get(ditu);
                    Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + channelName);
                    if (channelName instanceof String)
                        return (String) channelName;
                }
            }
        }
        catch (Throwable e)
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return null;
    }

    /**
     * Opens an asset and walks it with a namespace-aware pull parser. It returns the trimmed value
     * of attrName on the first start tag named nodeName that carries it, and null if none does or
     * anything fails.
     */
    public static String readXmlAttribute(Context context, String fileName, String nodeName, String attrName)
    {
        InputStream is = null;
        try
        {
            is = context.getAssets().open(fileName);
            XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
            pullParserFactory.setNamespaceAware(true);
            XmlPullParser parser = pullParserFactory.newPullParser();
            parser.setInput(is, StringDecoder2.decode(""));
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next())
            {
                if (eventType == XmlPullParser.START_TAG)
                {
                    String nodeString = parser.getName();
                    // A matching tag without the attribute does not end the scan; later tags with
                    // the same name are still checked.
                    if (nodeString.equals(nodeName))
                    {
                        int count = parser.getAttributeCount();
                        for (int i = 0; i < count; i++)
                        {
                            String attributeName = parser.getAttributeName(i);
                            String attributeValue = parser.getAttributeValue(i).trim();
                            if (attributeName.equals(attrName))
                            {
                                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + attrName + StringDecoder2.decode("") + attributeValue);
                                return attributeValue;
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable e)
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        finally
        {
            // The asset stream is closed on every path, including the early return inside the
            // loop, because the return passes through finally.
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        return null;
    }

    /**
     * Tries channel sources in a fixed order and keeps the first non-empty one: reflected static
     * string, manifest metadata, an asset XML file, scanned static fields, then a second asset XML
     * read. If all are empty, the last value is returned.
     */
    public static String findChannel(Context context)
    {
        String channel = readStaticString();
        if (TextUtils.isEmpty(channel))
        {
            channel = readChannelFromMetaData(context);
            if (TextUtils.isEmpty(channel))
            {
                channel = readChannelFromXmlFile(context);
                if (TextUtils.isEmpty(channel))
                {
                    channel = findInStaticFields();
                    if (TextUtils.isEmpty(channel))
                    {
                        channel = readChannelFromAssets(context);
                        if (!TextUtils.isEmpty(channel))
                        {
                        }
                    }
                }
            }
        }
        return channel;
    }

    /**
     * Class.forName throws for an absent class instead of returning null, so the guard passes
     * whenever it is reached. A missing class ends in the catch and null is returned.
     */
    public static String readChannelFromAssets(Context context)
    {
        try
        {
            if (Class.forName(StringDecoder2.decode("")) != null)
            {
                String channel = readXmlAttribute(context, StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""));
                if (TextUtils.isEmpty(channel))
                {
                    // When the first asset lookup is empty, a second file, tag and attribute, all
                    // decoded, is tried.
                    channel = readXmlAttribute(context, StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""));
                }
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("")+ channel);
                return channel;
            }
        }
        catch (Throwable e)
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return null;
    }

    /**
     * Returns the metadata string under a decoded key. Null metaData makes getString throw, which
     * the catch turns into null.
     */
    public static String readChannelFromMetaData(Context context)
    {
        try
        {
            if (Class.forName(StringDecoder2.decode("")) != null)
            {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                String channelName = appInfo.metaData.getString(StringDecoder2.decode(""));
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + channelName);
                return channelName;
            }
        }
        catch (Throwable e)
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return null;
    }

    /**
     * Reads one decoded attribute from one decoded asset file, and only when a decoded class can
     * be loaded.
     */
    public static String readChannelFromXmlFile(Context context)
    {
        try
        {
            if (Class.forName(StringDecoder2.decode("")) != null)
            {
                String channel = readXmlAttribute(context, StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""));
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("")+ channel);
                return channel;
            }
        }
        catch (Throwable e)
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return null;
    }

    /**
     * From API 28 (Android P), gives this process's WebView data directory a suffix equal to the
     * channel, so processes using different suffixes keep separate WebView data.
     */
    public static void setWebViewDataSuffix(Context context)
    {
        try
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            {
                String channel = getChannel(context);
                String packageName = context.getPackageName();
                // No suffix is set when the channel is null or equals the package name. An empty
                // channel passes this test and reaches the platform call.
                if (channel != null && packageName != null && !packageName.equals(channel))
                {
                    // The platform throws IllegalStateException if a WebView was already
                    // initialized in this process, and the catch logs it.
                    WebView.setDataDirectorySuffix(channel);
                    Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + channel);
                }
            }
        }
        catch (Throwable e)
        {
            Logger.e(StringDecoder2.decode(""), StringDecoder2.decode("")  + e);
        }
    }

    /**
     * Returns the launcher intent for the app's own package with FLAG_ACTIVITY_NEW_TASK added, or
     * null when the package name is empty or no launcher activity exists.
     */
    public static Intent getLaunchIntent(Context context)
    {
        Intent launchIntent = null;
        try
        {
            PackageManager packageManager = context.getPackageManager();
            Context ctx = context.getApplicationContext();
            String pkgName = ctx.getPackageName();
            if (TextUtils.isEmpty(pkgName))
            {
                Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return launchIntent;
            }
            launchIntent = packageManager.getLaunchIntentForPackage(pkgName);
            if (launchIntent == null)
            {
                    Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return null;
            }
            // NEW_TASK lets the intent start from a non-activity context such as a service or
            // receiver.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        catch (Throwable e)
        {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return launchIntent;
    }

    /**
     * Starts the launcher activity and attaches strJson under a decoded extra key only when it is
     * non-empty. A missing launch intent does nothing, and failures are logged.
     */
    public static void startLaunchActivity(Context context, String strJson)
    {
        try
        {
            Intent intent = getLaunchIntent(context);
            if (intent != null)
            {
                if (!TextUtils.isEmpty(strJson))
                {
                    intent.putExtra(StringDecoder2.decode(""), strJson);
                }
                context.startActivity(intent);
            }
        }
        catch (Throwable e)
        {
            Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
    }

    /**
     * Looks up the service class once per process and caches it, returning "" when none is found.
     */
    public static String getServiceClassName(Context context)
    {
        try
        {
            // A previous "" result also returns here, so a failed lookup is not retried.
            if (AppUtils.serviceClassName != null)
                return AppUtils.serviceClassName;
            Intent intent = new Intent();
            intent.setAction(StringDecoder2.decode(""));
            intent.setPackage(context.getPackageName());
            // The empty third argument disables the permission filter in queryServices, and
            // setPackage restricts resolution to this app.
            List<String> receivers = queryServices(context, intent, "");
            // The single resolved service is accepted only if its class loads and extends
            // JCommonService. Class.forName here also runs that class's static initializers.
            if (null != receivers && receivers.size() >= 1 && JCommonService.class.isAssignableFrom(Class.forName(receivers.get(0))))
            {
                AppUtils.serviceClassName = receivers.get(0);
                Logger.ii(StringDecoder2.decode(""), StringDecoder2.decode("") + AppUtils.serviceClassName + StringDecoder2.decode(""));
            }
        }
        catch (Throwable e)
        {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        // Fallback: scans the manifest's services for any JCommonService subclass, taking the
        // first in declaration order.
        if (TextUtils.isEmpty(AppUtils.serviceClassName))
        {
            ComponentInfo serviceInfo = findComponentInfo(context, context.getPackageName(), JCommonService.class);
            if (serviceInfo != null)
            {
                AppUtils.serviceClassName = serviceInfo.name;
                Logger.ii(StringDecoder2.decode(""), StringDecoder2.decode("") + AppUtils.serviceClassName + StringDecoder2.decode(""));
            }
        }
        if (TextUtils.isEmpty(AppUtils.serviceClassName))
        {
            // Storing "" instead of leaving null marks the lookup as done for later calls.
            AppUtils.serviceClassName = "";
        }
        return AppUtils.serviceClassName;
    }

    /**
     * Reads the current activity records by reflection: a static accessor on a decoded class gives
     * an instance whose record map is scanned.
     */
    public static Activity getTopActivity(Context context)
    {
        if (context != null)
        {
            try
            {
                Class<?> activityThreadClass = Class.forName(StringDecoder2.decode(""));
                Object activityThread = activityThreadClass.getMethod(StringDecoder2.decode("")).invoke(null);
                Field activitiesField = activityThreadClass.getDeclaredField(StringDecoder2.decode(""));
                activitiesField.setAccessible(true);
                Map<?, ?> activities = (Map<?, ?>) activitiesField.get(activityThread);
                if (activities == null)
                {
                    Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return null;
                }

                // The first record whose decoded paused flag is false decides the result; later
                // records are not examined.
                for (Object activityRecord : activities.values())
                {
                    Class<?> activityRecordClass = activityRecord.getClass();
                    Field pausedField = activityRecordClass.getDeclaredField(StringDecoder2.decode(""));
                    pausedField.setAccessible(true);
                    if (!pausedField.getBoolean(activityRecord))
                    {
                        Field activityField = activityRecordClass.getDeclaredField(StringDecoder2.decode(""));
                        activityField.setAccessible(true);
                        Activity activity = (Activity) activityField.get(activityRecord);
                        // If that record has no activity, or its activity belongs to another
                        // package, the method returns null rather than looking further.
                        if (activity == null)
                        {
                            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
                            return null;
                        }
                        else if (!activity.getPackageName().equals(context.getPackageName()))
                        {
                            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") +
                                    activity.getPackageName() + StringDecoder2.decode("") +
                                    context.getPackageName());
                            return null;
                        }
                        else
                        {
                            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") +
                                    activity.getLocalClassName());
                            return activity;
                        }
                    }
                }
            }
            catch (Throwable e)
            {
                Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            }
        }

        return null;
    }

    /**
     * Finds this process's name by matching its pid in the running process list. A null list
     * throws inside the try, and the method returns null.
     */
    public static String getCurrentProcessName(Context context)
    {
        try
        {
            android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int pid = android.os.Process.myPid();
            for (android.app.ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses())
            {
                if (info.pid == pid)
                    return info.processName;
            }
        }
        catch (Throwable e)
        {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        return null;
    }

    /**
     * Joins the package name, a decoded separator and the given name.
     */
    public static String buildProcessName(Context context, String stringProcess)
    {
        return context.getPackageName() + StringDecoder2.decode("") + stringProcess;
    }

    /**
     * Reads the signatures of a decoded package and checks them with hasExpectedSignature. A
     * missing package or null signatures throw and are caught as false.
     */
    public static boolean verifyPackageSignature(Context context)
    {
        try
        {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(StringDecoder2.decode(""), PackageManager.GET_SIGNATURES);
            if (packageInfo == null)
            {
                return false;
            }
            return hasExpectedSignature(packageInfo.signatures);
        }
        catch (Throwable e)
        {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            return false;
        }
    }

    public static String getSignatureMd5(Context context, String packageName)
    {
        try
        {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            if (packageInfo == null)
            {
                return null;
            }
            // Only the first signature is hashed, through hashBytes, which returns null if the
            // digest algorithm is unavailable.
            return hashBytes(packageInfo.signatures[0].toByteArray());
        }
        catch (Throwable e)
        {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            return null;
        }
    }
}
