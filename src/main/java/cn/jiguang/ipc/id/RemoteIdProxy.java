/*
 * Wraps a raw IBinder as a hand-written client proxy: queryIdentifier sends one synchronous
 * transaction carrying the interface token and reads a single string reply, returning an empty
 * string when any step throws.
 */
package cn.jiguang.ipc.id;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import cn.jiguang.log.Logger2;
import cn.jiguang.prefs2.DeviceUtils;

import app.base.common.StringDecoder;

public class RemoteIdProxy implements IInterface {
    public IBinder remote;
    public String descriptor = "";

    public RemoteIdProxy(IBinder binder) {
        this.remote = binder;
        descriptor = DeviceUtils.resolveName(StringDecoder.decode(""));
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String queryIdentifier () {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken(descriptor);
            
            // Transaction code 3 selects the remote method; flag 0 makes the call synchronous, so
            // reply is filled before transact returns.
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readString();

        } catch (Throwable t) {
            Logger2.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + t.getMessage());
        } finally {
            reply.recycle();
            data.recycle();
        }

        return "";
    }
}
