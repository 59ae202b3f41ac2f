/*
 * Stand-in for the device-id (MSA) SDK's id supplier, of its second version: the OAID, VAID
 * and AAID of the device.
 */
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
