/*
 * Gives a client-side binder bridge to a remote service that returns a device identifier string. A
 * caller hands the IBinder it got from binding to asInterface, which returns either an in-process
 * implementation or a proxy that turns getDeviceId into one binder transaction.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {

    String getDeviceId() throws RemoteException;

    abstract class DeviceIdServiceStub extends Binder implements DeviceIdService {

        public static DeviceIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            // This descriptor must match the one the service registers under, or
            // queryLocalInterface finds no local object.
            final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof DeviceIdService) {
                return (DeviceIdService) iInterface;
            } else {
                // Any other binder, such as one from another process, is wrapped so calls go
                // through transact.
                return new DeviceIdServiceProxy(iBinder);
            }
        }

        public static class DeviceIdServiceProxy implements DeviceIdService {

            public IBinder remote;

            public DeviceIdServiceProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }



            @Override
            public String getDeviceId() throws RemoteException {
                final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token lets the receiving side check the call is meant for this
                    // interface.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Transaction code 1 returns the ID as a string
                    remote.transact(1, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply, so the string is
                    // read only after a successful call.
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    // Both parcels go back to the pool whether transact succeeds or throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
