package app.photo.effect.params;

/**
 * The base of an effect's parameters: whether the effect is on.
 */
public class StringUtils {
    public boolean enabled;

    public StringUtils(boolean enabled) {
        this.enabled = enabled;
    }
}
