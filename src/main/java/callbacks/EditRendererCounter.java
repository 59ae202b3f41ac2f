package callbacks;

import app.ui.lifecycle.Closable;

public interface EditRendererCounter extends Closable {

	void onReset();

	/**
	 * The size argument is the amount of the change, not the resulting total.
	 */
	void onIncrement(int size);

	void onDecrement(int size);

	void onCount();
}
