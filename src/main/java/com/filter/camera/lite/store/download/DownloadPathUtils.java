package com.filter.camera.lite.store.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;

import app.base.common.StringDecoder;
import app.camera.util.FileUtil;

public class DownloadPathUtils {

    public static final String BASE_DIR = StringDecoder.decode("");

    public static synchronized String getBaseDir(Context context) {
        String saveDir = readSavedDir(context);
        if ("".equals(saveDir)) {
            String state = Environment.getExternalStorageState();
            if (state.equals(StringDecoder.decode("")) && !Environment.isExternalStorageRemovable()) {
                File externalFilesDir = context.getExternalFilesDir(null);
                if (externalFilesDir != null) {
                    saveDir = externalFilesDir.getPath();
                }
            }
            if ("".equals(saveDir)) {
                saveDir = context.getFilesDir().getPath();
            }
            saveDir += File.separator + BASE_DIR;
            saveDir(context, saveDir);
        }
        if (!FileUtil.pathExists(saveDir)) {
            FileUtil.ensureDirectory(saveDir);
        }
        return saveDir;
    }

    public static String appendSuffix(String pathNoSuffix, int type) {
        if (type == 1100000 || type == 200000 || type == 1500000 || type == 1600000
                || type == 1630000 || type == 1640000) {
            pathNoSuffix = pathNoSuffix + StringDecoder.decode("");
        } else if (type == 700000) {
            pathNoSuffix = pathNoSuffix + StringDecoder.decode("");
        } else if (type == 1610000 || type == 1620000) {
            pathNoSuffix = pathNoSuffix + StringDecoder.decode("");
        } else {
            pathNoSuffix = pathNoSuffix + StringDecoder.decode("");
        }
        return pathNoSuffix;
    }

    public static void saveDir(Context context, String path) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putString(StringDecoder.decode(""), path).apply();
    }

    public static String readSavedDir(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(StringDecoder.decode(""), "");
    }

    public static String getTypeDir(Context context, int type) {
        String typeDir;
        switch (type) {
            case 100000:
                typeDir = getBaseDir(context) + File.separator + StringDecoder.decode("");
                break;
            case 200000:
                typeDir = getBaseDir(context) + File.separator + StringDecoder.decode("");
                break;
            case 700000:
                typeDir = getBaseDir(context) + File.separator + StringDecoder.decode("");
                break;
            case 800000:
                typeDir = getBaseDir(context) + File.separator + StringDecoder.decode("");
                break;
            case 900000:
                typeDir = getBaseDir(context) + File.separator + StringDecoder.decode("");
                break;
            case 1000000:
                typeDir = getBaseDir(context) + File.separator + StringDecoder.decode("");
                break;
            case 1100000:
                typeDir = getBaseDir(context) + File.separator + StringDecoder.decode("");
                break;
            case 1500000:
                typeDir = getBaseDir(context) + File.separator + StringDecoder.decode("");
                break;
            case 1600000:
            case 1610000:
            case 1620000:
                typeDir = getBaseDir(context) + File.separator + StringDecoder.decode("");
                break;
            case 1630000:
                typeDir = getBaseDir(context) + File.separator + StringDecoder.decode("");
                break;
            case 1640000:
                typeDir = getBaseDir(context) + File.separator + StringDecoder.decode("");
                break;
            default:
                typeDir = getBaseDir(context) + File.separator + StringDecoder.decode("");
                break;
        }
        return typeDir;
    }
}
