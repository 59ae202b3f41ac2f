package app.collage.core.editor.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import bolts.Task;

import com.filter.camera.common.pref.CommonSharedPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.camera.util.PortraitFaceHelper;

import app.preview.ui.ResourceLoader;
import app.preview.ui.PhotoPickerView;
import app.preview.ui.ShapeMaskEntry;
import app.base.common.StringDecoder;
import app.base.core.common.data.local.model.PhotoGroupKeys;
import app.cache.model3.PhotoEntry;
import app.base.core.common.data.local.model.PhotoGroupStore;
import app.base.common.core.net.entity.error.ApiException;
import app.platform.content.sink.SinkAdapter;
import app.age.list.PayloadFactory;
import app.age.list.PageLayout;
import app.lib.core.feature.io.util.BitmapFileSaver;
import app.age.list.MagicConfig;
import app.ui.frame.CoroutineOwner;
import app.collage.merge.FontEditCallback;

public class CollageEditorPresenter extends CoroutineOwner implements FontEditCallback {

    public static final String PREFS_NAME;
    public static final String PREFS_KEY;

    static {
        StringDecoder.decode("");
        PREFS_NAME = StringDecoder.decode("");
        PREFS_KEY = StringDecoder.decode("");
    }

    // Error codes
    public int errorCode = 0;
    public String errorMessage = "";

    public String mode;

    public final Map<String, List<PhotoEntry>> firstGroups = new HashMap<>();
    public final Map<String, List<PhotoEntry>> secondGroups = new HashMap<>();

    public final List<ShapeMaskEntry> firstItems = new ArrayList<>();
    public final List<ShapeMaskEntry> secondItems = new ArrayList<>();

    public ResourceLoader resourceLoader;

    public final List<String> firstKeys = new ArrayList<>();
    public final List<String> secondKeys = new ArrayList<>();

    public int loadState = 0; // 0 : not yet, 1: success, 2: failed, 3: no faces
    public int viewState = 0; // 0 : not yet, 1: continue, 2: no items found
    public List<PageLayout> resultList;
    public String selectedKey;
    public boolean showingFirst;
    public int limit = 1;
    public final List<PageLayout> selected = new ArrayList<>();

    @Override
    public void release() {
        super.release();
        PhotoGroupStore.INSTANCE.clear();
    }

    @Override
    public ShapeMaskEntry findItem(String key) {
        if (showingFirst) {
            for (ShapeMaskEntry item : firstItems) {
                if (item.getName().equals(key)) {
                    return item;
                }
            }
        } else {
            for (ShapeMaskEntry item : secondItems) {
                if (item.getName().equals(key)) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public void loadItems(String config) {
        if (resourceLoader == null) {
            resourceLoader = new ResourceLoader();
        }
        Task.callInBackground(() -> {
            try {
                resourceLoader.load(config);

                return true;
            } catch (Exception e) {
                return false;
            }
        }).continueWith(task -> {
            if (task.getResult()) {
                firstItems.clear();
                firstItems.addAll(resourceLoader.getPrimaryItems());

                secondItems.clear();
                secondItems.addAll(resourceLoader.getSecondaryItems());
            } else {
                firstItems.clear();
                secondItems.clear();
            }

            setViewState((firstItems.size() > 0 || secondItems.size() > 0));
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void setViewState(boolean state) {
        viewState = state ? 1 : 2;
        updateView();
    }

    @Override
    public void toggleView() {
        PhotoPickerView view = (PhotoPickerView) getView();
        if (view == null) {
            return;
        }

        if (showingFirst) {
            showingFirst = false;
            if (StringDecoder.decode("").equals(mode) || StringDecoder.decode("").equals(mode) || StringDecoder.decode("").equals(mode)) {
                view.showGrid(2, secondGroups, false, selected);
            } else {
                view.showItems(2, secondItems, selected.get(0));
            }
        } else {
            showingFirst = true;
            if (StringDecoder.decode("").equals(mode) || StringDecoder.decode("").equals(mode) || StringDecoder.decode("").equals(mode)) {
                view.showGrid(1, firstGroups, false, selected);
            } else {
                view.showItems(1, firstItems, selected.get(0));
            }
        }
    }

    @Override
    public void pauseView() {
        PhotoPickerView view = (PhotoPickerView) getView();
        if (view != null) {
            view.setLoading(true);
        }
    }

    public final boolean isActivityDone() {
        PhotoPickerView view = (PhotoPickerView) getView();
        if (view == null) {
            return false;
        }

        Context context = view.getHostContext();
        if (context == null) {
            return false;
        }

        if (!(context instanceof Activity)) {
            return false;
        }

        Activity activity = (Activity) context;
        return activity.isDestroyed() || activity.isFinishing();
    }

    @Override
    public List<String> getKeys() {
        return showingFirst ? firstKeys : secondKeys;
    }

    public final int getDisplayMode() {
        if (firstGroups.size() != 0 && secondGroups.size() != 0) {
            if (firstGroups.containsKey(selectedKey) && !secondGroups.containsKey(selectedKey)) {
                showingFirst = true;
                return 1;
            } else if (!firstGroups.containsKey(selectedKey) && secondGroups.containsKey(selectedKey)) {
                showingFirst = false;
                return 2;
            }

            return showingFirst ? 1 : 2;
        }

        return 0;
    }

    public final void updateView() {
        PhotoPickerView view = (PhotoPickerView) getView();
        if (view == null) {
            return;
        }

        if (loadState == 3 && (viewState == 1 || viewState == 2)) {

            Context context = view.getHostContext();
            if (context == null) {
                return;
            }

            CommonSharedPrefs.putBoolean(PREFS_NAME, context, PREFS_KEY, false);
            view.showErrorCode(errorCode);
            return;
        }

        if (loadState == 2) {
            view.setHint(errorCode, errorMessage);
        } else if (viewState == 2 && loadState == 1) {
            view.showError();
        } else if (viewState == 1 && loadState == 1) {
            if (StringDecoder.decode("").equals(mode) || StringDecoder.decode("").equals(mode) || StringDecoder.decode("").equals(mode)) {
                if (resultList.size() == 1) {
                    showingFirst = selected.get(0).isFront();
                    view.showGrid(getDisplayMode(), getActiveGroups(), true, selected);
                    view.setLoading(false);
                } else {
                    view.showPages(resultList);
                }
            } else if (StringDecoder.decode("").equals(mode)) {
                if (resultList.size() <= limit) {
                    showingFirst = true;
                    view.showGrid(getDisplayMode(), getActiveGroups(), true, selected);
                    view.setLoading(false);
                } else {
                    view.showPages(resultList);
                }
            } else {
                if (resultList.size() == 1) {
                    showingFirst = selected.get(0).isFront();
                    view.showItems(getActiveIndex(), getActiveItems(), selected.get(0));
                    view.setLoading(false);
                } else {
                    view.showPages(resultList);
                }
            }
        }
    }

    @Override
    public void processBitmap(Bitmap bitmap, String mode, int limit) {
        this.limit = limit;
        this.mode = mode;
        selected.clear();

        PhotoPickerView view = (PhotoPickerView) getView();
        if (view == null) {
            return;
        }
        view.showProgress();

        Context context = view.getHostContext();
        if (context == null) {
            return;
        }

        Task.callInBackground(() -> {
            if (!PortraitFaceHelper.detectFace(bitmap)) {
                errorCode = -1;
                SinkAdapter.sendTag(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                return CommonSharedPrefs.getBoolean(PREFS_NAME, context, PREFS_KEY, true) ? -1 : -2;
            }

            SinkAdapter.sendTag(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

            String path = BitmapFileSaver.saveBitmap(context, bitmap, false);
            try {
                resultList = PayloadFactory.INSTANCE.search(path, null, true, MagicConfig.INSTANCE.get(mode)).getResult();

                if (resultList.size() <= 0) {
                    errorCode = -1;
                    SinkAdapter.sendTag(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(errorCode));

                    return -2;
                }

                if (resultList.size() > limit) {
                    resultList.subList(0, limit);
                } else {
                    selected.addAll(resultList);
                }

                SinkAdapter.sendTag(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

                return 1;
            } catch (ApiException e) {
                errorCode = e.getCode();
                if (errorCode == 0) {
                    errorCode = -1;
                }
                errorMessage = e.getErrorMessage();
                SinkAdapter.sendTag(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(errorCode));

                return -2;
            } catch (Exception e) {
                if (errorCode == 0) {
                    errorCode = -1;
                }

                return -2;
            }
        }).continueWith(task -> {
            if (isActivityDone()) {
                return null;
            }

            onBitmapResult(task.getResult());
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final Map<String, List<PhotoEntry>> getActiveGroups() {
        if (firstGroups.size() != 0 && secondGroups.size() != 0) {
            if (firstGroups.containsKey(selectedKey) && !secondGroups.containsKey(selectedKey)) {
                showingFirst = true;
                return firstGroups;
            } else if (!firstGroups.containsKey(selectedKey) && secondGroups.containsKey(selectedKey)) {
                showingFirst = false;
                return secondGroups;
            }

            return showingFirst ? firstGroups : secondGroups;
        }

        return firstGroups.size() > secondGroups.size() ? firstGroups : secondGroups;
    }

    public final int getActiveIndex() {
        if (firstItems.size() != 0 && secondItems.size() != 0) {
            return showingFirst ? 1 : 2;
        }

        return 0;
    }

    public final List<ShapeMaskEntry> getActiveItems() {
        if (firstItems.size() != 0 && secondItems.size() != 0) {
            return showingFirst ? firstItems : secondItems;
        }

        return firstItems.size() > secondItems.size() ? firstItems : secondItems;
    }

    public final void onBitmapResult(int result) {
        if (result > 0 && resultList != null && resultList.size() > 0) {
            loadState = 1;
        } else if (result == -1) {
            loadState = 3;
        } else {
            loadState = 2;
        }

        updateView();
    }

    @Override
    public void onResults(List<PageLayout> resultList) {
        PhotoPickerView editorView = (PhotoPickerView) getView();
        if (editorView == null) {
            return;
        }

        selected.clear();
        selected.addAll(resultList);

        showingFirst = StringDecoder.decode("").equals(mode) || selected.get(0).isFront();
        if (StringDecoder.decode("").equals(mode) || StringDecoder.decode("").equals(mode) || StringDecoder.decode("").equals(mode) || StringDecoder.decode("").equals(mode)) {
            editorView.showGrid(getDisplayMode(), getActiveGroups(), true, selected);
        } else {
            editorView.showItems(getActiveIndex(), getActiveItems(), selected.get(0));
        }

        editorView.setLoading(false);
    }

    @Override
    public void loadGroups(String key, boolean selection, boolean loadAll) {
        selectedKey = key;
        final Map<String, List<PhotoEntry>> groups1 = new HashMap<>();
        final Map<String, List<PhotoEntry>> groups2 = new HashMap<>();
        final List<String> keys1 = new ArrayList<>();
        final List<String> keys2 = new ArrayList<>();
        Task.callInBackground(() -> {
            String groupKey = key;
            try {
                Map<String, List<PhotoEntry>> template = null;
                if (StringDecoder.decode("").equals(mode)) {
                    template = PhotoGroupStore.INSTANCE.getGroups(PhotoGroupKeys.KEY_FIRST);
                } else if (StringDecoder.decode("").equals(mode)) {
                    template = PhotoGroupStore.INSTANCE.getGroups(PhotoGroupKeys.KEY_SECOND);
                } else {
                    if (loadAll) {
                        template = PhotoGroupStore.INSTANCE.getGroups(PhotoGroupKeys.KEY_THIRD);
                    } else {
                        template = PhotoGroupStore.INSTANCE.getGroups(PhotoGroupKeys.KEY_FOURTH);
                    }
                }
                if (template.isEmpty()) {
                    return false;
                }

                if (!selection) {
                    for (String groupTitle : template.keySet()) {
                        List<PhotoEntry> photoList1 = new ArrayList<>();
                        List<PhotoEntry> photoList2 = new ArrayList<>();
                        for (PhotoEntry photo : template.get(groupTitle)) {
                            if (loadAll) {
                                photoList1.add(photo);
                            } else {
                                if (photo.getType() == 1) {
                                    photoList1.add(photo);
                                } else if (photo.getType() == 0) {
                                    photoList2.add(photo);
                                } else {
                                    photoList1.add(photo);
                                    photoList2.add(photo);
                                }
                            }
                        }

                        if (photoList1.size() > 0) {
                            groups1.put(groupTitle, photoList1);
                            keys1.add(groupTitle);
                        }
                        if (photoList2.size() > 0) {
                            groups2.put(groupTitle, photoList2);
                            keys2.add(groupTitle);
                        }
                    }
                } else {
                    if (!template.containsKey(groupKey)) {
                        groupKey = template.keySet().iterator().next();
                    }

                    for (String groupTitle : template.keySet()) {
                        if (groupTitle.equals(groupKey)) {
                            List<PhotoEntry> photoList1 = new ArrayList<>();
                            List<PhotoEntry> photoList2 = new ArrayList<>();
                            for (PhotoEntry photo : template.get(groupTitle)) {
                                if (loadAll) {
                                    photoList1.add(photo);
                                } else {
                                    if (photo.getType() == 1) {
                                        photoList1.add(photo);
                                    } else if (photo.getType() == 0) {
                                        photoList2.add(photo);
                                    } else {
                                        photoList1.add(photo);
                                        photoList2.add(photo);
                                    }
                                }
                            }

                            if (photoList1.size() > 0) {
                                groups1.put(groupTitle, photoList1);
                                keys1.add(groupTitle);
                            }
                            if (photoList2.size() > 0) {
                                groups2.put(groupTitle, photoList2);
                                keys2.add(groupTitle);
                            }
                        }
                    }

                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }).continueWith(task -> {
            if (isActivityDone()) {
                return null;
            }
            if (task.getResult()) {
                firstKeys.clear();
                secondKeys.clear();
                firstGroups.clear();
                secondGroups.clear();
                firstGroups.putAll(groups1);
                secondGroups.putAll(groups2);
                firstKeys.addAll(keys1);
                secondKeys.addAll(keys2);
            }
            setViewState(task.getResult());
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }
}
