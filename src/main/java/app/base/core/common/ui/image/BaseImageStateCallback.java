package app.base.core.common.ui.image;

public abstract class BaseImageStateCallback {
}
