/*
 * Final subclass of ApiException that adds no members and cannot itself be subclassed.
 */
package app.camera;

import lib.ui.core.ApiException;

public final class BaseCache extends ApiException {
}
