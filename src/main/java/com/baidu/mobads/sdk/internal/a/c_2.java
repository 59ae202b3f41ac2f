package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;

import java.util.Map;

import app.base.common.StringDecoder;

public class c_2 implements IOAdEventListener {
    public final b b;
    public final a a;

    public c_2(b owner, a handler) {
        this.b = owner;
        this.a = handler;
    }

    @Override
    public void run(IOAdEvent event) {
        if (event != null && StringDecoder.decode("ETVc").equals(event.getType())) {
            Map<String, Object> eventData = event.getData();
            if (eventData != null && !eventData.isEmpty()) {
                Object target = eventData.get(StringDecoder.decode("BDVN"));
                Object action = eventData.get(StringDecoder.decode("BDVX"));
                Object args = eventData.get(StringDecoder.decode("BDVY"));
                if (target instanceof String && action instanceof String) {
                    Object[] executeArgs = null;
                    if (args instanceof Object[]) {
                        executeArgs = (Object[]) args;
                    }

                    Object result = this.a.handleEvent((String) target, (String) action, executeArgs);
                    eventData.put(StringDecoder.decode("BDVL"), result);
                }
            }
        }
    }
}
