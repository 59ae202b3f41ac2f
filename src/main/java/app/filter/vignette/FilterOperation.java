/*
 * Declares the one call that draws a texture into a render target, plus a static bridge that
 * supplies a default for the size flag before dispatching to that call.
 */
package app.filter.vignette;

import app.gl.render.effect.RenderTarget2;
import org.jetbrains.annotations.NotNull;

public interface FilterOperation {
    void filter(int textureId, @NotNull RenderTarget2 renderTarget, boolean updateSize);

    // Default-argument bridge: updateSize defaults to true when its mask bit is set
    final class DefaultImpls {
        public static void filter$default(FilterOperation operation, int textureId, RenderTarget2 renderTarget, boolean updateSize, int mask, Object superMarker) {
            // A non-null superMarker stands for a super call, which the bridge refuses by throwing
            // instead of dispatching.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: filter");
            } else {
                // Only the bit with value 4, the third parameter's bit, is tested; other bits in
                // the mask are ignored.
                if ((mask & 4) != 0) {
                    updateSize = true;
                }

                operation.filter(textureId, renderTarget, updateSize);
            }
        }
    }
}
