package app.platform.content.base.model.remote.data.entity;

/**
 * A template of the feed, as the template list and the preview page hold it (written: the tree names it,
 * holds none; its users only pass it on, so it has no members yet).
 */
public class TemplateData {
}
