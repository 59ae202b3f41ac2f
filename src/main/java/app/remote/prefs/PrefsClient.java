/*
 * Sends preference reads and writes for a named file to a cross-process cache service, looked up
 * through PrefsServiceManager under one encoded service name, and falls back to local storage only
 * on the read side. Each getter tries the remote CacheService first. When no service is found, or
 * the call throws RemoteException or SecurityException, the getter reads the same file through
 * LocalPrefs. Writers report whether the remote call went through and never touch the local file.
 * register installs SERVICE_FETCHER, which hands out a single lazily built RemotePrefs as the
 * binder for that name.
 */
package app.remote.prefs;

import android.content.Context;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.base.common.StringDecoder;
import app.ipc.cache.PrefsServiceManager;

public final class PrefsClient {
	/**
	 * Returns silently when no service is found or the call fails, and nothing is cleared locally
	 * then.
	 */
	public static void clear(Context context, String name) {
		try {
			CacheService service = getService(context);
			if (service != null) {
				service.clear(name);
				return;
			}
		} catch (RemoteException ignored) {
		}
	}

	public static boolean getBoolean(Context context, String name, String key, boolean defValue) {
		try {
			CacheService service = getService(context);
			if (service != null) {
				return service.getBoolean(name, key, defValue);
			}
		} catch (RemoteException | SecurityException ignored) {
		}
		return LocalPrefs.getPrefs(context, name).getBoolean(key, defValue);
	}

	/**
	 * Double-checked locking: the unlocked check skips the lock once manager is set, and the
	 * second check inside the lock stops two threads that both saw null from building two
	 * instances. The manager keeps the application context when one exists, so later calls with
	 * other contexts reuse it.
	 */
	public static final RemotePrefs getOrCreateManager(Context context) {
		if (manager == null) {
			synchronized (PrefsClient.class) {
				if (manager == null) {
					Context appContext = context.getApplicationContext();
					Context resolved = appContext != null ? appContext : context;
					manager = new RemotePrefs(resolved);
				}
			}
		}
		return manager;
	}

	public static int getInt(Context context, String name, String key, int defValue) {
		try {
			CacheService service = getService(context);
			if (service != null) {
				return service.getInt(name, key, defValue);
			}
		} catch (RemoteException | SecurityException ignored) {
		}
		return LocalPrefs.getPrefs(context, name).getInt(key, defValue);
	}

	/**
	 * Kept as an alias of putInt, and the boolean success result is dropped.
	 */
	@Deprecated
	public static void setInt(Context context, String name, String key, int value) {
		putInt(context, name, key, value);
	}

	public static float getFloat(Context context, String name, String key, float defValue) {
		try {
			CacheService service = getService(context);
			if (service != null) {
				return service.getFloat(name, key, defValue);
			}
		} catch (RemoteException | SecurityException ignored) {
		}
		return LocalPrefs.getPrefs(context, name).getFloat(key, defValue);
	}

	/**
	 * Like the other put methods, this uses getServiceOrFallback and reports false for a missing
	 * service or a RemoteException; a SecurityException is not caught here and reaches the caller.
	 */
	public static boolean putStringList(Context context, String name, String key, List<String> value) {
		try {
			CacheService service = getServiceOrFallback(context);
			if (service != null) {
				service.putStringList(name, key, value);
				return true;
			}
		} catch (RemoteException ignored) {
		}
		return false;
	}

	public static List<String> getStringList(Context context, String name, String key) {
		try {
			CacheService service = getService(context);
			if (service != null) {
				return service.getStringList(name, key);
			}
		} catch (RemoteException | SecurityException ignored) {
		}
		// The local fallback reads the key as a string set, so the returned list follows the set's
		// iteration order and holds no duplicates. An empty or missing set yields null.
		Set<String> values = LocalPrefs.getPrefs(context, name).getStringSet(key, null);
		if (values != null && !values.isEmpty()) {
			List<String> list = new ArrayList<>();
			list.addAll(values);
			return list;
		}
		return null;
	}

	public static Map<String, ?> getAll(Context context, String name) {
		// When RemotePrefs.useLocal is set the service is bypassed, and this path reads through
		// the given context rather than the application context that getPrefs uses.
		if (RemotePrefs.useLocal) {
			return context.getSharedPreferences(name, 0).getAll();
		}

		// getService is called outside the try, so a SecurityException from the lookup reaches the
		// caller. The result stays null when there is no service, no cursor, no blob in the first
		// cell, or a RemoteException.
		CacheService service = getService(context);
		Map<String, Object> result = null;
		if (service != null) {
			CursorWindow cursor = null;
			try {
				cursor = service.queryAll(name);
				if (cursor != null) {
					// The first cell holds a marshalled Bundle with all entries.
					byte[] bytes = cursor.getBlob(0, 0);
					if (bytes != null) {
						Parcel parcel = Parcel.obtain();
						parcel.unmarshall(bytes, 0, bytes.length);
						// unmarshall leaves the read position at the end of the data, so it must
						// be rewound to 0 before the Bundle is read back.
						parcel.setDataPosition(0);
						Bundle bundle = Bundle.CREATOR.createFromParcel(parcel);
						parcel.recycle();
						Map<String, Object> map = new HashMap<>();
						Set<String> keys = bundle.keySet();
						if (keys != null) {
							for (String key : keys) {
								map.put(key, bundle.get(key));
							}
							result = map;
						}
					}
				}
			} catch (RemoteException ignored) {
			} finally {
				// The cursor window is closed on every path, including a RemoteException, so its
				// shared memory is released.
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return result;
	}

	/**
	 * Sends the whole bundle in one remote call. If there is no service, or the call throws
	 * RemoteException, the bundle is dropped with no local write.
	 */
	public static void putBundle(Context context, String name, Bundle bundle) {
		try {
			CacheService service = getService(context);
			if (service != null) {
				service.putBundle(name, bundle);
			}
		} catch (RemoteException ignored) {
		}
	}

	@Deprecated
	public static void setLong(Context context, String name, String key, long value) {
		putLong(context, name, key, value);
	}

	@Deprecated
	public static void setString(Context context, String name, String key, String value) {
		putString(context, name, key, value);
	}

	public static RemotePrefs getManager(Context context) {
		return getOrCreateManager(context);
	}

	public static long getLong(Context context, String name, String key, long defValue) {
		try {
			CacheService service = getService(context);
			if (service != null) {
				return service.getLong(name, key, defValue);
			}
		} catch (RemoteException | SecurityException ignored) {
		}
		return LocalPrefs.getPrefs(context, name).getLong(key, defValue);
	}

	@Deprecated
	public static void setStringList(Context context, String name, String key, List<String> value) {
		putStringList(context, name, key, value);
	}

	@Deprecated
	public static void setBoolean(Context context, String name, String key, boolean value) {
		putBoolean(context, name, key, value);
	}

	public static void register(Context context) {
		PrefsServiceManager.register(SERVICE_FETCHER);
	}

	public static final PrefsServiceManager.ServiceFetcher SERVICE_FETCHER =
			new PrefsServiceManager.ServiceFetcher() {
				@Override
				public final IBinder fetch(Context context, String name) {
					// Answers only for the same encoded name that getService asks for and returns
					// the shared RemotePrefs as the binder; any other name gets null.
					return StringDecoder.decode("PhlRNB8EDmYlHwQM").equals(name) ? getManager(context) : null;
				}
			};

	public static CacheService getService(Context context) {
		return (CacheService) PrefsServiceManager.getInterface(
				context,
				StringDecoder.decode("PhlRNB8EDmYlHwQM"),
				new PrefsServiceManager.InterfaceFactory() {
					@Override
					public final IInterface create(IBinder binder) {
						return CacheService.Stub.asInterface(binder);
					}
				});
	}

	// Retries the lookup once if the first attempt returns null.
	public static CacheService getServiceOrFallback(Context context) {
		// Performs at most two lookups with no delay between them, and the caller sees null only
		// when both return null.
		CacheService service = getService(context);
		if (service == null) {
			service = getService(context);
		}
		return service;
	}

	public static String getString(Context context, String name, String key, String defValue) {
		try {
			CacheService service = getService(context);
			if (service != null) {
				return service.getString(name, key, defValue);
			}
		} catch (RemoteException | SecurityException ignored) {
		}
		return LocalPrefs.getPrefs(context, name).getString(key, defValue);
	}

	/**
	 * True only when the service was found and the call returned without RemoteException. A false
	 * result means the value was not stored anywhere, since there is no local write.
	 */
	public static boolean putInt(Context context, String name, String key, int value) {
		try {
			CacheService service = getServiceOrFallback(context);
			if (service != null) {
				service.putInt(name, key, value);
				return true;
			}
		} catch (RemoteException ignored) {
		}
		return false;
	}

	public static boolean putLong(Context context, String name, String key, long value) {
		try {
			CacheService service = getServiceOrFallback(context);
			if (service != null) {
				service.putLong(name, key, value);
				return true;
			}
		} catch (RemoteException ignored) {
		}
		return false;
	}

	public static boolean putFloat(Context context, String name, String key, float value) {
		try {
			CacheService service = getServiceOrFallback(context);
			if (service != null) {
				service.putFloat(name, key, value);
				return true;
			}
		} catch (RemoteException ignored) {
		}
		return false;
	}

	public static boolean putString(Context context, String name, String key, String value) {
		try {
			CacheService service = getServiceOrFallback(context);
			if (service != null) {
				service.putString(name, key, value);
				return true;
			}
		} catch (RemoteException ignored) {
		}
		return false;
	}

	public static boolean putBoolean(Context context, String name, String key, boolean value) {
		try {
			CacheService service = getServiceOrFallback(context);
			if (service != null) {
				service.putBoolean(name, key, value);
				return true;
			}
		} catch (RemoteException ignored) {
		}
		return false;
	}

	/**
	 * Like clear, a failed or missing service leaves the key in place and raises no error.
	 */
	public static void remove(Context context, String name, String key) {
		try {
			CacheService service = getService(context);
			if (service != null) {
				service.remove(name, key);
			}
		} catch (RemoteException ignored) {
		}
	}

	/**
	 * Written only under the class lock in getOrCreateManager. It is volatile, so the unlocked
	 * first check sees either null or a fully constructed manager.
	 */
	public static volatile RemotePrefs manager = null;
}
