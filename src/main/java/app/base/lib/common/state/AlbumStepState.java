package app.base.lib.common.state;

/**
 * A step counter shared across the album screens: 1 once a step is reached, 2 once a picture of
 * the grid is chosen after it (0 at start).
 */
public final class AlbumStepState {
    public static final Companion Companion = new Companion();

    public static int state;

    public static final class Companion {
        public final int getState() {
            return state;
        }

        public final void setState(int value) {
            state = value;
        }
    }
}
