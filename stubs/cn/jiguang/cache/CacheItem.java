/*
 * Stand-in for an entry of the push SDK core's report counters (the SDK's own class, which can't
 * be had): its data.
 */
package cn.jiguang.cache;

public class CacheItem {
    public Object data;

    public Object getData() {
        return data;
    }
}
