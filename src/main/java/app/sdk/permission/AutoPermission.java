/*
 * Decides whether permissions are requested automatically, using a static default that a boolean
 * in the app manifest meta-data can override. When the package check and that flag both pass, it
 * schedules a call that marks ReflectUtils ready on the UI thread about one second later.
 */
package app.sdk.permission;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import bolts.Task;

import tasks.TaskContinuation;

import app.device.CoreSdk;
import app.device2.KeyPrefixProvider;
import app.thread.manager.ReflectUtils;

public class AutoPermission
{
    public static boolean autoRequest = true;
    /**
     * Set only after the package info was read; a NameNotFoundException leaves it false so the
     * next call retries.
     */
    public static boolean checked;

    public static void setAutoRequest(boolean b)
    {
        autoRequest = b;
    }

    /**
     * Reads the auto-request flag from the manifest meta-data once
     */
    public static final boolean isAutoRequest()
    {
        if ( !checked )
        {
            try
            {
                Context context = CoreSdk.getContext();
                PackageManager pm = context.getPackageManager();
                PackageInfo pack = pm.getPackageInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (pack != null)
                {
                    Bundle meta = pack.applicationInfo.metaData;
                    if (meta != null)
                    {
                        // The current autoRequest is the default when the key is absent, so a
                        // value from setAutoRequest() survives a manifest without the key.
                        boolean enabled = meta.getBoolean("Adjust.AutoRequestPermission", autoRequest);
                        if ( enabled != autoRequest )
                        {
                            autoRequest = enabled;
                        }
                    }
                }
                checked = true;
            }
            catch (PackageManager.NameNotFoundException e)
            {
                // ignore
            }
        }
        return autoRequest;
    }

    /**
     * All three arguments are ignored; it delegates with a null reference, which the other
     * overload never reads.
     */
    public static void requestPermission(boolean random, boolean recycled, String callback)
    {
        requestPermission(null);
    }

    public static void requestPermission(String reference)
    {
        // Acts only when KeyPrefixProvider.onAttach() matches the package name, ignoring case, and
        // auto-request is enabled.
        if ( KeyPrefixProvider.onAttach()
                .equalsIgnoreCase(CoreSdk.getContext().getPackageName())
                && isAutoRequest() )
        {
            // continueWith runs the continuation on the UI thread executor once the one-second
            // delay task completes.
            Task.delay(1000).continueWith(new TaskContinuation<Void, Object>()
            {
                @Override
                public Object then(Task<Void> task) throws Exception
                {
                    ReflectUtils.setReady(true);
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }
}
