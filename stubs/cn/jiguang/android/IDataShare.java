/*
 * Stand-in for the push SDK core's data-sharing binder interface (AIDL): the core service's
 * binder, as the main process sees it.
 */
package cn.jiguang.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDataShare extends IInterface {
    abstract class Stub extends Binder implements IDataShare {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IDataShare asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            if (binder instanceof IDataShare) {
                return (IDataShare) binder;
            }
            return new IDataShare() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
