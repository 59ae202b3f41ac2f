package core.module.common.adlookup.module;

/**
 * The ad keys that the ad settings join for their default (written: the tree names the list and
 * holds none of its values, so it is empty).
 */
public final class ConfigKeys {
    public static final String[] KEYS = {};

    private ConfigKeys() {
    }
}
