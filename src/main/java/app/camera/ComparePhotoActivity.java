package app.camera;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The compare screen a picked picture opens when its page asks for it (code 110000): it is started
 * with the two pictures' extras; the screen's own content is not in the tree.
 */
public final class ComparePhotoActivity extends AppCompatActivity {
}
