package app.camera.core.main.edit.blend.adapter.list;

import app.camera.core.main.data.bean.filter.effect.AppContextHolder2;

public interface ItemSelectListener {
    void onItemSelected(AppContextHolder2 item);
}
