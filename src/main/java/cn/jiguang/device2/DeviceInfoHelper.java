package cn.jiguang.device2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import cn.jiguang.action.ActionProxy;
import cn.jiguang.action.ActionServiceConnection;
import cn.jiguang.ipc.vendor.AltIdProxy;
import cn.jiguang.ipc.vendor.AltServiceConnection;
import cn.jiguang.bind.BindProxy;
import cn.jiguang.bind.BindServiceConnection;
import cn.jiguang.carrier.AdvertisingChecker;
import cn.jiguang.carrier.CarrierReader;
import cn.jiguang.oaid.OaidFetcher;
import cn.jiguang.oaidv2.OaidFetcherV2;
import cn.jiguang.logging.Logger2;
import cn.jiguang.prefs2.ConfigFlagsHolder;
import cn.jiguang.prefs2.DeviceUtils;
import cn.jiguang.profile.ProfileReader;
import cn.jiguang.provider.ProviderReader;
import cn.jiguang.ipc.id.IdServiceConnection;
import cn.jiguang.ipc.id.RemoteIdProxy;
import cn.jiguang.sdkinfo.SdkInfoReader;
import cn.jiguang.stub.StubProxy;
import cn.jiguang.stub.StubServiceConnection;
import cn.jiguang.aa.SystemInfoReader;
import cn.jiguang.ipc.oaid.VendorIdProxy;
import cn.jiguang.ipc.oaid.VendorServiceConnection;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public class DeviceInfoHelper {

    public static String queryInfo(Context context, String key) {
        String result = queryInfoByKey(context, key);
        return result;
    }

    public static class InfoTask implements Callable {

        public Context context;

        public InfoTask(Context context) {
            this.context = context;
        }

        public JSONObject doCall() {
            JSONObject json = new JSONObject();
            try {
                String resultString = DeviceInfoHelper.getIdentifier(context);
                Logger2.info(StringDecoder.decode(""),
                        StringDecoder.decode("") + resultString);
                if (!TextUtils.isEmpty(resultString)) {
                    json = new JSONObject(resultString);
                } else {
                    // 未获取到, 按配置的模式查询
                    String srcPkg = ConfigFlagsHolder.ConfigFlags.overrideInfo;
                    if (!TextUtils.isEmpty(srcPkg)) {
                        Logger2.info(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        String vendorInfos = DeviceInfoHelper.queryInfo(context, srcPkg);
                        if (!TextUtils.isEmpty(vendorInfos)) {
                            json = new JSONObject(vendorInfos);
                        }
                    }
                }

                String fallback = DeviceInfoHelper.getFallbackInfo(context);
                if (!TextUtils.isEmpty(fallback)) {
                    json.put(StringDecoder.decode(""), fallback);
                }
            } catch (Throwable e) {
            }
            return json;
        }

        @Override
        public Object call() {
            return doCall();
        }
    }

    public static JSONObject fetchInfoJson(Context context) {
        JSONObject deviceInfoResult = null;
        try {
            InfoTask dit = new InfoTask(context);
            FutureTask ft = new FutureTask(dit);
            DeviceUtils.execute(ft);

            JSONObject json = (JSONObject) ft.get(2, TimeUnit.SECONDS);
            Logger2.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + json);
            if (!json.toString().equals(StringDecoder.decode(""))) {
                deviceInfoResult = json;
            }
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
        return deviceInfoResult;
    }

    public static boolean isClassLoadable() {
        try {
            String cls = DeviceUtils.getSystemProp(StringDecoder.decode(""));
            Class clazz = Class.forName(cls);
            Logger2.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + clazz.getName());
            return true;
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + e);
            return false;
        }
    }

    public static String getFallbackInfo(Context context) {
        String resString = "";
        try {
            resString = getServiceInfo(context);
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
        return resString;
    }

    public static String queryInfoByKey(Context context, String properties) {
        String result;
        try {
            if (isOnMainThread()) {
                Logger2.error(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return "";
            } else {
                JSONObject json = new JSONObject();
                String primaryKlass = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(primaryKlass) && properties.toLowerCase().equals(primaryKlass)) {
                    String primary = getPackageServiceId(context);
                    if (TextUtils.isEmpty(primary)) {
                        return "";
                    } else {
                        json.put(StringDecoder.decode(""), primary);
                        return json.toString();
                    }
                }

                String klassV1Action;
                String klassV1Package;

                klassV1Action = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                klassV1Package = DeviceUtils.getSystemProp(StringDecoder.decode(""));

                if ((!TextUtils.isEmpty(klassV1Action) && properties.toLowerCase().equals(klassV1Action))
                        || (!TextUtils.isEmpty(klassV1Package) && properties.toLowerCase().equals(klassV1Package))) {
                    return getSdkInfo(context);
                }

                String v1Action = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(v1Action) && properties.toLowerCase().equals(v1Action)) {
                    return getStubInfoJson(context);
                }

                String v2Klass = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(v2Klass) && properties.toLowerCase().equals(v2Klass)) {
                    String v2RomInfo = getVersionedInfo(context);
                    if (TextUtils.isEmpty(v2RomInfo)) {
                        return "";
                    } else {
                        json.put(StringDecoder.decode(""), v2RomInfo);
                        return json.toString();
                    }
                }

                String v1Klass = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(v1Klass) && properties.toLowerCase().equals(v1Klass)) {
                    String v1value = getClassServiceInfo(context);
                    if (TextUtils.isEmpty(v1value)) {
                        return "";
                    } else {
                        json.put(StringDecoder.decode(""), v1value);
                        return json.toString();
                    }
                }

                String idOAID;
                String idKlass;

                idOAID = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                idKlass = DeviceUtils.getSystemProp(StringDecoder.decode(""));

                if ((!TextUtils.isEmpty(idOAID) && properties.toLowerCase().equals(idOAID))
                        || (!TextUtils.isEmpty(idKlass) && properties.toLowerCase().equals(idKlass))) {
                    return getSystemInfoJson(context);
                }

                String idAlias = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(idAlias) && properties.toLowerCase().equals(idAlias)) {
                    return getDeviceJson(context);
                }
                String svrID;
                String svrNich;
                svrID = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                svrNich = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                if ((!TextUtils.isEmpty(svrID) && properties.toLowerCase().equals(svrID))
                        || (!TextUtils.isEmpty(svrNich) && properties.toLowerCase().equals(svrNich))) {
                    String stubResult = getSecondaryServiceId(context);
                    if (TextUtils.isEmpty(stubResult)) {
                        return "";
                    }
                    json.put(StringDecoder.decode(""), stubResult);
                    return json.toString();
                }
                String secID = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(secID) && properties.toLowerCase().equals(secID)) {
                    String adStr = getIntentInfo(context);
                    if (TextUtils.isEmpty(adStr)) {
                        return "";
                    }
                    json.put(StringDecoder.decode(""), adStr);
                    return json.toString();
                }
                String adSec = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(adSec) && properties.toLowerCase().equals(adSec)) {
                    String adVV = getAdvertisingInfo(context);
                    if (TextUtils.isEmpty(adVV)) {
                        return "";
                    }
                    json.put(StringDecoder.decode(""), adVV);
                    return json.toString();
                }

                String oaidType = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(oaidType) && properties.toLowerCase().equals(oaidType)
                        || AdvertisingChecker.check()) {
                    String oaidValue = getOaidInfo(context);
                    if (TextUtils.isEmpty(oaidValue)) {
                        return "";
                    }
                    json.put(StringDecoder.decode(""), oaidValue);
                    return json.toString();
                }
                String oaidAction = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(oaidAction) && properties.toLowerCase().equals(oaidAction)
                        || AdvertisingChecker.checkAlt()) {
                    String carrierValue = getCarrierInfo(context);
                    if (TextUtils.isEmpty(carrierValue)) {
                        return "";
                    }
                    json.put(StringDecoder.decode(""), carrierValue);
                    return json.toString();
                }
                Logger2.error(StringDecoder.decode(""),
                        StringDecoder.decode("") + properties);
            }
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
        return "";
    }


    public static boolean isOnMainThread() {
        try {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper.getThread().getId() == Thread.currentThread().getId()) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
            return true;
        }
    }


    public static String getIdentifier(Context context) {
        return getIdentifierChecked(context);
    }

    public static String getIdentifierFromService(Context context) {
        try {
            String cls = DeviceUtils.getSystemProp(StringDecoder.decode(""));
            Class.forName(cls);
            FutureTask ft = new FutureTask(new OaidFetcher(context));
            DeviceUtils.execute(ft);
            return (String) ft.get(2, TimeUnit.SECONDS);
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + e);
            try {
                String cls2 = DeviceUtils.getSystemProp(StringDecoder.decode(""));
                Class.forName(cls2);
                FutureTask ft = new FutureTask(new OaidFetcherV2(context));
                DeviceUtils.execute(ft);
                return (String) ft.get(2, TimeUnit.SECONDS);
            } catch (Throwable e1) {
                Logger2.error(StringDecoder.decode(""),
                        StringDecoder.decode("") + e1);
                return "";
            }
        }
    }

    public static String getIdentifierChecked(Context context) {
        if (isOnMainThread()) {
            // 检查主线程
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return "";
        }
        if (isClassLoadable()) {
            String result = getIdentifierFromService(context);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        return "";
    }

    public static String getServiceInfo(Context context) {
        if (isOnMainThread()) {
            // 检查主线程
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return "";
        }
        try {
            String klass;

            klass = DeviceUtils.getSystemProp(StringDecoder.decode(""));


            if (TextUtils.isEmpty(klass)) {
                return "";
            }
            context.getPackageManager().getPackageInfo(klass, 0);
            try {
                String action = DeviceUtils.getSystemProp(StringDecoder.decode(""));


                if (TextUtils.isEmpty(action)) {
                    return "";
                }
                Intent intent = new Intent(action);
                String action2 = DeviceUtils.getSystemProp(StringDecoder.decode(""));


                if (TextUtils.isEmpty(action2)) {
                    return "";
                }
                intent.setPackage(action2);
                StubServiceConnection conn = new StubServiceConnection();
                boolean res = context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
                if (res) {
                    try {
                        if (conn.connected) {
                            Logger2.error(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                        } else {
                            StubProxy proxy = new StubProxy(conn.binderQueue.take());
                            String id = proxy.queryIdentifier();
                            Logger2.info(StringDecoder.decode(""),
                                    StringDecoder.decode("") + id);
                            return id;
                        }
                    } catch (Throwable e) {
                        Logger2.error(StringDecoder.decode(""),
                                StringDecoder.decode("") + e.getMessage());
                    } finally {
                        context.unbindService(conn);
                    }
                } else {
                    Logger2.error(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }
            } catch (Throwable e) {
                Logger2.error(StringDecoder.decode(""),
                        StringDecoder.decode("") + e.toString());
            }

        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        return "";
    }


    public static String getPackageServiceId(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String klass;

            klass = DeviceUtils.getSystemProp(StringDecoder.decode(""));

            if (TextUtils.isEmpty(klass)) {
                return "";
            }
            context.getPackageManager().getPackageInfo(klass, 0);
            try {
                String action = DeviceUtils.getSystemProp(StringDecoder.decode(""));

                if (TextUtils.isEmpty(action)) {
                    return "";
                }
                Intent intent = new Intent(action);
                intent.setPackage(klass);
                AltServiceConnection conn = new AltServiceConnection();
                boolean isBinded = context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
                if (isBinded) {
                    try {
                        AltIdProxy proxy = new AltIdProxy(conn.binderQueue.take());
                        String id = proxy.queryIdentifier();
                        Logger2.info(StringDecoder.decode(""),
                                StringDecoder.decode("") + id);
                        return id;
                    } catch (Throwable e) {
                        Logger2.error(StringDecoder.decode(""),
                                StringDecoder.decode("") + e.getMessage());
                    } finally {
                        if (isBinded) {
                            context.unbindService(conn);
                        }
                    }
                } else {
                    Logger2.error(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }
            } catch (Throwable e) {
                Logger2.error(StringDecoder.decode(""),
                        StringDecoder.decode("") + e.toString());
            }
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        return "";
    }


    public static String getSecondaryServiceId(Context context) {
        String klass;
        try {
            klass = DeviceUtils.getSystemProp(StringDecoder.decode(""));

            if (TextUtils.isEmpty(klass)) {
                return "";
            }
            context.getPackageManager().getPackageInfo(klass, 0);
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return "";
        }
        try {
            String action = DeviceUtils.getSystemProp(StringDecoder.decode(""));

            if (TextUtils.isEmpty(action)) {
                return "";
            }
            Intent intent = new Intent(action);
            intent.setPackage(klass);
            BindServiceConnection conn = new BindServiceConnection();
            boolean isBinded = context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
            if (isBinded) {
                try {
                    BindProxy proxy = new BindProxy(conn.binderQueue.take());
                    String id = proxy.queryIdentifier();
                    Logger2.info(StringDecoder.decode(""),
                            StringDecoder.decode("") + id);
                    return id;
                } catch (Throwable e) {
                    Logger2.error(StringDecoder.decode(""),
                            StringDecoder.decode("") + e.getMessage());
                } finally {
                    if (isBinded) {
                        context.unbindService(conn);
                    }
                }
            } else {
                Logger2.error(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.toString());
        }
        return "";
    }


    public static String getDeviceJson(Context context) {
        JSONObject devInfo = new JSONObject();
        try {
            ProviderReader reader = new ProviderReader(context);
            String val1 = reader.readDefault();
            String val2 = reader.readAltWithPackage();
            String val3 = reader.readWithPackage();

            if(!TextUtils.isEmpty(val1)) {
                devInfo.put(StringDecoder.decode(""), val1);
            }
            if(!TextUtils.isEmpty(val2)) {
                devInfo.put(StringDecoder.decode(""), val2);
            }
            if(!TextUtils.isEmpty(val3)) {
                devInfo.put(StringDecoder.decode(""), val3);
            }
        } catch (JSONException e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
        return devInfo.toString();
    }


    public static String getClassServiceInfo(Context context) {
        try {
            String pkgDecode;

            pkgDecode = DeviceUtils.getSystemProp(StringDecoder.decode(""));


            if (TextUtils.isEmpty(pkgDecode)) {
                return "";
            }
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(pkgDecode, 0);
            if(null == pkgInfo) {
                Logger2.error(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return "";
            }
            try {
                String cls;

                cls = DeviceUtils.getSystemProp(StringDecoder.decode(""));


                if (TextUtils.isEmpty(cls)) {
                    return "";
                }
                Intent intent = new Intent();
                intent.setClassName(pkgDecode, cls);

                VendorServiceConnection conn = new VendorServiceConnection();
                boolean binded = context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
                if(binded) {
                    try {
                        VendorIdProxy proxy = new VendorIdProxy(conn.binderQueue.take());
                        String id = proxy.queryIdentifier();
                        Logger2.info(StringDecoder.decode(""),
                                StringDecoder.decode("") + id);
                        return id;
                    } catch (Throwable e) {
                        Logger2.error(StringDecoder.decode(""),
                                StringDecoder.decode("") + e.getMessage());
                    } finally {
                        if(binded) {
                            context.unbindService(conn);
                        }
                    }
                } else {
                    Logger2.error(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }
            } catch (Exception e) {
                Logger2.error(StringDecoder.decode(""),
                        StringDecoder.decode("") + e.toString());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        return "";
    }


    public static String getSystemInfoJson(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            SystemInfoReader reader = new SystemInfoReader(context);
            String sysInfo1 = reader.getSecondary();
            String sysInfo2 = reader.getTertiary();
            String sysInfo3 = reader.getPrimary();

            if(!TextUtils.isEmpty(sysInfo1)) {
                jsonObject.put(StringDecoder.decode(""), sysInfo1);
            }
            if(!TextUtils.isEmpty(sysInfo2)) {
                jsonObject.put(StringDecoder.decode(""), sysInfo2);
            }
            if(!TextUtils.isEmpty(sysInfo3)) {
                jsonObject.put(StringDecoder.decode(""), sysInfo3);
            }
        } catch (JSONException e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
        return jsonObject.toString();
    }

    public static String getVersionedInfo(Context context) {
        try {
            String pkgName;

            pkgName = DeviceUtils.getSystemProp(StringDecoder.decode(""));


            if (TextUtils.isEmpty(pkgName)) {
                return "";
            }
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
            if(null == packageInfo) {
                Logger2.error(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return "";
            }
            boolean verCode;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Android 9 以上
                verCode = packageInfo.getLongVersionCode() >= 1;
            } else {
                //noinspection deprecation
                verCode = packageInfo.versionCode >= 1;
            }
            if(!verCode) {
                Logger2.info(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return "";
            }
            try {
                String packageName;

                packageName = DeviceUtils.getSystemProp(StringDecoder.decode(""));


                if (TextUtils.isEmpty(packageName)) {
                    return "";
                }
                Intent intent = new Intent(packageName);
                intent.setPackage(pkgName);
                String act;

                act = DeviceUtils.getSystemProp(StringDecoder.decode(""));


                if (TextUtils.isEmpty(act)) {
                    return "";
                }
                intent.setAction(act);
                ActionServiceConnection conn = new ActionServiceConnection();
                boolean isBinded = context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
                if (isBinded) {
                    try {
                        ActionProxy proxy = new ActionProxy(conn.binderQueue.take());
                        String id = proxy.queryIdentifier(context);
                        Logger2.info(StringDecoder.decode(""),
                                StringDecoder.decode("") + id);
                        return id;
                    } catch (Throwable e) {
                        Logger2.error(StringDecoder.decode(""),
                                StringDecoder.decode("") + e.getMessage());
                    } finally {
                        if (isBinded) {
                            context.unbindService(conn);
                        }
                    }
                } else {
                    Logger2.error(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }
            } catch (Exception e) {
                Logger2.error(StringDecoder.decode(""),
                        StringDecoder.decode("") + e.toString());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        return "";
    }

    public static String getStubInfoJson(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            ProfileReader reader = new ProfileReader(context);
            reader.setSource("");
            String prof1 = reader.getPrimary();
            String prof2 = reader.getSecondary();
            String prof3 = reader.getTertiary();

            if(!TextUtils.isEmpty(prof1)) {
                jsonObject.put(StringDecoder.decode(""), prof1);
            }
            if(!TextUtils.isEmpty(prof2)) {
                jsonObject.put(StringDecoder.decode(""), prof2);
            }
            if(!TextUtils.isEmpty(prof3)) {
                jsonObject.put(StringDecoder.decode(""), prof3);
            }
        } catch (JSONException e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
        return jsonObject.toString();
    }

    public static String getSdkInfo(Context context) {
        String info = SdkInfoReader.read(context);

        return info;
    }

    public static String getAdvertisingInfo(Context context) {
        CarrierReader reader = new CarrierReader(context);
        String jsonStr = reader.read();
        return jsonStr;
    }

    public static String getOaidInfo(Context context) {
        CarrierReader reader = new CarrierReader(context);
        String jsonStr = reader.read();
        return jsonStr;
    }

    public static String getCarrierInfo(Context context) {
        CarrierReader reader = new CarrierReader(context);
        String jsonStr = reader.read();
        return jsonStr;
    }

    public static String getIntentInfo(Context context) {

        if (context == null) {
            return "";
        }

        boolean isBinded = false;

        try {
            String actStr;

            actStr = DeviceUtils.getSystemProp(StringDecoder.decode(""));


            if (TextUtils.isEmpty(actStr)) {
                return "";
            }

            Intent intent = new Intent(actStr);

            String packageName;

            packageName = DeviceUtils.getSystemProp(StringDecoder.decode(""));


            if (TextUtils.isEmpty(packageName)) {
                return "";
            }

            String className;

            className = DeviceUtils.getSystemProp(StringDecoder.decode(""));


            if (TextUtils.isEmpty(className)) {
                return "";
            }

            ComponentName cn = new ComponentName(packageName, className);
            Intent intentNew = new Intent(intent);
            intentNew.setComponent(cn);

            Logger2.warn(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            IdServiceConnection idconn = new IdServiceConnection();
            isBinded = context.bindService(intentNew, idconn, Context.BIND_AUTO_CREATE);

            if (isBinded) {
                try {
                    RemoteIdProxy proxyid = new RemoteIdProxy(idconn.binderQueue.take());
                    String oaidV1;

                    oaidV1 = proxyid.queryIdentifier();

                    Logger2.info(StringDecoder.decode(""),
                            StringDecoder.decode("") + oaidV1);

                    return oaidV1;
                } catch (Throwable e) {
                    Logger2.error(StringDecoder.decode(""),
                            StringDecoder.decode("") + e.getMessage());
                    return "";
                } finally {
                    if (isBinded) {
                        Logger2.warn(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        context.unbindService(idconn);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.toString());
            return "";
        }
        return "";
    }
}
