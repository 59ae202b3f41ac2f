/*
 * Drives the unzip of one archive as a coroutine: it hands the work to BaseEditorFragment$5$1 on
 * the IO dispatcher, then reports the outcome through two optional callbacks. When the returned
 * file exists, onParent receives that file's folder. When the file does not exist, or the
 * extraction throws an Exception, onMissing runs instead, and after an exception the archive is
 * deleted first. The ZipFile opened by the child sits in a shared Ref holder, kept in L$0 across
 * the suspension, and is closed on every exit.
 */
package app.core.common.base.feed.template.editor;

import java.io.File;
import java.util.zip.ZipFile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.base.common.StringDecoder;

public final class BaseEditorFragment$5 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean $deleteSource;
    /**
     * Both callbacks are optional, and a null one is simply not called.
     */
    public final Function0<Unit> $onMissing;
    public final Function1<String, Unit> $onParent;
    public final String $path;
    /**
     * Holds the shared ZipFile holder across the suspension so that the resumed call can still
     * close it.
     */
    public Object L$0;
    public int label;

    public BaseEditorFragment$5(Function1<? super String, Unit> onParent, Function0<Unit> onMissing, String $path, boolean $deleteSource, Continuation<? super BaseEditorFragment$5> $completion) {
        super(2, (Continuation) $completion);
        this.$onParent = (Function1<String, Unit>) onParent;
        this.$onMissing = onMissing;
        this.$path = $path;
        this.$deleteSource = $deleteSource;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        BaseEditorFragment$5 copy = new BaseEditorFragment$5(this.$onParent, this.$onMissing, this.$path, this.$deleteSource, (Continuation) $completion);
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((BaseEditorFragment$5) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // State 0 is the first run. State 1 is the resume after withContext, where result
            // carries the child's file or its failure.
            int i = this.label;
            Ref.ObjectRef<ZipFile> zip;
            if (i == 0) {
                ResultKt.throwOnFailure(result);
                zip = new Ref.ObjectRef<>();
            } else {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }
                zip = (Ref.ObjectRef<ZipFile>) this.L$0;
            }
            try {
                try {
                    if (i == 0) {
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        BaseEditorFragment$5$1 unzip = new BaseEditorFragment$5$1(this.$path, zip, this.$deleteSource, null);
                        // Saved before suspending, because a resumed call starts again at the top
                        // and restores the holder from here.
                        this.L$0 = zip;
                        this.label = 1;
                        // If the IO work suspends, the marker is returned and this method is
                        // called again later in state 1.
                        Object extracted = kotlinx.coroutines.BuildersKt.withContext(dispatcher, unzip, this);
                        if (extracted == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        result = extracted;
                    } else {
                        // A failure from the child is rethrown here, so it reaches the same
                        // Exception handler as a direct throw.
                        ResultKt.throwOnFailure(result);
                    }
                    File file = (File) result;
                    if (file.exists()) {
                        if (this.$onParent != null) {
                            Function1<String, Unit> resultCallback = this.$onParent;
                            String parent = file.getParent();
                            // A file without a parent path yields an empty string.
                            if (parent == null) {
                                parent = "";
                            }
                            resultCallback.invoke(parent);
                        }
                    } else if (this.$onMissing != null) {
                        this.$onMissing.invoke();
                    }
                } catch (Exception it) {
                    // On failure the archive is deleted and reported as missing
                    File file2 = new File(this.$path);
                    if (file2.exists()) {
                        file2.delete();
                    }
                    if (this.$onMissing != null) {
                        this.$onMissing.invoke();
                    }
                }
            } catch (Throwable th) {
                // Any Throwable, including an Error or an exception from a callback, closes the
                // archive before being rethrown. A failure on close is ignored, so the original
                // throwable is the one that propagates.
                try {
                    ZipFile zipFile = zip.element;
                    if (zipFile != null) {
                        zipFile.close();
                    }
                } catch (Exception e) {
                }
                throw th;
            }
            try {
                // On the normal path the archive is closed after the callbacks have run, and any
                // failure on close is ignored.
                ZipFile zipFile = zip.element;
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (Exception e) {
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Lets checked exceptions leave invokeSuspend, which declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
