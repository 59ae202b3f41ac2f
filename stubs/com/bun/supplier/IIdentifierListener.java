/*
 * Stand-in for the device-id (MSA) SDK's listener, of its second version.
 */
package com.bun.supplier;

public interface IIdentifierListener {
}
