package app.camera.core.main.edit.blend.model;

import android.graphics.PorterDuff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gpu.filter.blend.BlendMode;

/**
 * Blend settings: a type, a mode code and an opacity that defaults to 100. Mode 0 is the default
 * mode.
 */
public class BlendSettings {
    public int type = 1;
    public int mode=  0;
    public int opacity = 100;

    /**
     * Maps mode codes 1 to 17 onto PorterDuff modes. Any other code, including 0, gives null, so
     * callers must handle null.
     */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        switch (mode) {
            case 1:
                return PorterDuff.Mode.SRC;
            case 2:
                return PorterDuff.Mode.DST;
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 4:
                return PorterDuff.Mode.DST_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 6:
                return PorterDuff.Mode.DST_IN;
            case 7:
                return PorterDuff.Mode.SRC_OUT;
            case 8:
                return PorterDuff.Mode.DST_OUT;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 10:
                return PorterDuff.Mode.DST_ATOP;
            case 11:
                return PorterDuff.Mode.XOR;
            case 12:
                return PorterDuff.Mode.DARKEN;
            case 13:
                return PorterDuff.Mode.LIGHTEN;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            case 17:
                return PorterDuff.Mode.OVERLAY;
            default:
                return null;
        }
    }

    /**
     * Uses its own numbering, not the one in toPorterDuffMode. For example, 7 gives LIGHTEN's
     * ordinal here but SRC_OUT there. Unknown codes return ordinal 0.
     */
    public static int toPorterDuffOrdinal(int mode) {
        switch (mode) {
            case 7:
                return PorterDuff.Mode.LIGHTEN.ordinal();
            case 8:
                return PorterDuff.Mode.DARKEN.ordinal();
            case 9:
                return PorterDuff.Mode.SCREEN.ordinal();
            case 10:
                return PorterDuff.Mode.ADD.ordinal();
            case 2:
                return PorterDuff.Mode.OVERLAY.ordinal();
            default:
                return 0;
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof BlendSettings) {
            BlendSettings other = (BlendSettings) obj;
            if (other.mode != this.mode) {
                return false;
            }
            return other.opacity == this.opacity;
        }
        return false;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }

    /**
     * Inverse of setMode: returns the list index for the current mode in the style list (isStyle
     * true) or the short list. Example: mode 15 gives style index 1 and short index 4. A mode with
     * no entry, or 0, gives 0.
     */
    public int getIndex(boolean isStyle) {
        int index = 0;
        if (isStyle) {
            switch (this.mode) {
                case 1:
                    index = 7;
                    break;
                case 2:
                    index = 8;
                    break;
                case 4:
                    index = 9;
                    break;
                case 5:
                    index = 10;
                    break;
                case 6:
                    index = 11;
                    break;
                case 7:
                    index = 12;
                    break;
                case 8:
                    index = 13;
                    break;
                case 9:
                    index = 14;
                    break;
                case 10:
                    index = 15;
                    break;
                case 11:
                    index = 16;
                    break;
                case 12:
                    index = 3;
                    break;
                case 13:
                    index = 4;
                    break;
                case 14:
                    index = 17;
                    break;
                case 15:
                    index = 1;
                    break;
                case 17:
                    index = 2;
                    break;
                case 18:
                    index = 18;
                    break;
                case 19:
                    index = 5;
                    break;
                case 20:
                    index = 6;
                    break;
            }
        } else {
            // The short list covers only modes 3, 12, 13, 15, 16 and 17.
            int current = this.mode;
            if (current == 3) {
                index = 5;
            } else if (current == 12) {
                index = 2;
            } else if (current == 13) {
                index = 3;
            } else if (current == 15) {
                index = 4;
            } else if (current == 16) {
                index = 6;
            } else if (current == 17) {
                index = 1;
            }
        }
        return index;
    }

    /**
     * The same mode code means something different here than in toPorterDuffMode. For example, 12
     * is Darken here but DARKEN is 12 there too, while 3 is Normal here but SRC_OVER there. Codes
     * 0, 3, 16 and anything unlisted fall back to Normal.
     */
    public BlendMode toBlendMode() {
        int i = this.mode;
        return switch (i) {
            case 1 -> BlendMode.ColorDodge;
            case 2 -> BlendMode.LinearBurn;
            case 4 -> BlendMode.LinearDodge;
            case 5 -> BlendMode.SoftLight;
            case 6 -> BlendMode.HardLight;
            case 7 -> BlendMode.VividLight;
            case 8 -> BlendMode.PinLight;
            case 9 -> BlendMode.LinearLight;
            case 10 -> BlendMode.HardMix;
            case 11 -> BlendMode.Difference;
            case 12 -> BlendMode.Darken;
            case 13 -> BlendMode.Lighten;
            case 14 -> BlendMode.Exclusion;
            case 15 -> BlendMode.Screen;
            case 17 -> BlendMode.Overlay;
            case 18 -> BlendMode.Dissolve;
            case 19 -> BlendMode.Multiply;
            case 20 -> BlendMode.ColorBurn;
            default -> BlendMode.Normal;
        };
    }

    // Unknown indices leave the current mode unchanged.
    public void setMode(int index, boolean isStyle) {
        if (isStyle) {
            switch (index) {
                case 0:
                    this.mode = 0;
                    break;
                case 1:
                    this.mode = 15;
                    break;
                case 2:
                    this.mode = 17;
                    break;
                case 3:
                    this.mode = 12;
                    break;
                case 4:
                    this.mode = 13;
                    break;
                case 5:
                    this.mode = 19;
                    break;
                case 6:
                    this.mode = 20;
                    break;
                case 7:
                    this.mode = 1;
                    break;
                case 8:
                    this.mode = 2;
                    break;
                case 9:
                    this.mode = 4;
                    break;
                case 10:
                    this.mode = 5;
                    break;
                case 11:
                    this.mode = 6;
                    break;
                case 12:
                    this.mode = 7;
                    break;
                case 13:
                    this.mode = 8;
                    break;
                case 14:
                    this.mode = 9;
                    break;
                case 15:
                    this.mode = 10;
                    break;
                case 16:
                    this.mode = 11;
                    break;
                case 17:
                    this.mode = 14;
                    break;
                case 18:
                    this.mode = 18;
                    break;
            }
            // Style indices must not fall through to the short-list mapping below.
            return;
        }
        // Short list indices 0 to 6 set modes 0, 17, 12, 13, 15, 3 and 16.
        switch (index) {
            case 0:
                this.mode = 0;
                break;
            case 1:
                this.mode = 17;
                break;
            case 2:
                this.mode = 12;
                break;
            case 3:
                this.mode = 13;
                break;
            case 4:
                this.mode = 15;
                break;
            case 5:
                this.mode = 3;
                break;
            case 6:
                this.mode = 16;
                break;
        }
    }

    /**
     * Can return null when mode is 0 or has no PorterDuff entry.
     */
    public PorterDuff.Mode getPorterDuffMode() {
        return toPorterDuffMode(this.mode);
    }

    /**
     * Copies all three fields into a new object, so changing the copy leaves this one untouched.
     */
    public BlendSettings copy() {
        BlendSettings result = new BlendSettings();
        result.type = this.type;
        result.mode = this.mode;
        result.opacity = this.opacity;
        return result;
    }

}
