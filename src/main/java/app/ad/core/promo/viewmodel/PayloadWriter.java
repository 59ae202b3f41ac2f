package app.ad.core.promo.viewmodel;

import android.content.Context;

import concurrent.core.CoroutineScope;

import runtime.async.BaseActivity;
import runtime.async.internal.support.IntrinsicsJvm;
import runtime.async.platform.impl.Callback2;
import runtime.interop.functions.BaseAdapter;
import runtime.Unit;
import runtime.ResultKt;

import app.common.core.util.StringDecoder2;
import app.common.core.util.flags.SharedFlags;

/**
 * A one-shot coroutine body that checks the shared flag and passes page 1 or page 2 to the view
 * model.
 */
public final class PayloadWriter extends Callback2 implements BaseAdapter<CoroutineScope, BaseActivity<? super Unit>, Object> {
    public int label;
    public final Context $context;
    public final Companion $viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsJvm.getCOROUTINE_SUSPENDED();
        // No branch suspends, so only state 0 can run; any other label is treated as an illegal
        // resume.
        switch (this.label) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any flag is read.
                ResultKt.checkFailure(obj);
                // Page 1 when the flag is off, page 2 when it is on.
                if (!SharedFlags.INSTANCE.isEnabled(this.$context)) {
                    this.$viewModel.loadPage(1);
                    return Unit.INSTANCE;
                }
                this.$viewModel.loadPage(2);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
    }

    /**
     * The context and view model are captured here so that create can copy them into each new
     * instance it builds.
     */
    public PayloadWriter(Context context, Companion companion, BaseActivity<? super PayloadWriter> continuation) {
        super(2, (BaseActivity) continuation);
        this.$context = context;
        this.$viewModel = companion;
    }

    @Override
    public final BaseActivity<Unit> create(Object obj, BaseActivity<?> continuation) {
        return (BaseActivity<Unit>) (BaseActivity) new PayloadWriter(this.$context, this.$viewModel, (BaseActivity) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, BaseActivity<? super Unit> continuation) {
        // Each invoke runs on a fresh copy made by create, so a reused instance still begins at
        // label 0.
        return ((PayloadWriter) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
