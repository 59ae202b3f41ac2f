package app.base.common.core.view.components.intents;

/**
 * Options an ad host puts into the intent it builds.
 */
public class IntentOptions {
}
