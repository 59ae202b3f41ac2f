/*
 * Provides a single-entry filter option that is disabled when no back camera is found and that
 * signals item selection to its callback when attached.
 */
package app.ui.filter;

import android.hardware.Camera;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import camera.ui.MenuListener;
import app.camera.util.CameraHelper;

public class BaseActivity extends FilterOption.Companion {

        public BaseActivity(MenuListener listener) {
                super(null);
                this.listener = listener;
                showIndicatorView = new ArrayList<FilterOption.Item>();

                FilterOption.Item item = new FilterOption.Item();
                item.setIconRes(R.drawable.a6l);
                item.setSelectedIconRes(R.drawable.a6m);
                item.setDescription(CameraApp.getGlobalContext().getResources().getString(R.string.dj));
                showIndicatorView.add(item);
                
                // A fresh CameraInfo is handed to CameraHelper.hasBackCamera for the check; if it
                // reports false, setEnabled(false) is called, otherwise the enabled state is left
                // as the base class set it.
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                if(!CameraHelper.hasBackCamera(cameraInfo))
                	this.setEnabled(false);
        }

        @Override
        public void attachCallback(FilterOption.Callback callback) {
                if (callback != null) {
                        callback.onItemSelected();
                }
        }
}
