package app.barrage.loader;

import com.brilaria.norvavio.R;
import com.brilaria.norvavio.bean.VipOrder;

import app.base.common.StringDecoder;
import app.vip.order.api.VipOrderSubmitApi;
import app.config.EndpointConfig;
import app.json.bridge.VipPageFetcher;
import app.analytics.events3.LogUtil;
import app.vip.core.model.OrderResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import platform.device.core.AppContextHolder;

public class BaseActivity extends BaseLoader implements VipOrderSubmitApi {
    public BaseActivity() {
        setFetcher(new VipPageFetcher(EndpointConfig.INSTANCE.getAppKey(), EndpointConfig.INSTANCE.getSettingsPath()));
    }

    @Override
    public void submitOrder(VipOrder order, String userId, String productId, String couponId, int quantity, String remark, Function2<? super Boolean, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(order, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(userId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(productId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(couponId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(remark, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        LogUtil.d(StringDecoder.decode("") + order.getOrderId() + " ", StringDecoder.decode(""));
        launch(new SubmitOrderTask(callback, this, order, userId, productId, couponId, quantity, remark, null));
    }

    // Coroutine body: runs the request on the IO dispatcher and reports the outcome to the callback.
    public static final class SubmitOrderTask extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // Resume point of the coroutine state machine.
        public int label;
        public final Function2<? super Boolean, ? super String, Unit> callback;
        public final BaseActivity owner;
        public final VipOrder order;
        public final String userId;
        public final String productId;
        public final String couponId;
        public final int quantity;
        public final String remark;

        public SubmitOrderTask(Function2<? super Boolean, ? super String, Unit> callback, BaseActivity owner, VipOrder order, String userId, String productId, String couponId, int quantity, String remark, Continuation<? super SubmitOrderTask> completion) {
            super(2, (Continuation) completion);
            this.callback = callback;
            this.owner = owner;
            this.order = order;
            this.userId = userId;
            this.productId = productId;
            this.couponId = couponId;
            this.quantity = quantity;
            this.remark = remark;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SubmitOrderTask(callback, owner, order, userId, productId, couponId, quantity, remark, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((SubmitOrderTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = label;
            if (state == 0) {
                ResultKt.throwOnFailure(result);
                try {
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    SubmitOrderRequest request = new SubmitOrderRequest(owner, order, userId, productId, couponId, quantity, remark, null);
                    label = 1;
                    result = BuildersKt.withContext(dispatcher, request, this);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    return reportFailure(e);
                }
            } else if (state == 1) {
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    return reportFailure(e);
                }
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                OrderResult orderResult = (OrderResult) result;
                if (orderResult == null) {
                    callback.invoke(Boxing.boxBoolean(false), AppContextHolder.getContext().getString(R.string.cm_vip_net_not_ok));
                    return Unit.INSTANCE;
                }
                callback.invoke(Boxing.boxBoolean(orderResult.isSuccess()), null);
            } catch (Exception e) {
                return reportFailure(e);
            }
            return Unit.INSTANCE;
        }

        private Object reportFailure(Exception e) {
            String message = StringDecoder.decode("");
            e.printStackTrace();
            String logLine = message + Unit.INSTANCE;
            callback.invoke(Boxing.boxBoolean(false), AppContextHolder.getContext().getString(R.string.cm_vip_net_not_ok));
            return Unit.INSTANCE;
        }
    }

    // Blocking order request, run inside the IO context.
    public static final class SubmitOrderRequest extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super OrderResult>, Object> {
        public int label;
        public final BaseActivity owner;
        public final VipOrder order;
        public final String userId;
        public final String productId;
        public final String couponId;
        public final int quantity;
        public final String remark;

        public SubmitOrderRequest(BaseActivity owner, VipOrder order, String userId, String productId, String couponId, int quantity, String remark, Continuation<? super SubmitOrderRequest> completion) {
            super(2, (Continuation) completion);
            this.owner = owner;
            this.order = order;
            this.userId = userId;
            this.productId = productId;
            this.couponId = couponId;
            this.quantity = quantity;
            this.remark = remark;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SubmitOrderRequest(owner, order, userId, productId, couponId, quantity, remark, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super OrderResult> completion) {
            return ((SubmitOrderRequest) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
            return owner.getApi().submitOrder(order, userId, productId, couponId, quantity, remark);
        }
    }
}
