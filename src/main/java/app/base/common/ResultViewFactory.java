package app.base.common;

import android.content.Context;

import app.age.main.feature.TextCodec;

// 按功能类型创建对应的结果视图
public final class ResultViewFactory {
    /**
     * Maps a function type to its result view. Three types and any unmatched or null type share
     * the single-image view; only one type each gets TextResultView or the list view.
     */
    public static final BaseResultView create(Context context, String functionType, String content, String pageName){
        if (functionType != null) {
            if (functionType.equals(TextCodec.decode("DAtePA4+DFg2CD4cWDkYBA=="))
                    || functionType.equals(TextCodec.decode("DAtePA4+DVw7CQQY"))
                    || functionType.equals(TextCodec.decode("DAtePA4+DFg2CA=="))) {
                return new ResultPicView(context, functionType);
            }
            if (functionType.equals(TextCodec.decode("DAtePA4+C14w"))) {
                return new TextResultView(context, functionType,content,pageName);
            }
            if (functionType.equals(TextCodec.decode("DAtePA4+DEwmBA4E"))) {
                return new ResultTemplateListView(context, functionType);
            }
        }
        // Null or unknown types fall back to the single-image view, so this never returns null.
        return new ResultPicView(context, functionType);
    }
}
