package sdk.channel.core;

/**
 * The group a remote switch puts this install in: {@link #type} where the switch is on for it,
 * {@link #none} otherwise.
 */
public enum RemoteSwitchGroup {
    type,
    none
}
