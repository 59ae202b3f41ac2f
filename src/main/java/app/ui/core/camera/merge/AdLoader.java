package app.ui.core.camera.merge;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import bolts.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import app.camera.ConfigHolder;

import app.preview.ui.Region2;
import app.preview.ui.PhotoPickerView;
import app.base.common.StringDecoder;
import app.cache.model3.PhotoEntry;
import app.platform.content.sink.SinkAdapter;
import app.age.list.AgeBracket;
import app.age.list.CacheKey;
import app.age.list.PageLayout;
import app.ui.frame.CoroutineOwner;
import app.base.core.common.net.ApiException;
import app.base.core.common.remote.ImageProcessor;

public class AdLoader extends CoroutineOwner implements MergeLayoutLoader {

    public final Map<String, String> states = new HashMap<>();
    public final Map<String, String> urls = new HashMap<>();
    public int errorCode = 0;
    public String errorMessage = "";
    public boolean requesting = false;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public boolean isRequesting() {
        return requesting;
    }

    @Override
    public String getUrl(String category) {
        if (urls.containsKey(category)) {
            return urls.get(category);
        }
        return null;
    }

    @Override
    public void loadAll(String category, List<PageLayout> layouts, PhotoEntry item, boolean unique) {
        if (requesting) return;
        requesting = true;
        PhotoPickerView fragment = (PhotoPickerView) getView();
        if (fragment == null) {
            requesting = false;
            return;
        }
        if (item == null) {
            requesting = false;
            fragment.reportError(-1, "");
            return;
        }

        String result = states.get(item.getKey());
        if (result != null && !result.isEmpty()) {
            requesting = false;
            fragment.showResult();
            return;
        }

        if (layouts.isEmpty()) {
            requesting = false;
            fragment.reportError(-1, "");
            return;
        }

        JSONArray json = new JSONArray();

        if (unique) {
            List<Region2> regions = item.getRegions();
            if (regions == null || regions.size() == 0) {
                requesting = false;
                fragment.reportError(-1, "");
                return;
            }
            try {
                fillPairs(json, layouts, regions);
            } catch (Exception ignored) {
            }
        } else {
            try {
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode(""), "");
                object.put(StringDecoder.decode(""), layouts.get(0).getItem().getDescription());
                json.put(object);
            } catch (Exception ignored) {
            }
        }

        states.put(item.getKey(), "");
        errorCode = 0;
        errorMessage = "";

        Task.callInBackground(() -> {
            try {
                List<AgeBracket> cats = ImageProcessor.INSTANCE.search(layouts.get(0).getId(),
                        item.getPath(),
                        item.getFormat(),
                        item.getKey(),
                        json, ConfigHolder.util.getValue(category)).getResult();
                if (cats.size() > 0) {
                    AgeBracket age = cats.get(0);
                    urls.put(item.getKey(), age.getId());
                    return storeState(item.getKey(), age.getUrl());
                } else {
                    return failLoad();
                }
            } catch (ApiException e) {
                errorCode = e.getCode();
                errorMessage = e.getErrorMessage();
                return failLoad();
            } catch (Exception e) {
                errorCode = -1;
                return false;
            }
        }).continueWith(task -> {
            requesting = false;
            if (isDetached()) {
                return null;
            }
            if (task.getResult()) {
                fragment.showResult();
            } else {
                fragment.reportError(errorCode, errorMessage);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void loadDetailed(String category, PageLayout item, boolean custom, String description, String path, String search, String refine) {
        if (requesting) return;
        requesting = true;
        PhotoPickerView fragment = (PhotoPickerView) getView();
        if (fragment == null) {
            requesting = false;
            return;
        }

        String result = states.get(path);
        if (result != null && !result.isEmpty()) {
            requesting = false;
            fragment.showResult();
            return;
        }

        states.put(path, "");
        errorCode = 0;
        errorMessage = "";

        Task.callInBackground(() -> {
            try {
                List<CacheKey> cats = ImageProcessor.INSTANCE.fetchCategorized(item.getId(),
                        (custom ? StringDecoder.decode("") : StringDecoder.decode("")),
                        description,
                        item.getItem(),
                        ConfigHolder.util.getValue(category), search, refine).getResult();
                if (cats.size() > 0) {
                    CacheKey age = cats.get(0);
                    urls.put(path, age.getKey());
                    storeState(path, age.getUrl());
                    return true;
                } else {
                    failLoad();
                    return false;
                }
            } catch (ApiException e) {
                errorCode = e.getCode();
                errorMessage = e.getErrorMessage();
                failLoad();
                return false;
            } catch (Exception e) {
                errorCode = -1;
                return false;
            }
        }).continueWith(task -> {
            requesting = false;
            if (isDetached()) return null;
            if (task.getResult()) {
                fragment.showResult();
            } else {
                fragment.reportError(errorCode, errorMessage);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void loadSimple(String category, PageLayout item, boolean custom, String description, String path) {
        loadDetailed(category, item, custom, description, path, "", "");
    }

    public final boolean failLoad() {
        if (errorCode == 0) errorCode = -1;
        SinkAdapter.track(StringDecoder.decode(""), StringDecoder.decode(""), errorCode + "");
        return false;
    }

    public final boolean storeState(String path, String age) {
        states.put(path, age);
        SinkAdapter.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        return true;
    }

    @Nullable
    @Override
    public String getPath(String column) {
        if (states.containsKey(column)) {
            return states.get(column);
        }
        return null;
    }

    public final Map<String, List<PageLayout>> splitLayouts(List<PageLayout> types) {
        Map<String, List<PageLayout>> result = new HashMap<>();
        List<PageLayout> custom = new ArrayList<>();
        List<PageLayout> common = new ArrayList<>();
        for (PageLayout item : types) {
            if (item.isCustom()) {
                custom.add(item);
            } else {
                common.add(item);
            }
        }
        result.put(StringDecoder.decode(""), custom);
        result.put(StringDecoder.decode(""), common);
        return result;
    }

    public final Map<String, List<Region2>> splitRegions(List<Region2> points) {
        Map<String, List<Region2>> result = new HashMap<>();
        List<Region2> custom = new ArrayList<>();
        List<Region2> common = new ArrayList<>();
        for (Region2 item : points) {
            if (item.isSpecial()) {
                custom.add(item);
            } else {
                common.add(item);
            }
        }
        result.put(StringDecoder.decode(""), custom);
        result.put(StringDecoder.decode(""), common);
        return result;
    }

    public final boolean isDetached() {
        PhotoPickerView fragment = (PhotoPickerView) getView();
        if (fragment == null) return false;
        Context context = fragment.getContext();
        if (context == null) return false;
        if (!(context instanceof Activity)) return false;
        Activity activity = (Activity) context;
        return activity.isDestroyed() || activity.isFinishing();
    }

    // Pairs each region with a layout: group by group when the counts match, otherwise in shuffled order.
    public final void fillPairs(JSONArray json, List<PageLayout> layouts, List<Region2> regions) throws Exception {
        Map<String, List<PageLayout>> grid = splitLayouts(layouts);
        Map<String, List<Region2>> points = splitRegions(regions);
        if (regions.size() == layouts.size() && grid.get(StringDecoder.decode("")).size() == points.get(StringDecoder.decode("")).size()) {
            for (String region : points.keySet()) {
                List<Region2> later = points.get(region);
                List<PageLayout> types = grid.get(region);
                for (int k = 0; k < later.size(); k++) {
                    Region2 point = later.get(k);
                    PageLayout item = types.get(k);
                    JSONObject pair = new JSONObject();
                    pair.put(StringDecoder.decode(""), point.getValue());
                    pair.put(StringDecoder.decode(""), item.getItem().getDescription());
                    json.put(pair);
                }
            }
        } else {
            Collections.shuffle(regions);
            int size = layouts.size();
            for (int k = 0; k < regions.size(); k++) {
                Region2 point = regions.get(k);
                PageLayout item = size > k ? layouts.get(k) : layouts.get(new Random().nextInt(layouts.size()));
                JSONObject pair = new JSONObject();
                pair.put(StringDecoder.decode(""), point.getValue());
                pair.put(StringDecoder.decode(""), item.getItem().getDescription());
                json.put(pair);
            }
        }
    }

}
