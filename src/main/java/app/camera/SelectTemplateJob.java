package app.camera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.base.common.StringDecoder;
import app.base.common.lib.data.model.entity.template.TemplateItem;
import app.base.common.lib.network.ListResult;
import app.base.common.lib.repository.template.remote.TemplateRepository;

public final class SelectTemplateJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ListResult<TemplateItem>>, Object> {
    public int label;
    public final TemplatePickerView pickerView;

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ListResult<TemplateItem>> continuation) {
        return ((SelectTemplateJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SelectTemplateJob(this.pickerView, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure($result);
        return TemplateRepository.getDefault(TemplateRepository.INSTANCE, this.pickerView.selectedId, 0L, 0, false, 14, null);
    }

    public SelectTemplateJob(TemplatePickerView pickerView, Continuation<? super SelectTemplateJob> continuation) {
        super(2, (Continuation) continuation);
        this.pickerView = pickerView;
    }
}
