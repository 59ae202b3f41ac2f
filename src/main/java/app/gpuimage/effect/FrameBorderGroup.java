package app.gpuimage.effect;

import app.gpuimage.effect.gl.GlTexture;
import app.gpu.filter.ColorBorderFilter;
import app.gpu.filter.texture.options.PixelGrid;
import app.graphics.core.geometry.ControlPoint;

/**
 * Adds a border pass between the identity and blend passes. Visibility and geometry are read from
 * the event bus frame on every update.
 */
public class FrameBorderGroup extends FilterGroup {

    public ColorBorderFilter colorBorderFilter = new ColorBorderFilter();

    @Override
    public void update(float liftFraction) {
        // The base passes get the lift fraction first. Active then follows the frame rect's
        // visibility.
        super.update(liftFraction);
        setActive(getEventBus().getBundle().getFrame().getRect().isVisible());
        int x = getEventBus().getBundle().getFrame().getRect().getX();
        int y = getEventBus().getBundle().getFrame().getRect().getY();
        int width = getEventBus().getBundle().getFrame().getRect().getWidth();
        int height = getEventBus().getBundle().getFrame().getRect().getHeight();

        // The rect is centred on (x, y) with halves truncated. For example, x 100 and width 51
        // give left 75 and right 125.
        int widthDiv2 = width / 2;
        float left = (float) (x - widthDiv2);
        float right = (float) (x + widthDiv2);
        int heightDiv2 = height / 2;
        float top = (float) (y - heightDiv2);
        float bottom = (float) (y + heightDiv2);

        PixelGrid grid = (new PixelGrid(new ControlPoint(left, top), new ControlPoint(right, top), new ControlPoint(left, bottom), new ControlPoint(right, bottom))).normalize(getXOffset(), getYOffset());
        getIdentityFilter().setGrid(grid);

        int paddingX = getEventBus().getBundle().getFrame().getPadding().getX();
        int paddingY = getEventBus().getBundle().getFrame().getPadding().getY();
        int paddingWidth = getEventBus().getBundle().getFrame().getPadding().getWidth();
        int paddingHeight = getEventBus().getBundle().getFrame().getPadding().getHeight();

        int paddingWidthDiv2 = paddingWidth / 2;
        // Padding maps to texture space by dividing by the offsets, with v flipped. Example:
        // xOffset 200, paddingX 100 and width 40 give u 0.4 to 0.6. yOffset 100, paddingY 50 and
        // height 20 give vTop 0.6 and vBottom 0.4. Zero offsets yield infinite or NaN coordinates.
        float uLeft = (float) (paddingX - paddingWidthDiv2) / (float) getXOffset();
        float uRight = (float) (paddingX + paddingWidthDiv2) / (float) getXOffset();
        float one = 1f;
        int paddingHeightDiv2 = paddingHeight / 2;
        float vTop = one - (float) (paddingY - paddingHeightDiv2) / (float) getYOffset();
        float vBottom = one - (float) (paddingY + paddingHeightDiv2) / (float) getYOffset();
        float[] coordinates = new float[]{uLeft, vBottom, uRight, vBottom, uLeft, vTop, uRight, vTop};
        getIdentityFilter().setTextureCoordinates(coordinates);
        // Must follow setTextureCoordinates so the border pass reads the coordinates just set.
        colorBorderFilter.setCoords(getIdentityFilter().getCoords());
        colorBorderFilter.setBorderColor(getEventBus().getBundle().getFrame().getRect().getBorderColor());
        colorBorderFilter.setBorderWidth(getEventBus().getBundle().getFrame().getRect().getBorderWidth());
        getBlendNode().setSize(getEventBus().getBundle().getParams().getSize());
        getBlendNode().setAlpha(getEventBus().getBundle().getParams().getAlpha());
    }

    @Override
    public void render(int[] inputTextures, int inputWidth, int inputHeight){
        if (!isActive()) setOutputTextureId(inputTextures[0]);
        else {
            int index = 0;
            for (int len = getTextures().size(); index < len; ++index) {
                getTextures().get(index).clearBuffer();
            }

            if (getTextures().isEmpty()) {
                GlTexture item = new GlTexture();
                item.setSize(getXOffset(), getYOffset());
                getTextures().add(item);
            }
            FilterGroup.Point2 point = new FilterGroup.Point2(0, -1);
            processDefault(this, getIdentityFilter(), new int[]{inputTextures[0]}, point, false, 8, null);
            // The border pass draws over the identity result. Blend then combines that result with
            // the original input.
            processDefault(this, colorBorderFilter, new int[]{point.getY()}, point, false, 8, null);
            processDefault(this, getBlendNode(), new int[]{inputTextures[0], point.getY()}, point, false, 8, null);
            process(getToggleFilter(), new int[]{point.getY()}, point, true);
            setOutputTextureId(point.getY());
        }
    }

    @Override
    public void addDrawables() {
        super.addDrawables();
        // Appended after the toggle filter, so it comes last in the list walked by init, update,
        // setOffset and release.
        getDrawables().add(colorBorderFilter);
    }
}
