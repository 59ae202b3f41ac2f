/*
 * Holds a compile-time debug switch, fixed at false, that can be read statically or through the
 * Companion instance, whose isDebug just forwards to the static method.
 */
package app.gl.render;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DebugFlags {
	public static final boolean debug = false;
	public static final DebugFlags.Companion Companion = new DebugFlags.Companion((DefaultConstructorMarker)null);

	public static final boolean isDebug() {
		return debug;
	}

	public static final class Companion {
		public final boolean isDebug() {
			return DebugFlags.isDebug();
		}

		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
