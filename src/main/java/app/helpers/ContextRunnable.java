/*
 * A Runnable that holds its Context weakly and calls runWithContext only when ContextValidator
 * accepts that Context. A queued task therefore does not keep the Context alive.
 */
package app.helpers;

import android.content.Context;

import androidx.annotation.CallSuper;

import java.lang.ref.WeakReference;

public abstract class ContextRunnable implements Runnable {

    //
    // Fields
    //

    public final WeakReference<Context> contextRef;

    //
    // Constructor
    //

    public ContextRunnable(Context context) {
        contextRef = new WeakReference<>(context);
    }

    //
    // Abstract
    //

    public abstract void runWithContext(Context context);

    //
    // Runnable
    //

    @CallSuper
    @Override
    public final void run() {
        Context appContext = contextRef.get();
        // Once the Context has been collected, get() returns null, and the validator decides
        // whether anything runs.
        if (!ContextValidator.isContextValid(appContext)) {
            return;
        }
        //noinspection ConstantConditions
        runWithContext(appContext);
    }
}
