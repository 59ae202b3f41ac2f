/*
 * Builds the menu entries for a filter option group and keeps a stored Settings key in step with
 * the chosen entry. The constructor fills showIndicatorView with two or three items, then restores
 * the selection from PrefsManager. getSelectedIndex reads the base index and writes the matching
 * Settings key back as a side effect. attachCallback reports the selection to a callback as a
 * one-based page number.
 */
package app.ui.filter;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import camera.ui.MenuListener;
import app.base.common.ConfigRegistry;
import app.base.common.prefs.model.Settings;
import app.camera.util.PrefsManager;

public class Analytics extends FilterOption.Companion {

        public Analytics(MenuListener listener) {
                super(null);
                this.listener = listener;
                // Items are added in display order, so their list positions are what
                // getSelectedIndex maps to Settings keys; the type values set on them do not
                // decide the position.
                showIndicatorView = new ArrayList<FilterOption.Item>();

                FilterOption.Item item = new FilterOption.Item();
                item.setKey("");
                item.setTitle(CameraApp.getGlobalContext().getResources().getString(R.string.pu));
                item.setType(0);
                item.setIconRes(R.drawable.a6z);
                item.setSelectedIconRes(R.drawable.a70);
                item.setDescription(CameraApp.getGlobalContext().getResources().getString(R.string.df));
                
                FilterOption.Item item2 = new FilterOption.Item();
                item2.setKey("");
                item2.setTitle(CameraApp.getGlobalContext().getResources().getString(R.string.pv));
                item2.setType(1);
                item2.setIconRes(R.drawable.a6w);
                item2.setSelectedIconRes(R.drawable.a6x);
                item2.setDescription(CameraApp.getGlobalContext().getResources().getString(R.string.dg));
                // The type 1 entry is added before the type 0 entry built above, so it sits at
                // index 0 and item sits at index 1.
                showIndicatorView.add(item2);  
                
                showIndicatorView.add(item);
                
                // The third entry exists only while the BACK_CAMERA feature is on; without it the
                // list holds two entries.
                if(ConfigRegistry.isEnabled(ConfigRegistry.Feature.BACK_CAMERA)){
                	FilterOption.Item item3 = new FilterOption.Item();
                    item3.setKey("");
                    item3.setTitle(CameraApp.getGlobalContext().getResources().getString(R.string.xp));
                    item3.setType(2);
                    item3.setSelectedIconRes(R.drawable.a5w);
                    item3.setDescription(CameraApp.getGlobalContext().getResources().getString(R.string.dh));
                    showIndicatorView.add(item3);
                }

                // A stored KEY_FILTER restores index 0; any other stored value leaves
                // selectedIndex as the base constructor set it.
                Settings filterType = PrefsManager.getInstance().getFilterKey();
                if (Settings.KEY_FILTER.equals(filterType)) {
                    selectedIndex = 0;
                }
        }

        @Override
        public void attachCallback(FilterOption.Callback callback) {
                if (callback != null) {
                        // Calling getSelectedIndex here also records the Settings key for the
                        // current entry. The callback gets a one-based value, so index 0 is
                        // reported as page 1.
                        int index = this.getSelectedIndex() + 1;
                        callback.onPageSelected(index);
                }
        }

        @Override
        public int getSelectedIndex() {
                // Index 0 records KEY_FILTER, 1 records KEY_STYLE and 2 records KEY_EFFECT; any
                // other index records nothing, and idx is returned unchanged in every case.
                int idx = super.getSelectedIndex();

                switch (idx) {
                    case 0:
                        PrefsManager.getInstance().recordSelection(Settings.KEY_FILTER);
                        break;
                    case 1:
                        PrefsManager.getInstance().recordSelection(Settings.KEY_STYLE);
                        break;
                    case 2:
                        PrefsManager.getInstance().recordSelection(Settings.KEY_EFFECT);
                    default:
                        break;
                }
                return idx;
        }
}
