package app.feature.data.model.entity.page;

/**
 * A page of the app's server data (written: the tree names it, holds none, and its users only pass it on).
 */
public class ServerDataPage {
}
