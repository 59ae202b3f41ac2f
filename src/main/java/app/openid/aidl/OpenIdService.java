/*
 * Wraps a binder to a remote identifier service so that a caller can send three strings and read
 * one string back. asInterface returns an in-process object when the binder has one under the
 * descriptor, and otherwise a proxy that keeps the binder for getOpenId to transact on.
 */
package app.openid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

    abstract class OpenIdServiceStub extends Binder implements OpenIdService {

        public static OpenIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            // Must equal the descriptor the service uses, both here and in the token getOpenId
            // writes.
            final String DESCRIPTOR = "com.heytap.openid.IOpenID";
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof OpenIdService) {
                return (OpenIdService) iInterface;
            } else {
                return new OpenIdServiceProxy(iBinder);
            }
        }

        public static class OpenIdServiceProxy implements OpenIdService {

            public IBinder remote;

            public OpenIdServiceProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }



            /**
             * Parcel fields are read back by position, so the service sees appId, guid and type
             * only in this order after the token.
             */
            public String getOpenId(String appId, String guid, String type) throws RemoteException {
                final String DESCRIPTOR = "com.heytap.openid.IOpenID";
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appId);
                    data.writeString(guid);
                    data.writeString(type);
                    // Flags 0 make this a blocking call that returns once the reply parcel is
                    // filled.
                    remote.transact(1, data, reply, 0);
                    // A remote exception is rethrown here before the result string is read.
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    // Recycled in finally so a thrown RemoteException does not leak either parcel.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
