/*
 * Kotlin-style zero-argument function object that returns the app's named SharedPreferences. It is
 * shared through INSTANCE and resolves the application instance on every call.
 */
package app.camera;

import android.app.Application;
import android.content.SharedPreferences;

import com.bramerel.edit.free.CameraApp;

import app.base.common.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    @Override
    public final SharedPreferences invoke() {
        Application companion = CameraApp.Companion.getInstance();
        String decode = StringDecoder.decode("FgtNMB8+B1gnBj4ZUTQfBDVJJwgH");
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
        return companion.getSharedPreferences(decode, 0);
    }

    public PreferencesProvider() {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
    }
}
