package app.ui.core.camera.effect.filter;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import app.ui.core.Companion;
import camera.ui.MenuListener;
import app.base.common.StringDecoder;
import app.ui.core.camera.effect.filter.menu.BaseEditorFragment;
import app.ui.core.camera.effect.filter.menu.FilterItem;
import app.shell.activity.BaseLayoutActivity;

public class AppContextHolder2 extends BaseEditorFragment {

    public boolean loaded;

    public AppContextHolder2(MenuListener listener) {
        super(null);
        this.menuListener = listener;
        items = new ArrayList<>();
        loadItems();
    }

    @Override
    public void applyHandler(BaseLayoutActivity entry) {
        if (entry != null) entry.setState(currentState());
    }

    @Override
    public void refresh() {
        super.refresh();
        applyHandler(Companion.getInstance().getId());
    }

    @Override
    public void loadItems() {
        if (loaded && items.size() > 0) return;
        items.clear();

        FilterItem item = new FilterItem();
        item.setKey(StringDecoder.decode(""));
        item.setTitle(CameraApp.getGlobalContext().getResources().getString(R.string.f7));
        item.setType(0);
        item.setIconRes(R.drawable.a6_);
        item.setSelectedIconRes(R.drawable.a6a);
        item.setDescription(CameraApp.getGlobalContext().getResources().getString(R.string.di));
        items.add(item);

        item = new FilterItem();
        item.setKey(StringDecoder.decode(""));
        item.setTitle(CameraApp.getGlobalContext().getResources().getString(R.string.bk));
        item.setType(1);
        item.setIconRes(R.drawable.a6d);
        item.setSelectedIconRes(R.drawable.a6e);
        item.setDescription(CameraApp.getGlobalContext().getResources().getString(R.string.di));
        items.add(item);

        loaded = true;
        if (loaded) position = 0;
    }

    @Override
    public int getSelectedIndex() {
        if (position < items.size()) return position;
        if (currentState() == 2) return 1;
        return 0;
    }

    public int currentState() {
        if (loaded) {
            if (position == 0) return 1;
            return 2;
        }
        return position;
    }
}
