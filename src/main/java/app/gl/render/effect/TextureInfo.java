package app.gl.render.effect;

import app.graphics.core.geometry.Orientation;
import app.graphics.core.geometry.FloatSize;

/**
 * Size and orientation of an OpenGL texture used by the rendering engine.
 */
public final class TextureInfo {

    /**
     * Width of the texture.
     */

    public final int width;

    /**
     * Height of the texture.
     */
    public final int height;

    /**
     * Orientation of the texture.
     *
     * @see #getOrientation()
     */
    public final Orientation orientation;

    /**
     * Width of the texture with orientation applied.
     *
     */
    public final int getOrientedWidth() {
        // Quarter-turn orientations swap the sides. Example: a 1920x1080 texture in a non-UP/DOWN
        // orientation reports width 1080.
        switch (this.getOrientation()) {
            case UP:
            case UP_MIRRORED:
            case DOWN:
            case DOWN_MIRRORED:
                return this.width;
            default:
                return this.height;
        }
    }

    /**
     * Height of the texture with orientation applied.
     *
     */

    public final int getOrientedHeight() {
        // Mirror of getOrientedWidth: the height and width swap for every orientation other than
        // the four UP/DOWN variants.
        switch (this.getOrientation()) {
            case UP:
            case UP_MIRRORED:
            case DOWN:
            case DOWN_MIRRORED:
                return this.height;
            default:
                return this.width;
        }
    }

    public final Orientation getOrientation(){
        return this.orientation;
    }
    /**
     * Builds a new FloatSize on each call from the oriented sides.
     */
    public final FloatSize getOrientedSize() {
        return new FloatSize(this.getOrientedWidth(), this.getOrientedHeight());
    }

    public TextureInfo(
            int width,
            int height,
            Orientation orientation) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    @Override
    public String toString() {
        return "GLTextureInfo(width=" + this.width + ", height=" + this.height + ", orientation=" + this.orientation + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextureInfo)) return false;
        var that = (TextureInfo) obj;
        if (width != that.width) return false;
        if (height != that.height) return false;
        return orientation == that.orientation;
    }

    @Override
    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        // Throws NullPointerException if orientation is null; equals compares orientation by
        // identity.
        result = 31 * result + orientation.hashCode();
        return result;
    }


}
