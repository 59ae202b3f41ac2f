/*
 * Abstract base so that callers can implement the SDK's Listener.
 */
package app.device.id;

import cn.shuzilm.core.Listener;

public abstract class QueryListener implements Listener {

}
