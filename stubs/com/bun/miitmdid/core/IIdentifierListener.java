/*
 * Stand-in for the device-id (MSA) SDK's listener: told whether the device supports the ids,
 * and the ids.
 */
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier supplier);
}
