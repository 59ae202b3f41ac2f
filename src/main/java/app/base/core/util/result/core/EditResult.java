package app.base.core.util.result.core;

/**
 * The result of an edit page, handed back to the preview through EditResultHolder.
 */
public class EditResult {
}
