package app.graphics.bitmap;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.base.common.StringDecoder;

public class RomUtils {

    // Decoded but unused
    static {
        StringDecoder.decode("");
    }

    public static final String ROM_TYPE_1 = StringDecoder.decode("");
    public static final String ROM_TYPE_2 = StringDecoder.decode("");
    public static final String ROM_TYPE_DISPLAY = StringDecoder.decode("");
    public static final String ROM_TYPE_3 = StringDecoder.decode("");
    public static final String ROM_TYPE_4 = StringDecoder.decode("");
    public static final String ROM_TYPE_5 = StringDecoder.decode("");

    // Decoded but unused
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static String romType;
    public static String romProp;

    public static final String PROP_KEY_1 = StringDecoder.decode("");
    public static final String PROP_KEY_2 = StringDecoder.decode("");
    public static final String PROP_KEY_3 = StringDecoder.decode("");
    public static final String PROP_KEY_5 = StringDecoder.decode("");
    public static final String PROP_KEY_4 = StringDecoder.decode("");

    // Decoded but unused
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static boolean isRomType1() {
        return isRom(ROM_TYPE_1);
    }

    public static boolean isRomType5() {
        return isRom(ROM_TYPE_5);
    }

    public static boolean isRomTypeDisplay() {
        return isRom(ROM_TYPE_DISPLAY);
    }

    public static boolean isRom(String rom) {
        if (romType != null) {
            return romType.equals(rom);
        }
        if (!TextUtils.isEmpty(romProp = getProp(PROP_KEY_1))) {
            romType = ROM_TYPE_1;
        } else if (!TextUtils.isEmpty(romProp = getProp(PROP_KEY_2))) {
            romType = ROM_TYPE_2;
        } else if (!TextUtils.isEmpty(romProp = getProp(PROP_KEY_3))) {
            romType = ROM_TYPE_3;
        } else if (!TextUtils.isEmpty(romProp = getProp(PROP_KEY_4))) {
            romType = ROM_TYPE_5;
        } else if (!TextUtils.isEmpty(romProp = getProp(PROP_KEY_5))) {
            romType = ROM_TYPE_4;
        } else if ((romProp = Build.DISPLAY).toUpperCase().contains(ROM_TYPE_DISPLAY)) {
            romType = ROM_TYPE_DISPLAY;
        }else {
            romProp = StringDecoder.decode("");
            romType = Build.MANUFACTURER.toUpperCase();
        }
        return romType.equals(rom);
    }

    public static String getProp(String key) {
        String value = null;
        BufferedReader mBufferedReader = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(StringDecoder.decode("") + key);
            mBufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            value = mBufferedReader.readLine();
            mBufferedReader.close();
        } catch (Exception e) {
            return null;
        } finally {
            if (p != null) {
                p.destroy();
            }
            if (mBufferedReader != null) {
                try {
                    mBufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }
}
