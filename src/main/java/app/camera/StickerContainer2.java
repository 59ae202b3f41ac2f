package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.List;

import app.feature.core.module.main.edit.EditRendererBean;
import app.camera.BaseSticker;
import app.base.core.common.sticker.layer.Sticker;
import app.base.core.common.edit.sticker.model.StringDecoder2;
import app.base.core.common.edit.sticker.model.EventBus2;
import app.base.core.common.edit.sticker.model.StringUtils;
import app.base.core.common.element.Folder;

/**
 * 贴纸容器视图
 * 包装贴纸布局，管理背景位图、背景贴纸及编辑渲染参数
 */
public class StickerContainer2 extends FrameLayout {
    
    /** 背景位图 */
    public Bitmap backgroundBitmap;
    
    /** 贴纸容器布局 */
    public StickerContainer stickerLayout;
    
    /** 背景贴纸是否已加载标志 */
    public boolean backgroundLoaded = false;

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param attrs 属性集
     */
    public StickerContainer2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }

    /**
     * 获取背景位图
     * 
     * @return 背景位图
     */
    public Bitmap getBackgroundBitmap() {
        return this.backgroundBitmap;
    }

    /**
     * 获取当前选中的贴纸
     * 
     * @return 当前选中的贴纸 BaseSticker 对象
     */
    public BaseSticker getCurrentSelectSticker() {
        return stickerLayout != null ? stickerLayout.getHandingGroupLayer() : null;
    }

    /**
     * 获取编辑渲染器Bean
     * 
     * @return EditRendererBean 编辑渲染器Bean
     */
    public EditRendererBean getEditRendererBean() {
        if (stickerLayout == null) {
            return new EditRendererBean();
        } else {
            EditRendererBean bean = stickerLayout.getBackgroundEditRendererBean();
            return bean != null ? bean : new EditRendererBean();
        }
    }

    /**
     * 获取贴纸布局
     * 
     * @return 贴纸布局
     */
    public StickerContainer getStickerLayout() {
        return this.stickerLayout;
    }

    /**
     * 获取贴纸列表
     * 
     * @return 贴纸列表
     */
    public List<Sticker> getStickerList() {
        return this.getStickerLayout().getStickerView().getLayersList();
    }

    /**
     * 视图从窗口分离时调用
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 设置背景位图
     * 
     * @param bitmap 背景位图
     */
    public void setBitmap(Bitmap bitmap) {
        this.applyBackgroundBitmap(bitmap, false);
    }

    /**
     * 设置边框显示状态
     * 
     * @param border 边框显示状态
     */
    public void setBorder(boolean border) {
        if (this.stickerLayout != null) {
            this.stickerLayout.setBorder(border);
            this.stickerLayout.setIcons(border);
        }
    }

    /**
     * 设置编辑渲染器Bean
     * 
     * @param renderer EditRendererBean 渲染器Bean
     */
    public void setEditRendererBean(EditRendererBean renderer) {
        if (stickerLayout != null) {
            stickerLayout.setBackgroundEditRendererBean(renderer);
        }
    }

    /**
     * 设置预览模式
     * 
     * @param preview 预览模式状态
     */
    public void setPreviewMode(boolean preview) {
        this.stickerLayout.setPreviewMode(preview);
    }

    /**
     * 设置缩放模式
     * 
     * @param zoom 缩放模式状态
     */
    public void setZoomable(boolean zoom) {
        this.stickerLayout.setZoomable(zoom);
    }

    /**
     * 重置贴纸容器
     */
    public void reset() {
        this.stickerLayout.clear();
    }

    /**
     * 准备背景文字
     * 
     * @param text 文字内容
     * @return Folder 文字对象
     */
    public Folder prepareBackgroundText(String text) {
        Folder activeInput = this.stickerLayout.getStickerView().getBackgroundLayerElement().copy();
        activeInput.text = text;
        return activeInput;
    }

    /**
     * 应用背景位图
     * 
     * @param bitmap 背景位图
     * @param animate 是否启用动画
     */
    public void applyBackgroundBitmap(Bitmap bitmap, boolean animate) {
        if (bitmap == null) {
            return;
        }
        this.backgroundBitmap = bitmap;
        this.stickerLayout.setBackgroundBitmap(bitmap, animate);
        this.loadBackgroundSticker();
    }

    /**
     * 加载背景贴纸（仅首次调用生效）
     */
    public final void loadBackgroundSticker() {
        if (backgroundLoaded) return;
        backgroundLoaded = true;
        
        StringUtils drawableSticker = new StringUtils(
                EventBus2.DEFAULT_TYPE, R.drawable.ayx, R.drawable.ayx, StringDecoder2.INSTANCE
        );
        Bitmap bitmap = BitmapFactory.decodeResource(CameraApp.getGlobalContext().getResources(),
                drawableSticker.getResourceId());
        this.stickerLayout.getStickerView().setBackgroundSticker(bitmap, true, false, drawableSticker, false);
    }

    /**
     * 初始化视图
     * 
     * @param context 上下文
     * @param attrs 属性集
     */
    public final void initView(Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.zm, this);
        this.stickerLayout = (StickerContainer) findViewById(R.id.arw);
        this.stickerLayout.setZoomable(false);
        this.stickerLayout.setSelectable(true);
        this.stickerLayout.setLockedLayersEdit(true);
        this.stickerLayout.getStickerView().setInteractive(false);
        this.stickerLayout.setGLBackgroundColor(new float[]{0.07f, 0.07f, 0.07f, 1f});
    }
}
