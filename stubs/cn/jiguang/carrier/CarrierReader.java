/*
 * Stand-in for the push SDK core's reader of the carrier/advertising id service: this device
 * has no such service, so it reads as empty.
 */
package cn.jiguang.carrier;

import android.content.Context;

public class CarrierReader {
    public CarrierReader(Context context) {
    }

    public String read() {
        return "";
    }
}
