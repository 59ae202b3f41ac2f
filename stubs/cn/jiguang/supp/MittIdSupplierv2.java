/*
 * Stand-in for the push SDK core's listener of the device-id (MSA) SDK's second version: hands
 * the ids to the OAID fetcher.
 */
package cn.jiguang.supp;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import cn.jiguang.oaidv2.OaidFetcherV2;

public class MittIdSupplierv2 implements IIdentifierListener {
    public final OaidFetcherV2 fetcher;

    public MittIdSupplierv2(OaidFetcherV2 fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void OnSupport(boolean supported, IdSupplier supplier) {
        fetcher.onIdsAvailable(supported, supplier);
    }
}
