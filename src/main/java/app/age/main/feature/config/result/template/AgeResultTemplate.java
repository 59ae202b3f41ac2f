package app.age.main.feature.config.result.template;

/**
 * A template the age result list offers: its name and its picture.
 */
public final class AgeResultTemplate {
    public final String name;
    public final int imageResId;

    public AgeResultTemplate(String name, int imageResId) {
        this.name = name;
        this.imageResId = imageResId;
    }

    public final String getName() {
        return name;
    }

    public final int getImageResId() {
        return imageResId;
    }
}
