package cn.jiguang.ax;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;
import cn.jiguang.aw.Logger;

public class DeviceInfo {

    public static int readValueFromStream(String searchPattern, FileInputStream st) {
        byte[] buffer = new byte[1024];
        try {
            int length = st.read(buffer);
            for (int i = 0; i < length; ++i) {
                int ch = buffer[i];
                if (ch == '\n' || i == 0) {
                    if (ch == '\n') i++;
                    for (int j = i; j < length; ++j) {
                        int k = j - i;
                        int ch2 = buffer[j];
                        if (ch2 != searchPattern.charAt(k)) break;
                        if (k == searchPattern.length() - 1) {
                            return parseIntAt(buffer, j);
                        }
                    }
                }
            }
        } catch (Throwable t) {}
        return -1;
    }

    public static int parseIntAt(byte[] buffer, int offset) {
        for (int i = offset; i < buffer.length; ++i) {
            int ch = buffer[i];
            if (ch == '\n') return -1;
            if (ch >= '0' && ch <= '9') {
                int j = i + 1;
                for (; j < buffer.length; ++j) {
                    int ch2 = buffer[j];
                    if (ch2 < '0' || ch2 > '9') break;
                }
                return Integer.parseInt(new String(buffer, 0, i, j - i));
            }
        }
        return -1;
    }

    public static long readLongFromFile(String keyValue) {
        String temp = "";
        long result;
        try {
            FileReader fr = new FileReader(StringDecoder.decode(""));
            BufferedReader localBufferedReader = new BufferedReader(fr, 4096);
            while ((temp = localBufferedReader.readLine()) != null && !temp.contains(keyValue));
            localBufferedReader.close();
            result = Integer.valueOf(temp.split(StringDecoder.decode(""))[1]);
        } catch (Throwable t) {
            return -1;
        }
        return result;
    }

    public static String cpuInfo = "";
    public static String hardware = "";

    public static final FileFilter cpuFileFilter = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            String path = pathname.getName();
            if (path.startsWith(StringDecoder.decode(""))) {
                for (int i = 3; i < path.length(); i++) {
                    if ((path.charAt(i) < '0') || (path.charAt(i) > '9')) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    };

    public static Object invokeMethod(Object reciver, String methodName, Object[] params, Class[] types) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return reciver.getClass().getMethod(methodName, types).invoke(reciver, params);
    }

    public static String getCpuInfo() {
        if (!TextUtils.isEmpty(cpuInfo)) {
            return cpuInfo;
        }
        loadCpuInfo();
        return cpuInfo;
    }

    public static JSONObject buildDeviceJson(Context context) {
        if (context == null) {
            Logger.warn(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return null;
        }
        try {
            JSONObject it = new JSONObject();
            String cpuInfo = getCpuInfo();
            int cpuCount = getCpuCount();
            String hardware = getHardware();
            int cpu_freq = getCpuFreq();
            long memory = getTotalMemory(context);
            long storage = getTotalStorage(context);
            it.put(StringDecoder.decode(""), TextUtils.isEmpty(cpuInfo) ? "" : cpuInfo);
            it.put(StringDecoder.decode(""), cpuCount);
            it.put(StringDecoder.decode(""), cpu_freq);
            it.put(StringDecoder.decode(""), hardware);
            it.put(StringDecoder.decode(""), memory);
            it.put(StringDecoder.decode(""), storage);
            String resolution = getScreenSize(context);
            String inch = String.format(Locale.ENGLISH,
                    StringDecoder.decode(""), getScreenInches(context));
            it.put(StringDecoder.decode(""), TextUtils.isEmpty(resolution) ? "" : resolution);
            it.put(StringDecoder.decode(""), TextUtils.isEmpty(inch) ? "" : inch);

            String o = String.format(Locale.ENGLISH, Build.VERSION.RELEASE);
            it.put(StringDecoder.decode(""), TextUtils.isEmpty(o) ? "" : o.trim());
            String model = String.format(Locale.ENGLISH, Build.MODEL);
            it.put(StringDecoder.decode(""), TextUtils.isEmpty(model) ? "" : model);
            String t = String.format(Locale.ENGLISH, Build.BRAND);
            it.put(StringDecoder.decode(""), TextUtils.isEmpty(t) ? "" : t);
            String product = String.format(Locale.ENGLISH, Build.PRODUCT);
            it.put(StringDecoder.decode(""), TextUtils.isEmpty(product) ? "" : product);

            String lauguage = context.getResources().getConfiguration().locale.toString();
            it.put(StringDecoder.decode(""), TextUtils.isEmpty(lauguage) ? "" : lauguage);

            String manufacturer = String.format(Locale.ENGLISH, Build.MANUFACTURER);
            it.put(StringDecoder.decode(""), TextUtils.isEmpty(manufacturer) ? "" : manufacturer);

            long timezone = TimeZone.getDefault().getRawOffset()
                    / (1000 * 60 * 60);
            String tz = "";
            if (timezone > 0) {
                tz = StringDecoder.decode("") + timezone;
            } else if (timezone < 0) {
                tz = StringDecoder.decode("") + timezone;
            } else {
                tz = "" + timezone;
            }
            tz = tz.replace(StringDecoder.decode(""), StringDecoder.decode(""));
            it.put(StringDecoder.decode(""), TextUtils.isEmpty(tz) ? "" : tz);

            return it;
        } catch (JSONException ex) {
            Logger.warn(StringDecoder.decode(""),
                    StringDecoder.decode("") + ex.getMessage());
        } catch (Throwable ex) {
            Logger.warn(StringDecoder.decode(""),
                    StringDecoder.decode("") + ex.getMessage());
        }
        return null;
    }

    public static String getHardware() {
        if (!TextUtils.isEmpty(hardware)) {
            return hardware;
        }
        loadCpuInfo();
        return hardware;
    }

    public static String getScreenSize(Context context) {
        if (context == null || context.getResources() == null) {
            return StringDecoder.decode("");
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (dm == null) {
            return StringDecoder.decode("");
        }
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width + StringDecoder.decode("") + height;
    }

    public static double getScreenInches(Context context) {
        Point pt = new Point();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ((Activity) context).getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S) {
                try {
                    Object currentWindowMetrics = invokeMethod(((Activity) context).getWindowManager(),
                            StringDecoder.decode(""), null, null);
                    Object bounds = invokeMethod(currentWindowMetrics, StringDecoder.decode(""),
                            null, null);

                    Rect rect = (Rect) bounds;
                    pt.x = rect.right - rect.left;
                    pt.y = rect.bottom - rect.top;
                } catch (Exception e) {
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    defaultDisplay.getRealSize(pt);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                    defaultDisplay.getSize(pt);
                } else {
                    pt.x = defaultDisplay.getWidth();
                    pt.y = defaultDisplay.getHeight();
                }
            }
        }
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        final double x = (context instanceof Activity)
                ? Math.pow(pt.x / dm.xdpi, 2)
                : Math.pow(dm.widthPixels / dm.xdpi, 2);
        final double y = (context instanceof Activity)
                ? Math.pow(pt.y / dm.ydpi, 2)
                : Math.pow(dm.heightPixels / dm.ydpi, 2);
        final double screenInches = Math.sqrt(x + y);
        return screenInches;
    }

    public static int getCpuCount() {
        int cpuCount = -1;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            try {
                cpuCount = new File(StringDecoder.decode("")).listFiles(cpuFileFilter).length;
            } catch (Throwable t) {
            }
        } else {
            cpuCount = 1;
        }
        return cpuCount;
    }

    public static int getCpuFreq() {
        int maxFreq = -1;
        try {
            for (int i = 0; i < getCpuCount(); i++) {
                String filename = StringDecoder.decode("") + i
                        + StringDecoder.decode("");
                File cur = new File(filename);
                if (cur.exists()) {
                    int curFreq = -1;
                    byte[] buf = new byte[128];
                    FileInputStream st = new FileInputStream(cur);
                    try {
                        st.read(buf);
                        int i2 = 0;
                        while (i2 < buf.length && buf[i2] >= '0' && buf[i2] <= '9' && i2 < buf.length) {
                            i2++;
                        }
                        curFreq = Integer.parseInt(new String(buf, 0, i2));
                        if (curFreq > maxFreq) {
                            maxFreq = curFreq;
                        }
                    } catch (Throwable e) {
                        // ignore
                    }
                    st.close();
                }
            }
            if (maxFreq == -1) {
                FileInputStream st = new FileInputStream(StringDecoder.decode(""));
                try {
                    int freqBound = readValueFromStream(StringDecoder.decode(""), st) * 1000;
                    if (freqBound > maxFreq) {
                        maxFreq = freqBound;
                    }
                } catch (Throwable e) {
                    st.close();
                    throw e;
                }
                st.close();
            }
        } catch (Throwable e) {
            return -1;
        }
        return maxFreq;
    }

    public static long getTotalMemory(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
                am.getProcessMemoryInfo(new int[]{0});
                ActivityManager.MemoryInfo localMemoryInfo = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(localMemoryInfo);
                return localMemoryInfo.totalMem / (1024L);
            }
        } catch (Throwable localThrowable) {
        }
        // fall back to the memory info file
        return readLongFromFile(StringDecoder.decode(""));
    }

    public static long getTotalStorage(Context context) {
        try {
            String fsFile = Environment.getDataDirectory().getPath();
            StatFs sf = new StatFs(fsFile);
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            long total = blockCount * blockSize / (1024L);
            return total;
        } catch (Throwable e) {
            return -1;
        }
    }

    public static void loadCpuInfo() {
        StringBuffer result = new StringBuffer();
        try {
            if (new File(StringDecoder.decode("")).exists()) {
                BufferedReader localBufferedReader = new BufferedReader(new FileReader(new File(StringDecoder.decode(""))));
                String temp = null;
                while ((temp = localBufferedReader.readLine()) != null) {
                    if (temp.contains(StringDecoder.decode(""))) {
                        int index = temp.indexOf(StringDecoder.decode(""));
                        String modelName = null;
                        if (index >= 0 && index < temp.length() - 1) {
                            modelName = temp.substring(index + 1).trim();
                        }
                        if (modelName != null && !result.toString().contains(modelName)) {
                            result.append(modelName);
                        }
                    }
                    if (temp.contains(StringDecoder.decode(""))) {
                        try {
                            String hardware_0 = temp.substring(temp.indexOf(StringDecoder.decode("")) + 1).trim();
                            if (!TextUtils.isEmpty(hardware_0)) {
                                hardware = hardware_0;
                            }
                        } catch (Throwable t) {
                        }
                    }
                }
                localBufferedReader.close();
            }
        }catch (Throwable e){
        }finally {
            cpuInfo = result.toString();
        }
    }
}
