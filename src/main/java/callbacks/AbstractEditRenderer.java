/*
 * Abstract subclass of AbstractViewController, forwarding its IOperation type parameter unchanged.
 */
package callbacks;

import app.photo.model.AbstractViewController;

public abstract class AbstractEditRenderer<IOperation>
		extends AbstractViewController<IOperation> {

}
