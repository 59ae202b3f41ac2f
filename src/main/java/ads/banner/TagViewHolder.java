package ads.banner;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.lanbezo.camerahorcts.R;

import java.util.Map;

import app.base.common.StringDecoder;
import app.base.common.model.tag.item.BasePanelItem;
import app.base.common.model.tag.listener.OnClickDeleteListener;
import app.base.common.ui.DensityUtils;
import app.purchase.common.list.ui.BaseHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.camera.TagView;

public final class TagViewHolder extends BaseHolder {

    public final TagView tagView;
    public final Function1<Integer, Unit> callback;
    public final BannerPageProvider panel;

    public TagViewHolder(View itemView, Function1<? super Integer, Unit> callback,
                  BannerPageProvider panel) {
        super(itemView);
        this.callback = (Function1<Integer, Unit>) callback;
        this.panel = panel;
        tagView = itemView.findViewById(R.id.po);
        ViewGroup.LayoutParams lp = tagView.getLayoutParams();
        LinearLayout.LayoutParams params = (lp instanceof LinearLayout.LayoutParams) ? (LinearLayout.LayoutParams) lp : null;
        if (params == null) {
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
        }
        params.topMargin = (int) DensityUtils.dp(itemView.getContext(), 2.0F);
        params.setMarginStart((int) DensityUtils.dp(itemView.getContext(), 2.0F));
        params.setMarginEnd((int) DensityUtils.dp(itemView.getContext(), 2.0F));
        ViewParent parent = tagView.getParent();
        LinearLayout lin = null;
        if (parent instanceof LinearLayout) {
            lin = (LinearLayout) parent;
        }
        View view = lin;
        if (view != null) {
            int i = 0;
            view.setPadding(i, i, i, i);
        }
        TagView target = tagView;
        target.setOnClickDeleteListener(new OnClickDeleteListener() {
            @Override
            public void onClickDelete(int pos) {
                Function1<Integer, Unit> callback = getCallback();
                if (callback != null) {
                    Unit unit = callback.invoke(pos);
                }
            }
        });
        target.setLayoutParams(params);
    }

    @Override
    public void onBind(int position) {
        Map<Integer, BasePanelItem> items = panel.getItems();
        if (Analytics.debug.isEnabled()) {
            Log.e(StringDecoder.decode(""),
                    StringDecoder.decode("") + position
                            + StringDecoder.decode("") + items.keySet());
            Log.e(StringDecoder.decode(""),
                    StringDecoder.decode("") + position
                            + StringDecoder.decode("") + items.get(Integer.valueOf(position))
                            + StringDecoder.decode("") + items.get(Integer.valueOf(position)));
        }
        tagView.bind(items.get(Integer.valueOf(position)) != null ? ((BasePanelItem) items.get(Integer.valueOf(position))).getTag() : null,
                items.get(Integer.valueOf(position)) != null ? ((BasePanelItem) items.get(Integer.valueOf(position))).getIndex() : 0);
        tagView.setClickPosition(position);
    }

    public final Function1<Integer, Unit> getCallback() {
        return callback;
    }
}
