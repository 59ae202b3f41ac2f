package app.ui.widget.internal.popup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Activity callbacks that the presenter registers while its popup is shown: when the activity that
 * holds the popup goes away, the popup is dismissed and the presenter lets go of the activity.
 */
public final class PopupActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final PopupPresenter presenter;

    public PopupActivityLifecycleCallbacks(@NonNull final PopupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity == presenter.activity) {
            presenter.dismiss();
            presenter.activity = null;
        }
    }
}
