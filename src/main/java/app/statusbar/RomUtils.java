package app.statusbar;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.common.StringDecoder;

public class RomUtils {

    public static final String FALLBACK_NAME = StringDecoder.decode("");
    public static Integer cachedRomType = null;

    public static final String[] romKeywords = new String[]{StringDecoder.decode("")};

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean matchesRomKeywords() {
        return containsAnyKeyword(getBrand(), getManufacturer(), romKeywords);
    }

    public static boolean isPropertyVersionFourOrAbove() {
        String systemProperty = readSystemProperty();
        if (!TextUtils.isEmpty(systemProperty)) {
            try {
                return Integer.parseInt(systemProperty) >= 4;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public static boolean isDisplayVersionFourOrAbove() {
        return getDisplayVersion() >= 4;
    }

    public static String getBrand() {
        try {
            String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand)) {
                return brand.toLowerCase();
            }
        } catch (Throwable ignore) { }

        return FALLBACK_NAME;
    }

    public static String getManufacturer() {
        try {
            String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer)) {
                return manufacturer.toLowerCase();
            }
        } catch (Throwable ignore) { }

        return FALLBACK_NAME;
    }

    public static int getRomVersion() {
        String systemProperty = readSystemProperty();
        if (!TextUtils.isEmpty(systemProperty)) {
            try {
                return Integer.parseInt(systemProperty);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    // Runs a shell command and returns the first line of its output, or null on an I/O error.
    public static String readSystemProperty() {
        String propertyValue = null;
        BufferedReader bufferedReader = null;
        Process process = null;

        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            propertyValue = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException ignore) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return propertyValue;
    }

    public static boolean containsAnyKeyword(String str1, String str2, String... keywords) {
        boolean contains = false;

        int length = keywords.length;
        for (int i = 0; !contains && i < length; i++) {
            contains = str1.contains(keywords[i]) || str2.contains(keywords[i]);
        }

        return contains;
    }

    // The result is cached after the first call.
    public static int getRomType() {
        if (cachedRomType != null) {
            return cachedRomType;
        }

        if (isPropertyVersionFourOrAbove()) {
            cachedRomType = 1;
        } else if (isDisplayVersionFourOrAbove()) {
            cachedRomType = 2;
        } else if (isLollipopOrLater()) {
            cachedRomType = 3;
        } else {
            cachedRomType = 4;
        }

        return cachedRomType;
    }

    public static int getDisplayVersion() {
        String buildDisplay = Build.DISPLAY;

        int version = 0;
        if (!TextUtils.isEmpty(buildDisplay) && buildDisplay.contains(StringDecoder.decode(""))) {
            String mix = buildDisplay.replaceAll(StringDecoder.decode(""), "").replaceAll(StringDecoder.decode(""), "").replaceAll(" ", "");
            String versionStr = mix.substring(0, 1);
            version = parseDisplayVersion(versionStr);
        }

        return version;
    }

    public static int parseDisplayVersion(String str) {
        int version = 0;

        Pattern versionPattern = Pattern.compile(StringDecoder.decode(""));
        Matcher versionMatcher = versionPattern.matcher(str);
        if (versionMatcher.matches()) {
            version = Integer.parseInt(str);
        }

        return version;
    }
}
