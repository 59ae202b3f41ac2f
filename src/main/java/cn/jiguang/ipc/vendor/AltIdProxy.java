/*
 * Proxy over a raw IBinder that fetches one string from the remote service: it writes the resolved
 * descriptor as interface token, sends transaction 1 synchronously and reads the reply.
 */
package cn.jiguang.ipc.vendor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import cn.jiguang.log.Logger2;
import cn.jiguang.prefs2.DeviceUtils;

import app.base.common.StringDecoder;

public class AltIdProxy implements IInterface {
    public IBinder remote;
    public String  descriptor;

    public AltIdProxy(IBinder binder) {
        this.remote = binder;
        descriptor = DeviceUtils.resolveName(StringDecoder.decode(""));
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    public String queryIdentifier() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken(descriptor);
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (Exception e) {
            Logger2.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        } finally {
            reply.recycle();
            data.recycle();
        }
        return "";
    }
}
