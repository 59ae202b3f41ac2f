package app.photo.effect.params;

/**
 * All fields are public and mutable, so a setter and a direct field write have the same effect.
 */
public final class ShapeParams extends BaseEffectParams {
    public boolean visible;
    public float x;
    public float y;
    public ShapeParamsPanel panel;
    public int index;
    public ShapeType shapeType;
    public float rotation;
    public float scale;
    public int count;

    /**
     * Every field is assigned straight from its argument with no range or null check, so callers
     * must pass valid values themselves.
     */
    public ShapeParams(boolean isPremium, ShapeParamsPanel panel, float x, float y, ShapeType shapeType, int index, int count, float rotation, float scale, boolean visible) {
        // The superclass is built first with the premium flag, before any of this class's own
        // fields are set.
        super(isPremium);
        this.panel = panel;
        this.x = x;
        this.y = y;
        this.shapeType = shapeType;
        // Nothing here ties index to count, so index can fall outside the range that count
        // suggests.
        this.index = index;
        this.count = count;
        this.rotation = rotation;
        this.scale = scale;
        // visible is stored as given and changes no other field.
        this.visible = visible;
    }

    public final float getX() {
        return this.x;
    }

    public final void setX(float x) {
        this.x = x;
    }

    public final float getY() {
        return this.y;
    }

    public final void setY(float y) {
        this.y = y;
    }

    public final ShapeParamsPanel getPanel() {
        return this.panel;
    }

    public final void setPanel(ShapeParamsPanel panel) {
        this.panel = panel;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final ShapeType getShapeType() {
        return this.shapeType;
    }

    public final void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public final float getScale() {
        return this.scale;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }


}
