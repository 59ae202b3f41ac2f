package app.preview.media;

import java.util.List;

/**
 * Takes a list of any element type.
 */
public interface BasePanel {

    void update(List<? extends Object> list);


}
