/*
 * Base blend node that keeps its enabled flag in a plain field, which is false until set.
 */
package app.gpu.filter.blend;

import app.gpu.filter.TwoInputFilter;

public class BlendNodeBase
	extends TwoInputFilter
{
	public boolean enabled;
	/**
	 * getClass is evaluated for each instance, so a subclass reports its own simple name.
	 */
	public String name = this.getClass().getSimpleName();

	public BlendNodeBase()
	{
		super();
	}

	@Override
	public boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public String getName() {
		return this.name;
	}
}
