package app.preview.media;

import java.util.List;

/**
 * Takes a list of any element type.
 */
public interface ListUpdateTarget {

    void update(List<? extends Object> list);


}
