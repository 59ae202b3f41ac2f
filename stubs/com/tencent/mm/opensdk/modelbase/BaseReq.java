// Stand-in for the WeChat open SDK's request base (com.tencent.mm.opensdk, a closed SDK that can't be had
// here): the fields and type the app's pay code reads.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
