/*
 * Offers four entries for choosing a camera index and writes the index matching the selected entry
 * to PrefsManager whenever the selection is read. The constructor builds the entries in type order
 * 0 to 3, so list position equals type. getSelectedIndex then maps that position through two
 * tables, one used when the BACK_CAMERA feature is on and one when it is off. attachCallback does
 * not notify the callback.
 */
package app.ui.filter;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import camera.ui.MenuListener;
import app.base.common.ConfigRegistry;
import app.base.common.StringDecoder;
import app.camera.util.PrefsManager;

public class BasePanel extends FilterOption.Companion {

        public BasePanel(MenuListener listener) {
                super(null);
                this.listener = listener;
                showIndicatorView = new ArrayList<FilterOption.Item>();

                // All four entries share the same decoded key and the same description string;
                // they differ in title, type and icon pair.
                FilterOption.Item item = new FilterOption.Item();
                item.setKey(StringDecoder.decode("FQNUMB8="));
                item.setTitle(CameraApp.getGlobalContext().getResources().getString(R.string.f7));
                item.setType(0);
                item.setIconRes(R.drawable.a6n);
                item.setSelectedIconRes(R.drawable.a6o);
                item.setDescription(CameraApp.getGlobalContext().getResources().getString(R.string.dk));
                showIndicatorView.add(item);

                FilterOption.Item item2 = new FilterOption.Item();
                item2.setKey(StringDecoder.decode("FQNUMB8="));
                item2.setTitle(CameraApp.getGlobalContext().getResources().getString(R.string.dl));
                item2.setType(1);
                item2.setIconRes(R.drawable.a6p);
                item2.setSelectedIconRes(R.drawable.a6q);
                item2.setDescription(CameraApp.getGlobalContext().getResources().getString(R.string.dk));
                showIndicatorView.add(item2);

                FilterOption.Item item3 = new FilterOption.Item();
                item3.setKey(StringDecoder.decode("FQNUMB8="));
                item3.setTitle(CameraApp.getGlobalContext().getResources().getString(R.string.dm));
                item3.setType(2);
                item3.setIconRes(R.drawable.a6r);
                item3.setSelectedIconRes(R.drawable.a6s);
                item3.setDescription(CameraApp.getGlobalContext().getResources().getString(R.string.dk));
                showIndicatorView.add(item3);

                FilterOption.Item item4 = new FilterOption.Item();
                item4.setKey(StringDecoder.decode("FQNUMB8="));
                item4.setTitle(CameraApp.getGlobalContext().getResources().getString(R.string.dn));
                item4.setType(3);
                item4.setIconRes(R.drawable.a6t);
                item4.setSelectedIconRes(R.drawable.a6u);
                item4.setDescription(CameraApp.getGlobalContext().getResources().getString(R.string.dk));
                showIndicatorView.add(item4);
        }

    @Override
    public int getSelectedIndex() {
        // Reading the selection has a side effect: setCameraIndex is called on each read, even
        // when the index has not changed.
        int idx = super.getSelectedIndex();
        // Both start at 0, so entry 0 and any index outside 1 to 3 store camera index 0.
        int backIdx = 0, frontIdx = 0;

        // The stored camera index depends on the selected entry and on the feature flag
        switch (idx) {
            case 1:
                backIdx = 3;
                frontIdx = 3;
                break;
            // Entries 2 and 3 are the only positions where the two tables differ: 6 against 5, and
            // 9 against 10.
            case 2:
                backIdx = 6;
                frontIdx = 5;
                break;
            case 3:
                backIdx = 9;
                frontIdx = 10;
                break;
            default:
                break;
        }
        // For example, with the feature on and entry 2 selected, 6 is stored; with it off, 5 is
        // stored.
        if(ConfigRegistry.isEnabled(ConfigRegistry.Feature.BACK_CAMERA)){
        	PrefsManager.getInstance().setCameraIndex(backIdx);
        }else{
        	PrefsManager.getInstance().setCameraIndex(frontIdx);
        }

        return idx;
    }

    @Override
        public void attachCallback(FilterOption.Callback callback) {

        }
}
