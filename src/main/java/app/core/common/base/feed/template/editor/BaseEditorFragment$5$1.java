/*
 * Extracts a zip archive into a folder beside it, as a coroutine body, and returns a file expected
 * inside that folder. BaseEditorFragment$5 runs it on the IO dispatcher. The two share the ZipFile
 * through a Ref holder: this code fills the holder when it opens the archive, and the caller
 * closes it afterwards. The body never suspends, so it runs in one pass from state zero, and any
 * extraction error passes up to the caller.
 */
package app.core.common.base.feed.template.editor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import app.base.common.StringDecoder;

public final class BaseEditorFragment$5$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super File>, Object> {
    /**
     * When true, the archive is removed after its entries have been extracted.
     */
    public final boolean $deleteSource;
    public final String $path;
    /**
     * Shared with the caller, which closes the archive stored here whether or not extraction
     * succeeds.
     */
    public final Ref.ObjectRef<ZipFile> $zip;
    public int label;

    public BaseEditorFragment$5$1(String $path, Ref.ObjectRef<ZipFile> zipFile, boolean $deleteSource, Continuation<? super BaseEditorFragment$5$1> $completion) {
        super(2, (Continuation) $completion);
        this.$path = $path;
        this.$zip = zipFile;
        this.$deleteSource = $deleteSource;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Builds a fresh instance that carries the same path, holder and flag.
        return (Continuation<Unit>) (Continuation) new BaseEditorFragment$5$1(this.$path, this.$zip, this.$deleteSource, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super File> p2) {
        return ((BaseEditorFragment$5$1) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Enumeration entries;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // With no suspension point, zero is the only valid state, so resuming a finished
            // instance throws.
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(result);
            File file = new File(this.$path);
            StringBuilder append = new StringBuilder();
            String parent = file.getParent();
            // The output folder is placed beside the archive
            String sb = append.append(parent != null ? parent + File.separator : null).append(StringsKt.substringBeforeLast(file.getName(), StringDecoder.decode("Tw=="), file.getName())).toString();
            File outputDir = new File(sb);
            // A missing folder is created. An existing folder first has its direct children
            // deleted, and File.delete removes a folder only when it is empty.
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            } else {
                File[] f = outputDir.listFiles();
                if (f != null) {
                    for (File file2 : f) {
                        file2.delete();
                    }
                }
            }
            // Stored in the shared holder before any entry is read, so the caller can close it
            // even if a later step throws.
            this.$zip.element = new ZipFile(file);
            ZipFile zipFile = this.$zip.element;
            if (zipFile != null) {
                entries = zipFile.entries();
            } else {
                entries = null;
            }
            while (entries != null && entries.hasMoreElements()) {
                BufferedOutputStream out = null;
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String name = entry.getName();
                String decode = StringDecoder.decode("T0QW");
                // Directories and entries whose names contain the decoded fragment are skipped.
                // Folders are instead made on demand from each file's path.
                if (kotlin.text.StringsKt.contains(name, decode, false) || entry.isDirectory()) {
                    continue;
                }
                File nf = new File(outputDir, entry.getName());
                // An entry whose resolved path leaves the output folder, for example through
                // parent references in its name, is not written.
                if (!isInside(outputDir, nf)) {
                    continue;
                }
                // Creates any intermediate folders that the entry path names.
                nf.getParentFile().mkdirs();
                // createNewFile returns false for an existing file, so such an entry is left as it
                // is and not rewritten.
                if (nf.createNewFile()) {
                    BufferedInputStream input = null;
                    try {
                        ZipFile source = this.$zip.element;
                        if (source != null) {
                            InputStream inputStream = source.getInputStream(entry);
                            if (inputStream != null) {
                                // Wraps the stream in an 8192-byte buffer unless it is already
                                // buffered. If the archive or the stream is missing, input stays
                                // null.
                                input = inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192);
                            }
                        }
                        FileOutputStream fileOut = new FileOutputStream(nf);
                        out = (Object) fileOut instanceof BufferedOutputStream ? (BufferedOutputStream) (Object) fileOut : new BufferedOutputStream(fileOut, 8192);
                        // Each entry gets one 1048576-byte buffer, and each write copies exactly
                        // the count that the read returned.
                        byte[] bufer = new byte[1048576];
                        Ref.IntRef i = new Ref.IntRef();
                        // Copying ends only once an existing stream reports its end
                        while (!(input != null && (i.element = input.read(bufer)) == -1)) {
                            out.write(bufer, 0, i.element);
                        }
                    } catch (Exception e) {
                        // A failing entry removes its partial file and ends the extraction
                        nf.delete();
                        throw e;
                    } finally {
                        if (input != null) {
                            input.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    }
                }
            }
            // Reached only when every entry finished without an exception, so a failed extraction
            // keeps the archive.
            if (this.$deleteSource) {
                file.delete();
            }
            // The result names a fixed decoded file inside the output folder. That file may not
            // exist, and the caller checks for it.
            return new File(sb + File.separator + StringDecoder.decode("AgVXMwQGRFMmAg8="));
        } catch (Throwable t) {
            // Rethrows checked I/O exceptions as they are, since invokeSuspend declares none.
            throw sneakyThrow(t);
        }
    }

    // Tells whether the target lies within the given folder
    private static boolean isInside(File dir, File target) throws java.io.IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return target.getCanonicalPath().startsWith(base);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
