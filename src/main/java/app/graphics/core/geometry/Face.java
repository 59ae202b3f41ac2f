/*
 * Immutable face made of three short vertex values, with value equality, 31-based hashing and a
 * readable string form.
 */
package app.graphics.core.geometry;

public final class Face {
    final public short vertexX;
    final public short vertexY;
    final public short vertexZ;

    /**
     * Stores the values as given; the int overload delegates here after narrowing.
     */
    public Face(short vertexX, short vertexY, short vertexZ) {
        this.vertexX = vertexX;
        this.vertexY = vertexY;
        this.vertexZ = vertexZ;
    }

    /**
     * The cast keeps only the low 16 bits of each int, so 40000 is stored as -25536.
     */
    public Face(int vertexX, int vertexY, int vertexZ) {
        this((short) vertexX, (short) vertexY, (short) vertexZ);
    }

    public short getVertexX() {
        return vertexX;
    }

    public short getVertexY() {
        return vertexY;
    }

    public short getVertexZ() {
        return vertexZ;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Face)) return false;

        Face o = (Face) other;

        if (this.vertexX != o.vertexX) return false;
        if (this.vertexY != o.vertexY) return false;
        if (this.vertexZ != o.vertexZ) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each short widens to a signed int before the 31-based mixing, so negative vertex values
        // contribute negative terms.
        int result = this.vertexX;
        final int p1 = 31;
        result = result * p1 + this.vertexY;
        result = result * p1 + this.vertexZ;

        return result;
    }

    @Override
    public String toString() {
        return "[Face] x: " + vertexX + ", y: " + vertexY + ", z: " + vertexZ;
    }
}
