package app.crash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import app.util.CrashReporterUtils;
import core.io.common.streams.StreamUtils;
import core.lib.common.PendingCrashReport;
import core.lib.common.util.CrashFiles;
import app.crash.report.OomReporter;
import app.base.common.StringDecoder;

public class CrashReportArchive
        implements Parcelable, PendingCrashReport, ReportArchive, app.crash.base.AttachableCrashReport, app.crash.handler.WritableCrashReport {

    @NonNull
    public final File targetFile;
    public final MemoryWriter memoryWriter;
    public final InstanceHolder store;
    public final File dir;
    public Map<String, PendingCrashReport.Type> handlers;
    public Map<String, String> meta;
    @Nullable
    public final Throwable error;

    public CrashReportArchive(@NonNull File dir, @NonNull File zipFile, @Nullable Throwable error) {
        this.handlers = new HashMap<>();
        this.meta = new HashMap<>();
        this.targetFile = zipFile;
        this.memoryWriter = new MemoryWriter();
        this.store = new InstanceHolder();
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
        this.error = error;
    }

    public File getDir() {
        return this.dir;
    }

    public File getFolder() {
        return this.dir;
    }

    public Attachments getAttachments() {
        return new Attachments();
    }

    /** The entries written to the report, and its error id. */
    public class Attachments {
        public byte[] getBytes(String key) {
            return memoryWriter.bytesOf(key);
        }

        public byte[] getKey() {
            return memoryWriter.bytesOf(StringDecoder.decode(""));
        }
    }

    @Override
    public PendingCrashReport.Store getStore() {
        return this.store;
    }

    public ZipResult build(Context context) throws IOException {
        return buildArchive(context, false);
    }

    public void restore(@NonNull Context context, byte[] zipBytes, @NonNull String versionLabel) {
        ByteArrayInputStream byteIn = new ByteArrayInputStream(zipBytes);
        ZipInputStream zipIn = new ZipInputStream(byteIn);
        try {
            String canonical = context.getFilesDir().getCanonicalPath();
            String id = meta.get(StringDecoder.decode(""));
            while (true) {
                ZipEntry entry = zipIn.getNextEntry();
                if (entry == null) {
                    break;
                }
                // Reject entries that would resolve outside the files directory
                if (!new File(canonical, entry.getName()).getCanonicalPath().startsWith(canonical)) {
                    throw new SecurityException(StringDecoder.decode("")
                            + entry.getName());
                }
                String baseName = baseName(entry.getName());
                String subName = meta.get(baseName);
                for (String key : this.handlers.keySet()) {
                    if (baseName.startsWith(key)) {
                        PendingCrashReport.Type type = this.handlers.get(key);
                        Log.v(StringDecoder.decode(""), StringDecoder.decode("")
                                + type
                                + StringDecoder.decode("")
                                + baseName);
                        ReportUtils.storeEntry(context, key, id, subName, type, versionLabel);
                    }
                }
            }
        } catch (IOException | SecurityException e) {
        } finally {
            CrashReporterUtils.closeQuietly(zipIn);
            CrashReporterUtils.closeQuietly(byteIn);
        }
    }

    @Override
    public void release() {
        deleteDirectory();
    }

    public void deleteDirectory() {
        try {
            CrashReporterUtils.deleteRecursive(this.dir);
        } catch (IOException e) {
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        String absolutePath = this.targetFile.getAbsolutePath();
        out.writeString(absolutePath);
        ObjectOutputStream oos = null;
        try {
            try {
                File parent = new File(absolutePath);
                parent.getParentFile().mkdirs();
                oos = new ObjectOutputStream(new FileOutputStream(parent));
                oos.writeObject(this);
            } catch (IOException e) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
            }
        } finally {
            StreamUtils.closeOutputQuietly(oos);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ZipResult buildArchive(Context context, boolean onlyCrashRelated) throws IOException {
        boolean crashFound = false;
        File[] files;
        ByteArrayOutputStream storageStream = new ByteArrayOutputStream();
        ZipOutputStream zipOut = new ZipOutputStream(storageStream);
        ZipEntry metaEntry = new ZipEntry(StringDecoder.decode(""));

        String hex = ReportUtils.signatureOf(this.error);
        if (hex != null) {
            metaEntry.setComment(StringDecoder.decode("") + hex);
            this.meta.put(StringDecoder.decode(""), hex);
        }
        zipOut.putNextEntry(metaEntry);
        boolean hasOomFile = false;
        if (!onlyCrashRelated && (files = this.dir.listFiles()) != null) {
            for (File f : files) {
                if (f.length() > 0) {
                    String storageZipPath = f.getName();
                    if (OomReporter.isOomFile(storageZipPath)) {
                        hasOomFile = true;
                    }
                    if (CrashFiles.isCrashFile(storageZipPath)) {
                        crashFound = true;
                    }

                    Pair<String, String> storeResult = resolveEntry(context, storageZipPath, f, hex);
                    if (storeResult != null) {
                        this.memoryWriter.writeMeta(storeResult.first, storeResult.second);
                    } else {
                        zipOut.putNextEntry(new ZipEntry(withPrefix(storageZipPath)));
                        CrashReporterUtils.copy(new FileInputStream(f), zipOut);
                        zipOut.closeEntry();
                    }
                }
            }
        }

        String entryName = this.memoryWriter.getString(StringDecoder.decode(""));
        if (entryName != null) {
            this.memoryWriter.writeMeta(StringDecoder.decode(""), crashFound ? StringDecoder.decode("")
                : StringDecoder.decode(""));
            this.memoryWriter.writeMeta(StringDecoder.decode(""), hasOomFile ? StringDecoder.decode("")
                : StringDecoder.decode(""));
            if (entryName.contains(StringDecoder.decode(""))) {
                this.memoryWriter.writeMeta(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                this.memoryWriter.writeMeta(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        Map<String, byte[]> entries = this.memoryWriter.getEntries();
        for (String key : entries.keySet()) {
            byte[] contents = entries.get(key);
            if (contents != null && contents.length != 0) {
                Pair<String, String> memResult = resolveEntry(context, key, contents, hex);
                if (memResult != null) {
                    this.memoryWriter.writeMeta(memResult.first, memResult.second);
                } else {
                    zipOut.putNextEntry(new ZipEntry(withPrefix(key)));
                    zipOut.write(contents);
                    zipOut.closeEntry();
                }
            }
        }

        this.memoryWriter.finish();
        byte[] meta = entries.get(StringDecoder.decode(""));
        zipOut.putNextEntry(new ZipEntry(withPrefix(StringDecoder.decode(""))));
        zipOut.write(meta);
        zipOut.closeEntry();

        zipOut.flush();
        zipOut.close();
        byte[] archiveBytes = storageStream.toByteArray();
        return new ZipResult(archiveBytes, meta);
    }

    @Override
    public MemoryWriter getWriter() {
        return this.memoryWriter;
    }

    /** The section writers of app.crash.handler: a file they keep is in the store. */
    @Override
    public app.crash.handler.WritableCrashReport.Storage getStorage() {
        return store::fileFor;
    }

    /** A section they report is matched by signature, as the other writers' sections. */
    @Override
    public void report(String section, app.crash.handler.WritableCrashReport.Type type) {
        setType(section, PendingCrashReport.Type.PRIMARY);
    }

    public final String withPrefix(String name) {
        if (name == null) {
            return null;
        }
        return StringDecoder.decode("") + name;
    }

    public final String baseName(String entryName) {
        if (entryName == null) {
            return null;
        }
        try {
            int slash = entryName.lastIndexOf(47) + 1;
            if (slash == entryName.length()) {
                return withPrefix("");
            }
            return entryName.substring(slash);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /** The section writers' names (app.crash.base): an attached file is put in the store, an extra is a meta entry. */
    @Override
    public app.crash.base.AttachableCrashReport.FileManager getFileManager() {
        return store::putFile;
    }

    @Override
    public app.crash.base.AttachableCrashReport.Reporter getReporter() {
        return memoryWriter::writeMeta;
    }

    /** A section the writers record (their one type, TAG) is matched by signature against one already sent. */
    @Override
    public void recordEvent(String section, app.crash.base.AttachableCrashReport.Type type) {
        setType(section, PendingCrashReport.Type.PRIMARY);
    }

    @Override
    public void setType(String sectionName, PendingCrashReport.Type type) {
        if (type == null) {
            this.handlers.remove(sectionName);
        } else {
            this.handlers.put(sectionName, type);
        }
    }

    public final Pair<String, String> resolveEntry(Context context, String sectionName, Object content, String signature) {
        String existing = null;
        String hash = null;
        String matchedKey = null;
        PendingCrashReport.Type lastType = null;
        for (String key : this.handlers.keySet()) {
            if (sectionName.startsWith(key)) {
                PendingCrashReport.Type type = this.handlers.get(key);
                if (type != null) {
                    if (type == PendingCrashReport.Type.PRIMARY) {
                        existing = ReportUtils.readEntry(context, key, signature, null, type);
                        matchedKey = key;
                    } else {
                        if (hash == null) {
                            if (content instanceof File) {
                                hash = ReportUtils.hashFile((File) content);
                            } else {
                                hash = ReportUtils.hexOf((byte[]) content);
                            }
                        }
                        existing = ReportUtils.readEntry(context, key, signature, hash, type);
                        matchedKey = key;
                    }
                    lastType = type;
                }
                if (existing != null) {
                    break;
                }
                matchedKey = key;
            }
        }

        if (existing != null) {
            return Pair.create(StringDecoder.decode("") + matchedKey, existing);
        }
        if (lastType != null && hash != null) {
            this.meta.put(sectionName, hash);
        }
        return null;
    }

    public class InstanceHolder
            implements PendingCrashReport.Store {
        public InstanceHolder() {
        }

        @Override
        public File fileFor(@NonNull String name) {
            return new File(CrashReportArchive.this.dir, name);
        }

        @Override
        public void putFile(@NonNull String name, @NonNull File file) throws IOException {
            CrashReporterUtils.copyFile(file, new File(CrashReportArchive.this.dir, name));
        }
    }

    /**
     * Accumulates in-memory zip entries
     */
    @VisibleForTesting
    public class MemoryWriter
            implements PendingCrashReport.Writer2, app.crash.handler.WritableCrashReport.Writer2 {
        public Map<String, byte[]> entries = new HashMap<>();
        public Map<String, String> strings = new LinkedHashMap<>();

        public final Map<String, byte[]> finish() throws IOException {
            synchronized (this) {
                HashMap<String, byte[]> result = new HashMap<>(this.entries);
                byte[] meta = buildMeta();
                result.put(StringDecoder.decode(""), meta);
                writeBytes(StringDecoder.decode(""), buildMeta());
                return result;
            }
        }

        public String getString(String key) {
            return this.strings.get(key);
        }

        public final Map<String, byte[]> getEntries() {
            return this.entries;
        }

        @Override
        public void writeBytes(String key, byte[] value) {
            if (value == null) {
                return;
            }
            if (value.length > 3072000) {
                value = StringDecoder.decode("").getBytes(Charset.forName(StringDecoder.decode("")));
            }
            this.entries.put(key, value);
        }

        @Override
        public void writeText(String key, String value) {
            writeBytes(key, value.getBytes(Charset.forName(StringDecoder.decode(""))));
        }

        @Override
        public byte[] bytesOf(String key) {
            return this.entries.get(key);
        }

        @Override
        public void writeFile(String key, File file) throws FileNotFoundException {
            writeStream(key, new FileInputStream(file));
        }

        @Override
        public void writeStream(String key, @NonNull InputStream stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            CrashReporterUtils.copy(stream, out);
            writeBytes(key, out.toByteArray());
        }

        /** An entry of the section writers of app.crash.handler is a meta entry. */
        @Override
        public void put(String key, String value) {
            writeMeta(key, value);
        }

        @Override
        public void writeMeta(String key, String value) {
            if (key == null) {
                return;
            }

            if (key.contains(StringDecoder.decode(""))) {
                key = key.replace(',', ';');
            }
            if (key.contains(StringDecoder.decode(""))) {
                key = key.replace('=', '-');
            }

            if (value != null) {
                if (value.contains(StringDecoder.decode(""))) {
                    value = value.replace(',', ';');
                }

                if (!StringDecoder.decode("").equals(key) && !StringDecoder.decode("").equals(key) && value.length() > 500) {
                    value = value.substring(0, 500);
                }
            }

            if (value == null) {
                value = StringDecoder.decode("");
            }

            this.strings.put(key, value);
        }

        @VisibleForTesting(otherwise = 3)
        public byte[] buildMeta() {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(""));

            String tag = this.strings.get(StringDecoder.decode(""));
            if (tag != null) {
                sb.append(StringDecoder.decode("")).append(tag).append(StringDecoder.decode(""));
            }

            String pkg = this.strings.get(StringDecoder.decode(""));
            if (pkg != null) {
                sb.append(StringDecoder.decode("")).append(pkg).append(StringDecoder.decode(""));
            }

            String installer = this.strings.get(StringDecoder.decode(""));
            if (installer != null) {
                sb.append(StringDecoder.decode("")).append(installer).append(StringDecoder.decode(""));
            }

            for (String key : this.strings.keySet()) {
                String value = this.strings.get(key);
                boolean standard = key.equals(StringDecoder.decode("")) || key.equals(StringDecoder.decode("")) || key.equals(StringDecoder.decode("")) || key.equals(StringDecoder.decode(""));
                if (!standard) {
                    sb.append(key).append('=').append(value);
                    int last = sb.length() - 1;
                    if (sb.charAt(last) == '\n') {
                        sb.deleteCharAt(last);
                    }
                    boolean longValue = value != null && value.length() >= 15;
                    if (longValue) {
                        sb.append(StringDecoder.decode(""));
                    } else {
                        sb.append(StringDecoder.decode(""));
                    }
                }
            }

            String manifest = this.strings.get(StringDecoder.decode(""));
            if (manifest != null) {
                sb.append(StringDecoder.decode("")).append(manifest).append("\n");
            }

            // Strip trailing separators and line breaks
            boolean trailing;
            do {
                int last = sb.length() - 1;
                trailing = (last > 0 && sb.charAt(last) == ',') || sb.charAt(last) == '\n';
                if (trailing) {
                    sb.deleteCharAt(last);
                }
            } while (trailing);

            return sb.append('}').toString().getBytes(Charset.forName(StringDecoder.decode("")));
        }
    }

    @VisibleForTesting
    public static class ReportUtils {
        public static long maxAgeMillis = 2592000000L;

        public static String readEntry(Context context, String key, String signature, String hash, PendingCrashReport.Type type) {
            return loadEntry(context, key, signature, hash, type);
        }

        @SuppressLint("ApplySharedPref")
        @VisibleForTesting
        public static void storeEntry(@NonNull Context context, @NonNull String key, @Nullable String signature, @Nullable String hash, @Nullable PendingCrashReport.Type type, @NonNull String where) {
            if (type == null) {
                return;
            }
            String primaryKey = null;
            String secondaryKey = null;
            switch (type) {
                case PRIMARY:
                    primaryKey = TextUtils.isEmpty(signature) ? null : signature;
                    break;
                case SECONDARY:
                    primaryKey = TextUtils.isEmpty(hash) ? null : hash;
                    break;
                case CONCAT:
                    primaryKey = (TextUtils.isEmpty(hash) || TextUtils.isEmpty(signature)) ? null : signature + hash;
                    break;
                case BOTH:
                    primaryKey = TextUtils.isEmpty(hash) ? null : hash;
                    if (!TextUtils.isEmpty(signature)) {
                        secondaryKey = signature;
                        break;
                    } else {
                        secondaryKey = null;
                        break;
                    }
            }

            SharedPreferences prefs = context.getSharedPreferences(prefixFor(key), 0);
            SharedPreferences.Editor editor = prefs.edit();

            int versionCode = CrashReporterUtils.versionCode(context);
            int storedCode = prefs.getInt(StringDecoder.decode(""), -1);
            if (storedCode != versionCode) {
                editor.clear();
                editor.putInt(StringDecoder.decode(""), versionCode);
            }

            int freshness = prefs.getInt(StringDecoder.decode(""), 1);
            if (freshness != 1) {
                editor.clear();
                editor.putInt(StringDecoder.decode(""), 1);
            }

            if (primaryKey != null) {
                editor.putString(primaryKey, where);
            }
            if (secondaryKey != null) {
                editor.putString(secondaryKey, where);
            }

            editor.commit();
        }

        @SuppressLint("ApplySharedPref")
        public static String loadEntry(@NonNull Context context, @NonNull String key, @Nullable String signature,
                @Nullable String hash, @Nullable PendingCrashReport.Type type) {
            if (type == null) {
                return null;
            }
            SharedPreferences prefs = context.getSharedPreferences(prefixFor(key), 0);
            String nowKey = null;
            String thenKey = null;
            long cutoff = System.currentTimeMillis() - maxAgeMillis;
            switch (type) {
                case PRIMARY:
                    nowKey = signature;
                    thenKey = null;
                    break;
                case SECONDARY:
                    nowKey = hash;
                    thenKey = null;
                    break;
                case CONCAT:
                    nowKey = signature + hash;
                    break;
                case BOTH:
                    nowKey = signature;
                    thenKey = hash;
                    break;
                default:
                    break;
            }

            String[] keys = new String[]{nowKey, thenKey};
            for (String k : keys) {
                if (k == null) {
                    continue;
                }
                String stored = prefs.getString(k, null);
                if (stored != null) {
                    if (parseTimestamp(stored) > cutoff) {
                        return stored;
                    }
                    prefs.edit().remove(k).commit();
                }
            }
            return null;
        }

        public static String prefixFor(@NonNull String key) {
            return StringDecoder.decode("") + key;
        }

        public static long parseTimestamp(String stored) {
            long result = 0L;
            if (stored != null && stored.length() >= 15) {
                try {
                    String ts;
                    int idx = stored.lastIndexOf(95);
                    if (stored.endsWith(StringDecoder.decode(""))) {
                        ts = stored.substring(idx + 1, stored.length() - 4);
                    } else {
                        ts = stored.substring(idx + 1);
                    }
                    result = Long.parseLong(ts) * 1000;
                } catch (NumberFormatException | IndexOutOfBoundsException e) {
                }
            }
            return result;
        }

        @VisibleForTesting
        public static String signatureOf(@Nullable Throwable ex) {
            if (ex == null) {
                return null;
            }
            StackTraceElement[] elements = ex.getStackTrace();
            if (elements.length == 0) {
                return null;
            }
            StringBuilder sb = new StringBuilder(frameString(elements[0]));
            if (elements.length >= 3) {
                sb.append(frameString(elements[2]));
            }
            if (elements.length >= 4) {
                sb.append(frameString(elements[3]));
            }
            return CrashReporterUtils.digest(sb.toString());
        }

        public static String frameString(StackTraceElement elem) {
            String tail;
            if (elem.isNativeMethod()) {
                tail = StringDecoder.decode("");
            } else if (elem.getFileName() != null) {
                tail = StringDecoder.decode("") + elem.getFileName() + StringDecoder.decode("");
            } else {
                tail = StringDecoder.decode("");
            }
            return elem.getClassName() + StringDecoder.decode("") + elem.getMethodName() + tail;
        }

        @VisibleForTesting
        public static String hexOf(byte[] data) {
            return CrashReporterUtils.hexOf(data);
        }

        @VisibleForTesting
        public static String hashFile(File file) {
            return CrashReporterUtils.md5(file);
        }
    }


    public static final Creator<CrashReportArchive> CREATOR = new Creator<CrashReportArchive>() {
        @Override
        public CrashReportArchive createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public CrashReportArchive[] newArray(int size) {
            return createArray(size);
        }

        public CrashReportArchive readFromParcel(Parcel in) {
            String path = in.readString();
            ObjectInputStream ois = null;
            CrashReportArchive result = null;
            try {
                ois = new ObjectInputStream(new FileInputStream(path));
                result = (CrashReportArchive) ois.readObject();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                StreamUtils.closeQuietly(ois);
            }
            return result;
        }

        public CrashReportArchive[] createArray(int size) {
            return new CrashReportArchive[size];
        }
    };
}
