/*
 * A one-input filter that adds no uniforms or settings of its own, only a name taken from its
 * class and its own enabled flag.
 */
package app.gpu.filter;

public class IdentityFilter extends OneInputFilter {

    public boolean enabled2;
    public String name;

    public IdentityFilter(){
        this.name = getClass().getSimpleName();
        getClass().getName();
    }

    @Override
    public boolean isEnabled() {
        return this.enabled2;
    }

    @Override
    public void setEnabled(boolean z) {
        this.enabled2 = z;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
