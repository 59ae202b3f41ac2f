package app.parcel.model;

/**
 * The page transition of a record: its enter and exit animations.
 */
public class Config {
    public int enterAnim;
    public int exitAnim;

    public static Config INSTANCE() {
        return new Config();
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public void setEnterAnim(int enterAnim) {
        this.enterAnim = enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public void setExitAnim(int exitAnim) {
        this.exitAnim = exitAnim;
    }
}
