package app.camera.ui;

import com.bramerel.edit.free.view.CameraXView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.base.lib.common.camera.util.BarUtils;

public final class ViewHeightSupplier extends Lambda<Integer> implements Function0<Integer> {
    public final CameraXView cameraView;

    public ViewHeightSupplier(CameraXView view) {
        super(0);
        this.cameraView = view;
    }

    @Override
    public final Integer invoke() {
        // 返回相机视图高度减去导航栏高度
        return CameraXView.getCameraView(cameraView).getHeight() -
                BarUtils.getNavBarHeight();
    }
}
