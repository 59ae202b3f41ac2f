// Stand-in for the WeChat open SDK's response base (com.tencent.mm.opensdk, a closed SDK that can't be had
// here): the result code, its text and the response type that the pay entry reads.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();
}
