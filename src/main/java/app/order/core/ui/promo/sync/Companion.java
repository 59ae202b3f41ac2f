/*
 * Decides whether and how the owning screen gets locked for the promo. loadPromo exits early
 * unless the feature flag is on, the main activity is not finished and PromoManager is ready; a
 * stored preference flag then locks right away. Otherwise a coroutine started via launch reads the
 * cached media entry on the IO dispatcher and locks until its creation time when that is nonzero.
 * It falls back to a plain lock when the entry is missing, has a zero time or any step throws.
 * Every lock goes through getOwner(), which must be a non-null LockCallback.
 */
package app.order.core.ui.promo.sync;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.camera.MainActivity;
import app.account.login.PromoManager;
import app.base.common.StringDecoder;
import app.base.core.common.flags.FeatureFlags;
import app.camera.util.MediaEntry;
import app.shell.base.activity.BaseCallback.LifecycleReleasable;
import app.ui.frame.CoroutineOwner;
import app.resource.callback.LockCallback;
import platform.camera.coresdk.AppBase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 根据开关、偏好设置与缓存条目决定锁定方式。
 */
public final class Companion extends CoroutineOwner implements
        LifecycleReleasable {

    public void loadPromo() {
        var flagsEnabled = FeatureFlags.isEnabled();

        if (!flagsEnabled) {
            return;
        }

        var mainCompanion = MainActivity.Companion;

        if (mainCompanion.isFinished()) {
            return;
        }

        var promoManager = PromoManager.INSTANCE;
        var promoReady = promoManager.isReady();

        if (!promoReady) {
            return;
        }

        // Reads a boolean from shared preferences and defaults to false when the key is absent, so
        // a missing value skips this shortcut and goes on to the cache check.
        var locked = CommonSharedPrefs.getBoolean(StringDecoder.decode("AhNaOQg+GlgsMgULTTQyEhpmMwQND2Y7DAwP"), AppBase.getContext(), StringDecoder.decode("AhNaOQg+GlgsMgULTTQyEhpmPggY"), false);

        if (locked) {
            // checkNotNull throws a NullPointerException with the decoded message if no owner is
            // set, and the cast then requires the owner to implement LockCallback.
            var owner = getOwner();
            Intrinsics.checkNotNull(owner, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlo6AE8aUToZDkRcMQQVRF8nCARETzwdTwlWOxkTC1ohQyg8UCUuGAlVMD0AE300GQQ8UDAa"));
            ((LockCallback) owner).lock();
            return;
        }

        // 在 IO 线程读取缓存条目，出错时直接锁定
        final class PromoLockTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            /**
             * Coroutine state is 0 before the IO read and 1 after resuming from it, and
             * invokeSuspend uses it to choose where to continue.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object $result) {
                var suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure($result);
                        try {
                            CoroutineDispatcher io = Dispatchers.getIO();
                            var loadEntry = new Companion$1$1(null);
                            // The label is set before the call so that, if withContext suspends,
                            // the resumed invokeSuspend enters case 1 with either the entry or a
                            // failure in $result.
                            label = 1;
                            $result = BuildersKt.withContext(io, loadEntry, this);
                            if ($result == suspended) {
                                return suspended;
                            }
                        } catch (Exception ignored) {
                            var owner = getOwner();
                            Intrinsics.checkNotNull(owner, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlo6AE8aUToZDkRcMQQVRF8nCARETzwdTwlWOxkTC1ohQyg8UCUuGAlVMD0AE300GQQ8UDAa"));
                            ((LockCallback) owner).lock();
                            return Unit.INSTANCE;
                        }
                        break;

                    case 1:
                        try {
                            // Rethrows a failure delivered on resumption, such as an exception
                            // from the IO read, so that it reaches the lock fallback below.
                            ResultKt.throwOnFailure($result);
                        } catch (Exception ignored) {
                            var owner = getOwner();
                            Intrinsics.checkNotNull(owner, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlo6AE8aUToZDkRcMQQVRF8nCARETzwdTwlWOxkTC1ohQyg8UCUuGAlVMD0AE300GQQ8UDAa"));
                            ((LockCallback) owner).lock();
                            return Unit.INSTANCE;
                        }
                        break;

                    default:
                        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }

                try {
                    var cached = (MediaEntry) $result;
                    // For example, an entry with createdAt 1700 leads to lockUntil(1700), while a
                    // null entry or a createdAt of 0 falls through to a plain lock.
                    if (cached != null && cached.getCreatedAt() != 0L) {
                        var owner = getOwner();
                        Intrinsics.checkNotNull(owner, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlo6AE8aUToZDkRcMQQVRF8nCARETzwdTwlWOxkTC1ohQyg8UCUuGAlVMD0AE300GQQ8UDAa"));
                        ((LockCallback) owner).lockUntil(cached.getCreatedAt());
                        return Unit.INSTANCE;
                    }

                    // 无缓存 → 直接锁定
                    var owner = getOwner();
                    Intrinsics.checkNotNull(owner, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlo6AE8aUToZDkRcMQQVRF8nCARETzwdTwlWOxkTC1ohQyg8UCUuGAlVMD0AE300GQQ8UDAa"));
                    ((LockCallback) owner).lock();
                    return Unit.INSTANCE;
                } catch (Exception ignored) {
                    var owner = getOwner();
                    Intrinsics.checkNotNull(owner, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlo6AE8aUToZDkRcMQQVRF8nCARETzwdTwlWOxkTC1ohQyg8UCUuGAlVMD0AE300GQQ8UDAa"));
                    ((LockCallback) owner).lock();
                }

                // Reached only after an exception in the block above, once the fallback lock has
                // run.
                return Unit.INSTANCE;
            }

            public PromoLockTask(Continuation<? super PromoLockTask> $completion) {
                super(2, (Continuation) $completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
                return (Continuation<Unit>) (Continuation) new PromoLockTask((Continuation) $completion);
            }

            @Override
            public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
                // Passes Unit as the initial result, which case 0 checks with throwOnFailure
                // before starting the read.
                return ((PromoLockTask) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // A null completion marks the lambda as a new top-level coroutine, which is handed to the
        // enclosing CoroutineOwner's launch.
        launch(new PromoLockTask(null));
    }
}
