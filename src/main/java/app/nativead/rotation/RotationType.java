package app.nativead.rotation;

/**
 * The kind of rotation the ad settings keep, by its stored value (written: the tree names it, holds none;
 * only the members AdRotationPrefs calls: the default and the stored value of each kind).
 */
public enum RotationType {
    DEFAULT(0);

    public final int value;

    RotationType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
