package app.base.common.core.widget.sheet;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 标准的水平线性布局管理器（LinearLayoutManager）子类，增加对滚动行为的自定义控制
 */
public final class TopSheetLayoutManager extends LinearLayoutManager {

    public final TopSheetBoard displayUtils;  // 自定义显示工具类（控制滚动禁用）

    public TopSheetLayoutManager(Context context, TopSheetBoard displayUtils) {
        super(context, HORIZONTAL, false);
        this.displayUtils = displayUtils;
    }

    @Override
    public boolean canScrollHorizontally() {
        return displayUtils != null && !displayUtils.isScrollDisabled();
    }
}
