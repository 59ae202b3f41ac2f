/*
 * Stand-in for the push SDK core's clock.
 */
package cn.jiguang.util;

import java.util.Date;

public class TimeUtils {
    public static Date now() {
        return new Date();
    }
}
