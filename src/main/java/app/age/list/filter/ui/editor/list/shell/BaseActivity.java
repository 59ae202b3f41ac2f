package app.age.list.filter.ui.editor.list.shell;

import com.filter.camera.lite.tricks.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import app.base.common.StringDecoder;
import app.age.list.ImageShareHelper;
import app.age.list.filter.ui.editor.list.ListItem;
import app.age.list.graphics.adapter.EventTracker;

public final class BaseActivity extends BaseEditorFragment {
    @Override
    public String getTitle() {
        String string = EventTracker.getString(R.string.tvTips);
        return string == null ? "" : string;
    }

    @Override
    public String getSubtitle() {
        String string = EventTracker.getString(R.string.preview_select_title_cartoon_face);
        return string == null ? "" : string;
    }

    @Override
    public Object getSelectedItem(Continuation<? super ListItem> continuation) {
        String key = getKey();
        int hashCode = key.hashCode();
        if (hashCode != -1773194532) {
            if (hashCode != -69876125) {
                if (hashCode == -69874700) {
                    if (key.equals(StringDecoder.decode(""))) {
                        return CollectionsKt.getOrNull(getItems(), 2);
                    }
                }
            } else if (key.equals(StringDecoder.decode(""))) {
                return CollectionsKt.getOrNull(getItems(), 1);
            }
        } else if (key.equals(StringDecoder.decode(""))) {
            return CollectionsKt.getOrNull(getItems(), 0);
        }
        return CollectionsKt.getOrNull(getItems(), 0);
    }

    @Override
    public Object loadItems(Continuation<? super List<ListItem>> continuation) {
        if (!getItems().isEmpty()) {
            return getItems();
        }
        String shareKey = ImageShareHelper.instance.getShareKey(StringDecoder.decode(""));
        getItems().add(new ListItem(StringDecoder.decode(""), EventTracker.getString(R.string.preview_select_comic), ImageShareHelper.instance.getShareKey(StringDecoder.decode("")), StringDecoder.decode(""), null, null, null, shareKey, 112, null));
        getItems().add(new ListItem(StringDecoder.decode(""), EventTracker.getString(R.string.preview_select_3d_cartoon), ImageShareHelper.instance.getShareKey(StringDecoder.decode("")), StringDecoder.decode(""), null, null, null, shareKey, 112, null));
        getItems().add(new ListItem(StringDecoder.decode(""), EventTracker.getString(R.string.preview_select_hand_drawn), ImageShareHelper.instance.getShareKey(StringDecoder.decode("")), StringDecoder.decode(""), null, null, null, shareKey, 112, null));
        return getItems();
    }

    @Override
    public int getLayoutType() {
        return 1;
    }
}
