package app.album.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import album.model.FileOperations;
import album.model.MediaItem3;
import app.photo.album.callback.DialogItem;

public final class ImageRequest {
    public final Builder builder;

    public ImageRequest(Builder builder) {
        this.builder = builder;
    }

    public ImageRequest(Builder builder, DefaultConstructorMarker constructorMarker) {
        this(builder);
    }

    public final Activity getActivity() {
        return this.builder.getActivity();
    }

    public final int getMaxSize() {
        return this.builder.getMaxSize();
    }

    public final String getLabel() {
        return this.builder.getLabel();
    }

    public final boolean isQuick() {
        return this.builder.isQuick();
    }

    public final String getPrefix() {
        return this.builder.getPrefix();
    }

    public final int getSampleSize() {
        return this.builder.getSampleSize();
    }

    public final FileOperations getFileOperations() {
        return this.builder.getFileOperations();
    }

    public final DialogItem getDialogItem() {
        return this.builder.getDialogItem();
    }

    public final boolean isEnabled() {
        return this.builder.isEnabled();
    }

    public final String getPath() {
        return this.builder.getPath();
    }

    /**
     * Prefers explicit items; an empty or null item list falls back to the tag paths, and with no
     * tags either the result is an empty list, never null.
     */
    public final List<MediaItem3> getMediaItems() {
        List collection;
        List list;
        List<MediaItem3> items = this.builder.getItems();
        // Without explicit items, build them from the tag paths.
        boolean noItems = items == null || items.isEmpty();
        if (noItems) {
            Iterable iterable = this.builder.getTags();
            List arrayList = null;
            if (iterable != null) {
                // One media item per tag path, in tag order; each item's bucket name comes from
                // the same index of the bucket names, or null when there are none.
                collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                int i = 0;
                for (Object next : iterable) {
                    int i2 = i + 1;
                    // The index only counts up from zero, so this branch is reached only if it
                    // overflows past Integer.MAX_VALUE elements.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String str = (String) next;
                    MediaItem3 mediaItem = new MediaItem3(this.builder.getActivity());
                    mediaItem.path = str;
                    List<String> bucketNames = this.builder.getBucketNames();
                    mediaItem.setBucketName(bucketNames != null ? CollectionsKt.getOrNull(bucketNames, i) : null);
                    collection.add(mediaItem);
                    i = i2;
                }
            } else {
                collection = null;
            }
            if (collection != null) {
                arrayList = collection;
            }
            if (arrayList == null) {
                arrayList = CollectionsKt.emptyList();
            }
            list = arrayList;
        } else {
            // Reached only when items is non-empty, so the null check below never fires here.
            list = this.builder.getItems();
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
        }
        return list;
    }

    /**
     * Mutable, unvalidated settings; every ImageRequest getter reads through to this builder, so
     * changes after build() show up in the request.
     */
    public static final class Builder {
        public String label;
        public boolean quick;
        public String path;
        public FileOperations fileOperations;
        /**
         * Prefix defaults to empty and sample size to 2 unless set.
         */
        public String prefix = "";
        public int sampleSize = 2;
        public List<? extends MediaItem3> items;
        public List<String> bucketNames;
        public List<String> tags;
        public int maxSize;
        public DialogItem dialogItem;
        public boolean enabled;
        public Activity activity;

        public final ImageRequest build() {
            return new ImageRequest(this, null);
        }

        public final String getLabel() {
            return this.label;
        }

        public final Builder setTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public final List<String> getTags() {
            return this.tags;
        }

        public final Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public final String getPrefix() {
            return this.prefix;
        }

        public final Activity getActivity() {
            return this.activity;
        }

        public final Builder setPath(String str) {
            this.path = str;
            return this;
        }

        public final String getPath() {
            return this.path;
        }

        public final int getSampleSize() {
            return this.sampleSize;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final FileOperations getFileOperations() {
            return this.fileOperations;
        }

        public final Builder setItems(List<? extends MediaItem3> items) {
            this.items = items;
            return this;
        }

        public final int getMaxSize() {
            return this.maxSize;
        }

        public final Builder setSampleSize(int sampleSize) {
            this.sampleSize = sampleSize;
            return this;
        }

        public final List<MediaItem3> getItems() {
            return (List<MediaItem3>) this.items;
        }

        public final Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public final Builder setFileOperations(FileOperations fileOperations) {
            this.fileOperations = fileOperations;
            return this;
        }

        public final boolean isQuick() {
            return this.quick;
        }

        public final Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public final DialogItem getDialogItem() {
            return this.dialogItem;
        }

        public final List<String> getBucketNames() {
            return this.bucketNames;
        }
    }
}
