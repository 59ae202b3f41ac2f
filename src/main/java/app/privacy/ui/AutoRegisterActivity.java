package app.privacy.ui;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.BaseBindingActivity;

/**
 * Activity that can hand itself to the ConfigProvider's entry hook (onEnter) each time it starts.
 */
public abstract class AutoRegisterActivity<T extends ViewBinding> extends BaseBindingActivity<T> {

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the hook can run many times for the same activity; throws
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
