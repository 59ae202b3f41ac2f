package app.shell.core.common.tapposition.items;

/** The result a tap-position action hands its callback (ActionCallback.onResult). */
public class ActionResult {
}
