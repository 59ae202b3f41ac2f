/*
 * Stand-in for one of the push SDK core's proxies of a phone maker's id service: asks the
 * service's binder (transaction 1) for the id.
 */
package cn.jiguang.bind;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BindProxy implements IInterface {
    public final IBinder remote;

    public BindProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String queryIdentifier() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (Throwable e) {
            return "";
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
