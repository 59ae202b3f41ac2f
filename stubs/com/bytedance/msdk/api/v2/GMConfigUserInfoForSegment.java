/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the user facts the traffic groups read. */
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMConfigUserInfoForSegment {
    public void setUserId(String value) {
    }

    public void setGender(String value) {
    }

    public void setChannel(String value) {
    }

    public void setSubChannel(String value) {
    }

    public void setAge(int value) {
    }

    public void setUserValueGroup(String value) {
    }

    public void setCustomInfos(Map<String, String> value) {
    }
}
