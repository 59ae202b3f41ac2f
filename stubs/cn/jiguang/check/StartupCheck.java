/*
 * Stand-in for the push SDK core's start-up guard: the core's tasks run once the core knows the
 * app (its context was given at init).
 */
package cn.jiguang.check;

import cn.jiguang.internal.JConstants;

public class StartupCheck {
    public static boolean isAllowed() {
        return JConstants.mApplicationContext != null;
    }
}
