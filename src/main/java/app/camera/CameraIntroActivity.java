package app.camera;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A page of the app that the tree names (the camera intro that app.base.common.core.permission.ResultKt
 * opens) but does not hold: written with the members the callers use (none beyond its class), it shows nothing.
 */
public final class CameraIntroActivity extends AppCompatActivity {
}
