/*
 * Coroutine body that unpacks the item's archive, found at folderPath, into a directory named
 * after the item id next to the archive, using Z7Extractor with an ExtractCallback that receives
 * the outcome. If building the path or calling the extractor throws, an ExtractFailedTask is
 * posted instead, which reports the error and frees the task slot.
 */
package app.download2;

import com.hzy.lib7z.Z7Extractor;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.base.common.StringDecoder;

public final class ExtractTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final MusicPhotoItem item;
    public final EventBus2 bus;

    public ExtractTask(MusicPhotoItem item, EventBus2 bus, Continuation<? super ExtractTask> completion) {
        super(2, (Continuation) completion);
        this.item = item;
        this.bus = bus;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ExtractTask(this.item, this.bus, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ExtractTask) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        } else {
            ResultKt.throwOnFailure(result);


            try {
                File archive = new File(this.item.getFolderPath());
                StringBuilder builder = new StringBuilder();
                String parent = archive.getParent();
                // Example: a folderPath of /d/a.7z and an id of 42 give /d/42; an id such as x/y
                // makes checkedName throw, which lands in the catch below.
                String out = builder.append(parent != null ? parent + File.separator : null).append(checkedName(this.item.getId())).toString();

                // Success and extractor errors are delivered to the ExtractCallback, which calls
                // onExtracted or posts ExtractErrorTask; the two boolean flags are passed as
                // shown.
                Z7Extractor.extract7z(this.item.getFolderPath(), out, new ExtractCallback(this.bus,
                        this.item), false, true);
            } catch (Exception e) {
                EventBus2 owner = this.bus;
                // The failure task is posted through launchIn rather than run here, so the view is
                // updated through the bus's launchScope.
                EventBus2.launchIn(owner, new ExtractFailedTask(owner, this.item, null));
            }


            return Unit.INSTANCE;
        }
    }

    /**
     * Applies the same rule as EventBus2.checkedName, so the output directory stays one level
     * below the archive's parent.
     */
    private static String checkedName(String name) {
        if (name != null && (name.indexOf('/') >= 0 || name.indexOf(File.separatorChar) >= 0
                || name.equals(".") || name.equals(".."))) {
            throw new IllegalArgumentException("Invalid file name: " + name);
        }
        return name;
    }
}
