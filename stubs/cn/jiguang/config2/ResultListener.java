/*
 * Stand-in for the push SDK core's listener of a policy update (the SDK's own class, which can't be had).
 */
package cn.jiguang.config2;

public interface ResultListener {
    void onComplete();
}
