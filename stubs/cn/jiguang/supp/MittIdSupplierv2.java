/*
 * Stand-in for the push SDK core's listener of the device-id (MSA) SDK's second version, made for
 * the OAID fetcher (the stand-in SDK never calls it back, so it hands nothing on).
 */
package cn.jiguang.supp;

import com.bun.supplier.IIdentifierListener;

import cn.jiguang.oaidv2.OaidFetcherV2;

public class MittIdSupplierv2 implements IIdentifierListener {
    public MittIdSupplierv2(OaidFetcherV2 fetcher) {
    }
}
