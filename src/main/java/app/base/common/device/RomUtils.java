package app.base.common.device;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.base.common.StringDecoder;

public class RomUtils {

    public static String romProperty;
    public static String romType;

    static {
        // decoded but the result is not used
        StringDecoder.decode("");
    }

    public static final String PROP_KEY_1 = StringDecoder.decode("");

    public static final String PROP_KEY_2 = StringDecoder.decode("");


    public static final String PROP_KEY_3 = StringDecoder.decode("");


    public static final String PROP_KEY_4 = StringDecoder.decode("");


    public static final String PROP_KEY_5 = StringDecoder.decode("");


    public static final String TYPE_1 = StringDecoder.decode("");

    public static final String TYPE_2 = StringDecoder.decode("");

    public static final String TYPE_3 = StringDecoder.decode("");

    public static final String TYPE_4 = StringDecoder.decode("");

    public static final String TYPE_5 = StringDecoder.decode("");

    public static final String TYPE_6 = StringDecoder.decode("");

    public static boolean isTypeOneRom() {
        return isRomType(TYPE_1);
    }


    public static boolean isTypeThreeRom() {
        return isRomType(TYPE_3);
    }


    public static boolean isRomType(String romType) {
        if (RomUtils.romType == null) {
            if (!TextUtils.isEmpty((romProperty = getSystemProp(PROP_KEY_1)))) {
                RomUtils.romType = TYPE_1;
            } else if (!TextUtils.isEmpty(romProperty = getSystemProp(PROP_KEY_2))) {
                RomUtils.romType = TYPE_2;
            } else if (!TextUtils.isEmpty(romProperty = getSystemProp(PROP_KEY_3))) {
                RomUtils.romType = TYPE_4;
            } else if (!TextUtils.isEmpty(romProperty = getSystemProp(PROP_KEY_5))) {
                RomUtils.romType = TYPE_6;
            } else if (!TextUtils.isEmpty(romProperty = getSystemProp(PROP_KEY_4))) {
                RomUtils.romType = TYPE_5;
            } else if ((romProperty = Build.DISPLAY).toUpperCase().contains(TYPE_3)) {
                RomUtils.romType = TYPE_3;
            } else {
                romProperty = StringDecoder.decode("");
                RomUtils.romType = Build.MANUFACTURER.toUpperCase();
            }
        }
        return RomUtils.romType.equals(romType);
    }


    public static String getSystemProp(String key) {
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode("") + key);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            return reader.readLine();
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }
}
