/*
 * A suspend lambda that runs one payment query inside a coroutine scope. It gets the loader's
 * service from PayLoader and returns the result of that service's request call. The call is made
 * with the stored PayRequest and the string form of the shared reference's element.
 */
package app.barrage.core.loader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Ref;

import app.barrage.core.model.PayRequest;
import app.dialog.BaseEditorFragment.util.StringDecoder;

public final class PayQueryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
   /**
    * Coroutine state: only state 0 is handled, and any other value reaches the default branch and
    * throws.
    */
   public int label;
   public final PayLoader tag;
   public final PayRequest context;
   /**
    * The element is read when the body runs, not at construction. A value stored into the
    * reference before the coroutine starts is therefore the one sent, and a null element becomes
    * the text "null" through String.valueOf.
    */
   public final Ref.ObjectRef params;

   public PayQueryCoroutine(PayLoader tag, PayRequest context, Ref.ObjectRef params, Continuation<? super PayQueryCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.tag = tag;
      this.context = context;
      this.params = params;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a fresh instance bound to the new completion that shares the same loader, request
      // and reference, so each launch starts at label 0.
      return (Continuation<Unit>) (Continuation) (new PayQueryCoroutine(this.tag, this.context, this.params, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super String> completion) {
      // Starts the new instance at once, with Unit as the resumed result.
      return ((PayQueryCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch(this.label) {
         case 0:
            // Rethrows if the coroutine was resumed with a failure, so the query is not sent in
            // that case.
            ResultKt.throwOnFailure(result);
            // Runs the request on the loader's service and returns its answer
            return PayLoader.getService(this.tag).request(this.context, String.valueOf(this.params.element));
         default:
            throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
      }
   }
}
