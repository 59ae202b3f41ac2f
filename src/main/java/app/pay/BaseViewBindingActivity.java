/*
 * Inflates a subclass-chosen view binding, installs its root as the content view, then runs
 * subclass hooks. onCreate calls inflateBinding, setContentView, initData, initView and initWindow
 * in that fixed order. Because of this order, initView can rely on state prepared by initData. The
 * binding field stays null until onCreate has run, so getBinding must not be called earlier.
 */
package app.pay;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public abstract class BaseViewBindingActivity<T extends ViewBinding> extends AppCompatActivity {
    public T binding;

    public abstract void initData(Bundle bundle);

    public abstract void initView(T t, Bundle bundle);

    public abstract T inflateBinding(LayoutInflater layoutInflater);

    /**
     * Throws NullPointerException while binding is still null, which is the case before onCreate
     * has called inflateBinding.
     */
    public final T getBinding() {
        T t = this.binding;
        Intrinsics.checkNotNull(t);
        return Objects.requireNonNull(t);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, StringDecoder.decode(""));
        // inflateBinding must return a non-null binding, because the null check below throws
        // before any hook runs.
        this.binding = inflateBinding(layoutInflater);
        T t = this.binding;
        Intrinsics.checkNotNull(t);
        View root = t.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(""));
        setContentView(root);
        // initData runs after the content view is set and before initView, so views exist but are
        // not yet configured.
        initData(bundle);
        T t2 = this.binding;
        Intrinsics.checkNotNull(t2);
        initView(t2, bundle);
        initWindow();
        // Orientation is left unspecified on every API level except 26
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(-1);
        }
    }

    public final void initWindow() {
    }
}
