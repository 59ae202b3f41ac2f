package app.base.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.tricks.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.age.main.feature.config.result.template.AgeResultTemplate;
import app.shell.activity.BaseListAdapter;

/**
 * 以列表展示模板的结果界面
 */
@SuppressLint("ViewConstructor")
public final class ResultTemplateListView extends BaseResultView {
    
    public final String functionType;
    public ResultTemplateAdapter adapter;
    
    public final String getFunctionType() {
        return this.functionType;
    }
    
    public ResultTemplateListView(Context context, String functionType){
        super(context, null, 0);
        this.functionType = functionType;
        // Inflating into this view must happen before any findCachedView call, or every lookup
        // returns null.
        LayoutInflater.from(context).inflate(R.layout.layout_result_list,this);
        TextView goGift = (TextView) this.findCachedView(R.id.tvFreeView);
        if (goGift != null) {
            goGift.setOnClickListener((view) -> {
                onFreeViewClick(this, view);
            });
        }
        RecyclerView rvImages = (RecyclerView) this.findCachedView(R.id.iv_transfer_pic);
        if (rvImages != null) {
            ResultTemplateAdapter itemAdapter = new ResultTemplateAdapter();
            // Item clicks go through getListener at click time, so a listener set after
            // construction still receives them.
            final class AdCloseAction extends Lambda implements Function1 {

                @Override
                public Object invoke(Object o) {
                    this.onItemClick((AgeResultTemplate) o);
                    return Unit.INSTANCE;
                }

                public final void onItemClick(AgeResultTemplate item) {
                    ResultViewListener listener = ResultTemplateListView.this.getListener();
                    if (listener != null) {
                        listener.onItemSelected(item);
                    }
                }
                public AdCloseAction() {
                    super(1);
                }

            }
            itemAdapter.setOnItemClick(new AdCloseAction());
            this.adapter = itemAdapter;
            rvImages.setAdapter(this.adapter);
            rvImages.addItemDecoration(new HorizontalSpacingItemDecoration(context));
        }
        // Repeats the tvFreeView lookup; the cache returns the same view found above. A null view
        // skips the pulse.
        this.startPulse((TextView) this.findCachedView(R.id.tvFreeView));
    }
    
    /**
     * Static so the click lambda can pass the owning view; it does nothing while no listener is
     * set.
     */
    public static final void onFreeViewClick(ResultTemplateListView owner, View view) {
        ResultViewListener listener = owner.getListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * A null list submits an empty list, clearing the adapter.
     */
    @Override
    public void setData(List<AgeResultTemplate> templateList) {
        BaseListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.setItems(templateList != null ? templateList : CollectionsKt.emptyList());
        }

        // 执行第一个item的点击
        if (templateList != null) {
            // Selecting the first item on every call means a listener set before setData receives
            // an immediate onItemSelected; an empty list selects nothing.
            AgeResultTemplate item = CollectionsKt.getOrNull(templateList, 0);

            if (item != null) {
                ResultViewListener listener= getListener();
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            }
        }
    }

    @Override
    public void setDescription(String description) {
        // The description view is looked up inside the header, so it is only found when the header
        // exists.
        View clHeader = this.findCachedView(R.id.cl_header);
        TextView tvDesc = null;
        if (clHeader != null) {
            tvDesc = (TextView) clHeader.findViewById(R.id.tv_desc);
        }

        if (tvDesc != null) {
            tvDesc.setText(description);
        }
    }
    
    /**
     * Only found views are cached, so a missing id is looked up again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    
    public View findCachedView(int id) {
        // 使用map来缓存已经查找过的View
        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                // 找到后缓存
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

}
