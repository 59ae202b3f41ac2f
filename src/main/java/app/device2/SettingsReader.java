package app.device2;

import java.io.File;

import app.util.CrashReporterUtils;

/**
 * File copy for the photo saver: true when the file was copied.
 */
public final class SettingsReader {

    public static boolean copy(File from, File to) {
        try {
            CrashReporterUtils.copyFile(from, to);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
