package app.gallery.album;

import java.util.Comparator;

import album.model.MediaItem3;

import kotlin.comparisons.ComparisonsKt;

// Orders media items by date, newest first.
public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((MediaItem3) second).getDate().getTime(),
                ((MediaItem3) first).getDate().getTime());
    }
}
