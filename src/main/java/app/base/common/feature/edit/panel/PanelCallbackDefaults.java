package app.base.common.feature.edit.panel;

/** Empty default handlers for {@link PanelCallback}. */
public final class PanelCallbackDefaults {
  /**
   * Does nothing, so callers that have no hide handling can delegate here.
   */
  public static void onHide(PanelCallback callback) {}

  public static void onDismiss(PanelCallback callback) {}
}
