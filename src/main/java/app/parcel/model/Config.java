package app.parcel.model;

/**
 * The page transition of a record: its enter and exit animations.
 */
public class Config {

    public static Config INSTANCE() {
        return new Config();
    }

}
