package app.privacy.ui;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.BaseBindingActivity;

/**
 * Activity that can register itself with the ConfigProvider each time it starts.
 */
public abstract class AutoRegisterActivity<T extends ViewBinding> extends BaseBindingActivity<T> {

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the same activity can be registered many times; throws
        // MissingServiceException if no ConfigProvider is set.
        if (isAutoRegister()) {
            ConfigProvider.REGISTRAR.getProvider().onEnter(this);
        }
    }

    /**
     * Off by default; subclasses opt in.
     */
    public boolean isAutoRegister() {
        return false;
    }
}
