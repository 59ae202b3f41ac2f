/*
 * Callback interface that receives a reflective Method when an ad is dismissed.
 */
package ad.callback;

import java.lang.reflect.Method;

/**
 * 广告关闭回调接口
 *
 */
public interface AdDismissCallback {
    void onAdDismissed(Method method);
}
