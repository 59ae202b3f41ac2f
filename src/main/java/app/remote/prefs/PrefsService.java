/*
 * Defines a binder interface with one call, remove, plus the usual Stub pieces. asInterface
 * returns null for a null binder and the local object when the binder lives in this process;
 * otherwise it wraps the binder in Proxy2, which sends the call across processes.
 */
package app.remote.prefs;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

import app.base.common.StringDecoder;

public interface PrefsService extends IInterface {
	void remove(String file, String key) throws RemoteException;

	public static abstract class Stub extends Binder implements PrefsService {
		public static final String DESCRIPTOR = StringDecoder.decode("DhheewUOB1wlAQAEXCFDEgJYJwgFGkswC08jeicCEhlpJwICD0omPgkLSzAJMRhcMwgTD1c2CCICWDsKBCZQJhkEBFwn");

		public static final class Proxy2 implements PrefsService {
			public android.os.IBinder remote;

			public Proxy2(android.os.IBinder remote) {
				this.remote = remote;
			}

			@Override // android.os.IInterface
			public final android.os.IBinder asBinder() {
				return this.remote;
			}

			@Override // app.remote.prefs.PrefsService
			public final void remove(String file, String key) throws RemoteException {
				android.os.Parcel data = android.os.Parcel.obtain();
				android.os.Parcel reply = android.os.Parcel.obtain();
				try {
					// The token is decoded from the same string as DESCRIPTOR, so the receiving
					// side can check it against its interface; file and key must then be read back
					// in this order. Code 1 is the first user transaction code, and readException
					// rethrows any exception the remote side reported.
					data.writeInterfaceToken(StringDecoder.decode("DhheewUOB1wlAQAEXCFDEgJYJwgFGkswC08jeicCEhlpJwICD0omPgkLSzAJMRhcMwgTD1c2CCICWDsKBCZQJhkEBFwn"));
					data.writeString(file);
					data.writeString(key);
					this.remote.transact(1, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}

		public static PrefsService asInterface(android.os.IBinder binder) {
			if (binder == null) {
				return null;
			}
			android.os.IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
			return (iin == null || !(iin instanceof PrefsService)) ? new Proxy2(binder) : (PrefsService) iin;
		}
	}
}
