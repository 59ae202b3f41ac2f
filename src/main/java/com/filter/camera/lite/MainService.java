package com.filter.camera.lite;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.AnyThread;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.edit.free.widget.ZzHorizontalProgressBar;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import ads.adapter.SplashFragment;
import ads.adapter.SplashFragment2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.base.common.StringDecoder;
import app.base.common.ServiceLoaderHelper;
import app.platform.content.sink.AppEventLogger;

public interface MainService {

    Companion Companion = MainService.Companion.$$INSTANCE;

    /**
     * Returns main fragment instance.
     */
    SplashFragment createMainFragment(Bundle args);

    /**
     * Called when the splash view has been created.
     */
    void onSplashViewCreated(SplashFragment2 fragment, LottieAnimationView splashView,
            TextView skip, ZzHorizontalProgressBar progressBar);

    void onPrivacyAgreementAgreed(SplashFragment2 fragment, LottieAnimationView splashView,
            TextView skip, ZzHorizontalProgressBar progressBar);

    final class Companion {

        public static volatile MainService instance;

        public static final Companion $$INSTANCE = new Companion();

        public static final ReentrantLock LOCK = new ReentrantLock();

        /**
         * Returns the single registered MainService, loading it on first use.
         * Fails if no implementation or more than one implementation is registered.
         */
        @AnyThread
        public final MainService getOrThrow() {
            if (instance == null) {
                LOCK.lock();
                try {
                    if (instance == null) {
                        ServiceLoaderHelper registry = ServiceLoaderHelper.INSTANCE;
                        long startTimestamp = System.currentTimeMillis();
                        ClassLoader classLoader = MainService.class.getClassLoader();
                        if (classLoader == null) {
                            String message = StringDecoder.decode("");
                            throw new IllegalArgumentException(message.toString());
                        }
                        Pair pair = registry.loadServices(MainService.class, classLoader);
                        long elapsedTime = System.currentTimeMillis() - startTimestamp;
                        AppEventLogger.logTiming(StringDecoder.decode(""), null,
                                null, (String) pair.getFirst(), null, null,
                                MainService.class.getName(), null,
                                null, null, null, null,
                                null, null, elapsedTime, null,
                                49078, null);
                        List<MainService> services = (List<MainService>) pair.getSecond();
                        int serviceCount = services.size();
                        if (serviceCount == 0) {
                            throw new IllegalStateException(StringDecoder.decode("")
                                    + MainService.class.getName() + '.');
                        } else if (serviceCount != 1) {
                            throw new IllegalStateException(StringDecoder.decode("")
                                    + serviceCount + StringDecoder.decode("")
                                    + MainService.class.getName() + '.');
                        } else {
                            instance = CollectionsKt.single(services);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    LOCK.unlock();
                }
            }
            MainService instance = Companion.instance;
            Intrinsics.checkNotNull(instance);
            return instance;
        }
    }

}
