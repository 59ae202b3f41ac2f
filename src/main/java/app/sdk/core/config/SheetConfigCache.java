package app.sdk.core.config;

import android.text.TextUtils;

import java.io.InputStream;
import java.util.HashMap;

import jxl.Sheet;
import jxl.Workbook;

import app.cache.update.CloudStorage;
import ads.core.util.AdThreadPool;

import app.base.common.StringDecoder;

public class SheetConfigCache {

    static {
        StringDecoder.decode("");
    }

    public static final String SHEET_NAME = StringDecoder.decode("");

    public static HashMap<String, ConfigEntry> configs = new HashMap<>();

    public static void loadConfigs() {

        AdThreadPool.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                Workbook wb = null;
                try {
                    inputStream = CloudStorage.openStream(SHEET_NAME);
                    if (null == inputStream) {
                        return;
                    }
                    wb = Workbook.getWorkbook(inputStream);
                    Sheet sheet = wb.getSheet(0);
                    int rows = sheet.getRows();
                    int columns = sheet.getColumns();

                    // 跳过第0行表头；第1列为键，第2、3列存入条目
                    for (int i = 1; i < rows; i++) {
                        String key = "";
                        ConfigEntry value = new ConfigEntry();
                        for (int j = 1; j < columns; j++) {
                            if (j == 1) {
                                key = sheet.getCell(j, i).getContents();
                            } else if (j == 2) {
                                value.setKey(sheet.getCell(j, i).getContents());
                            } else if (j == 3) {
                                value.setValue(sheet.getCell(j, i).getContents());
                            }
                        }
                        if (!TextUtils.isEmpty(key)) {
                            synchronized (configs) {
                                getConfigs().put(key, value);
                            }
                        }
                    }
                } catch (Exception ignore) {
                } finally {
                    if (wb != null) {
                        wb.close();
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        });

    }

    public static HashMap getConfigs() {
        return configs;
    }

    public static void reloadOn(String sheetName) {
        if (TextUtils.equals(sheetName, SHEET_NAME)) {
            synchronized (configs) {
                configs.clear();
            }
            loadConfigs();
        }
    }

    public static ConfigEntry getConfig(String Key) {
        ConfigEntry entry;
        synchronized (configs) {
            entry = configs.get(Key);
        }
        return entry;
    }

}
