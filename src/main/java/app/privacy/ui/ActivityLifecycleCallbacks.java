/*
 * Declares six callbacks, one for each activity lifecycle step from creation to destruction, each
 * given the non-null activity; any implementer must supply all six.
 */
package app.privacy.ui;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ActivityLifecycleCallbacks {

    void onActivityCreated(@NonNull Activity activity);

    void onActivityStarted(@NonNull Activity activity);

    void onActivityResumed(@NonNull Activity activity);

    void onActivityPaused(@NonNull Activity activity);

    void onActivityStopped(@NonNull Activity activity);

    void onActivityDestroyed(@NonNull Activity activity);
}
