package app.camera;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

import app.camera.SharePresenter;
import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;
import app.base.core.common.image.loader.ImagePipeline;
import app.platform.content.sink.AppEventLogger;
import app.config.flags.Flags;

/**
 * 媒体卡片视图
 *
 * 显示媒体内容的卡片视图，支持：
 * - 显示媒体标题
 * - 显示媒体缩略图
 * - 显示媒体封面（背景色随主题模式变化）
 * - 通过 Glide 加载图片
 */
public final class MediaCardView extends FrameLayout {

    /**
     * 封面图片视图
     */
    public ImageView coverView;

    /**
     * 标题文本视图
     */
    public TextView titleView;

    /**
     * 缩略图视图
     */
    public ImageView imageView;

    /**
     * 日志标签
     */
    public final String logTag = StringDecoder.decode("");

    /**
     * 是否启用调试日志
     */
    public boolean debug;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性集
     */
    public MediaCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // 未使用的映射实例
        new LinkedHashMap<Object, Object>();

        // 初始化视图
        initViews();

        // 设置透明背景
        setBackgroundColor(0);
    }

    /**
     * 绑定媒体数据到卡片视图
     *
     * @param bean 媒体数据对象，包含标题、缩略图、封面路径等信息
     */
    public final void bind(@Nullable SharePresenter bean) {
        // 空值检查
        if (bean == null) {
            return;
        }

        // 设置标题
        TextView title = titleView;
        if (title != null) {
            title.setText(bean.getTitle());
        }

        // 加载缩略图
        ImageView thumbnail = imageView;
        if (thumbnail != null) {
            String imageUrl = bean.getImageUrl();
            // 检查图片 URL 是否为空或空白
            boolean showThumbnail = !(imageUrl == null || StringsKt.isBlank(imageUrl));

            // 根据是否有图片 URL 决定显示或隐藏缩略图视图
            if (showThumbnail) {
                // 使用 Glide 加载图片
                Glide.with(getContext())
                        .load(GlideImageLoader.resolveUrl(bean.getImageUrl()))
                        .into(thumbnail);

                // 显示缩略图视图
                thumbnail.setVisibility(VISIBLE);
            } else {
                // 没有图片 URL 时隐藏缩略图视图
                thumbnail.setVisibility(GONE);
            }
        }

        // 加载封面图
        ImageView cover = coverView;
        if (cover != null) {
            // 调试模式下打印日志
            if (debug) {
                Log.d(logTag, StringDecoder.decode("") + bean.getPath());
                Log.d(logTag, StringDecoder.decode("") + bean.getTitle());
            }

            // 根据视图尺寸选择加载方式
            boolean hasSize = (cover.getWidth() != 0 && cover.getHeight() != 0);
            if (!hasSize) {
                // 视图未测量，使用简单加载
                String imagePath = bean.getPath();
                if (imagePath == null) {
                    imagePath = "";
                }
                ImagePipeline.load(ImagePipeline.INSTANCE,
                        imagePath, cover, R.drawable.a4p, R.drawable.a4p, null, 16, null);
                return;
            }

            // 按视图尺寸加载图片
            String imagePath = bean.getPath();
            GlideImageLoader.loadScaledImage(cover,
                    cover.getWidth(),
                    cover.getHeight(),
                    imagePath,
                    0f,
                    R.drawable.a4p,
                    R.drawable.a4p,
                    null,
                    new RequestListener<Drawable>() {
                        /**
                         * 加载成功回调
                         *
                         * @param resource 加载的资源
                         * @param model 图片模型
                         * @param target 目标视图
                         * @param dataSource 数据源
                         * @param isFirstResource 是否为第一次加载
                         * @return false，交由 Glide 继续处理
                         */
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            // 记录成功事件日志
                            AppEventLogger.logEvent(StringDecoder.decode(""),
                                    null, null, null, null, bean.getPath(), null,
                                    null, StringDecoder.decode(""), null, null, null,
                                    null, null, null, null, 65246, null);

                            // 如果是 WebP 图片，设置循环播放
                            if (resource instanceof WebpDrawable) {
                                ((WebpDrawable) resource).setLoopCount(-1);
                            }
                            return false;
                        }

                        /**
                         * 加载失败回调
                         *
                         * @param exception 加载异常
                         * @param model 图片模型
                         * @param target 目标视图
                         * @param isFirstResource 是否为第一次加载
                         * @return false，交由 Glide 继续处理
                         */
                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            // 记录失败事件日志
                            AppEventLogger.logEvent(StringDecoder.decode(""),
                                    null, null, null, null, bean.getPath(), null,
                                    null, StringDecoder.decode(""), null, null, null,
                                    null, null, null, null, 65246, null);
                            return false;
                        }
                    },
                    72, null);
        }
    }

    /**
     * 初始化视图
     *
     * 加载布局文件并根据主题模式设置不同背景色
     */
    public final void initViews() {
        // 加载布局文件
        LayoutInflater.from(getContext()).inflate(R.layout.rl, this);

        // 查找子视图
        coverView = findViewById(R.id.e_);
        titleView = findViewById(R.id.e7);
        imageView = findViewById(R.id.a0a);

        // 根据主题模式设置背景色
        boolean isDarkMode = Flags.isDarkMode();
        if (isDarkMode) {
            ImageView cover = coverView;
            if (cover != null) {
                cover.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
            }
        } else {
            ImageView cover = coverView;
            if (cover != null) {
                cover.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
            }
        }
    }
}
