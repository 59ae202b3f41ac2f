package app.camera.core.ui.camera;

import com.bramerel.edit.free.view.CameraXView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.display.util.DisplayUtils;

public final class HeightOutFilterInitializer extends Lambda<Integer> implements Function0<Integer> {
    public final CameraXView cameraView;

    public HeightOutFilterInitializer(CameraXView view) {
        super(0);
        this.cameraView = view;
    }

    @Override
    public final Integer invoke() {
        // 返回相机视图高度减去导航栏高度
        return CameraXView.accessDisplaySize(cameraView).getHeight() -
                DisplayUtils.getNavigationBarHeight(cameraView.getContext());
    }
}
