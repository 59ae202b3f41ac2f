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

	/** The opacity panel's calls: its two toggles' mode (1 right, 0 left), the bar's value and its drag. */
	void setMode(int mode);

	void setProgress(int progress);

	void startTracking();

	void stopTracking();
}
