package app.ads.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {

    public int height;

    public int width;

    public List<AdEvent> items;

    public ItemGroup(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Nullable
    public static List<AdEvent> cloneItems(@Nullable List<AdEvent> adConfigs) {
        if (adConfigs == null) {
            return null;
        }
        List<AdEvent> cloned = new ArrayList<>();
        for (AdEvent adConfig : adConfigs) {
            if (adConfig != null) {
                try {
                    cloned.add((AdEvent) adConfig.clone());
                } catch (CloneNotSupportedException e) {
                    // items that cannot be cloned are skipped
                }
            }
        }
        return cloned;
    }

    public List<AdEvent> getItems() {
        return items;
    }

    public void setItems(List<AdEvent> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items = items;
    }

    public ItemGroup copy() {
        ItemGroup cloned = new ItemGroup(width, height);
        cloned.items = cloneItems(items);
        return cloned;
    }

}
