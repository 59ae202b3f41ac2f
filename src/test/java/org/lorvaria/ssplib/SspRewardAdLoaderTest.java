package org.lorvaria.ssplib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A house reward ad's load (BaseAdLoader): the SSP server can't be reached (its address is not in the tree), so the
 * load fails as a network error (-1) on the main thread; while a request is out, another load is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SspRewardAdLoaderTest {

    private Executor saved;
    private final List<Integer> failures = new ArrayList<>();

    @Before
    public void runRequestsInPlace() {
        saved = SspThreadExecutor.SSP_THREAD_POOL_EXECUTOR;
        SspThreadExecutor.SSP_THREAD_POOL_EXECUTOR = Runnable::run;
    }

    @After
    public void restore() {
        SspThreadExecutor.SSP_THREAD_POOL_EXECUTOR = saved;
    }

    private IRewardAdLoadListener listener() {
        return new IRewardAdLoadListener() {
            @Override
            public void loadSuccess(SspRewardAd rewardAd) {
                throw new AssertionError("no offer can load");
            }

            @Override
            public void loadFailed(String errorMessage, int errorCode) {
                failures.add(errorCode);
            }
        };
    }

    @Test
    public void aLoadWhileARequestIsOutIsNotSent() {
        SspRewardAdLoader loader = new SspRewardAdLoader(RuntimeEnvironment.getApplication(), "reward_pos", "1001");
        loader.load(listener());
        loader.load(listener());
        assertEquals(0, failures.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.size());

        loader.load(listener());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-1, -1), failures);
    }
}
