/*
 * Empty subclass of EventTracker; it adds nothing and inherits everything unchanged.
 */
package app.camera;

import lib.ui.core.EventTracker;

public class BaseAdapter extends EventTracker {
}
