/*
 * Stand-in for one of the push SDK core's proxies of a phone maker's id service: asks the
 * service's binder (transaction 1) for the id.
 */
package cn.jiguang.action;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class ActionProxy implements IInterface {
    public final IBinder remote;

    public ActionProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String queryIdentifier(Context context) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeString(context.getPackageName());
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
