/*
 * Stand-in for the device-id (MSA) SDK's listener that init is handed (the stand-in SDK supports no
 * device, so it never calls one back).
 */
package com.bun.miitmdid.core;

public interface IIdentifierListener {
}
