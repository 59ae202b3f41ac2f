package app.camera;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The compare page (before and after) that app.core.base.common.imageloader.ComparePhotoLauncher opens, which
 * the tree names but does not hold: written with the members the callers use (none beyond its
 * class), it shows nothing.
 */
public final class ComparePhotoActivity extends AppCompatActivity {
}
