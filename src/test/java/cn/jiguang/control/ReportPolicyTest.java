package cn.jiguang.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jiguang.config2.ConfigManager;
import cn.jiguang.config2.PolicyEntry;

@RunWith(RobolectricTestRunner.class)
public class ReportPolicyTest {

    @Before
    @After
    public void clear() {
        ReportControl.instance = null;
        ConfigManager.instance = null;
    }

    @Test
    public void withoutAPolicyOnlyTheSdksOwnStatesAboveTwoThousandMayBeReported() {
        ReportControl control = ReportControl.getInstance();
        assertFalse(control.isEnabled(2000));
        assertFalse(control.isEnabled(2004));
        assertTrue(control.isEnabled(2001));
        assertEquals(86400000L, control.getCacheMillis("none"));
    }

    @Test
    public void aPolicyOfTheServersListAlsoSetsItsGroupWithTheSameLimits() {
        PolicyEntry policy = new PolicyEntry();
        policy.setCode(1022);
        policy.setEnabled(true);
        policy.setIntervalSeconds(30);
        policy.setWindowMinutes(5);
        policy.setPriority(2);
        ReportControl control = ReportControl.getInstance();
        control.addPolicy(policy);

        assertEquals(30000, control.getIntervalMillis(1000));
        assertEquals(300000, control.getWindowMillis(1000));
        assertEquals(2, control.getPriority(1000));
    }

    @Test
    public void afterThreeFailedFetchesThePolicyWaitsForTheNextPeriod() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigManager manager = ConfigManager.getInstance();
        for (int i = 0; i < 3; i++) {
            manager.update(context);
        }
        assertEquals(3, manager.failCount);
        manager.update(context);
        assertEquals(0, manager.failCount);
        manager.update(context);
        assertEquals(0, manager.failCount);
    }
}
