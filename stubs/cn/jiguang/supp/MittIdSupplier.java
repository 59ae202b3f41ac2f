/*
 * Stand-in for the push SDK core's listener of the device-id (MSA) SDK, made for the OAID fetcher
 * (the stand-in SDK never calls it back, so it hands nothing on).
 */
package cn.jiguang.supp;

import com.bun.miitmdid.core.IIdentifierListener;

import cn.jiguang.oaid.OaidFetcher;

public class MittIdSupplier implements IIdentifierListener {
    public MittIdSupplier(OaidFetcher fetcher) {
    }
}
