package app.camera.core.edit.module.category.remote.model;

import java.util.List;

import app.ui.core.module.remote.loader.api.request.BannerItem;

/**
 * A group of a category's pictures, as CategoryApi gives it: the pictures to put on the photo.
 */
public final class CategoryBannerGroup {
    public final List<BannerItem> data;

    public CategoryBannerGroup(List<BannerItem> data) {
        this.data = data;
    }

    public final List<BannerItem> getData() {
        return data;
    }
}
