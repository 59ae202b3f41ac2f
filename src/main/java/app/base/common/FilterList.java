package app.base.common;

import android.content.Context;

import app.camera.PhotoPreviewActivity2;
import app.model.imagelayer.PageData;

/**
 * Opens the editor with a picked picture; the page information of the caller, when it is a
 * PageData, is handed on, else a page of the picture alone.
 */
public final class FilterList {

    public static PageData pageOf(Object pageInfo, String path) {
        return pageInfo instanceof PageData ? (PageData) pageInfo : new PageData(PageData.TYPE_A, path);
    }

    public static void applyPage(Context context, Object pageInfo, String path) {
        PhotoPreviewActivity2.launchWithPath(context, pageOf(pageInfo, path), path, false);
    }

    public static void showDefault(Context context, String path, String key, String value) {
        PhotoPreviewActivity2.launchWithPath(context, new PageData(key, path), path, false);
    }

    public static void showWithType(Context context, String path, String key, String value, int code, int type, String extra) {
        PhotoPreviewActivity2.launchWithFlag(context, new PageData(key, path), path, code);
    }

    public static void apply(Context context, String path, String key, String value) {
        PhotoPreviewActivity2.launchWithPath(context, new PageData(key, path), path, false);
    }

    public static void applyWithAction(Context context, String path, String key, String value, int action) {
        PhotoPreviewActivity2.launchWithFlag(context, new PageData(key, path), path, action);
    }
}
