/*
 * Stand-in for the push SDK's short-named task base (the SDK's own class, which can't be had):
 * a named task whose run() does its work (a()).
 */
package cn.jpush.android.bu;

public abstract class e implements Runnable {
    public String f_3;

    public abstract void a();

    @Override
    public void run() {
        a();
    }
}
