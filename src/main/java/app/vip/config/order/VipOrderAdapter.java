package app.vip.config.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brilaria.norvavio.bean.VipOrder;
import com.lanbezo.camerahorcts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.shell.activity.BaseListAdapter;
import app.shell.activity.LoadMoreAdapter;

public final class VipOrderAdapter extends LoadMoreAdapter<VipOrder> {

    public final Function1<Integer, Unit> callback;

    public VipOrderAdapter(Function1<? super Integer, Unit> resultCallback) {
        this.callback = (Function1<Integer, Unit>) resultCallback;
    }

    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new VipOrderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.va, viewGroup, false), this.callback);
    }

    @Override
    public void bindItem(BaseListAdapter.BaseViewHolder baseViewHolder, int position) {
        VipOrder data = getData(position);
        if (data == null) {
            return;
        }
        if (baseViewHolder instanceof VipOrderViewHolder) {
            ((VipOrderViewHolder) baseViewHolder).bind(data, position);
        }
    }
}
