/*
 * Base for binding-backed fragment screens: initViews checks that the binding is non-null and pads
 * its top by the window inset unless isInsetEnabled returns false, while CustomAdapt scales its
 * layouts.
 */
package app.privacy.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;

import me.jessyan.autosize.internal.CustomAdapt;

import kotlin.jvm.internal.Intrinsics;
import app.base.common.StringDecoder;
import app.ui.binding.BaseBindingFragment;
import app.ui.binding.BindingSupplier;
import app.ui.binding.InsetPaddingUtils;

public abstract class AutoSizeBindingActivity<T extends ViewBinding> extends BaseBindingFragment<T> implements BindingSupplier, CustomAdapt {

    /**
     * Overriders must call super, or the null check and the top inset padding are skipped.
     */
    @CallSuper
    @Override
    public void initViews(T binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNull(binding, StringDecoder.decode("AwNXMQQPDQ=="));
        if (isInsetEnabled()) {
            InsetPaddingUtils.applyTopInset(binding);
        }
    }

    public boolean isInsetEnabled() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth true, layouts are scaled so the full screen width counts as 360 dp.
        return 360;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
