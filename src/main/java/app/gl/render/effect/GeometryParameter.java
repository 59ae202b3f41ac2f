/*
 * Value object bundling the vertex, texture-coordinate and face arrays of one geometry, with
 * string, hash and equality methods built over the three arrays.
 */
package app.gl.render.effect;

import java.util.Arrays;

import app.graphics.core.geometry.ControlPoint;
import app.graphics.core.geometry.Face;
import kotlin.jvm.internal.Intrinsics;

public final class GeometryParameter {

    public final Face[] getIndices() {
        return this.indices;
    }

    public final ControlPoint[] getVertices() {
        return this.vertices;
    }

    public final ControlPoint[] getUvs() {
        return this.uvs;
    }

    @Override
    public String toString() {
        return "GLGeometryParameter(vertices=" + Arrays.toString(this.vertices) + ", uvs=" + Arrays.toString(this.uvs) + ", indices=" + Arrays.toString(this.indices) + ')';
    }

    @Override
    public int hashCode() {
        // Combines the content hashes of the three arrays in field order; e.g. with all three null
        // each part is 0, so the result is 0.
        int result = Arrays.hashCode(this.vertices);
        result = result * 31 + Arrays.hashCode(this.uvs);
        result = result * 31 + Arrays.hashCode(this.indices);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GeometryParameter)) {
            return false;
        } else {
            GeometryParameter that = (GeometryParameter)other;
            // Intrinsics.areEqual ends in Object.equals, which compares arrays by reference, so
            // two instances are equal only when each field holds the same array or both are null.
            if (!Intrinsics.areEqual(this.vertices, that.vertices)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uvs, that.uvs)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.indices, that.indices);
            }
        }
    }

    public GeometryParameter(ControlPoint[] vertices, ControlPoint[] uvs, Face[] indices) {
        super();
        // The arrays are stored as given, not copied, so later changes made by the caller show
        // through the getters.
        this.vertices = vertices;
        this.uvs = uvs;
        this.indices = indices;
    }

    public final ControlPoint[] vertices;
    public final ControlPoint[] uvs;
    public final Face[] indices;
}
