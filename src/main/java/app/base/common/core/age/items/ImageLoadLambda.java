/*
 * Runs as a coroutine body that turns a bitmap into a list of page layouts. It first asks the
 * reader held by MagicConfig to recognize text in the bitmap, then passes that text to
 * PayloadFactory.request along with a config value looked up from the feature item. It returns the
 * awaited result of that request. The context, bitmap and feature item are captured at
 * construction and copied into each new instance by create.
 */
package app.base.common.core.age.items;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import app.base.common.StringDecoder;
import app.ageing.core.feature.detect.items.BaseFaceFeatureItem;
import app.age.list.MagicConfig;
import app.age.list.PayloadFactory;
import app.age.list.PageLayout;
import app.age.list.ReaderActions;

public final class ImageLoadLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<PageLayout>>, Object> {

    public final Context context;

    public final Bitmap bitmap;

    /**
     * Supplies the getShowIndicatorView value that MagicConfig.get turns into the request's fourth
     * argument.
     */
    public final BaseFaceFeatureItem analytics;

    /**
     * Coroutine state; only 0 passes the check in invokeSuspend.
     */
    public int label;

    public ImageLoadLambda(Context context, Bitmap bitmap, BaseFaceFeatureItem ageItem, Continuation<? super ImageLoadLambda> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.bitmap = bitmap;
        this.analytics = ageItem;
    }

    @Override
    public final Continuation<Unit> create(Object funcArgument, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImageLoadLambda(this.context, this.bitmap, this.analytics, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<PageLayout>> completion) {
        return ((ImageLoadLambda) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object funcArgument) {
        try {
            // Fallback text for when recognition gives nothing.
            String str = "";
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if ((this.label != 0)) {
                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(funcArgument);
            ReaderActions readerActions = MagicConfig.INSTANCE.getReader();
            String text;
            if (readerActions != null) {
                text = readerActions.recognize(this.context, this.bitmap, false);
            } else {
                text = null;
            }
            // A missing reader and a null recognition result both end up as the fallback, so the
            // request always gets a non-null string.
            if (text == null) {
                text = str;
            }
            // Calls the Kotlin default-argument bridge: mask 2 is binary 10, so the second
            // parameter, passed here as null, takes its declared default, and the last null is the
            // bridge's unused marker.
            return PayloadFactory.request$default(
                    PayloadFactory.INSTANCE,
                    text,
                    null,
                    true,
                    MagicConfig.INSTANCE.get(this.analytics.getShowIndicatorView()),
                    2,
                    null
            ).await();
        } catch (Throwable throwable) {
            // Any failure, including one from the request or from await, propagates unchanged
            // instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throw as type T, so a checked exception
        // escapes without a throws clause; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
