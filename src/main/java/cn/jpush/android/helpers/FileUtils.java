package cn.jpush.android.helpers;

import android.content.Context;

import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.StreamUtils;

import java.io.File;
import java.io.FileOutputStream;

import app.base.common.StringDecoder;

/**
 * 文件操作工具类
 * File operation utility class
 * 
 * 提供文件读写、路径管理等功能
 * Provides file read/write, path management and other functions
 */
public class FileUtils {
    
    /**
     * 获取 Context Files Dir 中的文件
     * Get file in Context Files Dir
     * 
     * @param context 应用上下文 / Application context
     * @param fileName 文件名 / File name
     * @return File对象，如果context为null或获取失败则返回null / File object, null if context is null or failed
     */
    public static File getFileInFilesDir(Context context, String fileName) {
        if (context != null) {
            File filesDir = context.getFilesDir();
            if (filesDir != null) {
                return new File(filesDir, fileName);
            }
        }
        Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + fileName);
        return null;
    }
    
    /**
     * 确保文件存在，如果不存在则创建文件和父目录
     * Ensure file exists, create file and parent directories if not exists
     * 
     * @param file 要确保存在的文件 / File to ensure exists
     */
    public static void ensureFileExists(File file) {
        if (file != null && !file.exists()) {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            
            try {
                file.createNewFile();
            } catch (Throwable e) {
                //ignore
            }
        }
    }
    
    /**
     * 写入字符串到文件（覆盖方式）
     * Write string to file (overwrite mode)
     * 
     * @param file 目标文件 / Target file
     * @param content 要写入的内容 / Content to write
     * @return 是否成功写入 / Whether write was successful
     */
    public static boolean writeStringToFile(File file, String content) {
        try {
            byte[] contentBytes = content != null ? content.getBytes(StringDecoder.decode("")) : null;
            return writeBytesToFile(file, contentBytes);
        } catch (Throwable t) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + t);
            return false;
        }
    }
    
    /**
     * 写入字节数组到文件（覆盖方式）
     * Write byte array to file (overwrite mode)
     * 
     * @param file 目标文件 / Target file
     * @param content 要写入的内容 / Content to write
     * @return 是否成功写入 / Whether write was successful
     */
    public static boolean writeBytesToFile(File file, byte[] content) {
        if (file == null || file.isDirectory()) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
        
        FileOutputStream fos = null;
        try {
            if (content == null) {
                content = new byte[0];
            }
            
            ensureFileExists(file);
            
            fos = new FileOutputStream(file);
            fos.write(content);
            return true;
        } catch (Throwable t) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + t + StringDecoder.decode("") + file.getAbsolutePath());
            return false;
        } finally {
            StreamUtils.closeQuietly(fos);
        }
    }
}
