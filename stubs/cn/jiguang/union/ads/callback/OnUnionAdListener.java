/*
 * Stand-in for the union-ad SDK's ad listener base: a request's listener.
 */
package cn.jiguang.union.ads.callback;

public interface OnUnionAdListener {
}
