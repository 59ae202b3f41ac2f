package app.base.common.core.view.status;

/**
 * Handles the errors of a sticker list.
 */
public interface ErrorHandler {
}
