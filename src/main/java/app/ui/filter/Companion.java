/*
 * Supplies a single icon-only entry whose attached callback is told to clear, and disables itself
 * when the BACK_CAMERA feature is enabled.
 */
package app.ui.filter;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import camera.ui.MenuListener;
import app.base.common.ConfigRegistry;

public class Companion extends FilterOption.Companion {

        public Companion(MenuListener listener) {
                super(null);
                this.listener = listener;
                showIndicatorView = new ArrayList<FilterOption.Item>();

                // This entry has no key, title, type or description set, only its normal and
                // selected icons.
                FilterOption.Item item = new FilterOption.Item();
                item.setIconRes(R.drawable.a66);
                item.setSelectedIconRes(R.drawable.a67);
                showIndicatorView.add(item);
                
                if (ConfigRegistry.isEnabled(ConfigRegistry.Feature.BACK_CAMERA))
                	this.setEnabled(false);
        }

        @Override
        public void attachCallback(FilterOption.Callback callback) {
                if (callback != null) {
                        callback.onClear();
                }
        }
}
