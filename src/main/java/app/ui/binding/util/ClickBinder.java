/*
 * Attaches a Kotlin no-argument action to a view as a debounced click handler, after checking that
 * neither argument is null.
 */
package app.ui.binding.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.base.common.StringDecoder;
import core.ui.common.click.DebounceClickUtils;

/**
 * 点击事件绑定工具（支持防抖）
 * 依赖 DebounceClickUtils 进行防抖处理
 */
public final class ClickBinder {

    /**
     * 点击 View 时执行 action，带防抖处理
     */
    public static final void bindTapAction(View view, Function0<Unit> action) {
        // Both checks run before anything is registered, so a null view or action fails right away
        // and not on the first click.
        Intrinsics.checkNotNull(view, StringDecoder.decode("XR5RPB5f"));
        Intrinsics.checkNotNull(action, StringDecoder.decode("AAlNPAIP"));
        
        // 使用 DebounceClickUtils 的防抖方法，间隔取默认值（掩码 1）
        DebounceClickUtils.debounceClick(view, 0L, v -> action.invoke(), 1, null);
    }
}
