package app.base.common.feature.tricks.face.value;

/**
 * What the face score page was opened or left with: a label for the statistics.
 */
public final class NavigationExtras {
    public final String label;

    public NavigationExtras(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
