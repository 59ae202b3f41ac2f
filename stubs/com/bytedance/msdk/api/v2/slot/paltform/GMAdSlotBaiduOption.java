/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the options a request passes on to Baidu. */
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotBaiduOption {
    public static class Builder {
        private final GMAdSlotBaiduOption option = new GMAdSlotBaiduOption();

        public GMAdSlotBaiduOption build() {
            return option;
        }
    }
}
