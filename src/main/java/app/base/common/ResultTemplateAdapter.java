package app.base.common;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.filter.camera.lite.tricks.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.age.main.feature.config.result.template.AgeResultTemplate;
import app.shell.activity.BaseListAdapter;

/**
 * The templates of the list result view: each row shows the template's picture and name, and a
 * tap hands the template to the click listener.
 */
public final class ResultTemplateAdapter extends BaseListAdapter<AgeResultTemplate> {

    public final void setOnItemClick(Function1<? super AgeResultTemplate, Unit> onItemClick) {
        setItemClickListener((view, position) -> {
            AgeResultTemplate item = getData(position);
            if (item != null) {
                onItemClick.invoke(item);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(getInflater(parent.getContext()).inflate(R.layout.item_result_template, parent, false));
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        AgeResultTemplate item = getData(position);
        if (item == null) {
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_template_name)).setText(item.getName());
        if (item.getImageResId() > 0) {
            ((ImageView) holder.itemView.findViewById(R.id.iv_template_pic)).setImageResource(item.getImageResId());
        }
    }
}
