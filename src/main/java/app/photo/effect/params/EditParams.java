/*
 * Bundles one complete set of photo edit settings: an integer size, the picture, a mask type, one
 * settings object each for cartoon, lut, lut3d, blur, adjust, erase and blend, and an isOutput
 * flag. Every field is public and mutable and also reachable through getters and setters. copy()
 * yields a second holder that points at the same component objects, the masked constructor fills
 * in defaults for chosen arguments, and toDebugString() walks every component to build a
 * multi-line text dump.
 */
package app.photo.effect.params;

import app.gpu.filter.blend.BlendMode;
import app.gpu.filter.params.effect.RectParams;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class EditParams {
    public Point2 size;
    public AppContextHolder2 picture;
    public Analytics2 maskType;

    public BitmapState cartoon;//cartoon filter
    public StringDecoder2 lut;
    public Callback2 lut3d;

    public ShapeStyle blur;
    public Companion adjust;
    public DualLayerBitmap erase;//erase
    public Analytics blend;

    /**
     * Set to false by the masked constructor when bit 0x400 is set, and printed by toDebugString
     * as the last entry before end.
     */
    public boolean isOutput;

    /**
     * Stores each argument by reference with no null check and no copy, so a null is accepted here
     * but makes toDebugString throw NullPointerException for any component except maskType.
     */
    public EditParams(Point2 size, AppContextHolder2 picture, Analytics2 maskType
            , BitmapState cartoon, StringDecoder2 lut, Callback2 lut3d
            , ShapeStyle blur, Companion adjust, DualLayerBitmap erase, Analytics blend
            , boolean isOutput) {
        this.size = size;
        this.picture = picture;
        this.maskType = maskType;
        this.cartoon = cartoon;
        this.lut = lut;
        this.lut3d = lut3d;
        this.blur = blur;
        this.adjust = adjust;
        this.erase = erase;
        this.blend = blend;
        this.isOutput = isOutput;
    }

    public ShapeStyle getBlur() {
        return blur;
    }

    public StringDecoder2 getLut() {
        return lut;
    }

    public Analytics2 getMaskType() {
        return maskType;
    }

    public void setLut3d(Callback2 lut3d) {
        this.lut3d = lut3d;
    }

    public Callback2 getLut3d() {
        return lut3d;
    }

    public void setOutput(boolean output) {
        isOutput = output;
    }

    /**
     * Replaces the reference only, so a holder made earlier by copy() keeps pointing at the old
     * Point2.
     */
    public void setSize(Point2 size) {
        this.size = size;
    }

    /**
     * Shallow, because the constructor only assigns references: changing fields of getBlur() on
     * the copy also changes the original, and only reassigning a field through a setter such as
     * setBlur separates the two.
     */
    public EditParams copy() {//all the elements don't create new object indeed
        return new EditParams(getSize(),getPicture(),getMaskType()
                ,getCartoon(),getLut(),getLut3d()
                ,getBlur(),getAdjust(),getErase()
                ,getBlend(),isOutput());
    }

    public void setPicture(AppContextHolder2 picture) {
        this.picture = picture;
    }

    /**
     * Builds the dump by repeated string concatenation between a begin line and an end line, one
     * entry per line, with every entry after size starting with a comma.
     */
    public String toDebugString() {
        String result = "";

        result += "begin\n";

        // For a size of (1080, 1920) this appends size=(1080,1920) followed by a newline.
        result += "size=(" + getSize().getX() + ","+ getSize().getY()+")\n";

        result += ",picture=[enable=" + getPicture().isEnabled() + ",bitmap="+getPicture().getBitmap()+",rect=" + getPicture().getRect() + ",LRflip=" + getPicture().isLRFlip()+ "]\n";
        result += ",cartoon=[enable=" + getCartoon().isEnabled()+ ",bitmap="+getCartoon().getBitmap()+ "]\n";

        // maskType is concatenated directly rather than dereferenced, so a null value prints as
        // null instead of throwing.
        result += ",maskType=(" + getMaskType() + ")\n";
        result += ",lut=[enable=" + getLut().isEnabled() + ",bitmap="+ getLut().getBitmap()+",intensity="+getLut().getMaskType()+ "]\n";

        // The lut3d bitmap is the one value checked for null here: null prints cube.size=null,
        // otherwise its length is printed, so a length of 64 gives cube.size=64.
        result += ",lut3d=[enable=" + getLut3d().isEnabled() + ",cube.size=" + (getLut3d().getBitmap()!=null?getLut3d().getBitmap().length:null)+ ",intensity="+getLut3d().getIntensity()+ "]\n";
        result += ",blur=[enable=" + getBlur().isEnabled() + ",blurType=" + getBlur().getRect() + ",blurSize=" + getBlur().getBlurSize()+ ",blurDegree=" + getBlur().getBitmap() + ",shape=" +getBlur().getShape() + ",center=(" + getBlur().getCenterX() + "," + getBlur().getCenterY() + ")" + ",degree=" + getBlur().getDegree() + ",radius=" + getBlur().getMaskType()+",test=" + getBlur().isTest()+"]\n";

        //adjust
        result += ",adjust: brightness=[enable=" + getAdjust().getBrightness().isEnabled() + ",value=" + getAdjust().getBrightness().getValue() + "]\n";
        result += ",          contrast=[enable=" + getAdjust().getContrast().isEnabled() + ",value=" + getAdjust().getContrast().getValue() + "]\n";
        result += ",        saturation=[enable=" + getAdjust().getSaturation().isEnabled() + ",value=" + getAdjust().getSaturation().getValue() + "]\n";
        // Temperature is the one adjust entry printed with two numbers, value0 from getFirst and
        // value1 from getSecond.
        result += ",       temperature=[enable=" + getAdjust().getTemperature().isEnabled() + ",value0=" + getAdjust().getTemperature().getFirst() + ",value1="+ getAdjust().getTemperature().getSecond() +"]\n";
        result += ",         sharpness=[enable=" + getAdjust().getSharpness().isEnabled() + ",value=" + getAdjust().getSharpness().getValue() + "]\n";
        result += ",               hue=[enable=" + getAdjust().getHue().isEnabled() + ",value=" + getAdjust().getHue().getValue() + "]\n";
        result += ",        highlights=[enable=" + getAdjust().getHighlights().isEnabled() + ",value=" + getAdjust().getHighlights().getValue() + "]\n";
        result += ",           shadows=[enable=" + getAdjust().getShadows().isEnabled() + ",value=" + getAdjust().getShadows().getValue() + "]\n";

        //erase
        result += ",erase=[enable=" + getErase().isEnabled() + ",bitmap=" + getErase().getBitmap() + ",touchRect=" + getErase().getTouchRect().getValue() + ","
                + getErase().getTouchRect().getTop() + "," + getErase().getTouchRect().getRight() + "," + getErase().getTouchRect().getBottom()
                + ",showRect=" + getErase().getShowRect().getValue() + "," + getErase().getShowRect().getTop() + "," + getErase().getShowRect().getRight() + "," + getErase().getShowRect().getBottom() + "]\n";

        result += ",blend=[enable=" + getBlend().isEnabled() + ",mode=" + getBlend().getTop() + ",intensity=" + getBlend().getValue() + "]\n";

        result += ",isOutput=(" + isOutput() + ")\n";

        result += "end\n";

        return result;
    }

    public Analytics getBlend() {
        return blend;
    }

    public DualLayerBitmap getErase() {
        return erase;
    }

    public AppContextHolder2 getPicture() {
        return picture;
    }

    public void setLut(StringDecoder2 lut) {
        this.lut = lut;
    }

    public void setBlend(Analytics blend) {
        this.blend = blend;
    }

    public Point2 getSize() {
        return size;
    }

    public void setMaskType(Analytics2 maskType) {
        this.maskType = maskType;
    }

    public BitmapState getCartoon() {
        return cartoon;
    }

    public Companion getAdjust() {
        return adjust;
    }

    public boolean isOutput() {
        return isOutput;
    }

    public void setAdjust(Companion adjust) {
        this.adjust = adjust;
    }

    public void setBlur(ShapeStyle blur) {
        this.blur = blur;
    }

    // each set bit in mask replaces the matching argument with its default value
    public /* synthetic */ EditParams(Point2 size, AppContextHolder2 picture, Analytics2 maskType
            , BitmapState cartoon, StringDecoder2 lut, Callback2 lut3d
            , ShapeStyle blur, Companion adjust, DualLayerBitmap erase, Analytics blend
            , boolean isOutput, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x41 has bits 1 and 0x40 set, so size becomes a fresh Point2(0,0) and blur
        // a disabled ShapeStyle with BlurType.None and ShapeType.None, while the other nine
        // arguments pass through unchanged. Mask 0x7FF replaces all eleven; then picture and blend
        // are the only defaults built with true as first argument, and each default is a new
        // object per call, never shared between holders.
        this((mask & 1) != 0 ? new Point2(0, 0) : size
                , (mask & 2) != 0 ? new AppContextHolder2(true, null, new RectParams(null, null, null, null, 15, null), false) : picture
                , (mask & 4) != 0 ? Analytics2.None : maskType
                , (mask & 8) != 0 ? new BitmapState(false, null) : cartoon
                , (mask & 0x10) != 0 ? new StringDecoder2(false, null, new RectParams(null, null, null, null, 15, null), 0.0F) : lut
                , (mask & 0x20) != 0 ? new Callback2(false, null, 0.0F) : lut3d
                , (mask & 0x40) != 0 ? new ShapeStyle(false, BlurType.None, 0.0F, 0.0F, ShapeType.None, 0, 0, 0.0F, 0.0F, false) : blur
                , (mask & 0x80) != 0 ? new Companion(new BrightnessValue(false, 0.0F), new ToggleValue(false, 1.0F)
                        , new ToggleStrength(false, 1.0F), new ToggleRange(false, 0.0F, 0.0F)
                        , new SharpnessValue(false, 0.0F), new HueValue(false, 0.0F)
                        , new HighlightsValue(false, 0.0F), new ShadowsValue(false, 0.0F)) : adjust
                , (mask & 0x100) != 0 ? new DualLayerBitmap(false, null
                        , new EraseRect(false, 0, 0, 0, 0, 0, 0, 127, null)
                        , new EraseRect(false, 0, 0, 0, 0, 0, 0, 127, null)) : erase
                , (mask & 0x200) != 0 ? new Analytics(true, BlendMode.Normal, 1.0F) : blend
                , (mask & 0x400) != 0 ? false : isOutput);
    }
}
