/*
 * Stand-in for the device-id (MSA) SDK's id supplier: the OAID, VAID and AAID of the device.
 */
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
