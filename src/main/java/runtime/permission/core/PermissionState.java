package runtime.permission.core;

/** Whether a permission (or all of a set) is granted. */
public enum PermissionState {
    GRANTED,
    DENIED
}
