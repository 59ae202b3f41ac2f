/*
 * Runs an input texture through three render passes in a fixed order (identity, blend, toggle),
 * using a pool of GL textures as their render targets. init registers and initialises the passes,
 * stores a copy of the settings and fills an empty pool with five textures sized to the current
 * offsets. setOffset resizes every pooled texture and every pass. When inactive, render passes the
 * input id straight through. Otherwise it runs the passes, with a shared Point2 cursor choosing
 * each target texture and carrying the last written id to the next pass.
 */
package app.gpuimage.effect;

import java.util.ArrayList;
import java.util.Iterator;

import app.gpuimage.effect.params.FilterGroupSettings;
import app.gpuimage.effect.gl.GlTexture;
import app.gpu.filter.IdentityFilter;
import app.gpu.filter.RenderPass;
import app.gpu.filter.ToggleFilter;
import app.gpu.filter.blend.AllInOneBlendNode;
import app.gl.filter.effects.FilterManager;

public class FilterGroup extends Node {
    /**
     * Filled by addDrawables in identity, blend, toggle order, which update and setOffset follow;
     * calling init twice without release appends each pass again.
     */
    public final ArrayList<RenderPass> drawables = new ArrayList<>();

    public FilterGroupSettings eventBus = new FilterGroupSettings(null, null, 3, null);

    /**
     * Render-target pool indexed by Point2.posX; each texture is sized to xOffset by yOffset.
     */
    public ArrayList<GlTexture> textures = new ArrayList<>();
    public boolean active;
    /**
     * Stays -1 until render runs; afterwards it holds the input id when inactive, or the last
     * pass's target.
     */
    public int outputTextureId = -1;

    public ToggleFilter getToggleFilter() {
        return toggleFilter;
    }

    public int xOffset;
    public int yOffset;
    public IdentityFilter identityFilter;
    public AllInOneBlendNode blendNode;
    public ToggleFilter toggleFilter;

    public FilterGroup() {
        identityFilter = new IdentityFilter();
        blendNode = new AllInOneBlendNode();
        toggleFilter = new ToggleFilter();
    }

    public void setEventBus(FilterGroupSettings value) {
        eventBus = value;
    }

    public final void setOutputTextureId(int value) {
        outputTextureId = value;
    }

    public AllInOneBlendNode getBlendNode() {
        return blendNode;
    }

    public IdentityFilter getIdentityFilter() {
        return identityFilter;
    }

    public ArrayList<GlTexture> getTextures() {
        return textures;
    }

    public ArrayList<RenderPass> getDrawables() {
        return drawables;
    }

    public FilterGroupSettings getEventBus() {
        return eventBus;
    }

    public void setActive(boolean value) {
        active = value;
    }

    public boolean isActive() {
        return active;
    }

    public final int getOutputTextureId() {
        return outputTextureId;
    }

    public void addDrawables() {
        getDrawables().add(getIdentityFilter());
        getDrawables().add(getBlendNode());
        getDrawables().add(getToggleFilter());
    }

    public void init(FilterGroupSettings eventBus2, FilterManager manager) {
        addDrawables();
        Iterator<RenderPass> iterator = this.getDrawables().iterator();
        while (iterator.hasNext()) {
            RenderPass drawable = iterator.next();
            drawable.init(manager);
        }

        setEventBus(eventBus2.copy());
        // The pool is only filled when empty, so a repeated init keeps existing textures at their
        // current size.
        if (this.getTextures().isEmpty()) {
            for (int i = 0; i < 5; i++) {
                GlTexture item = new GlTexture();
                item.setSize(getXOffset(), getYOffset());
                this.getTextures().add(item);
            }
        }

    }

    // Default-argument bridge: bit 1 of mask selects 0 as the lift fraction.
    public static void updateDefault(FilterGroup group, float liftFraction, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: update");
        }
        // Example: updateDefault(g, 0.5f, 1, null) calls g.update(0.0f); a mask of 0 passes 0.5f
        // through.
        group.update((mask & 1) != 0 ? 0.0F : liftFraction);
    }

    public void update(float liftFraction) {
        Iterator<RenderPass> iterator = this.getDrawables().iterator();
        while (iterator.hasNext()) {
            RenderPass drawable = iterator.next();
            drawable.update(liftFraction);
        }
    }

    public void setOffset(int xOffset, int yOffset) {
        this.setXOffset(xOffset);
        this.setYOffset(yOffset);
        int index = 0;

        // Resizing the pool here keeps later render targets matched to the new offsets.
        for (int count = this.getTextures().size(); index < count; ++index) {
            this.getTextures().get(index).setSize(xOffset, yOffset);
        }
        Iterator<RenderPass> iterator = getDrawables().iterator();
        while (iterator.hasNext()) {
            RenderPass drawable = iterator.next();
            drawable.setOffset(xOffset, yOffset);
        }
    }

    public void release() {
        Iterator<RenderPass> iterator = this.getDrawables().iterator();
        while (iterator.hasNext()) {
            RenderPass drawable = iterator.next();
            drawable.onEnable();
        }

        // Emptying the list lets a following init add the three passes once more.
        this.getDrawables().clear();
        int index = 0;

        for (int count = this.getTextures().size(); index < count; ++index) {
            this.getTextures().get(index).delete();
        }

        this.getTextures().clear();
    }

    // Default-argument bridge: bits 1, 2 and 4 of mask select {-1}, -1 and -1.
    public static void renderDefault(FilterGroup group, int[] textureIds, int sourceRatio, int targetRatio, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: render");
        }
        // Each mask bit replaces one argument: 1 gives {-1}, 2 and 4 give -1 for the ratios;
        // sourceRatio and targetRatio are not read by render.
        group.render((mask & 1) != 0 ? new int[]{-1} : textureIds, (mask & 2) != 0 ? -1 : sourceRatio,
                (mask & 4) != 0 ? -1 : targetRatio);
    }

    public void render(int[] textureIds, int sourceRatio, int targetRatio) {
        if (!this.isActive()) {
            // No drawing happens here; textureIds still needs at least one element.
            this.setOutputTextureId(textureIds[0]);
        } else {
            int index = 0;

            for (int count = this.getTextures().size(); index < count; ++index) {
                this.getTextures().get(index).clearBuffer();
            }
            // Keeps at least one target after release has emptied the pool.
            if (this.getTextures().isEmpty()) {
                GlTexture item = new GlTexture();
                item.setSize(getXOffset(), getYOffset());
                this.getTextures().add(item);
            }

            // posX is the next pool slot to draw into; y is the id of the texture written last.
            // Trace: identity draws the input into textures[0], so y becomes id0 and posX 1. Blend
            // draws {input, id0} into textures[1], so y becomes id1 and posX 2. Toggle draws {id1}
            // into textures[2] and leaves posX at 2, so the output is id2.
            Point2 point = new Point2(0, -1);
            processDefault(this, getIdentityFilter(), new int[]{textureIds[0]}, point, false, 8, null);
            processDefault(this, getBlendNode(), new int[]{textureIds[0], point.getY()}, point, false, 8, null);
            process(getToggleFilter(), new int[]{point.getY()}, point, true);
            this.setOutputTextureId(point.getY());

        }
    }

    // Default-argument bridge: bit 8 of mask selects false for forceXOffset.
    public static void processDefault(FilterGroup group, RenderPass drawable, int[] textureIds, Point2 point,
            boolean forceXOffset, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: process");
        }
        // render passes mask 8 for both of its calls, so forceXOffset is false for the identity
        // and blend passes.
        group.process(drawable, textureIds, point, (mask & 8) != 0 ? false : forceXOffset);
    }

    public final void process(RenderPass drawable, int[] textureIds, Point2 point, boolean forceXOffset) {
        this.processInternal(true, drawable, textureIds, point, forceXOffset);
    }

    /**
     * With isEnabled false nothing is drawn and the cursor is unchanged; process always passes
     * true.
     */
    public final void processInternal(boolean isEnabled, RenderPass drawable, int[] textureIds, Point2 point, boolean forceXOffset) {
        if (isEnabled) {
            // The pass renders textureIds into the pool texture at the cursor, and y then records
            // that texture's id for the next pass.
            RenderPass.drawDefault(drawable, textureIds, this.getTextures().get(point.getPosX()).getTextureId(), false, 4, null);
            point.setY(this.getTextures().get(point.getPosX()).getTextureId());
            // True leaves posX unchanged, so the final toggle pass neither advances the cursor nor
            // grows the pool.
            if (forceXOffset) {
                return;
            }

            point.setPosX(point.getPosX() + 1);
            // Growth runs right after each advance, so the next slot is already allocated before
            // the following pass reads it.
            this.ensureTextures(point.getPosX());
        }

    }

    public final void ensureTextures(int index) {
        // Adds five textures whenever fewer than index + 4 exist. With a five-texture pool, posX 1
        // gives 5 < 5, so nothing is added, while posX 2 gives 5 < 6 and the pool grows to 10.
        // After a release-emptied pool gets one texture, posX 1 gives 1 < 5 and it grows to 6.
        if (this.getTextures().size() < index + 4) {
            for (int i = 0; i < 5; i++) {
                GlTexture item = new GlTexture();
                item.setSize(getXOffset(), getYOffset());
                this.getTextures().add(item);
            }

        }
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    /**
     * Mutable cursor shared by one render call's passes, so that each pass can advance the slot
     * and report its output id.
     */
    public static final class Point2 {
        public int posX;
        public int y;

        public Point2(int posX, int y) {
            this.posX = posX;
            this.y = y;
        }

        public final void setY(int y) {
            this.y = y;
        }

        public final int getPosX() {
            return posX;
        }

        public final void setPosX(int posX) {
            this.posX = posX;
        }

        public final int getY() {
            return y;
        }
    }
}
