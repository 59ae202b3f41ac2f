package app.evdenor.resource.common.adapter;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;

public class AlbumMediaLoader {
    public static List<app.evdenor.resource.common.adapter.ImageFolderItem> getImageFolders(Context context) {
        List<app.evdenor.resource.common.adapter.ImageFolderItem> folders = new ArrayList<>();
        List<String> names = new ArrayList<>();
        String str = StringDecoder.decode("");
        String str2 = StringDecoder.decode("");
        String[] projection = new String[]{str, str2, StringDecoder.decode("")};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, str2);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    app.evdenor.resource.common.adapter.ImageFolderItem folderBean = new app.evdenor.resource.common.adapter.ImageFolderItem();
                    String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    String name = cursor.getString(cursor.getColumnIndex(str));
                    if (!names.contains(name)) {
                        names.add(name);
                        String cover = cursor.getString(cursor.getColumnIndex(str2));
                        if (!TextUtils.isEmpty(cover)) {
                            folderBean.setBucketName(name);
                            folderBean.setCoverPath(cover);
                            if (path.contains(Environment.DIRECTORY_DCIM + StringDecoder.decode(""))) {
                                folders.add(0, folderBean);
                            } else {
                                folders.add(folderBean);
                            }
                        }
                    }

                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // a failed query returns the folders collected so far
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return folders;
    }


    public static List<app.evdenor.resource.common.adapter.ImageMediaItem> getAlbumItems(Context context, String name) {
        List<app.evdenor.resource.common.adapter.ImageMediaItem> allItems = new ArrayList<>();
        String pathFiled = StringDecoder.decode("");
        String[] pathArgs = new String[]{String.valueOf(name),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        String sortOrder = StringDecoder.decode("");
        String str4 = StringDecoder.decode("");
        String str5 = StringDecoder.decode("");
        String[] picturesProjections = new String[]{StringDecoder.decode(""), str4, str5};

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picturesProjections, pathFiled, pathArgs, sortOrder);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    long time = cursor.getLong(cursor.getColumnIndex(str4));
                    if (time == 0) {
                        time = 1000 * cursor.getLong(cursor.getColumnIndex(str5));
                    }
                    boolean isPathExists = PuzzleImageUtils.isFileExists(path);
                    if (isPathExists) {
                        app.evdenor.resource.common.adapter.ImageMediaItem slot = new app.evdenor.resource.common.adapter.ImageMediaItem(path, time);
                        allItems.add(slot);
                    }
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // a failed query returns the items collected so far
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return allItems;
    }



}
