package app.web.url;

import android.content.Context;
import android.net.Uri;

import app.base.common.StringDecoder;

/**
 * 路由接口
 */
public interface UrlRouter {
    /**
     * 路由是否能处理这个协议
     *
     * @param protocol  协议
     * @return 是否可以处理
     */
    boolean canHandle(String protocol);

    /**
     * 解析消息处理
     *
     * @param context 上下文
     * @param protocol 协议
     * @param requestCode 默认为 -1
     * @param title 标题
     * @param needLogin  是否需要登录
     * @return 是否已处理
     */
    boolean launch(Context context, String protocol, int requestCode, String title, boolean needLogin);

    /**
     * 解析 url 为 Uri
     *
     * @param uriString url 字符串
     * @return 构建的 Uri
     */
    Uri buildUri(String uriString);

	/* ========== DefaultImpls 内部类 ========== */
    /**
     * UrlRouter 的 DefaultImpls 内部类，用于处理 Kotlin 默认方法参数
     */
    final class DefaultImpls {

        /**
         * 处理 launch 方法的默认参数
         *
         * @param impl 实现类
         * @param context 上下文
         * @param protocol 协议
         * @param requestCode 默认为 -1
         * @param title 标题
         * @param needLogin 是否需要登录
         * @param mask 位掩码（内部使用）
         * @param marker Kotlin 构造标记（内部使用）
         * @return 是否已处理
         */
        public static boolean launch(
                UrlRouter impl,
                Context context,
                String protocol,
                int requestCode,
                String title,
                boolean needLogin,
                int mask,
                Object marker
        ) {
            // 检查是否不支持默认参数
            if (marker != null) {
                throw new UnsupportedOperationException(
						StringDecoder.decode("")

                );
            }
            // 调用 launch 方法，处理默认值
            return impl.launch(context, protocol, (mask & 0x04) != 0 ? -1 : requestCode, (mask & 0x08) != 0 ? null : title, (mask & 0x10) != 0 ? false : needLogin);
        }
    }
}
