/*
 * Empty subclass of StatusBarHelper that declares no members of its own.
 */
package app.camera;

import lib.ui.core.StatusBarHelper;

public class BaseStore extends StatusBarHelper {
}
