/*
 * Contract that reports a single enabled flag for touch handling.
 */
package app.base.common.feature.editor.base.touch;

public interface TouchGate {

    boolean isEnabled();
}
