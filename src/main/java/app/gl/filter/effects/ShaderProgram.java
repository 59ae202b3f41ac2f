/*
 * Holds one GL shader program, with subclasses overriding the getters for name, vertex source,
 * fragment source and key. load passes both sources to GlDebug.showIndicatorView.loadProgram and
 * records the returned id. release resets the id to -2 and clears the loaded flag. A program
 * counts as loaded only after load receives an id above zero.
 */
package app.gl.filter.effects;

import android.util.Log;

import app.gl.filter.shader.program.GlDebug;

public class ShaderProgram {
    public final String logTag = "kmorrow";

    public boolean debug;

    public final String simpleName;

    /**
     * getClass() returns the runtime subclass, so simpleName holds the subclass's name.
     */
    public ShaderProgram() {
        simpleName = getClass().getSimpleName();
    }

    public String getName() {
        return simpleName;
    }

    public int getProgramId() {
        return programId;
    }

    public final String defaultVertexSource = "";

    public String getVertexShader() {
        return defaultVertexSource;
    }

    public String getLogTag() {
        return logTag;
    }

    public void release() {
        GlDebug.showIndicatorView.showIndicatorView(getProgramId());
        setProgram(-2);
        setLoaded(false);
    }

    public final String defaultFragmentSource = "";

    public String getFragmentShader() {
        return defaultFragmentSource;
    }

    public boolean loaded;

    public void setLoaded(final boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Call this only after construction, because subclasses keep their sources in their own
     * fields, which are set after this class's constructor has run. A failed load leaves the
     * loaded flag as it was.
     */
    public void load() {
        setProgram(GlDebug.showIndicatorView.loadProgram(getVertexShader(), getFragmentShader()));
        final String error = (getProgramId() > 0) ? "ok" : "not ok";

        if (debug) {
            Log.w(getLogTag(), "kmorrow " + getName() + " shader program: " + getProgramId() + ", " + error);
        }

        if (getProgramId() > 0) {
            setLoaded(true);
        }
    }

    public final String defaultTag = "none";

    public String getKey() {
        return defaultTag;
    }

    /**
     * -2 is the value before load and after release. load treats any id of 0 or below as a
     * failure.
     */
    public int programId = -2;

    public void setProgram(final int programId) {
        this.programId = programId;
    }
}
