package album.model;

import java.util.ArrayList;
import java.util.List;

import app.base.common.core.advert.AdLoader.Listener;
import app.feature.common.api.core.AdBanner;
import app.picker.core.gallery.common.PreviewState;

/**
 * Read-only view over a Companion built by Companion.build(); every getter reads the live
 * Companion, so later changes to it show through.
 */
public final class AlbumPickerSettings {
    /**
     * Shared, not copied: the AlbumPickerSettings and its Companion see the same state.
     */
    public final Companion config;

    public final AlbumViewDelegate getEventTracker() {
        return this.config.getEventTracker();
    }

    public final FileOperations getFileOperations() {
        return this.config.getFileOperations();
    }

    public final ArrayList<String> getSelectedPaths() {
        return this.config.getSelectedPaths();
    }

    /**
     * True until setItemLoader is given a non-null loader.
     */
    public final boolean isItemLoaderNull() {
        return this.config.getItemLoader() == null;
    }

    public final String getLabel() {
        return this.config.getLabel();
    }

    public final boolean isReady() {
        return this.config.isReady();
    }

    public final List<String> getItems() {
        return this.config.getItems();
    }

    public final boolean isBadge() {
        return this.config.isBadge();
    }

    public final boolean hasLabel() {
        return this.config.hasLabel();
    }

    /**
     * True with the default pageSize of 1.
     */
    public final boolean isSinglePage() {
        return this.config.getPageSize() == 1;
    }

    public final AdLoader getAdLoader() {
        return this.config.getAdLoader();
    }

    /** The guide over the grid's first picture and the grid's ad; the settings carry none unless set. */
    public app.gallery.lib.album.model.AlbumGridGuide checker;
    public app.gallery.lib.album.model.AdRenderer adRenderer;

    public final app.gallery.lib.album.model.AlbumGridGuide getChecker() {
        return checker;
    }

    public final app.gallery.lib.album.model.AdRenderer getAdRenderer() {
        return adRenderer;
    }

    public final boolean isVisible() {
        return this.config.isVisible();
    }

    public final boolean isEnabled() {
        return this.config.isEnabled();
    }

    public final int getSelectedIndex() {
        return this.config.getSelectedIndex();
    }

    public final boolean isChecked() {
        return this.config.isChecked();
    }

    public final int getPageSize() {
        return this.config.getPageSize();
    }

    public final boolean isLoaded() {
        return this.config.isLoaded();
    }

    public final PickedImagesHandler getStringDecoder() {
        return this.config.getStringDecoder();
    }

    public final boolean isLocked() {
        return this.config.isLocked();
    }

    public final boolean isGridEnabled() {
        return this.config.isGridEnabled();
    }

    public final boolean isShowIndicatorView() {
        return this.config.isShowIndicatorView();
    }

    public final IndicatorViewPlacer getBaseActivity() {
        return this.config.getBaseActivity();
    }

    public final String getPath() {
        return this.config.getPath();
    }

    /**
     * Exactly 4; the default spanCount of 1 gives false.
     */
    public final boolean isSpanCountFour() {
        return this.config.getSpanCount() == 4;
    }

    public final int getCount() {
        return this.config.getCount();
    }

    public final int getImageHeight() {
        return this.config.getImageHeight();
    }

    public final ItemLoader getItemLoader() {
        return this.config.getItemLoader();
    }

    public final int getColumns() {
        return this.config.getColumns();
    }

    public final int getImageWidth() {
        return this.config.getImageWidth();
    }

    public final int getType() {
        return this.config.getType();
    }

    public final boolean isMirror() {
        return this.config.isMirror();
    }

    public final boolean isFlag() {
        return this.config.flag;
    }

    public final int getMaxSize() {
        return this.config.maxSize;
    }

    public final PreviewState getPreview() {
        return this.config.getPreview();
    }

    public AlbumPickerSettings(Companion config) {
        this.config = config;
    }

    /**
     * Fluent builder: each setter returns this so calls chain before build().
     */
    public static final class Companion {
        public boolean showIndicatorView = true;
        public int spanCount = 1;
        public int pageSize = 1;
        public int columns;
        /**
         * -1 marks an unset size; setGrid overwrites both dimensions.
         */
        public int imageWidth = -1;
        public int imageHeight = -1;
        public boolean gridEnabled;
        public int count;
        public boolean checked;
        public boolean badge;
        public boolean ready;
        public boolean hasLabel;
        public boolean visible;
        public boolean enabled;
        public boolean locked;
        public boolean loaded;
        /**
         * -1 means nothing is selected.
         */
        public int selectedIndex = -1;
        public String label;
        /**
         * Defaults to empty rather than null, unlike label.
         */
        public String path = "";
        public AdLoader adLoader;
        public List<String> items;
        public PickedImagesHandler stringDecoder;
        public ItemLoader itemLoader;
        public AlbumViewDelegate eventTracker;
        public FileOperations fileOperations;
        public IndicatorViewPlacer baseActivity;
        /**
         * Starts empty and only grows; addSelectedPaths appends, never replaces.
         */
        public ArrayList<String> selectedPaths = new ArrayList<String>();

        public final boolean isShowIndicatorView() {
            return this.showIndicatorView;
        }

        public final Companion setShowIndicatorView(boolean showIndicatorView) {
            this.showIndicatorView = showIndicatorView;
            return this;
        }

        public final int getSpanCount() {
            return this.spanCount;
        }

        public final Companion setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final Companion setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public final int getColumns() {
            return this.columns;
        }

        public final Companion setColumns(int columns) {
            this.columns = columns;
            return this;
        }

        public final int getImageWidth() {
            return this.imageWidth;
        }

        public final int getImageHeight() {
            return this.imageHeight;
        }

        // The grid is only enabled when requested and both dimensions are positive.
        public final Companion setGrid(boolean enabled, int width, int height) {
            boolean enableGrid;
            if (enabled) {
                if (width > 0 && height > 0) {
                    enableGrid = true;
                } else {
                    enableGrid = false;
                }
            } else {
                enableGrid = false;
            }

            this.gridEnabled = enableGrid;
            // Sizes are stored even when the grid stays disabled, e.g. setGrid(true, 0, 300) keeps
            // 0 and 300 but leaves gridEnabled false.
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public final boolean isGridEnabled() {
            return this.gridEnabled;
        }

        public final int getCount() {
            return this.count;
        }

        public final Companion setCount(int count) {
            this.count = count;
            return this;
        }

        // The index is ignored.
        public final Companion withIndex(int index) {
            return this;
        }

        /**
         * No setter here changes checked, so it stays false.
         */
        public final boolean isChecked() {
            return this.checked;
        }

        public final boolean isBadge() {
            return this.badge;
        }

        public final Companion setBadge(boolean badge) {
            this.badge = badge;
            return this;
        }

        public final boolean isReady() {
            return this.ready;
        }

        public final Companion setReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        public final boolean hasLabel() {
            return this.hasLabel;
        }

        public final boolean isVisible() {
            return this.visible;
        }

        // Stores the flag as given.
        public final Companion setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        // Stores the flag as given.
        public final Companion setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public final boolean isLocked() {
            return this.locked;
        }

        public final Companion setLocked(boolean locked) {
            this.locked = locked;
            return this;
        }

        public final boolean isLoaded() {
            return this.loaded;
        }

        public final Companion setLoaded(boolean loaded) {
            this.loaded = loaded;
            return this;
        }

        public final int getSelectedIndex() {
            return this.selectedIndex;
        }

        public final Companion setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        public final String getLabel() {
            return this.label;
        }

        /**
         * The flag and the text are set independently; hasLabel may be true with a null label.
         */
        public final Companion setLabel(boolean hasLabel, String label) {
            this.hasLabel = hasLabel;
            this.label = label;
            return this;
        }

        public final String getPath() {
            return this.path;
        }

        public final Companion setPath(String path) {
            this.path = path;
            return this;
        }

        public final AdLoader getAdLoader() {
            return this.adLoader;
        }

        public final Companion setAdLoader(AdLoader adLoader) {
            this.adLoader = adLoader;
            return this;
        }

        /**
         * No setter here assigns items, so this returns null unless the field is set directly.
         */
        public final List<String> getItems() {
            return this.items;
        }

        public final PickedImagesHandler getStringDecoder() {
            return this.stringDecoder;
        }

        public final Companion setStringDecoder(PickedImagesHandler stringDecoder) {
            this.stringDecoder = stringDecoder;
            return this;
        }

        public final ItemLoader getItemLoader() {
            return this.itemLoader;
        }

        public final Companion setItemLoader(ItemLoader itemLoader) {
            this.itemLoader = itemLoader;
            return this;
        }

        public final AlbumViewDelegate getEventTracker() {
            return this.eventTracker;
        }

        public final Companion setEventTracker(AlbumViewDelegate eventTracker) {
            this.eventTracker = eventTracker;
            return this;
        }

        public final FileOperations getFileOperations() {
            return this.fileOperations;
        }

        public final Companion setFileOperations(FileOperations fileOperations) {
            this.fileOperations = fileOperations;
            return this;
        }

        public final IndicatorViewPlacer getBaseActivity() {
            return this.baseActivity;
        }

        public final Companion setBaseActivity(IndicatorViewPlacer baseActivity) {
            this.baseActivity = baseActivity;
            return this;
        }

        public final ArrayList<String> getSelectedPaths() {
            return this.selectedPaths;
        }

        /**
         * A null list throws NullPointerException from addAll; duplicates are kept.
         */
        public final Companion addSelectedPaths(ArrayList<String> selectedPaths) {
            this.selectedPaths.addAll(selectedPaths);
            return this;
        }

        /**
         * Each call wraps this same Companion; builders made from it share state.
         */
        public boolean flag;
        public boolean animated;
        public int maxSize;
        public Listener listener;
        public AdBanner adapter;

        public final Companion setFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        public final Companion setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public final Companion setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public final Companion setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public final Companion setAdapter(AdBanner adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * The picker's request code; -1 (unset) makes the album screen use its default.
         */
        public int type = -1;
        public boolean mirror;
        public PreviewState preview;

        public final int getType() {
            return this.type;
        }

        public final Companion setType(int type) {
            this.type = type;
            return this;
        }

        public final boolean isMirror() {
            return this.mirror;
        }

        public final Companion setMirror(boolean mirror) {
            this.mirror = mirror;
            return this;
        }

        /** Restores the grid flag saved from isGridEnabled, leaving the sizes as they are. */
        public final Companion setShowGrid(boolean showGrid) {
            this.gridEnabled = showGrid;
            return this;
        }

        public final PreviewState getPreview() {
            return this.preview;
        }

        public final Companion setPreview(PreviewState preview) {
            this.preview = preview;
            return this;
        }

        public final AlbumPickerSettings build() {
            return new AlbumPickerSettings(this);
        }
    }
}
