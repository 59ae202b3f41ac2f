package app.age.main.common.list.preview.editor.fragment;

import java.util.List;

import support.collections.CollectionUtils;
import support.tasks.ResultCallback;

import app.base.common.StringDecoder;
import app.age.list.ImageShareHelper;
import app.age.main.common.list.preview.editor.Option;
import app.age.main.util.res.EventTracker;

public final class Analytics extends BaseEditorFragment {
    @Override // app.age.main.common.list.preview.editor.fragment.BaseEditorFragment
    public int getType() {
        return 2;
    }

    @Override // app.age.main.common.list.preview.editor.fragment.BaseEditorFragment
    public String getTitle() {
        String string = EventTracker.getString(com.filter.camera.lite.tricks.R.string.preview_select_title_old_to_young);
        return string == null ? "" : string;
    }

    @Override // app.age.main.common.list.preview.editor.fragment.BaseEditorFragment
    public String getTips() {
        String string = EventTracker.getString(com.filter.camera.lite.tricks.R.string.preview_select_old_to_young_tips);
        return string == null ? "" : string;
    }

    @Override // app.age.main.common.list.preview.editor.fragment.BaseEditorFragment
    public Object load(ResultCallback<? super Option> callback) {
        String str = getGender() + "_" + getAge();
        switch (str.hashCode()) {
            case -1946074778:
                if (str.equals(StringDecoder.decode(""))) {
                    return CollectionUtils.getItem(getOptions(), 2);
                }
                break;
            case -664341836:
                if (str.equals(StringDecoder.decode(""))) {
                    return CollectionUtils.getItem(getOptions(), 1);
                }
                break;
            case 69473525:
                if (str.equals(StringDecoder.decode(""))) {
                    return CollectionUtils.getItem(getOptions(), 3);
                }
                break;
            case 1526967141:
                if (str.equals(StringDecoder.decode(""))) {
                    return CollectionUtils.getItem(getOptions(), 0);
                }
                break;
        }
        return CollectionUtils.getItem(getOptions(), 0);
    }

    @Override // app.age.main.common.list.preview.editor.fragment.BaseEditorFragment
    public Object getPages(ResultCallback<? super List<Option>> callback) {
        if (!getOptions().isEmpty()) {
            return getOptions();
        }
        getOptions().add(new Option(StringDecoder.decode(""), EventTracker.getString(com.filter.camera.lite.tricks.R.string.preview_select_women_to_younger), ImageShareHelper.instance.getIcon(StringDecoder.decode("")), StringDecoder.decode(""), StringDecoder.decode(""), null, null, ImageShareHelper.instance.getIcon(StringDecoder.decode("")), 96, null));
        getOptions().add(new Option(StringDecoder.decode(""), EventTracker.getString(com.filter.camera.lite.tricks.R.string.preview_select_women_to_old), ImageShareHelper.instance.getIcon(StringDecoder.decode("")), StringDecoder.decode(""), StringDecoder.decode(""), null, null, ImageShareHelper.instance.getIcon(StringDecoder.decode("")), 96, null));
        getOptions().add(new Option(StringDecoder.decode(""), EventTracker.getString(com.filter.camera.lite.tricks.R.string.preview_select_men_to_younger), ImageShareHelper.instance.getIcon(StringDecoder.decode("")), StringDecoder.decode(""), StringDecoder.decode(""), null, null, ImageShareHelper.instance.getIcon(StringDecoder.decode("")), 96, null));
        getOptions().add(new Option(StringDecoder.decode(""), EventTracker.getString(com.filter.camera.lite.tricks.R.string.preview_select_men_to_old), ImageShareHelper.instance.getIcon(StringDecoder.decode("")), StringDecoder.decode(""), StringDecoder.decode(""), null, null, ImageShareHelper.instance.getIcon(StringDecoder.decode("")), 96, null));
        return getOptions();
    }
}
