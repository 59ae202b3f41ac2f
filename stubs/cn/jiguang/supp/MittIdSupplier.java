/*
 * Stand-in for the push SDK core's listener of the device-id (MSA) SDK: hands the ids to the
 * OAID fetcher.
 */
package cn.jiguang.supp;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.supplier.IdSupplier;

import cn.jiguang.oaid.OaidFetcher;

public class MittIdSupplier implements IIdentifierListener {
    public final OaidFetcher fetcher;

    public MittIdSupplier(OaidFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void OnSupport(boolean supported, IdSupplier supplier) {
        fetcher.onIdsAvailable(supported, supplier);
    }
}
