/*
 * A one-input filter that pixelates the image over a grid. setPixelation stores a non-negative
 * strength. onInit looks up that uniform, the output size, and the x and y of four corners and a
 * center point. Each onUpdateUniforms call sends the strength and size, then builds a grid sized
 * to the output and sends its points with y flipped to count from the bottom.
 */
package app.gpu.filter;

import app.gpu.filter.texture.options.PixelGrid;
import app.graphics.core.geometry.ControlPoint;

public class PixelationFilter extends OneInputFilter {
    public float pixelation;
    public boolean enabled;
    public String name ;
    public String displayName ;
    /**
     * All thirteen locations stay -1 until onInit runs.
     */
    public int pixelationLocation = -1;
    public int widthLocation = -1;
    public int heightLocation = -1;
    public int leftTopXLocation = -1;
    public int leftTopYLocation = -1;
    public int leftBottomXLocation = -1;
    public int leftBottomYLocation = -1;
    public int rightTopXLocation = -1;
    public int rightTopYLocation = -1;
    public int rightBottomXLocation = -1;
    public int rightBottomYLocation = -1;
    public int centerXLocation = -1;
    public int centerYLocation = -1;

    public PixelationFilter(){
        this.name = PixelationFilter.class.getSimpleName();
        this.displayName = "Pixelation";
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public void onInit() {
        super.onInit();
        this.pixelationLocation =findUniformLocation("uPixelation");
        this.widthLocation = findUniformLocation("uWidth");
        this.heightLocation = findUniformLocation("uHeight");
        this.leftTopXLocation = findUniformLocation("uLeftTopX");
        this.leftTopYLocation = findUniformLocation("uLeftTopY");
        this.leftBottomXLocation = findUniformLocation("uLeftBottomX");
        this.leftBottomYLocation = findUniformLocation("uLeftBottomY");
        this.rightTopXLocation = findUniformLocation("uRightTopX");
        this.rightTopYLocation = findUniformLocation("uRightTopY");
        this.rightBottomXLocation = findUniformLocation("uRightBottomX");
        this.rightBottomYLocation = findUniformLocation("uRightBottomY");
        this.centerXLocation = findUniformLocation("uCenterX");
        this.centerYLocation = findUniformLocation("uCenterY");
    }

    public final void setPixelation(float  degree) {
        // Negatives become 0, so -0.5 gives 0 while 2.5 is kept; there is no upper bound.
        this.pixelation = degree < 0.0f ? 0 : degree;
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void onUpdateUniforms() {
        super.onUpdateUniforms();
        // The base class's uniforms run first, then strength and size are sent before the grid
        // points.
        GlFilter.setUniformFloat(this, this.pixelationLocation, this.pixelation, null, 4, null);
        GlFilter.setUniformInt(this, this.widthLocation, getWidth(), null, 4, null);
        GlFilter.setUniformInt(this, this.heightLocation, getHeight(), null, 4, null);

        // The grid is rebuilt on each update from the current width and height, so its points
        // follow any size change.
        PixelGrid grid = newPixelGrid().setSize(getWidth(), getHeight());
        ControlPoint leftTop = grid.getLeftTop();
        ControlPoint leftBottom = grid.getLeftBottom();
        ControlPoint rightTop = grid.getRightTop();
        ControlPoint rightBottom = grid.getRightBottom();
        ControlPoint center = grid.getCenter();
        // Y coordinates are passed measured from the bottom edge.
        GlFilter.setUniformFloat(this, this.leftTopXLocation, leftTop.getX(), null, 4, null);
        // With a height of 1080, a corner at y = 0 is sent as 1080, and one at y = 1080 is sent as
        // 0.
        GlFilter.setUniformFloat(this, this.leftTopYLocation, getHeight() - leftTop.getY(), null, 4, null);
        GlFilter.setUniformFloat(this, this.leftBottomXLocation, leftBottom.getX(), null, 4, null);
        GlFilter.setUniformFloat(this, this.leftBottomYLocation, getHeight() - leftBottom.getY(), null, 4, null);
        GlFilter.setUniformFloat(this, this.rightTopXLocation, rightTop.getX(), null, 4, null);
        GlFilter.setUniformFloat(this, this.rightTopYLocation, getHeight() - rightTop.getY(), null, 4, null);
        GlFilter.setUniformFloat(this, this.rightBottomXLocation, rightBottom.getX(), null, 4, null);
        GlFilter.setUniformFloat(this, this.rightBottomYLocation, getHeight() - rightBottom.getY(), null, 4, null);
        GlFilter.setUniformFloat(this, this.centerXLocation, center.getX(), null, 4, null);
        // The center gets the same flip: with height 1080, a center at y = 540 stays 540.
        GlFilter.setUniformFloat(this, this.centerYLocation, getHeight() - center.getY(), null, 4, null);
    }

}
