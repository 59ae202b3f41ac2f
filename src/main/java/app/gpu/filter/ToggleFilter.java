/*
 * A one-input pass that adds only its own enabled flag and name; drawing is inherited unchanged
 * from OneInputFilter.
 */
package app.gpu.filter;

public final class ToggleFilter extends OneInputFilter {
    public String name = ToggleFilter.class.getSimpleName();
    public boolean enabled3;

    @Override
    public boolean isEnabled() {
        return enabled3;
    }

    @Override
    public void setEnabled(boolean value) {
        enabled3 = value;
    }

    @Override
    public String getName() {
        return name;
    }
}
