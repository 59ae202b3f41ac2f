/*
 * Draws a texture into a render target through a program sink, applying a matrix derived from an
 * orientation. The orientation lives in an observable delegate whose change callback clears the
 * cached matrix, and getMatrix rebuilds it lazily from BufferFactory on the next draw. filter runs
 * its work inside the render target's render callback: it binds the texture, sets the transform,
 * calls the onSizeChanged hook with the target size, and then renders the shared static
 * ProgramHolder into the sink.
 */
package app.filter.vignette;

import app.gl.render.effect.BufferFactory;
import app.gl.render.effect.ProgramHolder;
import app.gl.render.effect.ProgramSink;
import app.gl.render.effect.RenderTarget2;
import app.gl.render.effect.Scale;
import app.graphics.core.effect.TextureFilterSource;
import app.graphics.core.geometry.Matrix2D;
import app.graphics.core.geometry.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

public class OrientedFilter implements TextureFilterSource, FilterOperation {
    public final ReadWriteProperty<Object, Orientation> delegate;
    /**
     * Cached orientation matrix; null means it must be rebuilt by getMatrix.
     */
    public Matrix2D matrix;
    public ProgramSink sink;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ProgramHolder getUnitSize() {
            return OrientedFilter.getUnitSize();
        }
    }

    public static final ProgramHolder getUnitSize() {
        return programHolder;
    }

    public OrientedFilter(@NotNull ProgramSink sink, @NotNull Orientation initialOrientation) {
        super();
        // The delegate starts at UP. The constructor then assigns initialOrientation through
        // setOrientation, which fires afterChange and leaves the matrix null.
        Orientation initialValue = Orientation.UP;
        // Drops the cached matrix whenever the orientation changes
        this.delegate = new ObservableProperty<Orientation>(initialValue) {
            @Override
            public void afterChange(@NotNull KProperty<?> property, Orientation oldValue, Orientation newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                // Clearing the cache is all the callback does, so changing the orientation costs
                // nothing until the next getMatrix call.
                OrientedFilter.setMatrix(OrientedFilter.this, null);
            }
        };
        this.setSink(sink);
        this.setOrientation(initialOrientation);
    }

    public OrientedFilter(@NotNull ProgramSink sink, @NotNull Orientation initialOrientation, int defaultValue, DefaultConstructorMarker marker) {
        // When bit value 2 is set in defaultValue, the orientation argument is treated as omitted
        // and UP is used instead.
        this(sink, (defaultValue & 2) != 0 ? Orientation.UP : initialOrientation);
    }

    /**
     * Empty hook called on every draw with the render target's width and height; subclasses can
     * override it.
     */
    public void onSizeChanged(int width, int height) {
    }

    public final Orientation getOrientation() {
        return this.delegate.getValue(this, properties[0]);
    }

    public final void setOrientation(Orientation orientation) {
        this.delegate.setValue(this, properties[0], orientation);
    }

    @Override
    @NotNull
    public ProgramSink getSink() {
        return this.sink;
    }

    public void setSink(@NotNull ProgramSink sink) {
        this.sink = sink;
    }

    @Override
    public void filter(final int textureId, @NotNull final RenderTarget2 renderTarget, boolean updateSize) {
        // All sink work runs inside render, so binding and drawing target the render target's
        // buffer.
        renderTarget.render(updateSize, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Binding comes first so the transform and the draw below apply to this texture.
                getSink().bindTexture(textureId);
                getSink().setTransform(getMatrix());
                onSizeChanged(renderTarget.getWidth(), renderTarget.getHeight());
                // Every instance draws through the same static holder, built once with Scale(1,
                // 1).
                OrientedFilter.companion.getUnitSize().render(getSink());
                return Unit.INSTANCE;
            }
        });
    }

    @NotNull
    public final Matrix2D getMatrix() {
        // The matrix is rebuilt only when afterChange has cleared it, so repeated draws at the
        // same orientation reuse one Matrix2D.
        if (this.matrix == null) {
            BufferFactory factory = BufferFactory.instance;
            Orientation orientation = this.getOrientation();
            this.matrix = factory.createOrientationMatrix(orientation, false);
        }

        Matrix2D result = this.matrix;
        Intrinsics.checkNotNull(result);

        return result;
    }

    /**
     * The single entry, at index 0, is the KProperty that getOrientation and setOrientation pass
     * to the delegate.
     */
    public static final KProperty<Object>[] properties;
    public static final Companion companion;
    public static final ProgramHolder programHolder;

    /**
     * Static setter used by the delegate's callback to clear the cache.
     */
    public static final void setMatrix(OrientedFilter filter, Matrix2D matrix) {
        filter.matrix = matrix;
    }

    static {
        // This reference only serves as the property argument; afterChange does nothing with it
        // beyond a null check.
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(OrientedFilter.class, "textureOrientation", "getTextureOrientation()Lcom/core/graphics/geom/ImageOrientation;", 0);
        Reflection.mutableProperty1(reference);
        properties = new KProperty[]{reference};
        companion = new Companion(null);
        ProgramHolder holder = new ProgramHolder(new Scale(1, 1));
        programHolder = holder;
    }
}
