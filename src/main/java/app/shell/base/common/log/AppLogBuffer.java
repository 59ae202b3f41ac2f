/*
 * The app's log, which the debug page app.camera.FileWriteActivity shows and writes to a file.
 * Nothing in the tree writes a line into it, so it holds none and appends nothing.
 */
package app.shell.base.common.log;

public final class AppLogBuffer {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        /** Appends the kept lines to the page's text or to the file. */
        public final void appendLog(Appendable out) {
        }
    }
}
