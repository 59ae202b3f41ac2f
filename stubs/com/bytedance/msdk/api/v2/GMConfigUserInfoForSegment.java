/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the user facts the traffic groups read. */
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMConfigUserInfoForSegment {
    public String userId;
    public String gender;
    public String channel;
    public String subChannel;
    public int age;
    public String userValueGroup;
    public Map<String, String> customInfos;

    public void setUserId(String value) {
        userId = value;
    }

    public void setGender(String value) {
        gender = value;
    }

    public void setChannel(String value) {
        channel = value;
    }

    public void setSubChannel(String value) {
        subChannel = value;
    }

    public void setAge(int value) {
        age = value;
    }

    public void setUserValueGroup(String value) {
        userValueGroup = value;
    }

    public void setCustomInfos(Map<String, String> value) {
        customInfos = value;
    }
}
