/*
 * Single-method contract returning a filtered ImageTreeItem list for a url and source.
 */
package app.core.main.feature.image;

import java.util.List;

import app.core.main.feature.image.model.main.ImageTreeItem;

public interface DelayKt {

    List<ImageTreeItem> filter(String url, String source, List<ImageTreeItem> s);
}
