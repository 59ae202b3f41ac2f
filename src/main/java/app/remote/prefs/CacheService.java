package app.remote.prefs;

import android.database.CursorWindow;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The preferences service PrefsClient calls: the named preference files, read and written by key.
 * queryAll answers one cell holding the marshalled Bundle of a file's entries.
 */
public interface CacheService extends IInterface {
    void clear(String name) throws RemoteException;

    boolean getBoolean(String name, String key, boolean defValue) throws RemoteException;

    int getInt(String name, String key, int defValue) throws RemoteException;

    long getLong(String name, String key, long defValue) throws RemoteException;

    float getFloat(String name, String key, float defValue) throws RemoteException;

    String getString(String name, String key, String defValue) throws RemoteException;

    List<String> getStringList(String name, String key) throws RemoteException;

    CursorWindow queryAll(String name) throws RemoteException;

    void putBoolean(String name, String key, boolean value) throws RemoteException;

    void putInt(String name, String key, int value) throws RemoteException;

    void putLong(String name, String key, long value) throws RemoteException;

    void putFloat(String name, String key, float value) throws RemoteException;

    void putString(String name, String key, String value) throws RemoteException;

    void putStringList(String name, String key, List<String> value) throws RemoteException;

    void putBundle(String name, Bundle bundle) throws RemoteException;

    void remove(String name, String key) throws RemoteException;

    /** The service side. The service runs in the app's own process: asInterface answers its local binder. */
    abstract class Stub extends Binder implements CacheService {
        public static final String DESCRIPTOR = "app.remote.prefs.CacheService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static CacheService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            return iin instanceof CacheService ? (CacheService) iin : null;
        }
    }
}
