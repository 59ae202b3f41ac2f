/*
 * View model that publishes a page number and holds an indicator flag as LiveData. checkPromo
 * launches PayloadWriter on the IO dispatcher, which reads the shared flag and calls loadPage with
 * 1 or 2. loadPage then launches LoadPageTask on the main dispatcher, which writes that number
 * into pageIndex. Both launches run in DeviceIdSource.INSTANCE rather than in a scope this class
 * creates.
 */
package app.ad.core.promo.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import concurrent.core.CoroutineBuilders;
import concurrent.core.CoroutineScope;
import concurrent.core.Dispatchers;
import concurrent.core.DeviceIdSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import DefaultSource.Result;

import app.common.core.util.StringDecoder2;

public final class Companion extends ViewModel {
    public final MutableLiveData<Boolean> showIndicatorView;
    public final MutableLiveData<Integer> pageIndex;

    public Companion() {
        StringDecoder2.decode("MhpVNB4JPFAwGiwFXTABPg==");
        showIndicatorView = new MutableLiveData<>();
        pageIndex = new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public final MutableLiveData<Boolean> getShowIndicatorView() {
        return showIndicatorView;
    }

    public final MutableLiveData<Integer> getPageIndex() {
        return pageIndex;
    }

    // Reads the shared flag on the IO dispatcher and picks the page from it.
    public final void checkPromo(Context context) {
        CoroutineBuilders.launch$default(DeviceIdSource.INSTANCE,
                Dispatchers.getIO(), null,
                new PayloadWriter(context, this, null), 2, null);
    }

    /**
     * Switches to the main dispatcher because MutableLiveData.setValue must be called on the main
     * thread, and PayloadWriter calls this method from the IO dispatcher.
     */
    public final void loadPage(int pageIndex) {
        // Publishes the page index on the main dispatcher.
        final class LoadPageTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            /**
             * Only 0 is valid: the body has no suspension point, so any other label throws.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object o) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }
                Result.checkFailure(o);
                // Reads the enclosing pageIndex argument, so each launch publishes the value its
                // own loadPage call received; for example, loadPage(2) sets 2.
                Companion.this.getPageIndex().setValue(Boxing.boxInt(pageIndex));
                return Unit.INSTANCE;
            }

            public LoadPageTask(Continuation<? super LoadPageTask> continuation) {
                super(2, (Continuation) continuation);
            }

            /**
             * Ignores the scope argument and builds a fresh task; pageIndex still comes from the
             * captured parameter.
             */
            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadPageTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                // Runs the fresh task's body once with Unit as the resume value, so label is 0 and
                // the body proceeds.
                return ((LoadPageTask) (Object) create(coroutineScope, continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        CoroutineBuilders.launch$default(DeviceIdSource.INSTANCE,
                Dispatchers.getMain(), null, new LoadPageTask(null), 2, null);
    }
}
