package ui.animation.interpolator;

public interface StringDecoder {
    float getInterpolation(float input);

    float getInverse(float input);
}
