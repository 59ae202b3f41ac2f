/*
 * Zero-argument Kotlin function that returns LayoutInflater.from on the context captured at
 * construction, each time invoke is called.
 */
package app.shell.base.activity.BaseCallback;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterLazyInit extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {
    public final Context context;

    public LayoutInflaterLazyInit(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final LayoutInflater invoke() {
        return LayoutInflater.from(this.context);
    }
}
