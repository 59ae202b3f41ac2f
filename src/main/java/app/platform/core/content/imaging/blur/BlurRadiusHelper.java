package app.platform.core.content.imaging.blur;

public class BlurRadiusHelper {

    /**
     * The radius argument is ignored; this method has an empty body and changes no state.
     */
    public static void setRadius(float radius) {
    }
}
