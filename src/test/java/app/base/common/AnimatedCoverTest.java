package app.base.common;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimatedCoverTest {

    /**
     * The image loaders (GlideImageLoader, the template cards, the media loader) loop an animated WebP cover as a
     * WebpDrawable: the app's Glide, set up from the manifest, decodes an address it loads to one.
     */
    @Test
    public void anAnimatedWebpCoverDecodesToTheDrawableTheLoadersLoop() {
        assertTrue(Glide.get(RuntimeEnvironment.getApplication()).getRegistry()
                .getRegisteredResourceClasses(String.class, Object.class, Drawable.class).contains(WebpDrawable.class));
    }
}
