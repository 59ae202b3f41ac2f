package app.config.switches;

public interface FeatureSwitches {
    boolean isPrimaryEnabled();

    boolean isSecondaryEnabled();

    boolean isTertiaryEnabled();

    boolean isQuaternaryEnabled();

    boolean isQuinaryEnabled();

    boolean isSenaryEnabled();
}
