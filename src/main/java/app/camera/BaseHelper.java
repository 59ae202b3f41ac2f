/*
 * Empty subclass of BaseComponent; every member comes from the parent unchanged.
 */
package app.camera;

import lib.ui.core.BaseComponent;

public class BaseHelper extends BaseComponent {
}
