package app.camera;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A page of the app that the tree names (a page of the deep-link route table, app.router.ActivityRouter) but does not hold:
 * written with the members the callers use (none beyond its class), it shows nothing.
 */
public final class TemplatePreviewActivity extends AppCompatActivity {
}
