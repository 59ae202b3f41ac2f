package sdk.device.core;

/** Whether a set of permissions is granted, as the permission dialog reads it. */
public enum PermissionStatus {
    STATUS_GRANTED,
    STATUS_DENIED
}
