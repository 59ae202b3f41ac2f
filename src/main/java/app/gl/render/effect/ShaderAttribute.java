/*
 * Pairs a shader uniform location with the value to upload to it. Two instances are equal when
 * both the location and the value match.
 */
package app.gl.render.effect;

import java.util.Objects;

public final class ShaderAttribute
{
    public final int location;
    /**
     * The value is public and mutable, and equals and hashCode depend on it, so an instance stored
     * as a map key or in a set must not have its value replaced.
     */
    public Object value;

    public ShaderAttribute(int location, Object value) {
        this.location = location;
        this.value = value;
    }

    public final int getLocation() {
        return this.location;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShaderAttribute)) {
            return false;
        } else {
            ShaderAttribute other = (ShaderAttribute)o;
            if (this.location != other.location) {
                return false;
            } else {
                // Objects.equals lets two null values compare as equal.
                return Objects.equals(this.value, other.value);
            }
        }
    }

    public int hashCode() {
        return this.location * 31 + this.value.hashCode();
    }

    public String toString()
    {
        return "GLShaderAttribute(location=" + this.location + ", value=" + this.value + ")";
    }
}
