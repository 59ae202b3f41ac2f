/*
 * Stand-in for the device-id SDK's result callback (cn.shuzilm.core): receives the device id
 * that a query resolves.
 */
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
