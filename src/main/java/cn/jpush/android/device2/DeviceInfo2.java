package cn.jpush.android.device2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import app.base.common.StringDecoder;
import cn.jpush.android.event.EventHelper;
import cn.jpush.android.helpers.DisplayUtils;
import cn.jpush.android.rom.RomInfo;

public class DeviceInfo2 {

    public Context context;
    public String osVersion;
    public String deviceId;
    public String model;
    public String brand;
    public String manufacturer;
    public String product;
    public int screenWidth;
    public int screenHeight;
    public int densityDpi;

    public DeviceInfo2(Context context) {
        this.context = context;
        this.osVersion = Build.VERSION.RELEASE;
        this.deviceId = RomInfo.detectRom();

        this.brand = Build.BRAND;
        this.model = Build.MODEL;
        this.manufacturer = Build.MANUFACTURER;
        this.product = Build.PRODUCT;
        DisplayMetrics dm = DisplayUtils.getDisplayMetrics2(context);
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;
        this.densityDpi = dm.densityDpi;
    }

    public String getDefaultValue() {
        return StringDecoder.decode("AA==");
    }

    public String getModel() {
        return model;
    }

    // 默认 200 x 200, 有配置时取配置中的值
    public Double[] getDefaultSize(Context context) {
        Bundle bundle = (Bundle) EventHelper.queryBundle(context);
        double width = 200;
        double height = 200;
        if(bundle != null){
            width = readSize(bundle, StringDecoder.decode("DQVN"), width);
            height = readSize(bundle, StringDecoder.decode("DQtN"), height);
        }
        return new Double[]{width, height};
    }

    private static double readSize(Bundle bundle, String key, double def) {
        Object value = bundle.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : def;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getBrand() {
        return brand;
    }

    public int getScreenWidth() {
        return this.screenWidth;
    }

    public int getScreenHeight() {
        return this.screenHeight;
    }
}
